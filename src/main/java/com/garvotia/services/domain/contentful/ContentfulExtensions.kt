/*
 * Reads image data from an asset field of a Contentful entry. The result is null when the field is
 * absent or is not an asset.
 */
package com.garvotia.services.domain.contentful

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.garvotia.common.extensions.prepend

/**
 * Walks the asset's file, then details, then image maps and returns a width-height pair only when
 * both are Doubles. Any missing key, wrong type or thrown exception gives null.
 */
fun CDAEntry.getImageDimens(fieldName: String): Pair<Double, Double>? {
    try {
        @Suppress("UNCHECKED_CAST")
        val image = getField(fieldName) as? CDAAsset
        @Suppress("UNCHECKED_CAST")
        val meta = (image?.getField("file") as? Map<String, Any?>)?.get("details") as? Map<String, Any>
        @Suppress("UNCHECKED_CAST")
        val dimens = meta?.get("image") as? Map<String, Any>
        val width = dimens?.get("width") as? Double
        val height = dimens?.get("height") as? Double
        if (width == null || height == null) return null
        return Pair(width, height)
    } catch (e: Exception) {
        return null
    }
}

fun CDAEntry.getImageUrl(fieldName: String): String? = (getField(fieldName) as? CDAAsset)?.url()?.prepend("https:")
