/*
 * Adds an isExpired check to FeatureToggle, true only once today's local date is past the
 * MM/dd/yyyy expires date.
 */
@file:JvmName("FeatureToggleKt")

package com.garvotia.toggles

import java.time.LocalDate
import java.time.format.DateTimeFormatter

val FeatureToggle.isExpired: Boolean
    get() {
        val formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
        val expiryDateDate = LocalDate.parse(expires, formatter)
        val currentDate = LocalDate.now()
        return currentDate.isAfter(expiryDateDate)
    }
