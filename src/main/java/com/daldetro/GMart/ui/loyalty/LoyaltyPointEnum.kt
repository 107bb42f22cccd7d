/*
 * Gives each loyalty point category a display string, and fromValue finds a category by exact
 * string match, returning null when nothing matches.
 */
package com.daldetro.GMart.ui.loyalty

enum class LoyaltyPointEnum(val value: String)   {
    LOYALTY_CUSTOMER("Loyalty Customer"),
    EMPLOYEE_DISCOUNT("Employee Discount"),
    DEPENDENT("Dependent"),
    REFERRAL("Referral");


    companion object {
        fun fromValue(value: String): LoyaltyPointEnum? {
            return values().find { it.value == value }
        }
    }
}
