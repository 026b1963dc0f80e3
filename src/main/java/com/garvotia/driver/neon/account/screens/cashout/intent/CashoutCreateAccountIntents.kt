/*
 * Lists the intents for the create-account screen: setup with its view binding, proceeding,
 * opening a date picker, and a chosen birthday.
 */
package com.garvotia.driver.neon.account.screens.cashout.intent

import com.garvotia.driver.databinding.FragmentCashoutCreateAccountBinding
import com.garvotia.mvi.intent.MviIntent

sealed class CashoutCreateAccountIntents : MviIntent {

    data class Initialize(
        val binding: FragmentCashoutCreateAccountBinding
    ) : CashoutCreateAccountIntents()

    object Proceed : CashoutCreateAccountIntents()

    object ClickDatePicker : CashoutCreateAccountIntents()

    /**
     * The date arrives as three plain Ints, with no range check in this class.
     */
    data class BirthdaySelected(
        val year: Int,
        val monthOfYear: Int,
        val dayOfMonth: Int
    ) : CashoutCreateAccountIntents()
}
