/*
 * Two stateless extension helpers that can be called in any order. The first returns a copy of a
 * Compose TextStyle with platform font padding switched on. The second builds MessagingSettings
 * from a NativeMessagingDto plus themes and flags supplied by the caller.
 */
package zendesk.ui.android.compose.utils

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import zendesk.android.messaging.model.ColorTheme
import zendesk.android.messaging.model.MessagingSettings
import zendesk.android.settings.internal.model.NativeMessagingDto

/**
 * Works through copy, so the receiver is left unchanged. The whole platformStyle is replaced
 * rather than merged, so any platform style already set on the receiver is lost.
 */
internal fun TextStyle.applyFontPadding() =
    copy(platformStyle = PlatformTextStyle(includeFontPadding = true))

// Maps the native messaging settings DTO to MessagingSettings, replacing missing strings with "".
internal fun NativeMessagingDto.toMessagingSettings(
    lightTheme: ColorTheme,
    darkTheme: ColorTheme,
    disableBackNavigation: Boolean,
    isFragmentEmbedded: Boolean,
    isTreetopEnabled: Boolean,
    environment: String?,
    shouldActionSheetMatchTextColor: Boolean,
): MessagingSettings = MessagingSettings(
    integrationId = this.integrationId,
    enabled = this.enabled,
    brandName = this.brand?.name.orEmpty(),
    title = this.title.orEmpty(),
    description = this.description.orEmpty(),
    logoUrl = this.logoUrl.orEmpty(),
    lightTheme = lightTheme,
    darkTheme = darkTheme,
    disableBackNavigation = disableBackNavigation,
    isFragmentEmbedded = isFragmentEmbedded,
    isTreetopEnabled = isTreetopEnabled,
    environment = environment.orEmpty(),
    shouldActionSheetMatchTextColor = shouldActionSheetMatchTextColor,
)
