// Stand-in for the Zendesk messaging SDK's event type (zendesk.android.events, not served by any
// registry): the events the SDK's code sends, each with the values its senders give. The stand-in
// SDK has no service, so none of them is ever sent to the app.
package zendesk.android.events

import zendesk.messaging.android.internal.validation.ValidationError

sealed class ZendeskEvent {

    data class UnreadMessageCountChanged(val currentUnreadCount: Int) : ZendeskEvent()

    data class ConnectionStatusChanged(val connectionStatus: ConnectionStatus) : ZendeskEvent()

    data class SendMessageFailed(val cause: Throwable) : ZendeskEvent()

    data class ConversationAdded(val conversationId: String) : ZendeskEvent()

    data class ConversationOpened(
        val id: String,
        val conversationId: String?,
        val timestamp: Long
    ) : ZendeskEvent()

    data class ConversationStarted(
        val id: String,
        val conversationId: String,
        val timestamp: Long
    ) : ZendeskEvent()

    data class FieldValidationFailed(val errors: List<ValidationError>) : ZendeskEvent()

    data class MessagesShown(
        val id: String,
        val timestamp: Long,
        val conversationId: String,
        val messages: List<ZendeskMessage>
    ) : ZendeskEvent()
}
