/*
 * Reads the AuthorizationType a caller attached as an OkHttp request tag and falls back to NONE
 * for untagged requests.
 */
package com.garvotia.android.platform.api.okhttp

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.AuthorizationTypeFinder
import okhttp3.Request

internal object RequestTagAuthorizationTypeFinder : AuthorizationTypeFinder {
    override fun findAuthorizationType(request: Request) = request.tag(AuthorizationType::class.java) ?: AuthorizationType.NONE
}
