package com.garvotia.android.platform.hybrid.hybridmessages

import android.net.Uri
import com.garvotia.android.platform.hybrid.datatypes.SecurityOrigin
import com.garvotia.android.platform.hybrid.helpers.containsHybridMessage

/**
 * Models an incoming message sent from a JS webpage over the JS bridge.
 */
class HybridMessage<Body>(
    /**
     * The name of the message sent from JS.
     */
    val name: HybridMessageName,
    /**
     * The arbitrary data that's sent along with this message.
     *
     * **Note**: This body is expected to be JSON data. This is not enforced.
     */
    val body: Body,
    /**
     * The web page / origin that this message was from
     */
    val securityOrigin: SecurityOrigin,
    val bridge: HybridBridge,
) {
    /**
     * Create a new [HybridMessage] where the value contained
     * in [body] is a [MappedBody] deserialized from [RawMessageBody.rawValue]
     */
    inline fun <reified MappedBody> decodeRawMessage(): HybridMessage<MappedBody>? {
        // Only raw messages can be decoded; an already typed message yields null.
        if (body !is RawMessageBody) {
            return null
        }

        // This is null for invalid JSON or fields that don't match MappedBody.
        val mappedBody = decodeJsonToBodyType<MappedBody>(body)

        return if (mappedBody != null) {
            HybridMessage(
                name = name,
                body = mappedBody,
                securityOrigin = securityOrigin,
                bridge,
            )
        } else null
    }

    companion object {

        /**
         * Creates a [HybridMessage] with a raw body from a hybrid message [Uri].
         */
        fun createHybridMessage(
            uriRequest: Uri,
            securityOrigin: SecurityOrigin,
            bridge: HybridBridge
        ): HybridMessage<RawMessageBody> {

            // The error text reports the scheme, or "null" if there is none.
            if (!uriRequest.containsHybridMessage()) {
                throw MalformedHybridMessageError(
                    url = uriRequest,
                    debugDescription = "Invalid scheme ${uriRequest.scheme ?: "null"}",
                )
            }

            // The name comes from the URI host. IllegalArgumentException is rethrown as
            // MalformedHybridMessageError so handleMessage reports it as a malformed message.
            val messageName = try {
                HybridMessageName.create(uri = uriRequest)
            } catch (invalidMessageName: IllegalArgumentException) {
                throw MalformedHybridMessageError(
                    url = uriRequest,
                    debugDescription = "Invalid hybrid message name ${uriRequest.host ?: "null"}",
                )
            }

            // The body stays undecoded. A URI without a fragment gives a null rawValue.
            return HybridMessage(
                name = messageName,
                body = RawMessageBody(
                    rawValue = uriRequest.fragment,
                ),
                securityOrigin = securityOrigin,
                bridge = bridge
            )
        }
    }
}
