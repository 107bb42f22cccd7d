/*
 * Five price buckets: NONE plus four ranges bounded at 500, 1000 and 1500.
 */
package com.daldetro.GMart.utils

enum class PriceRange {
    NONE, UNDER_500, FROM_500_TO_1000, FROM_1000_TO_1500, ABOVE_1500
}
