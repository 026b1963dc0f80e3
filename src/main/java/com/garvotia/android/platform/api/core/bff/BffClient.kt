/*
 * Sends a protobuf request message to a backend service over HTTP and turns the reply into a typed
 * BffResponse. execute builds the URL from the service name and the message's full type name. It
 * then either packs the message into a query parameter for a GET or sends it as a protobuf POST
 * body, choosing between them with isBffGet. The blocking call runs on the IO dispatcher, and a
 * successful body is parsed with the reified type's static parser.
 */
package com.garvotia.android.platform.api.core.bff

import com.google.protobuf.Message
import com.google.protobuf.MessageLite
import com.google.protobuf.Parser
import com.garvotia.android.platform.api.GarvotiaAuthenticator
import com.garvotia.android.platform.api.core.bff.response.BffResponse
import com.garvotia.android.platform.api.request.AuthorizationType
import kotlin.io.encoding.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class BffClient(
    val bffServiceName: String,
    val authenticator: GarvotiaAuthenticator,
    val baseUrl: HttpUrl,
    val okHttpClient: OkHttpClient
) {
    companion object {
        private const val ROUX_BFF_GET_OPTION = "roux.protos.v1.bff_get"

        val MEDIA_TYPE_PROTOBUF: MediaType = "application/x-protobuf".toMediaType()
    }

    @Suppress("UNCHECKED_CAST")
    suspend inline fun <reified T : MessageLite> execute(
        request: Message,
        headers: Headers = Headers.headersOf(),
        authorizationType: AuthorizationType = AuthorizationType.AUTHENTICATION_REQUIRED
    ): BffResponse<T> {
        // The path is the service name, then "bff", then the fully qualified proto type: message
        // "foo.v1.GetThing" on service "cart" gives "cart/bff/foo.v1.GetThing".
        val bffPath = "$bffServiceName/bff/${request.descriptorForType.fullName}"
        val urlBuilder = baseUrl.newBuilder().addPathSegments(bffPath)
        val requestBuilder = Request.Builder()
            .headers(headers)
            .tag(AuthorizationType::class.java, authorizationType)

        // call.execute() blocks the thread, so the whole exchange is moved onto the IO dispatcher.
        return withContext(Dispatchers.IO) {
            if (request.isBffGet()) {
                requestBuilder.get()
                val bytes = request.toByteArray()
                // URL-safe Base64 without padding keeps '+', '/' and '=' out of the query value;
                // for example, 4 bytes encode to 8 characters ending "==", which become 6.
                val bffProto = Base64.UrlSafe.encode(bytes).replace("=", "")
                urlBuilder.addQueryParameter("bffProto", bffProto)
            } else {
                val bytes = request.toByteArray()
                val requestBody = bytes.toRequestBody(MEDIA_TYPE_PROTOBUF, 0, bytes.size)
                requestBuilder.post(requestBody)
            }

            val url = urlBuilder.build()
            val call = okHttpClient.newCall(
                requestBuilder
                    .url(url)
                    .build()
            )

            // use closes the response once the body has been parsed or the error mapped, so
            // parsing must stay inside this block.
            call.execute().use { response ->
                return@withContext if (response.isSuccessful) {
                    // The parser is looked up by reflection on the reified class; if T has no
                    // static parser() method, the exception is rethrown by getOrThrow.
                    val parser = kotlin.runCatching {
                        // generated message classes share no interface for this,
                        // so the static parser() is invoked directly
                        T::class.java.getDeclaredMethod("parser").invoke(null)
                    }.getOrThrow() as Parser<*>

                    return@withContext BffResponse.Success(
                        code = response.code,
                        message = parser.parseFrom(response.body?.byteStream()) as T,
                        headers = response.headers.toMap()
                    )
                } else {
                    // Here the message is the HTTP status reason phrase, not a proto, and the body
                    // is not read.
                    return@withContext BffResponse.Error<T>(
                        code = response.code,
                        message = response.message,
                        headers = response.headers.toMap()
                    )
                }
            }
        }
    }


    /**
     * Only a message type whose descriptor options set the field named by ROUX_BFF_GET_OPTION to
     * true counts as a GET. allFields lists only options that are set, so a type with no options,
     * or with the option false, is sent as a POST.
     */
    fun Message.isBffGet(): Boolean {
        val options = descriptorForType.options.allFields
        if (options.isEmpty()) return false

        for ((key, value) in options) {
            if (key.fullName == ROUX_BFF_GET_OPTION && value == true) return true
        }

        return false
    }
}
