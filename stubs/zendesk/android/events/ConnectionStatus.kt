// Stand-in for the Zendesk messaging SDK's connection status (zendesk.android.events, not served by
// any registry); its constants mirror ConversationKit's, which it is read from by name.
package zendesk.android.events

enum class ConnectionStatus {
    CONNECTED_REALTIME
}
