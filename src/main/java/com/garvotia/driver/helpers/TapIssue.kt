package com.garvotia.driver.helpers

import android.os.Parcelable

/**
 * Parcelable supertype for issue models.
 */
interface TapIssue: Parcelable
