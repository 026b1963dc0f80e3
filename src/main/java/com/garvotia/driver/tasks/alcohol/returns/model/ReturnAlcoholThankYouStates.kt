/*
 * Defines the single parcelable MVI state of the alcohol return thank-you screen.
 */
package com.garvotia.driver.tasks.alcohol.returns.model

import android.os.Parcelable

import com.garvotia.mvi.model.MviState

import kotlinx.parcelize.Parcelize

sealed class ReturnAlcoholThankYouStates : MviState {

    @Parcelize
    object ReturnAlcoholThankYouState : ReturnAlcoholThankYouStates(), Parcelable
}
