// Stand-in for the Zendesk messaging SDK's event listener (zendesk.android.events, not served by any
// registry).
package zendesk.android.events

fun interface ZendeskEventListener {
    fun onEvent(event: ZendeskEvent)
}
