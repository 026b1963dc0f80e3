// Stand-in for the Zendesk messaging SDK's brand as its server sends it
// (zendesk.android.settings.internal.model, not served by any registry): the fields its callers read.
package zendesk.android.settings.internal.model

internal data class BrandDto(
    val name: String?
)
