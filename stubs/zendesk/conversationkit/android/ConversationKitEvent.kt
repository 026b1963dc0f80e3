// Stand-in for ConversationKit's events (zendesk.conversationkit.android, not served by any
// registry): the ones its listeners read, with the values they read.
package zendesk.conversationkit.android

import zendesk.conversationkit.android.model.Conversation

sealed class ConversationKitEvent {

    data class ConnectionStatusChanged(val connectionStatus: ConnectionStatus) : ConversationKitEvent()

    data class SendMessageFailed(val cause: Throwable) : ConversationKitEvent()

    data class ConversationAddedSuccess(val conversation: Conversation) : ConversationKitEvent()
}
