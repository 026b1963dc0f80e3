package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.foundation.utils.TypedExtensibleEnum
import kotlinx.serialization.Serializable

/**
 * Type representing a signed device identifier.
 */
@Serializable(with = SignedDeviceIdentityTokenSerializer::class)
data class SignedDeviceIdentityToken(override val rawValue: String): TypedExtensibleEnum<String>
