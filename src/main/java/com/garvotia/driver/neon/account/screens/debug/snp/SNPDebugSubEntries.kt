/*
 * Names the options of a debug sub-menu; SNPDebugSubEntryListener receives one of these when an
 * entry is clicked.
 */
package com.garvotia.driver.neon.account.screens.debug.snp

enum class SNPDebugSubEntries {
    SHOW_BARCODE_SCANNER,
    SHOW_UCO_LOADING_SCREEN,
    SHOW_UCO_CHECKOUT_METHOD,
    SHOW_UCO_LOYALTY_SCREEN,
    SHOW_UCO_CREDIT_CARD_PAYMENT,
    SHOW_UCO_UPLOAD_RECEIPT,
    SHOW_UCO_TAX_EXEMPT,
    SHOW_UCO_ALBERTSONS_EDUCATION,
    SHOW_UCO_ALBERTSONS_QR_PAYMENT_AND_LOYALTY,
    SHOW_WEIGHT_PICKER,
    SHOW_WEIGHTED_ITEMS_BOTTOM_SHEET
}
