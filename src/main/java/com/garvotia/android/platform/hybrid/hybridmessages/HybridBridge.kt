package com.garvotia.android.platform.hybrid.hybridmessages

import android.net.Uri
import android.webkit.ValueCallback
import com.garvotia.android.platform.foundation.concurrency.SynchronizedValue
import com.garvotia.android.platform.foundation.events.EventBus
import com.garvotia.android.platform.hybrid.datatypes.EmptyMessageBody
import com.garvotia.android.platform.hybrid.datatypes.SecurityOrigin
import com.garvotia.android.platform.hybrid.datatypes.SecurityOriginPolicy
import com.garvotia.android.platform.hybrid.telemetry.DidCatchHybridMessageSendErrorEvent
import com.garvotia.android.platform.hybrid.telemetry.DidDisallowHybridMessageEvent
import com.garvotia.android.platform.hybrid.telemetry.DidReceiveMalformedHybridMessageEvent
import com.garvotia.android.platform.hybrid.telemetry.DidReceiveUnhandledHybridMessageEvent
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Routes messages in both directions between native code and the web page. Both directions are
 * gated by securityOriginPolicies, and a null origin blocks everything.
 */
class HybridBridge(
    evaluator: (String, ValueCallback<String>?) -> Unit,
    bridgeSecurityOrigin: SecurityOrigin,
    private val securityOriginPolicies: List<SecurityOriginPolicy>,
    private val eventBus: EventBus
) {

    private var jsEvaluator: (String, ValueCallback<String>?) -> Unit = evaluator
    /**
     * There is one handler per name, and registering a name again replaces the earlier handler.
     * Writes go through withLock.
     */
    private val messageHandlersAccessor = SynchronizedValue<MutableMap<HybridMessageName, (HybridMessage<*>) -> Unit>>(mutableMapOf())
    /**
     * While this is null, allowsMessaging fails, so outgoing messages are dropped with a
     * DidDisallowHybridMessageEvent.
     */
    private var securityOrigin: SecurityOrigin? = bridgeSecurityOrigin

    fun setJavascriptEvaluator(evaluator: (String, ValueCallback<String>?) -> Unit) {
        this.jsEvaluator = evaluator
    }

    fun setSecurityOrigin(newSecurityOrigin: SecurityOrigin?) {
        this.securityOrigin = newSecurityOrigin
    }

    /**
     * This is PublishedApi because the public inline setHandler calls it.
     */
    @PublishedApi
    internal fun setHandlerHelper(name: HybridMessageName, handler: (HybridMessage<*>) -> Unit) {
        messageHandlersAccessor.withLock {
            it.value[name] = handler
        }
    }

    /**
     * Sends a message to the JS side of the hybrid app.
     *
     * @param name The name of the message to trigger on the other side of the bridge.
     */
    fun sendMessage(name: HybridMessageName) {
        sendMessageHelper(name)
    }

    /**
     * Sends a message to the JS side of the hybrid app.
     *
     * @param name The name of the message to trigger on the other side of the bridge.
     * @param body The body of the message that the JS side will receive.
     */
    inline fun <reified T> sendMessage(name: HybridMessageName, body: T) {
        try {
            // Serialization failures are posted as a send error event and never thrown to the
            // caller.
            val bodyString = Json.encodeToString(body)
            sendMessageHelper(name, bodyString)
        } catch (serializationError: Exception) {
            sendMessageErrorEvent(name, serializationError)
        }
    }

    @PublishedApi
    internal fun sendMessageHelper(name: HybridMessageName, body: String = "{}") {
        // A disallowed send never reaches jsEvaluator.
        if (!allowsMessaging(securityOrigin)) {
            this.eventBus.post(
                busEvent = DidDisallowHybridMessageEvent(
                    messageName = name,
                    securityOrigin = securityOrigin,
                    debugDescription = "Disallowed attempt to send message ${name.rawValue} to security origin $securityOrigin",
                )
            )
            return
        }

        // The body is inserted verbatim as a JS expression. The name needs no escaping because
        // HybridMessageName only allows a-z, 0-9 and hyphen. For example, name "cart-updated" with
        // body {"n":1} gives toHybrid("cart-updated", {"n":1}).
        val javascript = "toHybrid(\"${name.rawValue}\", $body)"

        try {
            // The null callback discards the script's result.
            jsEvaluator(javascript, null)
        } catch (messageSendError: Exception) {
            sendMessageErrorEvent(name, messageSendError)
        }
    }

    @PublishedApi
    internal fun sendMessageErrorEvent(name: HybridMessageName, e: Exception) {
        eventBus.post(
            busEvent = DidCatchHybridMessageSendErrorEvent(
                messageName = name,
                error = e,
            )
        )
    }

    /**
     * Sets a handler for the specified hybrid message. When JS sends the message you specified, your
     * [handler] will be the block of code executed.
     *
     * @param name The name of the message you're expecting from the other side of the bridge.
     * @param T The expected type of the [handler]'s [HybridMessage.body]. Note that this
     * message body will be extracted from the message's json body. Therefore the body fields
     * declared in [T] must match those being sent from JS. If type conversion fails, [handler] will
     * not be called.
     * @param handler The callback to execute when the message is received from JS.
     */
    inline fun <reified T> setHandler(
        name: HybridMessageName,
        noinline handler: (HybridMessage<T>) -> Unit
    ) {
        // If the body does not decode to T, the typed handler is skipped without any event.
        setHandlerHelper(name) { message ->
            message.decodeRawMessage<T>()?.let {
                handler(it)
            }
        }
    }

    /**
     * Sets a handler for the specified hybrid message. The message body is treated to be arbitrary.
     * The provided [handler] will be called for every event that occurs regardless of whether it has
     * a JSON body. The other setHandler method only responds to valid JSON bodies as [HybridMessage.body]
     *
     * @param name The name of the message you're expecting from the other side of the bridge.
     * @param handler The callback to execute when the message is received from JS.
     */
    fun setHandlerNoBody(
        name: HybridMessageName,
        handler: (HybridMessage<EmptyMessageBody>) -> Unit
    ) {
        messageHandlersAccessor.withLock {
            // The raw body is ignored, so this runs even when the fragment is missing or not JSON.
            it.value[name] = { message ->
                handler(HybridMessage(
                    name = message.name,
                    body = EmptyMessageBody(),
                    securityOrigin = message.securityOrigin,
                    bridge = message.bridge
                ))
            }
        }
    }

    fun getHandler(name: HybridMessageName): ((HybridMessage<*>) -> Unit)? {
        return messageHandlersAccessor.value()[name]
    }

    /**
     * Removes the handler for [name] so that it will not be called in the future.
     * Handlers are held by strong references, so handlers tied to the lifecycle of
     * an object should be removed once that object is no longer in use.
     */
    fun removeHandler(name: HybridMessageName) {
        messageHandlersAccessor.withLock { it.value.remove(name) }
    }

    /**
     * Parses [uri] into a hybrid message and sends it to the associated handler.
     */
    fun handleMessage(uri: Uri, securityOrigin: SecurityOrigin) {
        try {
            // This throws MalformedHybridMessageError for a URI that is not a hybrid message or
            // has an invalid name; the error is caught below.
            val message = HybridMessage.createHybridMessage(uri, securityOrigin, this)

            // The origin is checked before the handler lookup, so a disallowed origin never
            // reaches any handler.
            if (!allowsMessaging(securityOrigin = message.securityOrigin)) {
                eventBus.post(
                    busEvent = DidDisallowHybridMessageEvent(
                        messageName = message.name,
                        securityOrigin = securityOrigin,
                        debugDescription = "Received hybrid message from disallowed " +
                            "security origin $securityOrigin"
                    )
                )
                return
            }

            val handler = getHandler(message.name)

            if (handler != null) {
                // Only MalformedHybridMessageError is caught here, so exceptions thrown by the
                // handler propagate to the caller.
                handler(message)
            } else {
                eventBus.post(
                    busEvent = DidReceiveUnhandledHybridMessageEvent(
                        messageName = message.name,
                    )
                )
            }
        } catch (e: MalformedHybridMessageError) {
            eventBus.post(
                busEvent = DidReceiveMalformedHybridMessageEvent(
                    url = e.url,
                    debugDescription = e.debugDescription,
                )
            )
        }
    }

    private fun allowsMessaging(securityOrigin: SecurityOrigin?): Boolean {
        // One allowing policy is enough. An empty policy list or a null origin always disallows.
        return securityOrigin != null && securityOriginPolicies.any { it.allows(securityOrigin) }
    }
}
