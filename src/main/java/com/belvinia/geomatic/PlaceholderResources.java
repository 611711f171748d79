/*
 * Declares a final class with no members, so it holds no values and offers nothing to call.
 */
package com.belvinia.geomatic;

public final class PlaceholderResources {
}
