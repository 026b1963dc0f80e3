/*
 * Immutable header display values, with every field defaulted so an empty instance can be built
 * and then filled via copy.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so any property added
 * there is parceled too.
 */
@Parcelize
data class DetailHeaderState(
    val dateTime: String = "",
    val restaurant: String = "",
    val amount: String = "",
    val statusTextResId: Int? = null,
    val statusIsSuccessful: Boolean = false,
    val showPayBreakdownHeader: Boolean = false,
    val amountBreakDown: String? = null,
    val tipBreakDown: String? = null,
) : Parcelable
