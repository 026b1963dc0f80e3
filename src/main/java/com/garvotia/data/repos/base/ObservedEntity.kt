/*
 * Pairs a ContentObserver with a nullable entity; out T allows covariance.
 */
package com.garvotia.data.repos.base

import android.database.ContentObserver

data class ObservedEntity<out T>(
        val observer: ContentObserver,
        val entity: T?
)
