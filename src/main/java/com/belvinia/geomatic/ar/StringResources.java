package com.belvinia.geomatic.ar;

/**
 * String resource ids used by the augmented reality view.
 */

public final class StringResources {

    /**
     * These must match the app's string resource ids, or lookups fail.
     */
    public static final int app_name = 0x7f0c0010;
    public static final int hello = 0x7f0c000f;
	
}
