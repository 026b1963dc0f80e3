/*
 * Resolves a request's authorization type from the RequestAuthorizationType annotation on its
 * Retrofit service method.
 */
package com.garvotia.android.platform.api.retrofit

import com.garvotia.android.platform.api.request.AuthorizationType

import okhttp3.Request

import retrofit2.Invocation

internal object InvocationAuthorizationTypeFinder : AuthorizationTypeFinder {

    override fun findAuthorizationType(request: Request): AuthorizationType {
        // Requests without an Invocation tag or annotation get NONE.
        return request.tag(Invocation::class.java)
            ?.method()
            ?.getAnnotation(RequestAuthorizationType::class.java)
            ?.authorizationType ?: AuthorizationType.NONE
    }
}
