/*
 * Carries a Retrofit response inside an IOException and exposes its HTTP status code.
 */
package com.garvotia.api.error

import java.io.IOException
import retrofit2.Response

open class NetworkCallException(val response: Response<*>) : IOException() {

    fun responseCode(): Int = response.raw().code
}
