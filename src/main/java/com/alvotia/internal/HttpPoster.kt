/*
 * Sends HTTPS POST requests on a HandlerDispatcher queue and reports each outcome through
 * callbacks. post only enqueues the request. doPost then checks connectivity when the config flag
 * asks for it, adds headers, and encodes, compresses and encrypts the body. It may prefix that
 * body with a block built from the server certificates, then writes it in chunks. A 200 to 399
 * response is decrypted and parsed when a parser is set and goes to SuccessCallback; any other
 * code or thrown error becomes an exception passed to Listener.
 */
package com.alvotia.internal

import android.net.TrafficStats
import android.os.SystemClock
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URL
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import org.json.JSONException

internal class HttpPoster(
    private val url: String,
    private val bodyEncoder: (Any?) -> ByteArray,
    private val responseParser: ((ByteArray) -> Any?)? = null,
    private val taskQueue: HandlerDispatcher =
        HandlerDispatcher(DefaultRule.INSTANCE, true),
    private val config: OptionBooleanReader,
    private val clock: ClockTime,
    private val defaultHeaders: StringMapHolder = StringMapHolder(),
    private val settings: FeatureFlags2,
    private val headerProvider: PayloadBuilder? = null,
) {
    companion object {

        /**
         * Tags socket traffic from the calling thread with that thread's id truncated to Int, so
         * TrafficStats counts it under that tag.
         */
        fun tagThreadStats() {
            @Suppress("TooGenericExceptionCaught", "SwallowedException")
            try {
                TrafficStats.setThreadStatsTag(Thread.currentThread().id.toInt())
            } catch (e: Throwable) {
                // Tagging is best effort; failures are ignored.
            }
        }

        private val EMPTY_BYTES = ByteArray(0)
    }

    init {
        // Posted to the queue so that the tag is set on the queue's thread rather than on the
        // thread constructing this object.
        taskQueue.post { tagThreadStats() }
    }

    fun post(
        body: Any?,
        attachCerts: Boolean,
        headers: MutableMap<String, String>? = null,
        successCallback: SuccessCallback,
        listener: Listener,
    ) {
        // Returns at once; the result arrives later, only through successCallback or listener.
        taskQueue.post {
            doPost(
                listener,
                headers,
                body,
                attachCerts,
                successCallback,
            )
        }
    }

    private fun doPost(
        listener: Listener,
        headers: MutableMap<String, String>?,
        body: Any?,
        attachCerts: Boolean,
        successCallback: SuccessCallback,
    ) {
        var connection: HttpsURLConnection? = null
        try {
            // With the config flag off, the check is skipped. When
            // DeviceBuildInfo.isSdkInRange(24) holds and the client is registered, the client's
            // enabled flag decides. Otherwise the active network decides, and no active network
            // counts as not ready.
            val connectivityReady =
                if (config.value.get()) {
                    val client = config.client
                    if (DeviceBuildInfo.isSdkInRange(24) && client.registered.get()) {
                        client.enabled
                    } else {
                        client.connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
                    }
                } else {
                    true
                }

            if (!connectivityReady) {
                listener.onEvent(NetworkUnavailableException(url))
                return
            }

            // A map supplied by the caller is modified in place by the header writes below.
            val requestHeaders = headers ?: defaultHeaders.entries
            requestHeaders[LazyRegistry.getFirstHeaderName.value] =
                LazyRegistry.getHeaderValue.value
            val bodyBytes = bodyEncoder(body)
            // Headers from headerProvider and the certificate block are both built from this
            // encrypted form, not from the raw encoded bytes.
            val requestBody = CipherUtils.compressAndEncrypt(bodyBytes)
            requestHeaders[LazyRegistry.getSecondHeaderName.value] =
                LazyRegistry.getHeaderValue.value
            if (attachCerts && settings.isEnabled()) {
                requestHeaders[LazyRegistry.optionHeaderName.value] = LazyRegistry.getOptionHeaderValue.value
            }
            // If buildPayload returns something that is not a Map, the cast throws and the failure
            // reaches listener as NetworkUnknownException.
            @Suppress("UNCHECKED_CAST")
            headerProvider?.buildPayload(requestBody)?.let { requestHeaders.putAll(it as Map<String, String>) }

            connection = (URL(url).openConnection() as HttpsURLConnection).apply {
                readTimeout = 10000
                connectTimeout = 10000
                requestMethod = "POST"
                doOutput = true
                for ((k, v) in requestHeaders) {
                    setRequestProperty(k, v)
                }
                // Chunked streaming lets the body be sent without a Content-Length known up front.
                setChunkedStreamingMode(1024)
            }
            SystemClock.uptimeMillis()

            connection.connect()

            var finalRequestBody = requestBody

            // Server certificates are only available after connect has finished the TLS handshake,
            // so the block is built here, before any body bytes are written.
            if (attachCerts && settings.isEnabled()) {
                finalRequestBody = buildCertBlock(requestBody, connection)
            }

            connection.outputStream.use {
                it.write(finalRequestBody)
            }
            val responseCode = connection.responseCode
            // Example: 404 gives HttpErrorException, 503 gives NetworkException, and -1 (no valid
            // HTTP status) or 100 gives NetworkUnknownException.
            if (!(responseCode in 200..399)) {
                val error = when (responseCode) {
                    in 400..499 -> HttpErrorException(responseCode, url)
                    in 500..Int.MAX_VALUE -> NetworkException(responseCode, url)
                    else -> NetworkUnknownException(url, null)
                }

                listener.onEvent(error)
            } else {
                val inputStream = connection.inputStream
                val responseBytes = inputStream?.use { it.readBytes() }
                // No parser or no response stream means success is reported with a null value.
                val responseValue =
                    if (responseParser != null && responseBytes != null) {
                        val decryptedResponse = CipherUtils.decryptBytes(responseBytes)
                        responseParser.invoke(decryptedResponse)
                    } else {
                        null
                    }

                successCallback.onSuccess(responseValue)
            }
            connection.headerFields
        } catch (e: Throwable) {
            // SocketTimeoutException is tested before IOException, its supertype, so timeouts keep
            // their own type. JSON errors from the parser and other I/O failures become
            // HttpErrorException with no status.
            val error = when (e) {
                is SocketTimeoutException -> NetworkTimeoutException(url, e)
                is JSONException, is IOException -> HttpErrorException(url = url, cause = e)
                else -> NetworkUnknownException(url, e)
            }

            listener.onEvent(error)
        } finally {
            // Also runs on the early return for missing connectivity, when connection is still
            // null.
            connection?.disconnect()
        }
    }

    /**
     * Returns a 4-byte big-endian length, then a block, then inData. The block is a nonce followed
     * by the AesGcmCipher encryption of the Sha256Digest public-key hashes of at most five X509
     * certificates, concatenated in server order. When the flag is off the block is empty, so the
     * output is four zero bytes followed by inData.
     */
    private fun buildCertBlock(
        inData: ByteArray,
        connection: HttpsURLConnection,
    ): ByteArray {
        val certs = connection.serverCertificates.toList()
        val certData =
            if (settings.isEnabled()) {
                val leavesHash =
                    certs
                        .filterIsInstance<X509Certificate>()
                        .take(5)
                        .fold(byteArrayOf()) { hash, cert ->
                            val pubKeyHashForLeaf =
                                Sha256Digest()
                                    .apply {
                                        update(cert.publicKey.encoded)
                                    }.digest()

                            hash + pubKeyHashForLeaf
                        }

                System.currentTimeMillis()
                val payload = byteArrayOf() + leavesHash
                val key = Base642.decode(0, byteArrayOf())
                val nonce = CipherUtils.randomBytes16()
                val encrypted = AesGcmCipher(key, nonce, null).encrypt(payload)
                // Block layout: nonce followed by the encrypted certificate hashes
                val block =
                    try {
                        val stream = ByteArrayOutputStream()
                        stream.write(nonce)
                        stream.write(encrypted)
                        stream.toByteArray()
                    } catch (e: IOException) {
                        throw SecurityException(e)
                    }
                key.fill(0)
                // The block already owns its own copy of the nonce bytes, because
                // ByteArrayOutputStream.toByteArray returns a new array, so zeroing here leaves it
                // intact.
                nonce.fill(0)
                block
            } else {
                null
            } ?: EMPTY_BYTES

        // Example: a 300-byte block gives length bytes 00 00 01 2C; each toByte keeps only the low
        // 8 bits of its shift.
        val certLength = certData.size
        var buffer = byteArrayOf()
        buffer += certLength.shr(24).toByte()
        buffer += certLength.shr(16).toByte()
        buffer += certLength.shr(8).toByte()
        buffer += certLength.toByte()
        buffer += certData
        buffer += inData
        return buffer
    }
}
