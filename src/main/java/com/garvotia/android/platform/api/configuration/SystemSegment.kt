/*
 * Names the backend system segments; each is serialized as the camelCase string in its SerialName
 * rather than as its constant name.
 */
package com.garvotia.android.platform.api.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SystemSegment {
    /**
     * For example, DATA is written and read as "data".
     */
    @SerialName("data") DATA,
    @SerialName("internalTools") INTERNAL_TOOLS,
    @SerialName("managedDelivery") MANAGED_DELIVERY,
    @SerialName("merchant") MERCHANT,
    @SerialName("orderProcessing") ORDER_PROCESSING,
    @SerialName("orderTaking") ORDER_TAKING,
    @SerialName("thirdParty") THIRD_PARTY
}
