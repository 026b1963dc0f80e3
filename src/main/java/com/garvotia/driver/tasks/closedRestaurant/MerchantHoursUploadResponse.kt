/*
 * Reads an OkHttp response body with Gson and returns its url field.
 */
package com.garvotia.driver.tasks.closedRestaurant

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.io.IOException
import okhttp3.Response

data class MerchantHoursUploadResponse(val url: String) {

  companion object {
    private val gson: Gson = GsonBuilder().create()

    @Throws(IOException::class)
    fun extractUrlFromResponse(response: Response): String {
      // A null, empty or malformed body yields an empty string. An IOException from reading the
      // body is passed on to the caller.
      return try {
        val responseBody = response.body?.string()
        gson.fromJson(responseBody, MerchantHoursUploadResponse::class.java)?.url ?: ""
      } catch (exception: JsonSyntaxException) {
        ""
      }
    }
  }
}
