/*
 * Wraps a validation message key's raw string, so keys outside the predefined set can still be
 * represented.
 */
package com.garvotia.android.platform.api.response

import com.garvotia.android.platform.api.serializers.KeySerializer
import com.garvotia.android.platform.foundation.utils.TypedExtensibleEnum

import kotlinx.serialization.Serializable

@Serializable(with = KeySerializer::class)
data class ValidationMessageKey(override val rawValue: String) : TypedExtensibleEnum<String> {
    companion object Extensions {
        val required = ValidationMessageKey("required")
        val invalid = ValidationMessageKey("invalid")
        val minimumNotMet = ValidationMessageKey("invalid-minimumnotmet")
        val maximumExceeded = ValidationMessageKey("invalid-maximumexceeded")
        val invalidSize = ValidationMessageKey("invalid-size")
        val invalidLength = ValidationMessageKey("invalid-length")
    }
}
