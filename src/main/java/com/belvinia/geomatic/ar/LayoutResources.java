package com.belvinia.geomatic.ar;

/**
 * Layout resource ids used by the augmented reality view.
 */

public final class LayoutResources {

    /**Buttons Layout*/
    public static final int buttons_ar_layout = 0x7f03001a;
    /**
     * Like the drawable ids, these must match the app's resource table.
     */
    public static final int main = 0x7f03002d;
    
}
