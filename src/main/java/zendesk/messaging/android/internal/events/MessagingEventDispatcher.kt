/*
 * Turns messaging activity into ZendeskEvent values and hands each one to the dispatchEvent
 * callback given at construction. Construction subscribes to ConversationKit, so connection,
 * send-failure and conversation-added events are forwarded from then on. The handle methods let
 * screen code emit opened, started, validation, shown and unread-count events directly. No state
 * is kept between calls.
 */
package zendesk.messaging.android.internal.events

import java.time.LocalDateTime
import java.util.UUID
import zendesk.android.events.ConnectionStatus
import zendesk.android.events.ZendeskEvent
import zendesk.android.events.ZendeskMessage
import zendesk.conversationkit.android.ConversationKit
import zendesk.conversationkit.android.ConversationKitEvent
import zendesk.core.android.internal.toUnixTimeStamp
import zendesk.messaging.android.internal.validation.ValidationError

internal class MessagingEventDispatcher(
    private val dispatchEvent: (ZendeskEvent) -> Unit,
    conversationKit: ConversationKit,
) {
    init {
        // Forwards the relevant ConversationKit events as Zendesk events
        conversationKit.addEventListener { event ->
            when (event) {
                is ConversationKitEvent.ConnectionStatusChanged -> dispatchEvent(
                    ZendeskEvent.ConnectionStatusChanged(
                        ConnectionStatus.valueOf(
                            event.connectionStatus.name
                        )
                    )
                )
                is ConversationKitEvent.SendMessageFailed ->
                    dispatchEvent(ZendeskEvent.SendMessageFailed(event.cause))
                is ConversationKitEvent.ConversationAddedSuccess ->
                    dispatchEvent(ZendeskEvent.ConversationAdded(event.conversation.id))
                else -> Unit
            }
        }
    }

    /**
     * Defaults are evaluated on each call, so each omitted id is a fresh random UUID and each
     * omitted timestamp is the current local time as a Unix timestamp. Here conversationId may be
     * null, unlike in the started event.
     */
    internal fun handleConversationOpenedEvent(
        conversationId: String?,
        timestamp: Long = LocalDateTime.now().toUnixTimeStamp(),
        id: String = UUID.randomUUID().toString(),
    ) {
        dispatchEvent(
            ZendeskEvent.ConversationOpened(
                id,
                conversationId,
                timestamp,
            )
        )
    }

    internal fun handleConversationStartedEvent(
        conversationId: String,
        timestamp: Long = LocalDateTime.now().toUnixTimeStamp(),
        id: String = UUID.randomUUID().toString(),
    ) {
        dispatchEvent(
            ZendeskEvent.ConversationStarted(
                id,
                conversationId,
                timestamp,
            )
        )
    }

    fun handleFieldValidationFailedEvent(result: List<ValidationError>) {
        dispatchEvent(
            ZendeskEvent.FieldValidationFailed(
                result,
            )
        )
    }

    /**
     * The defaulted id and timestamp come first, so callers who rely on them must pass
     * conversationId and messages as named arguments. This event takes timestamp before
     * conversationId, unlike the opened and started events.
     */
    internal fun handleMessagesShownEvent(
        id: String = UUID.randomUUID().toString(),
        timestamp: Long = LocalDateTime.now().toUnixTimeStamp(),
        conversationId: String,
        messages: List<ZendeskMessage>,
    ) {
        dispatchEvent(
            ZendeskEvent.MessagesShown(
                id,
                timestamp,
                conversationId,
                messages,
            )
        )
    }

    internal fun handleUnreadMessageCountChanged(currentUnreadCount: Int) {
        dispatchEvent(
            ZendeskEvent.UnreadMessageCountChanged(
                currentUnreadCount
            )
        )
    }
}
