/*
 * Wraps an AuthenticatedSession serialized under the key "credentials"; @Keep preserves the class
 * through code shrinking.
 */
package com.garvotia.driver.hybrid.model

import androidx.annotation.Keep

import com.garvotia.android.platform.api.response.AuthenticatedSession

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CredentialsResponse(
    @SerialName("credentials")
    val credentials: AuthenticatedSession
)
