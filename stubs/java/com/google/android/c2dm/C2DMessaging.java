// Stand-in for Google's C2DM client library (C2DMessaging): there is no Google push service here, so a
// registration is answered at once, as that service would: the app's C2DM service gets a REGISTRATION intent
// with a new registration id.
package com.google.android.c2dm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.UUID;

public final class C2DMessaging {
    private C2DMessaging() {
    }

    public static void register(Context context, String senderId) {
        Intent intent = new Intent(C2DMBaseReceiver.REGISTRATION)
                .setPackage(context.getPackageName())
                .addCategory(context.getPackageName())
                .putExtra("registration_id", UUID.randomUUID().toString());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (!services.isEmpty()) {
            intent.setClassName(services.get(0).serviceInfo.packageName, services.get(0).serviceInfo.name);
        }
        context.startService(intent);
    }
}
