/*
 * Wraps a region's bounds as a Parcelable value whose equality and hash code depend on the array
 * contents. It also converts the value to and from JSON with Gson. Parsing returns null for null,
 * empty or syntactically invalid input.
 */
package com.garvotia.api.driver.models.response

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegionBoundaries(val bounds: Array<DoubleArray>? = null) : Parcelable {

    // Required because arrays are not part of data class equality by default
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as RegionBoundaries

        if (bounds != null) {
            if (other.bounds == null) return false
            // Compares the nested DoubleArrays element by element, so two separately parsed copies
            // with the same coordinates are equal.
            if (!bounds.contentDeepEquals(other.bounds)) return false
        } else if (other.bounds != null) return false

        return true
    }

    // Must override hashCode when overriding equals for class to work as intended
    override fun hashCode(): Int {
        // Null bounds hash to 0, which matches equals treating two null-bounds instances as equal.
        return bounds?.contentDeepHashCode() ?: 0
    }

    companion object {
        /**
         * Because this extension is declared inside the companion, callers must have the companion
         * in scope to call it on an instance.
         */
        fun RegionBoundaries.toJson(): String {
            val gson = Gson()
            return gson.toJson(this)
        }

        fun fromJson(json: String?): RegionBoundaries? {
            // Null and empty strings are rejected here before Gson is called.
            if (json == null || json.isEmpty()) {
                return null
            }
            val gson = Gson()
            return try {
                gson.fromJson(json, RegionBoundaries::class.java)
            } catch (ex: JsonSyntaxException) {
                null
            }
        }
    }
}
