/*
 * Holds drawable resource ids as int constants. LayerStackActivity passes progress_vertical and
 * seek_thumb to getResources().getDrawable to style its vertical seek bar.
 */
package com.belvinia.geomatic.ar;

/**
* Drawable resource ids used by the augmented reality view.
*/

public final class DrawableResources {

    public static final int ic_launcher = 0x7f020184;
    public static final int marker_default = 0x7f0201c2;
	public static final int seek_thumb_normal = 0x7f02020b;
	public static final int seek_thumb_pressed = 0x7f02020c;
	public static final int seek_thumb_selected = 0x7f02020d;
	public static final int wifi_no = 0x7f020250;
	public static final int progress_vertical = 0x7f0201fd; 
	public static final int seek_thumb = 0x7f02020a;
	
}
