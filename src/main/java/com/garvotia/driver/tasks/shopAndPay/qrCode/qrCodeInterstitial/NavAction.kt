/*
 * Lists the two navigation targets that the fragment's render step switches on.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.qrCodeInterstitial

enum class NavAction {
    SHOW_SHOPPING_LIST,
    SHOW_COURSE,
}
