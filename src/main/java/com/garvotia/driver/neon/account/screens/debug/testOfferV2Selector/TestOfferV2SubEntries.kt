/*
 * Names each selector row; the fragment maps every constant to a navigation target.
 */
package com.garvotia.driver.neon.account.screens.debug.testOfferV2Selector

enum class TestOfferV2SubEntries {
    BASIC,
    BUNDLED,
    CATERING,
    PLACE_AND_PAY,
    SHOP_AND_PAY,
    LEGACY
}
