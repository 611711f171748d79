/*
 * Int constants, one per color name, all static and final. The 25 values fill 2131296256 to
 * 2131296280 once each, so the first value above the block is 2131296281.
 */
package com.belvinia.geomatic;

public final class ColorResources {
	public static final int abs__background_holo_dark = 2131296256;
	public static final int abs__background_holo_light = 2131296257;
	public static final int abs__bright_foreground_disabled_holo_dark = 2131296260;
	public static final int abs__bright_foreground_disabled_holo_light = 2131296261;
	public static final int abs__bright_foreground_holo_dark = 2131296258;
	public static final int abs__bright_foreground_holo_light = 2131296259;
	public static final int abs__bright_foreground_inverse_holo_dark = 2131296262;
	public static final int abs__bright_foreground_inverse_holo_light = 2131296263;
	public static final int abs__holo_blue_light = 2131296264;
	/**
	 * The four abs__primary_text names hold the top values of the block, 2131296277 to 2131296280.
	 */
	public static final int abs__primary_text_disable_only_holo_dark = 2131296277;
	public static final int abs__primary_text_disable_only_holo_light = 2131296278;
	public static final int abs__primary_text_holo_dark = 2131296279;
	public static final int abs__primary_text_holo_light = 2131296280;
	/**
	 * From here the names drop the abs__ prefix; they take 2131296265 to 2131296276, starting
	 * right after abs__holo_blue_light (…264).
	 */
	public static final int actionbar_title_color = 2131296274;
	public static final int black = 2131296265;
	public static final int blue = 2131296268;
	public static final int blue_sky = 2131296269;
	public static final int blue_title = 2131296267;
	public static final int framesemitransparent = 2131296273;
	public static final int frametransparent = 2131296272;
	public static final int grey_color = 2131296275;
	public static final int grey_color_light = 2131296276;
	public static final int semitransparent = 2131296271;
	public static final int transparent = 2131296270;
	public static final int white = 2131296266;
}
