/*
 * Pairs each home bottom sheet kind with its fragment tag string.
 */
package com.garvotia.driver.home.bottomSheet

enum class BottomSheetTypes (val tag: String) {
    EMPTY("empty_home_bottom_sheet_fragment"),
    ACTIVE("active_home_bottom_sheet_fragment"),
    FUTURE("future_home_bottom_sheet_fragment")
}
