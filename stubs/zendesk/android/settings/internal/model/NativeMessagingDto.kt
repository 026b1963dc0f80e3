// Stand-in for the Zendesk messaging SDK's messaging settings as its server sends them
// (zendesk.android.settings.internal.model, not served by any registry): the fields its callers read.
package zendesk.android.settings.internal.model

internal data class NativeMessagingDto(
    val integrationId: String,
    val enabled: Boolean,
    val brand: BrandDto?,
    val title: String?,
    val description: String?,
    val logoUrl: String?
)
