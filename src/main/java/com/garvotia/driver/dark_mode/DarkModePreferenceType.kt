/*
 * Three dark mode choices; the helper stores these same names as plain strings.
 */
package com.garvotia.driver.dark_mode

enum class DarkModePreferenceType {
    LIGHT_MODE,
    DARK_MODE,
    FOLLOW_SYSTEM
}
