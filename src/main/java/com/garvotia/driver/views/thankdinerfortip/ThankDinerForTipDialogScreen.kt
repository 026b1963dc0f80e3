/*
 * Draws a stateless, full-width card with an optional heading row, an optional highlighted
 * secondary heading, optional body text and a full-width action button, each stacked and centred
 * in one column. The caller supplies all text and both callbacks, and no state is held here, so
 * each recomposition reflects only the arguments passed in. The dismiss icon and the button are
 * the only interactive elements.
 */
package com.garvotia.driver.views.thankdinerfortip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.painterResource
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.localbookbook.ThemedCompose
import com.garvotia.localbookbook.compose.LocalCookbookButton

/**
 * A card with optional texts, a dismiss icon and a positive action button.
 *
 * @param positiveButtonText The text to show on the positive action button.
 * @param onPositiveClick Called when the positive action button is clicked.
 * @param onDismissed Called when the dismiss icon is clicked.
 */
@Composable
fun ThankDinerForTipDialogScreen(
    headingText: String?,
    secondaryHeadingText: String?,
    tipAmount: String?,
    positiveButtonText: String,
    onPositiveClick: () -> Unit,
    onDismissed: () -> Unit
) {

    // Material Card clips its content to its shape, so the column's rectangular background below
    // still shows the large rounded corners.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = CookbookTheme.shapes.roundedLarge
    ) {
        ThemedCompose {
            // spacedBy inserts the gap only between children that are actually emitted, so null
            // texts leave no empty space behind.
            Column(
                modifier = Modifier
                    .background(CookbookTheme.colors.backgrounds.content.normal, RectangleShape)
                    .padding(CookbookTheme.spacing.insets.square_md),
                verticalArrangement = Arrangement.spacedBy(
                    CookbookSpacingRawValues.cookbookSpacing2
                ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // SpaceBetween keeps the two equal-sized icons at the edges; the weighted heading
                // between them takes all the leftover width, which keeps its centred text centred
                // on the card. With no heading, the icons simply sit at the two ends.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tinted with the background colour; balances the dismiss icon on the other side
                    Icon(
                        painter = painterResource(R.drawable.cookbook_icon_x),
                        contentDescription = "",
                        tint = CookbookTheme.colors.backgrounds.content.normal
                    )

                    // A null heading emits nothing, leaving only the two icons in the row.
                    headingText?.let {
                        Text(
                            text = it,
                            modifier = Modifier.weight(1f),
                            style = CookbookTheme.typography.headingH3,
                            textAlign = TextAlign.Center,
                        )
                    }

                    // The only place onDismissed is invoked: the clickable modifier wraps just
                    // this icon, so taps elsewhere on the card do not dismiss it.
                    Icon(
                        painter = painterResource(R.drawable.cookbook_icon_x),
                        modifier = Modifier.clickable {
                            onDismissed()
                        },
                        contentDescription = "dismiss",
                        tint = CookbookTheme.colors.text.normal.primary
                    )
                }
                // Shown in the success call-to-action colour and forced bold, on top of the H1
                // style.
                secondaryHeadingText?.let {
                    Text(
                        text = it,
                        color = CookbookTheme.colors.cta.success,
                        fontWeight = FontWeight.Bold,
                        style = CookbookTheme.typography.headingH1
                    )
                }
                // The bottom padding adds to the column's normal spacing, giving this text a
                // larger gap above the button than the other rows have.
                tipAmount?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(
                            start = CookbookDimensions.dimension_2.elevation,
                            end = CookbookDimensions.dimension_2.elevation,
                            bottom = CookbookSpacingRawValues.cookbookSpacing3
                        ),
                        textAlign = TextAlign.Center,
                        style = CookbookTheme.typography.copyBody
                    )
                }
                // Spans the full column width inside the insets and forwards each click to
                // onPositiveClick.
                LocalCookbookButton(
                    onClick = { onPositiveClick() },
                    buttonIdentifier = "TODO",
                    modifier = Modifier.fillMaxWidth(1f)
                ) {
                    // The button label comes only from the non-null positiveButtonText, so the
                    // button always renders with text.
                    Text(text = positiveButtonText)
                }
            }
        }
    }
}
