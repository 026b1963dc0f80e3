/*
 * Persists a PIN verification status in a text column as its constant name and reads it back by
 * the same name, so a null status and a NULL column both map to null.
 */
package com.garvotia.data.entities.converters

import android.database.Cursor
import com.garvotia.common.models.tasks.PINVerificationStatus
import kotlin.reflect.KClass

/**
 * Stores a PIN verification status as its enum name.
 */
class PinVerificationStatusConverter : IConverter<PINVerificationStatus, String> {

    override fun fromCursor(cursor: Cursor, index: Int): PINVerificationStatus? {
        return if (cursor.isNull(index)) {
            null
        } else {
            retrieve(cursor.getString(index))
        }
    }

    override fun handlesType(): KClass<PINVerificationStatus> {
        return PINVerificationStatus::class
    }

    override fun store(source: PINVerificationStatus?): String? {
        source?.let {
            return source.name
        }
        return null
    }

    override fun retrieve(stored: String?): PINVerificationStatus? {
        stored?.let {
            // An empty or unknown string throws IllegalArgumentException from valueOf instead of
            // returning null.
            return PINVerificationStatus.valueOf(it)
        }
        return null
    }
}
