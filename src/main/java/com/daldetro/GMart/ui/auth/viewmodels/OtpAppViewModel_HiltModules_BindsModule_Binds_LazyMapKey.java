/*
 * Holds the class-name string used as the lazy map key for this binds entry.
 */
package com.daldetro.GMart.ui.auth.viewmodels;

public final class OtpAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OtpAppViewModel keepFieldType;

  public static String lazyClassKeyName = "com.daldetro.GMart.ui.auth.viewmodels.OtpAppViewModel";
}
