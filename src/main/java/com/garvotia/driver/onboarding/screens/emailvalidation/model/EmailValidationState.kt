/*
 * Pairs the current stage with an optional email; @Parcelize generates the Parcelable code so it
 * fits in a Bundle.
 */
package com.garvotia.driver.onboarding.screens.emailvalidation.model

import android.os.Parcelable

import com.garvotia.mvi.model.MviState

import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailValidationState(
    val stage: EmailValidationStage,
    val email: String? = null
) : MviState, Parcelable
