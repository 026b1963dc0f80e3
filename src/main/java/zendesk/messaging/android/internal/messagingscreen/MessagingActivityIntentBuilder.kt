package zendesk.messaging.android.internal.messagingscreen

import android.content.Context
import android.content.Intent
import zendesk.android.ZendeskCredentials
import zendesk.messaging.android.internal.IntentDelegate

/**
 * Convenience class to create an intent for [MessagingActivity].
 * @param context Context used to construct this.
 * @param credentials Zendesk credentials used to authenticate with a Zendesk instance.
 */
public class MessagingActivityIntentBuilder internal constructor(
    context: Context,
    credentials: ZendeskCredentials,
    /**
     * Id of the conversation to open.
     */
    conversationId: String? = null
) {
    /**
     * build() hands back this same instance every time, so later withFlags calls also change
     * intents already built.
     */
    private val intent: Intent = Intent(context, MessagingActivity::class.java)

    internal var Intent.conversationId: String by IntentDelegate.String(
        CONVERSATION_ID
    )

    /**
     * Configures an [Intent] with a specific configuration.
     * @param credentials Zendesk credentials used to authenticate with a Zendesk instance.
     * @param conversationId Id of the conversation to open.
     */
    init {
        // Only the channel key is carried, as a "channelKey=" prefixed string.
        intent.credentials = "channelKey=${credentials.channelKey}"
        // Without an id, no CONVERSATION_ID extra is written.
        conversationId?.let {
            intent.conversationId = conversationId
        }
    }

    /**
     * Creates an [Intent] instance with the configuration provided.
     * @return an [Intent] instance.
     */
    public fun build(): Intent = intent

    /**
     * Set flags to add to the intent to launch the [MessagingActivity]
     */
    public fun withFlags(flags: Int): MessagingActivityIntentBuilder {
        // setFlags replaces any flags already set rather than adding to them, so repeated calls
        // keep only the last value.
        intent.setFlags(flags)
        return this
    }

    internal companion object {
        internal const val CONVERSATION_ID = "CONVERSATION_ID"
    }
}
