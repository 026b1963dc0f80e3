/*
 * Maps a fullscreen message's CTA enum to and from its constant name for a string column, and a
 * null column or null value passes straight through as null.
 */
package com.garvotia.data.entities.converters

import android.database.Cursor
import com.garvotia.data.entities.FullscreenMessage
import kotlin.reflect.KClass

class ContentfulCtaConverter : IConverter<FullscreenMessage.CTA, String> {

    override fun fromCursor(cursor: Cursor, index: Int): FullscreenMessage.CTA? {
        val string = cursor.getString(index)
        return string?.let { retrieve(it) }
    }

    override fun handlesType(): KClass<FullscreenMessage.CTA> {
        return FullscreenMessage.CTA::class
    }

    override fun store(source: FullscreenMessage.CTA?): String? {
        return source?.name
    }

    override fun retrieve(stored: String?): FullscreenMessage.CTA? {
        // valueOf matches names exactly and case-sensitively, so a stored name that is no longer
        // declared throws IllegalArgumentException.
        return stored?.let { FullscreenMessage.CTA.valueOf(it) }
    }
}
