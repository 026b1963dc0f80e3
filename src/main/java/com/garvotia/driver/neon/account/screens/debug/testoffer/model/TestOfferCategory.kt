/*
 * Categories that choose which test offers are listed and the screen title.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer.model

enum class TestOfferCategory {
    BASIC, BUNDLED, CATERING, PLACE_AND_PAY, SHOP_AND_PAY
}
