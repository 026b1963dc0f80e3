package com.garvotia.android.platform.api.retrofit

import com.garvotia.android.platform.api.request.AuthorizationType

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * Used to describe the authorization type required for an API call.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class RequestAuthorizationType(val authorizationType: AuthorizationType)
