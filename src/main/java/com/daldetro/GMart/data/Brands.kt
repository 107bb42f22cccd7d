/*
 * Holds a brand's id and name, either of which may be null.
 */
package com.daldetro.GMart.data

data class Brands(
  val brandId: Int?,
  val brandName: String?
)
