/*
 * Supplies Datadog RUM with one extra attribute per tracked request, copying the gh-request-id
 * response header under the same key.
 */
package com.garvotia.android.platform.grubtelemetry

import com.datadog.android.rum.RumResourceAttributesProvider
import okhttp3.Request
import okhttp3.Response

internal class GrubRumResourceAttributesProvider : RumResourceAttributesProvider {

    private companion object {
        const val GH_REQUEST_ID = "gh-request-id"
    }

    override fun onProvideAttributes(
        request: Request,
        response: Response?,
        throwable: Throwable?
    ): Map<String, Any?> {
        // Yields an empty map when there is no response or the header is absent.
        return response?.headers?.get(GH_REQUEST_ID)?.let { mapOf(GH_REQUEST_ID to it) } ?: mapOf()
    }
}
