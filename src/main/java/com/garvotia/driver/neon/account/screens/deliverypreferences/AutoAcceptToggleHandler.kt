/*
 * Boolean callback that ignores its argument and tells the listener the negation of
 * state.isAutoAcceptEnabled.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

class AutoAcceptToggleHandler(private val listener: AutoAcceptClickListener, private val state: AutoAcceptState) :
    (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        this.listener.autoAcceptToggleUpdated(
            !state.isAutoAcceptEnabled
        )
    }
}
