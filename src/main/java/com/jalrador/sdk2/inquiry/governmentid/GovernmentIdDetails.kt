/*
 * Holds an optional date of birth and expiration date, and is Parcelable so it can travel in
 * Android bundles.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class GovernmentIdDetails(
    val dateOfBirth: Date?,
    val expirationDate: Date?
) : Parcelable
