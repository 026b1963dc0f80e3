/*
 * Holds one delivery step's type, required flag, state and disabled flag as a Parcelable value.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties; isDisabled is false unless
 * given.
 */
@Parcelize
data class DeliveryStepData(
        val type: DeliveryStepType,
        val isRequired: Boolean,
        val state: DeliveryStepState,
        val isDisabled: Boolean = false
) : Parcelable
