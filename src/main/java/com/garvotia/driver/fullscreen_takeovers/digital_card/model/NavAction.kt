/*
 * The navigation outcomes the model can emit and the fragment's render handles.
 */
package com.garvotia.driver.fullscreen_takeovers.digital_card.model

enum class NavAction {
    ADD_CARD, DISMISS
}
