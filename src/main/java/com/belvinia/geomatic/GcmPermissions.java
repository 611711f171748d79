/*
 * Holds one String constant whose text begins with this class's own package name.
 */
package com.belvinia.geomatic;

public final class GcmPermissions {
	public static final String C2D_MESSAGE = "com.belvinia.geomatic.permission.C2D_MESSAGE";
}
