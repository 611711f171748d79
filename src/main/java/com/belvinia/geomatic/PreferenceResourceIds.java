package com.belvinia.geomatic;

/**
 * XML resource id of the preferences screen.
 */
public final class PreferenceResourceIds {
 /**
  * Must equal the preferences XML id; callers compile this value in.
  */
 public static final int preferences = 0x7f050000;
}
