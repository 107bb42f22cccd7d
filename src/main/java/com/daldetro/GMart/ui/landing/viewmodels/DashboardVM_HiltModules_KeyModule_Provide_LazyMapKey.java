/*
 * Holds DashboardVM's full class name as the lazy key for the KeyModule entry; keepFieldType keeps
 * the type referenced.
 */
package com.daldetro.GMart.ui.landing.viewmodels;

public final class DashboardVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName =
      "com.daldetro.GMart.ui.landing.viewmodels.DashboardVM";

  static DashboardVM keepFieldType;
}
