// Stand-in for the Zendesk messaging SDK's event type (zendesk.android.events, not served by any
// registry). The stand-in SDK sends no events.
package zendesk.android.events

sealed class ZendeskEvent
