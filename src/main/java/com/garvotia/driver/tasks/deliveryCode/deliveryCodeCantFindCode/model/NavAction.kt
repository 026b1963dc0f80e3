/*
 * Navigation actions: GotItClickedIntent yields DISMISS, and InfoClickedIntent yields SHOW_INFO.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.model

enum class NavAction {
    DISMISS, SHOW_INFO
}
