/*
 * Declares a final class with no members, so it holds no state.
 */
package com.belvinia.geomatic.ar;

public final class EmptyResources {
}
