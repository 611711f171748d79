// Stand-in for Google's push service on the device (package com.google.android.gsf), not the app's: an
// UNREGISTER is answered at once, as that service would: the C2DM service of the app that the "app" pending
// intent names gets a REGISTRATION intent carrying "unregistered".
package com.google.android.c2dm;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class C2DMService extends Service {
    private static final String UNREGISTER = "com.google.android.c2dm.intent.UNREGISTER";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (UNREGISTER.equals(intent.getAction())) {
            String app = ((PendingIntent) intent.getParcelableExtra("app")).getCreatorPackage();
            C2DMessaging.answer(this, app, "unregistered", app);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
