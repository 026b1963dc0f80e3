/*
 * Contract for building an entity of type T from the cursor's current row.
 */
package com.garvotia.data.mapping

import android.database.Cursor

interface GHEntityInput<T> {
    fun fromCursor(cursor: Cursor): T
}
