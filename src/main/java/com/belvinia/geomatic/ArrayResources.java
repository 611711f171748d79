/*
 * Int constants, one per array name, all static and final, so every class that reads one gets the
 * number copied in and keeps it until recompiled. The twelve values fill 2131623936 to 2131623947
 * with none repeated, and each preferences ..._array name is one below its ..._values partner.
 */
package com.belvinia.geomatic;

public final class ArrayResources {
	public static final int preferences_location_update_array = 2131623940;
	public static final int preferences_location_update_dist_array = 2131623942;
	public static final int preferences_location_update_dist_values = 2131623943;
	public static final int preferences_location_update_values = 2131623941;
	public static final int preferences_map_local_array = 2131623938;
	public static final int preferences_map_local_values = 2131623939;
	public static final int preferences_type_array = 2131623936;
	public static final int preferences_type_values = 2131623937;
	public static final int feedbacktypelist = 2131623944;

	public static final int list_districts = 2131623945;
	public static final int list_sort = 2131623946;
	public static final int list_sort2 = 2131623947;
}
