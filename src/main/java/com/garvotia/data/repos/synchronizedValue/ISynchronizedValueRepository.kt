/*
 * Declares repository operations for SynchronizedValue records keyed by String: list the
 * unsynchronized ones, and flag one as synchronized by its id.
 */
package com.garvotia.data.repos.synchronizedValue

import android.content.Context
import com.garvotia.data.entities.SynchronizedValue
import com.garvotia.data.repos.base.IBaseRepository

interface ISynchronizedValueRepository : IBaseRepository<SynchronizedValue, String> {

    fun getDirtyValues(context: Context): List<SynchronizedValue>

    fun markAsSynchronized(context: Context, id: String)

}
