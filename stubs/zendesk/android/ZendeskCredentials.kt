// Stand-in for the Zendesk messaging SDK's credentials (zendesk.android, not served by any
// registry): the channel key its callers read.
package zendesk.android

data class ZendeskCredentials(
    val channelKey: String
)
