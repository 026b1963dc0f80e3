/*
 * Open set of provider names: any raw string is allowed, and three common values are shared
 * through the companion.
 */
package com.garvotia.android.platform.api

import com.garvotia.android.platform.api.serializers.ThirdPartyAccountProviderSerializer
import com.garvotia.android.platform.foundation.utils.TypedExtensibleEnum

@kotlinx.serialization.Serializable(with = ThirdPartyAccountProviderSerializer::class)
data class ThirdPartyAccountProvider(override val rawValue: String) : TypedExtensibleEnum<String> {

    companion object Extensions {
        val amazon = ThirdPartyAccountProvider("amazon")
        val facebook = ThirdPartyAccountProvider("facebook")
        val google = ThirdPartyAccountProvider("google")
    }
}
