/*
 * Parcelable value holding one stat tile's title resource, amount text and optional breakdown.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatTile(
    val titleResId: Int,
    val amount: String,
    val breakdown: String?
) : Parcelable
