// Stand-in for the Zendesk Guide SDK's Brand (zendesk.guidekit.android.model, not served by any
// registry): a help-center brand, known by its messaging channel.
package zendesk.guidekit.android.model

data class Brand(
    val channelId: String
)
