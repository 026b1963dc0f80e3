/*
 * Pairs a property with a validation message key, read from the JSON fields "property" and
 * "message_key" through custom serializers.
 */
package com.garvotia.android.platform.api.response

import com.garvotia.android.platform.api.serializers.KeySerializer
import com.garvotia.android.platform.api.serializers.PropertySerializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidationMessage(
        @SerialName("property") @Serializable(with = PropertySerializer::class) val property: Property,
        @SerialName("message_key") @Serializable(with = KeySerializer::class) val key: ValidationMessageKey
)
