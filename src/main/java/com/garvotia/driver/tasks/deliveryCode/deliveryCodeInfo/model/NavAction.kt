/*
 * Navigation outcomes of GotItIntent, picked by whether the screen came from an info click.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.model

enum class NavAction {
    DISMISS,
    NAV_TO_CONTACT
}
