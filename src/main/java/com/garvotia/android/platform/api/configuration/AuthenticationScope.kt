/*
 * Wraps an authentication scope string as an extensible enum value, encoded through its own custom
 * serializer.
 */
package com.garvotia.android.platform.api.configuration

import com.garvotia.android.platform.api.serializers.AuthenticationScopeSerializer
import com.garvotia.android.platform.foundation.utils.TypedExtensibleEnum
import kotlinx.serialization.Serializable

@Serializable(with = AuthenticationScopeSerializer::class)
data class AuthenticationScope(
    override val rawValue: String
) : TypedExtensibleEnum<String> {
    companion object Extensions {
        /**
         * The one predefined scope; other scopes can be built from any raw string.
         */
        val anonymous = AuthenticationScope("anonymous")
    }
}
