/*
 * Enum pairing each analytics category with its string id.
 */
package com.garvotia.driver.analytics.neon

enum class Category(val id: String) {
    Account("neon_account"),
    Account4Tab("account")
}
