/*
 * Holds one icon color and, when invoked inside a composition, draws UiUtils.ClockIcon in that
 * color.
 */
package zendesk.ui.android.conversation.waittimebanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import zendesk.commonui.UiUtils

@Stable
class ClockIconContent(
    private val iconColor: Color,
) {
    @Composable
    operator fun invoke() {
        UiUtils.ClockIcon(
            iconColor = iconColor
        )
    }
}
