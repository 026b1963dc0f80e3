/*
 * Wraps the Zendesk messaging SDK in a singleton. init starts the SDK with a channel key.
 * showMessaging logs the user in with the token from a chat routing response, registers the event
 * listener, sets conversation fields and tags, then opens the messaging screen on the main thread.
 * logout ends the SDK user session. The other methods use Zendesk.instance, so they expect init to
 * have run first.
 */
package com.garvotia.driver.chat

import android.content.Context
import com.garvotia.api.driver.models.response.ChatRoutingResponse
import com.garvotia.driver.R
import com.garvotia.testing_common.ExposeForTestSpy
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zendesk.android.Zendesk
import zendesk.android.ZendeskResult
import zendesk.android.events.ZendeskEvent
import zendesk.android.events.ZendeskEventListener
import zendesk.messaging.android.DefaultMessagingFactory

object ZendeskMessagingController {

    private const val TAG = "ZendeskController"

    /**
     * A single shared instance, so it can be removed and re-added by reference; each event is only
     * turned into a string.
     */
    private val eventListener = ZendeskEventListener { event: ZendeskEvent -> Objects.toString(event) }

    /**
     * The SDK's success callback reports true and its failure callback reports false; a null
     * onResult means nobody is told.
     */
    fun init(appContext: Context, channelKey: String, onResult: ((Boolean) -> Unit)? = null) {
        Zendesk.initialize(
            appContext,
            channelKey,
            { _: Zendesk -> onResult?.invoke(true) },
            { _: Throwable -> onResult?.invoke(false) },
            DefaultMessagingFactory()
        )
    }

    suspend fun logout(): Boolean {
        // A Failure maps to false and a Success to true; the string of the error or value is built
        // but not kept.
        return when (val logoutResult = Zendesk.instance.logoutUser()) {
            is ZendeskResult.Failure -> {
                Objects.toString(logoutResult.error)
                false
            }
            is ZendeskResult.Success -> {
                Objects.toString(logoutResult.value)
                true
            }
        }
    }

    @ExposeForTestSpy
    private suspend fun login(jwt: String): Boolean {
        // Signs in with the given JWT, mapping the result to true or false the same way as logout.
        return when (val loginResult = Zendesk.instance.loginUser(jwt)) {
            is ZendeskResult.Failure -> {
                Objects.toString(loginResult.error)
                false
            }
            is ZendeskResult.Success -> {
                Objects.toString(loginResult.value)
                true
            }
        }
    }

    @ExposeForTestSpy
    private fun getConversationFields(context: Context): Map<String, String> {
        // The field id comes from resources and is always paired with an empty value.
        val customMessageFieldId = context.getString(R.string.zendesk_messaging_custom_message_field_id)
        return mapOf(
            customMessageFieldId to ""
        )
    }

    suspend fun showMessaging(context: Context, chatRouting: ChatRoutingResponse?, onChatStartedListener: ((Boolean) -> Unit)? = null) {
        val token = chatRouting?.token

        // Without routing data or a token, no login is tried and the listener gets false.
        if (chatRouting == null || token == null) {
            onChatStartedListener?.invoke(false)
            return
        }

        if (!login(token)) {
            onChatStartedListener?.invoke(false)
            return
        }

        // Removing before adding keeps repeated calls from registering the listener twice.
        Zendesk.instance.removeEventListener(eventListener)
        Zendesk.instance.addEventListener(eventListener)

        Zendesk.instance.messaging.getUnreadMessageCount()
        Zendesk.instance.messaging.setConversationFields(getConversationFields(context))
        Zendesk.instance.messaging.setConversationTags(chatRouting.tags.toList())

        // The messaging screen has to be opened from the main thread.
        withContext(Dispatchers.Main) {
            Zendesk.instance.messaging.showMessaging(context)
            // The listener hears true on the main thread, only after the screen has been opened.
            onChatStartedListener?.invoke(true)
        }
    }
}
