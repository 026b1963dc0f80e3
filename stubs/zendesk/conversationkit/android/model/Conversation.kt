// Stand-in for ConversationKit's Conversation (zendesk.conversationkit.android.model, not served by
// any registry): the fields its callers read.
package zendesk.conversationkit.android.model

data class Conversation(
    val id: String
)
