// Stand-in for the Zendesk messaging SDK's screen choice
// (zendesk.messaging.android.internal.messagingscreen, not served by any registry): the screens its
// callers name, with the values they read.
package zendesk.messaging.android.internal.messagingscreen

internal sealed interface MessagingFragmentScreen {

    data class ConversationFragmentScreen(
        val conversationId: String?,
        val proactiveId: Int?
    ) : MessagingFragmentScreen
}
