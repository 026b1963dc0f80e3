/*
 * Renders a card whose expanded or collapsed state is held inside the composable rather than
 * passed in by the caller. The flag starts from initiallyExpanded and is handed to the caller's
 * content lambda on every recomposition. A full-width toggle at the bottom flips it, and that
 * toggle's label and caret are picked from the same flag, so the button and the content always
 * match.
 */
package com.garvotia.localbookbook.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.foundations.CookbookDimension
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.localcookbook.R

/**
 * Card whose [content] receives the current expanded state; a toggle button
 * below a divider switches between the expanded and collapsed state.
 */
@Composable
fun CookbookCard(
    modifier: Modifier = Modifier,
    dimension: CookbookDimension = CookbookDimensions.dimension_1,
    textStyle: TextStyle = CookbookTheme.typography.headingH4,
    initiallyExpanded: Boolean = false,
    content: @Composable (Boolean) -> Unit,
) {
    // Without keys, remember reads initiallyExpanded only on first composition, so a later change
    // to that argument does not reset the flag; the flag is also lost when the card leaves
    // composition.
    var expanded by remember { mutableStateOf(initiallyExpanded) }
    // The caller's modifier goes only on this outer Card, and elevation comes from the chosen
    // dimension token.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(CookbookSpacingRawValues.cookbookSpacing3),
        elevation = dimension.elevation,
    ) {
        Column {
            // Padding wraps only the caller's content, so the divider and toggle button below span
            // the card's full width.
            Column(modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4)) {
                // Because content reads the state-backed flag, each toggle recomposes it and the
                // caller decides what to show or hide.
                content(expanded)
            }
            Divider()
            // The toggle has a minimum height of 64 dp and carries the test tag expandToggle so UI
            // tests can find it.
            CookbookButton(
                onClick = { expanded = !expanded },
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 64.dp)
                    .testTag("expandToggle"),
                appearance = ButtonFlavor.Interactive.tertiaryAppearance,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        CookbookSpacingRawValues.cookbookSpacing2,
                        Alignment.CenterHorizontally,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With initiallyExpanded false, this shows localcookbook_general_more and a
                    // down caret; one tap switches to localcookbook_general_less and an up caret.
                    Text(
                        text = stringResource(
                            if (expanded) R.string.localcookbook_general_less else R.string.localcookbook_general_more
                        ),
                        style = textStyle,
                    )
                    Icon(
                        painter = painterResource(
                            if (expanded) R.drawable.cookbook_icon_caret_up else R.drawable.cookbook_icon_caret_down
                        ),
                        contentDescription = "",
                        modifier = Modifier.height(16.dp),
                    )
                }
            }
        }
    }
}
