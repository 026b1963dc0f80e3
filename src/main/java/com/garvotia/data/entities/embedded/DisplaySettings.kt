/*
 * Parcelable pair of flags for cancellation source and pay-and-tip display.
 */
package com.garvotia.data.entities.embedded

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisplaySettings(val showCancellationSource: Boolean, val showPayAndTipBreakdown: Boolean): Parcelable
