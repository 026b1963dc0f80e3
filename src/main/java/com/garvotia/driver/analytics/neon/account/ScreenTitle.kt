/*
 * Each constant pairs a screen with the exact title text that is logged, so callers refer to the
 * constant instead of repeating the string.
 */
package com.garvotia.driver.analytics.neon.account

/**
 * All logged screen titles in one spot.
 */
enum class ScreenTitle(val title: String) {
    Account("Neon: Account"),
    AppInfo("Neon: App Info"),
    AppSettings("Neon: App Settings"),
    PersonalInfo("Neon: Personal Info"),
    ChosenName("Neon: Chosen Name"),
    EditPhoneInputNewnumber("Neon: Edit Phone New Number"),
    EditPhoneConfirmNumber("Neon: Edit Phone Confirm Number"),
    EditAddress("Neon: Edit Address"),
    EditBankInfo("Neon: Edit Bank Info")
}
