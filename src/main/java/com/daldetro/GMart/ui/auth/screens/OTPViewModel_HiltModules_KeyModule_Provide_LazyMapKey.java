/*
 * Holds the class-name string that serves as the lazy map key for the marker entry.
 */
package com.daldetro.GMart.ui.auth.screens;

public final class OTPViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OTPViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daldetro.GMart.ui.auth.screens.OTPViewModel";
}
