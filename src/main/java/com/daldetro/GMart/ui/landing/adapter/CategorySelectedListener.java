/*
 * Callback that receives the tapped category's Products item and its adapter position.
 */
package com.daldetro.GMart.ui.landing.adapter;

import com.daldetro.GMart.ui.landing.model.productmodel.Products;

public interface CategorySelectedListener {
  void callback(Products products, int position);
}
