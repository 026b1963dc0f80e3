/*
 * Wraps a client identifier string as an extensible enum value with its own serializer.
 */
package com.garvotia.android.platform.api.configuration

import com.garvotia.android.platform.api.serializers.ClientIdSerializer
import com.garvotia.android.platform.foundation.utils.TypedExtensibleEnum
import kotlinx.serialization.Serializable

@Serializable(with = ClientIdSerializer::class)
data class ClientId(
    override val rawValue: String
) : TypedExtensibleEnum<String> {
    /**
     * The companion has no members, but extension values can still be declared on it.
     */
    companion object Extensions
}
