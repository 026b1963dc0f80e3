/*
 * Sends one file as a multipart form POST over OkHttp and returns the raw response. The
 * constructor injects an application Context first, because the Chucker collector and interceptor
 * need it. It then builds one client that allows only modern TLS and passes each call through
 * Chucker and the delivery telemetry interceptor. upload picks the part's media type with
 * getMediaType, adds authorization and user-agent headers, and runs the call synchronously on the
 * calling thread.
 */
package com.garvotia.driver.scheduled_jobs

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.driver.di.Injector
import com.garvotia.driver.network.RequestController

import java.io.File
import java.io.IOException
import java.net.URL

import javax.inject.Inject

import okhttp3.ConnectionSpec
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.apache.commons.io.FilenameUtils

class FileUploader {

    @Inject
    @JvmField
    var appContext: Context? = null

    private val mHttpClient: OkHttpClient

    private val chuckerCollector: ChuckerCollector
    private val chuckerInterceptor: ChuckerInterceptor

    /**
     * Injection must come first: appContext stays null until Injector.inject fills it, and the !!
     * on the next lines would throw.
     */
    init {
        Injector.inject(this)
        chuckerCollector = ChuckerCollector(appContext!!, retentionPeriod = RetentionManager.Period.ONE_HOUR)
        chuckerInterceptor = ChuckerInterceptor.Builder(appContext!!).collector(chuckerCollector).build()
        val connectionSpecs = ArrayList<ConnectionSpec>()
        // With only MODERN_TLS listed, cleartext HTTP is not permitted.
        connectionSpecs.add(ConnectionSpec.MODERN_TLS)
        mHttpClient = OkHttpClient.Builder()
                .addInterceptor(chuckerInterceptor)
                .addInterceptor(DeliveryTelemetryHelper.telemetryInterceptor)
                .connectionSpecs(connectionSpecs)
                .build()
    }

    @Throws(IOException::class)
    fun upload(urlString: String, file: File, authorization: String?): Response {
        val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(
                        Headers.headersOf(
                                "Content-Disposition", "form-data; name=\"file\"; filename=\"" + file.name + "\"",
                                "Content-Transfer-Encoding", "binary"
                        ),
                        RequestBody.create(getMediaType(file), file)
                )
                .build()

        val url = URL(urlString)

        val request = Request.Builder()
                .addHeader("Content-Type", "multipart/form-data")
                .addHeader("Authorization", authorization!!)
                .addHeader("User-Agent", RequestController.getUserAgentValue())
                .url(url)
                .post(requestBody)
                .build()

        return mHttpClient.newCall(request).execute()
    }

    companion object {
        private val MEDIA_TYPE_PNG: MediaType? = "image/png".toMediaTypeOrNull()

        @JvmField
        val MEDIA_TYPE_JPG: MediaType? = "image/jpeg".toMediaTypeOrNull()

        @JvmStatic
        fun getMediaType(file: File): MediaType? {
            // The comparison is exact and case-sensitive: "receipt.jpg" gives image/jpeg, while
            // "receipt.JPG", "receipt.jpeg" or a name with no extension gives image/png.
            val ext = FilenameUtils.getExtension(file.absolutePath)
            return if ("jpg" == ext) {
                MEDIA_TYPE_JPG
            } else {
                MEDIA_TYPE_PNG
            }
        }
    }
}
