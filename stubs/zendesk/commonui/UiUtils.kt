// Stand-in for the Compose views of Zendesk's conversation UI (zendesk.commonui, not served by any registry) that the
// wait-time banner contents draw. The SDK's banner texts and clock icon are not in the tree: the banner and the icon
// show nothing; the wait-time text shows its text.
package zendesk.commonui

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import zendesk.ui.android.conversation.waittimebanner.WaitTimeBannerType

object UiUtils {

    @Composable
    fun WaitTimeBanner(
        type: WaitTimeBannerType,
        iconColor: Color,
        borderColor: Color,
        focusedBorderColor: Color,
        statusColor: Color,
        descriptionColor: Color,
        isFocused: Boolean,
        onFocusChange: (isFocused: Boolean) -> Unit,
        modifier: Modifier,
    ) {
    }

    @Composable
    fun ClockIcon(iconColor: Color) {
    }

    @Composable
    fun WaitTimeText(iconColor: Color, text: String, textColor: Color) {
        BasicText(text = text, style = TextStyle(color = textColor))
    }
}
