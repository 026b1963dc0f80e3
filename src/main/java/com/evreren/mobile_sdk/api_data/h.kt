/*
 * Builds one shared Ktor HTTP client on the OkHttp engine that pins certificates for evreren.net
 * subdomains and retries failed requests. Retries stop on pinning failures, timeouts and
 * cancellation, or once the request's own time window has run out.
 */
package com.evreren.mobile_sdk.api_data

import com.evreren.mobile_sdk.configurations.AttributeName

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpSend
import io.ktor.util.AttributeKey

import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.cancellation.CancellationException

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

object h {
	val a: HttpClient = run {
		// A certificate that does not match the pin fails the handshake with
		// SSLPeerUnverifiedException, which the predicate below never retries.
		val okHttpPreconfigured = OkHttpClient.Builder()
			.certificatePinner(
				CertificatePinner.Builder()
					.add(
						"*.evreren.net",
						"sha256/V5L96iSCz0XLFgvKi7YVo6M4SIkOP9zSkDjZ0EoU6b8=",
					)
					.build(),
			)
			.build()
		HttpClient(OkHttp) {
			install(HttpRequestRetry) {
				// Timeouts and cancellations are not retried
				retryOnException(
					maxRetries = Int.MAX_VALUE,
					retryOnTimeout = false,
				)

				retryOnExceptionIf { request, throwable ->
					/**
					 * Checking for SSL errors
					 * In the event of an SSL error, we don't want to retry.
					 */
					if (throwable is SSLPeerUnverifiedException) {
						false
					} else if (throwable is HttpRequestTimeoutException ||
						throwable is ConnectTimeoutException ||
						throwable is SocketTimeoutException ||
						throwable is CancellationException
					) {
						// Timeouts and cancellations are not retried
						false
					} else {
						// Checking for an overall timeout since the request started
						val requestStartTime =
							request.attributes.getOrNull(AttributeKey<Long>(AttributeName.REQUEST_START_TIME.value()))
						// Elapsed time bounds retrying: with a start time of 1000 and the default
						// 300000 ms window, a failure at 300999 retries and one at 301000 stops.
						if (requestStartTime != null) {
							val requestMaxRetryInterval =
								request.attributes.getOrNull(AttributeKey<Long>(AttributeName.REQUEST_RETRY_INTERVAL.value()))
							val millis = requestMaxRetryInterval ?: 300000L
							System.currentTimeMillis() - requestStartTime < millis
						} else {
							// Without a start-time attribute, the request keeps retrying up to the
							// Int.MAX_VALUE limit.
							true
						}
					}
				}

				modifyRequest { }
				// Retries go out with no pause between attempts.
				delayMillis { 0L }
			}

			install(HttpSend) {
				// Lifts the send-count cap so that it does not end retries before the time window
				// does.
				maxSendCount = Int.MAX_VALUE
			}

			engine {
				preconfigured = okHttpPreconfigured
			}
		}
	}
}
