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
        answer(context, context.getPackageName(), "registration_id", UUID.randomUUID().toString());
    }

    /** Starts the C2DM service of the app packageName with a REGISTRATION intent carrying one extra. */
    static void answer(Context context, String packageName, String extra, String value) {
        Intent intent = new Intent(C2DMBaseReceiver.REGISTRATION)
                .setPackage(packageName)
                .addCategory(packageName)
                .putExtra(extra, value);
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (!services.isEmpty()) {
            intent.setClassName(services.get(0).serviceInfo.packageName, services.get(0).serviceInfo.name);
        }
        context.startService(intent);
    }
}
