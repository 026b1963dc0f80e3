/*
 * Pairs a link's URL with its display text as stable, parcelable UI state.
 */
package com.garvotia.driver.pay.version3.model

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Parcelize
@Stable
data class PayInfoLinkState(
    val url: String = "",
    val text: String = "",
): Parcelable
