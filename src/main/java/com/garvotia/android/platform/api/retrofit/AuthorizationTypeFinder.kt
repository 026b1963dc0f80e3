/*
 * Maps an outgoing OkHttp request to the authorization type it requires.
 */
package com.garvotia.android.platform.api.retrofit

import com.garvotia.android.platform.api.request.AuthorizationType

import okhttp3.Request

interface AuthorizationTypeFinder {

    fun findAuthorizationType(request: Request): AuthorizationType
}
