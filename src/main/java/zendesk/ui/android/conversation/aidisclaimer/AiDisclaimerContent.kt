/*
 * Stores the colors, modifier, text and style for the AI disclaimer, and draws it when the object
 * is called like a composable function.
 */
package zendesk.ui.android.conversation.aidisclaimer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import zendesk.classic.messaging.ui.UtilsEndUserCellView

@Stable
class AiDisclaimerContent(
    private val textColor: Color,
    private val imageColor: Color,
    private val modifier: Modifier,
    private val textDisclaimer: String,
    private val textStyle: TextStyle
) {
    @Composable
    operator fun invoke() {
        // Passes all five stored values unchanged to UtilsEndUserCellView.AiDisclaimer, which does
        // the actual drawing.
        UtilsEndUserCellView.AiDisclaimer(
            textColor = textColor,
            imageColor = imageColor,
            modifier = modifier,
            textDisclaimer = textDisclaimer,
            textStyle = textStyle
        )
    }
}
