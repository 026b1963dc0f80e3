/*
 * Lists the intents the password bottom sheet publishes to its model: the inflated view binding,
 * each change of the password text, and the submitted password.
 */
package com.garvotia.driver.views.passwordvalidationbottomsheet

import com.garvotia.driver.databinding.FragmentPasswordValidationBottomsheetBinding
import com.garvotia.mvi.intent.MviIntent

sealed class PasswordValidationBottomSheetIntents : MviIntent {

    data class Initialize(val binding: FragmentPasswordValidationBottomsheetBinding) :
        PasswordValidationBottomSheetIntents()

    data class SubmitPassword(val password: String) :
        PasswordValidationBottomSheetIntents()

    data class TextUpdated(val newText: String) : PasswordValidationBottomSheetIntents()


}
