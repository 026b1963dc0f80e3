/*
 * Wraps a raw string as an open-ended brand value, encoded through SecurityBrandSerializer.
 */
package com.garvotia.android.platform.api.configuration

import com.garvotia.android.platform.api.serializers.SecurityBrandSerializer
import com.garvotia.android.platform.foundation.utils.TypedExtensibleEnum
import kotlinx.serialization.Serializable

@Serializable(with = SecurityBrandSerializer::class)
data class SecurityBrand(override val rawValue: String): TypedExtensibleEnum<String> {
    companion object Extensions {
        /**
         * Equality compares rawValue, so SecurityBrand("GARVOTIA") equals garvotia.
         */
        val garvotia = SecurityBrand("GARVOTIA")
        val seamless = SecurityBrand("SEAMLESS")
    }
}
