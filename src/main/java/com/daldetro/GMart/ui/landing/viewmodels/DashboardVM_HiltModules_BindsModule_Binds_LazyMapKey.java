/*
 * Holds DashboardVM's full class name as the lazy key for the binds entry; keepFieldType keeps the
 * type referenced.
 */
package com.daldetro.GMart.ui.landing.viewmodels;

public final class DashboardVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName =
      "com.daldetro.GMart.ui.landing.viewmodels.DashboardVM";

  static DashboardVM keepFieldType;
}
