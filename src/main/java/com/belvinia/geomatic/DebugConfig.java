/*
 * Holds one constant flag, DEBUG, set to false; as a compile-time constant it is copied into each
 * class that reads it.
 */
package com.belvinia.geomatic;

public final class DebugConfig {
    public static final boolean DEBUG = false;
}
