/*
 * Stores an icon color, a text and a text color. When invoked in a composition, it draws
 * UiUtils.WaitTimeText with them, and it is visible only inside its module.
 */
package zendesk.ui.android.conversation.waittimebanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import zendesk.commonui.UiUtils

@Stable
internal class WaitTimeTextContent(
    private val iconColor: Color,
    private val text: String,
    private val textColor: Color
) {
    @Composable
    operator fun invoke() {
        UiUtils.WaitTimeText(
            iconColor = iconColor,
            text = text,
            textColor = textColor
        )
    }

}
