// Stand-in for the Zendesk messaging SDK's shown message (zendesk.android.events, not served by any
// registry); callers only pass it on.
package zendesk.android.events

class ZendeskMessage
