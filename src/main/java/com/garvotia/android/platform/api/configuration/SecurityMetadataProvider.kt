/*
 * Exposes a settable, nullable map of string metadata to callers.
 */
package com.garvotia.android.platform.api.configuration

import kotlinx.serialization.Serializable

interface SecurityMetadataProvider {
    @Serializable
    var securityMetadata: Map<String, String>?
}
