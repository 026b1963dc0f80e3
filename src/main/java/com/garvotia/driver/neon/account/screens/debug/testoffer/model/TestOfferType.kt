/*
 * Enumerates the kinds of test offer the debug screen can request, each paired with the string
 * resource used as its row label.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer.model

import com.garvotia.driver.R

/**
 * offerStringRes is a string resource id that TestOfferAdapter resolves with getString for the row
 * text. The order of entries here does not set row order, which comes from the per-category lists
 * in the adapter.
 */
enum class TestOfferType(val offerStringRes: Int) {
    BASIC_OFFER(R.string.basic_offer),
    ALCOHOL_ORDER(R.string.alcohol_offer),
    LARGE_OFFER(R.string.large_offer),
    BUNDLED_OFFER_P1D1D2D3(R.string.bundled_offer_P1D1D2D3),
    BUNDLED_OFFER_P1D1P2D2(R.string.bundled_offer_P1D1P2D2),
    BUNDLED_OFFER_P1P2D1D2(R.string.bundled_offer_P1P2D1D2),
    BUNDLED_OFFER_P1P2D1(R.string.bundled_offer_P1P2D1),
    COMBO_OFFER(R.string.combo_offer),
    FUTURE_OFFER(R.string.future_offer),
    /**
     * Labelled by the over_the_top_offer string, and the only type listed under the PLACE_AND_PAY
     * category.
     */
    PLACE_AND_PAY_OFFER(R.string.over_the_top_offer),
    CONTACT_FREE_OFFER(R.string.contactless_offer),
    DELIVERY_CODE(R.string.delivery_code_offer),
    DELIVERY_CODE_CONTACT_FREE(R.string.delivery_code_contactless_offer),
    SGO_OFFER(R.string.sgo_offer),
    VIRTUAL_RESTAURANT(R.string.virtual_restaurant_offer),
    SHOP_AND_PAY(R.string.shop_and_pay_offer),
    SHOP_AND_PAY_CONTACT_FREE_OFFER(R.string.shop_and_pay_contactless_offer),
    SHOP_AND_PAY_OFFER_WITH_SUBSTITUTIONS(R.string.shop_and_pay_offer_offer_with_substitutions),
    SHOP_AND_PAY_ALBERTSONS_OFFER(R.string.shop_and_pay_offer_albertsons_offer),
    PETSMART_OFFER(R.string.shop_and_pay_offer_petsmart_offer),
    BUNDLED_SHOP_AND_PAY_OFFER(R.string.bundled_shop_and_pay_offer),
    GROCERY(R.string.shop_and_pay_offer_grocery_offer),
    AMAZON_KEY_BASIC_OFFER(R.string.amazon_key_basic_offer),
    AMAZON_KEY_ALCOHOL_OFFER(R.string.amazon_key_alcohol_offer),
    AMAZON_KEY_CONTACT_FREE_OFFER(R.string.amazon_key_contactless_offer),
    SHOP_AND_PAY_WEIGHT_DIMENSIONS_OFFER(R.string.weight_dimensions_offer),
    SHOP_AND_PAY_WEIGHTED_ITEMS_WITH_SUBSTITUTIONS_OFFER(R.string.weighted_items_with_substitutions_offer),
    /**
     * Despite its BUNDLED prefix, the adapter lists this entry under SHOP_AND_PAY, not under
     * BUNDLED.
     */
    BUNDLED_OFFER_P1_SHOP_AND_PAY_P2D1D2(R.string.bundled_offer_p1_snp_p2d1d2)
}
