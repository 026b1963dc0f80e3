package com.garvotia.driver.pay.version3.model

import android.os.Parcelable

import com.garvotia.data.entities.IncompleteBonus
import com.garvotia.mvi.model.MviState

import kotlinx.android.parcel.Parcelize

/**
 * Representation of the current bonus being viewed
 */
@Parcelize
data class BonusDetailState(
    val bonus: IncompleteBonus
) : MviState, Parcelable
