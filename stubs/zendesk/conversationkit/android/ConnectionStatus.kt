// Stand-in for ConversationKit's connection status (zendesk.conversationkit.android, not served by
// any registry): the constants its callers name.
package zendesk.conversationkit.android

enum class ConnectionStatus {
    CONNECTED_REALTIME
}
