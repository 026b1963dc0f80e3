/*
 * Captures a banner type, five colors, a focus flag and a focus callback, and renders
 * UiUtils.WaitTimeBanner with them when invoked in a composition.
 */
package zendesk.ui.android.conversation.waittimebanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import zendesk.commonui.UiUtils

/**
 * Focus is not tracked here. isFocused is shown as given, and changes only go out through
 * onFocusChange, so a new instance is needed to show a new focus value.
 */
@Stable
class WaitTimeBannerContent(
    private val type: WaitTimeBannerType,
    private val iconColor: Color,
    private val borderColor: Color,
    private val focusedBorderColor: Color,
    private val statusColor: Color,
    private val descriptionColor: Color,
    private val isFocused: Boolean,
    private val onFocusChange: (isFocused: Boolean) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Passing the bare Modifier companion means the banner gets no outside size or padding
        // changes.
        UiUtils.WaitTimeBanner(
            type = type,
            iconColor = iconColor,
            borderColor = borderColor,
            focusedBorderColor = focusedBorderColor,
            statusColor = statusColor,
            descriptionColor = descriptionColor,
            isFocused = isFocused,
            onFocusChange = onFocusChange,
            modifier = Modifier
        )
    }
}
