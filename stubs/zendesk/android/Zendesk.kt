// Stand-in for the Zendesk messaging SDK's entry point (zendesk.android; the Zendesk SDKs are not
// served by any registry). Zendesk messaging is a service, which is not there: initializing fails,
// signing a user in or out fails, no event is sent and the messaging screen shows nothing.
package zendesk.android

import android.content.Context
import zendesk.android.events.ZendeskEventListener
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory

class Zendesk private constructor() {

    val messaging: Messaging = object : Messaging {
        override fun getUnreadMessageCount(): Int = 0
        override fun setConversationFields(fields: Map<String, Any>) {}
        override fun setConversationTags(tags: List<String>) {}
        override fun showMessaging(context: Context) {}
    }

    suspend fun loginUser(jwt: String): ZendeskResult<Unit, Throwable> = ZendeskResult.Failure(notAvailable())

    suspend fun logoutUser(): ZendeskResult<Unit, Throwable> = ZendeskResult.Failure(notAvailable())

    fun addEventListener(listener: ZendeskEventListener) {}

    fun removeEventListener(listener: ZendeskEventListener) {}

    companion object {

        val instance: Zendesk = Zendesk()

        private fun notAvailable() = IllegalStateException("Zendesk messaging is not available")

        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: (Zendesk) -> Unit,
            failureCallback: (Throwable) -> Unit,
            messagingFactory: MessagingFactory
        ) {
            failureCallback(notAvailable())
        }
    }
}
