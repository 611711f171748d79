// Stand-in for Google's C2DM client library (a_2, the obfuscated name of C2DMessaging).
package com.google.android.c2dm;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    /** C2DMessaging.register. */
    public static void a(Context context, String senderId) {
        C2DMessaging.register(context, senderId);
    }
}
