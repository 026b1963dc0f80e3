/*
 * Maps availability strings to enum constants; fromValue falls back to Unselected for any string
 * other than "sold_out" or "not_on_menu".
 */
package com.garvotia.driver.tasks

enum class UnavailabilityType(val value: String) {
    Unselected("unselected"),
    SoldOut("sold_out"),
    NotOnMenu("not_on_menu");

    companion object {
        fun fromValue(value: String): UnavailabilityType {
            return when (value) {
                SoldOut.value -> SoldOut
                NotOnMenu.value -> NotOnMenu
                else -> Unselected
            }
        }
    }
}
