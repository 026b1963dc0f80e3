/*
 * Holds one immutable, parcelable snapshot of the shipping-status screen. The defaults describe a
 * screen with no order, empty texts and no tracking link, and the model sets only the fields each
 * state needs.
 */
package com.garvotia.driver.neon.account.driverCard.model

import android.os.Parcelable
import com.garvotia.mvi.model.MviState
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverCardShippingStatusState(
        val loading : Boolean = false,
        val errorLoading : Boolean = false,
        val hasOrder: Boolean = false,
        val orderedOnText: String = "",
        val showShippedOn: Boolean = false,
        val shippedOnText: String = "",
        val shippingStatusText: String = "",
        val trackingUrl: String? = null): MviState, Parcelable
