// Stand-in for ConversationKit, the Zendesk messaging SDK's conversation client
// (zendesk.conversationkit.android, not served by any registry): the members its callers use.
package zendesk.conversationkit.android

interface ConversationKit {
    fun addEventListener(listener: (ConversationKitEvent) -> Unit)
}
