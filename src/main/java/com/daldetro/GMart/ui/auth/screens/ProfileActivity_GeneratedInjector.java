/*
 * Declares the hook through which a component injects a ProfileActivity's fields.
 */
package com.daldetro.GMart.ui.auth.screens;

public interface ProfileActivity_GeneratedInjector {
  void injectProfileActivity(ProfileActivity profileActivity);
}
