// Stand-in for the Compose views of Zendesk's message cells (zendesk.classic.messaging.ui, not served by any
// registry). The AI disclaimer shows its text; the SDK's disclaimer icon is not in the tree.
package zendesk.classic.messaging.ui

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object UtilsEndUserCellView {

    @Composable
    fun AiDisclaimer(textColor: Color, imageColor: Color, modifier: Modifier, textDisclaimer: String, textStyle: TextStyle) {
        BasicText(text = textDisclaimer, modifier = modifier, style = textStyle.copy(color = textColor))
    }
}
