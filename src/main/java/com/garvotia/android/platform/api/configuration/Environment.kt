/*
 * Lists the two deployment environments, serialized by the lowercase names given in SerialName.
 */
package com.garvotia.android.platform.api.configuration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Environment {
    @SerialName("preproduction") PREPRODUCTION,
    @SerialName("production") PRODUCTION
}
