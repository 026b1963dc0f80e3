// Stand-in for the Zendesk messaging SDK's messaging settings (zendesk.android.messaging.model, not
// served by any registry): the fields its callers give.
package zendesk.android.messaging.model

data class MessagingSettings(
    val integrationId: String,
    val enabled: Boolean,
    val brandName: String,
    val title: String,
    val description: String,
    val logoUrl: String,
    val lightTheme: ColorTheme,
    val darkTheme: ColorTheme,
    val disableBackNavigation: Boolean,
    val isFragmentEmbedded: Boolean,
    val isTreetopEnabled: Boolean,
    val environment: String,
    val shouldActionSheetMatchTextColor: Boolean,
)
