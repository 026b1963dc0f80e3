package com.garvotia.driver.helpers

import android.os.Parcelable

/**
 * Parcelable supertype for issue models.
 */
sealed interface TapIssue: Parcelable
