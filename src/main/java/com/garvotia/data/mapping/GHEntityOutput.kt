/*
 * Contract for an entity that turns itself into ContentValues for writing.
 */
package com.garvotia.data.mapping

import android.content.ContentValues

interface GHEntityOutput {
    fun toContentValues(): ContentValues
}
