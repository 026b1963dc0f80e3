/*
 * Authorization failure that is an IOException and keeps the original throwable as its cause.
 */
package com.garvotia.android.platform.api

import java.io.IOException

class InsufficientAuthorizationException(throwable: Throwable) : IOException(throwable)
