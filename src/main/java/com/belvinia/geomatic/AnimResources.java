/*
 * Int constants, one per animation name, all static and final so other code can refer to them by
 * name; the seven values run consecutively from bounce to pump_top.
 */
package com.belvinia.geomatic;

public final class AnimResources {
	public static final int bounce = 2130968576;
	public static final int bounce_noalpha = 2130968577;
	public static final int disappear = 2130968578;
	public static final int fall_from_top = 2130968579;
	public static final int left_to_right = 2130968580;
	public static final int pump_bottom = 2130968581;
	public static final int pump_top = 2130968582;
}
