/*
 * Pairs a ContentObserver with a list; out T makes it covariant.
 */
package com.garvotia.data.repos.base

import android.database.ContentObserver

data class ObservedEntities<out T>(
        val observer: ContentObserver,
        val entities: List<T>
)
