package com.garvotia.driver.offer_redesign.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

enum class SnackbarType { Info, Success, Error }

/** A message for the offer and home screens' snackbar; the type picks its colour and icon. */
@Parcelize
data class SnackbarData(val message: String, val type: SnackbarType, val iconRes: Int? = null) : Parcelable
