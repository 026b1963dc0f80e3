/*
 * Stores a byte array state keyed by id in the contentful_states table, mapped to and from
 * ContentValues and a cursor. Because arrays compare by identity, equals and hashCode are
 * overridden to use the array contents.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.ContentfulStates.Columns

data class ContentfulState(
    val id: Long,
    val state: ByteArray
) : GHEntityOutput {
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.STATE, state)
    }

    companion object : GHEntityInput<ContentfulState> {
        override fun fromCursor(cursor: Cursor): ContentfulState {
            val mappedCursor = MappingCursor(cursor, "contentful_states")
            return ContentfulState(
                id = mappedCursor.getColumn(Columns.ID),
                state = mappedCursor.getColumn(Columns.STATE)
            )
        }
    }

    /**
     * Two instances with equal id and byte-for-byte equal state are equal even when they hold
     * different array objects.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ContentfulState) return false

        return other.id == this.id && other.state.contentEquals(this.state)
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // contentHashCode keeps the hash consistent with contentEquals in equals; e.g. id 1 with
        // an empty array gives 31 * 1 + 1.
        result = 31 * result + state.contentHashCode()
        return result
    }
}
