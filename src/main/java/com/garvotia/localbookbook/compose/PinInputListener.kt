package com.garvotia.localbookbook.compose

/**
 * Hears a [PinInputField]: every accepted change of its digits, and the IME Done action.
 */
interface PinInputListener {
    fun onValueChanged(value: String)

    fun onSubmit()
}
