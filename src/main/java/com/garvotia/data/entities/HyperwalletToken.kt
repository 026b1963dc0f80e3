/*
 * Holds a Hyperwallet token as raw bytes plus an expiry time, and maps it to and from provider
 * rows. Equality is based on the content of the bytes.
 */
package com.garvotia.data.entities

import android.content.ContentValues
import android.database.Cursor
import com.garvotia.data.mapping.GHEntityInput
import com.garvotia.data.mapping.GHEntityOutput
import com.garvotia.data.mapping.MappingCursor
import com.garvotia.data.provider.ProviderContract.HyperwalletTokens.Columns

import java.util.Arrays

data class HyperwalletToken(
    val id: Long = 0L,
    val value: ByteArray,
    val expires: Long
) : GHEntityOutput {
    override fun toContentValues(): ContentValues = ContentValues().apply {
        put(Columns.ID, id)
        put(Columns.VALUE, value)
        put(Columns.EXPIRES, expires)
    }

    companion object : GHEntityInput<HyperwalletToken> {
        override fun fromCursor(cursor: Cursor): HyperwalletToken {
            val mappedCursor = MappingCursor(cursor, "hyperwallet_tokens")
            return HyperwalletToken(
                id = mappedCursor.getColumn(Columns.ID),
                value = mappedCursor.getColumn(Columns.VALUE),
                expires = mappedCursor.getColumn(Columns.EXPIRES)
            )
        }
    }

    /**
     * The generated data-class equals would compare the ByteArray by reference, so two tokens with
     * identical bytes would be unequal; this compares contents with Arrays.equals instead.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is HyperwalletToken) return false

        return id == other.id &&
                Arrays.equals(value, other.value) &&
                expires == other.expires
    }

    /**
     * Combines the same three fields that equals checks, using the usual multiply-by-31 step. It
     * hashes value by content, so equal tokens always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + Arrays.hashCode(value)
        result = 31 * result + expires.hashCode()
        return result
    }
}
