/*
 * Holds a single int constant with the abs__ prefix and no methods or instance state.
 */
package com.belvinia.geomatic;

public final class IntegerResources {
	public static final int abs__max_action_buttons = 2131427328;
}
