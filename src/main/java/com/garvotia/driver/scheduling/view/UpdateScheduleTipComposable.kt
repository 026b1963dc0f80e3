/*
 * Renders a tip card styled as a bottom sheet: a grip header, the state's title and body copy, and
 * a full-width confirmation button whose tap is reported through onClick. Everything is laid out
 * in one column inside ThemedCompose, with a medium spacer above and below the card.
 */
package com.garvotia.driver.scheduling.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.cookbook.compose.foundations.bottomSheet
import com.garvotia.driver.R
import com.garvotia.driver.scheduling.model.UpdateScheduleTipState
import com.garvotia.localbookbook.ThemedCompose
import com.garvotia.localbookbook.compose.GrippyHeader
import com.garvotia.localbookbook.compose.LocalCookbookButton

@Composable
fun UpdateScheduleTipComposable(
    state: UpdateScheduleTipState,
    onClick: (Unit) -> Unit
) {
    // The top spacer is emitted inside the theme wrapper, while the one at the end sits outside
    // it.
    ThemedCompose {
        SpacerMedium()
        // Padding comes before background in the modifier chain, so the sheet colour and shape are
        // drawn inside the inset rather than reaching the outer edge.
        Column(
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(CookbookTheme.spacing.insets.square_md)
                .background(
                    color = CookbookTheme.colors.semantics.backgroundBase,
                    shape = CookbookTheme.shapes.bottomSheet
                )
                .fillMaxWidth(1f)
        ) {
            GrippyHeader()
            // The title wraps to its own size and relies on the column's horizontal centring,
            // while the body copy below fills the full width.
            Text(
                text = state.title,
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                style = CookbookTheme.typography.headingH1
            )
            Text(
                text = state.copy,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .wrapContentHeight(),
                style = CookbookTheme.typography.copyBody
            )
            // Keyed on onClick, the same no-argument lambda is kept across recompositions until a
            // different callback is passed.
            val onClickAction = remember(onClick) {
                { onClick(Unit) }
            }
            LocalCookbookButton(
                onClick = onClickAction,
                buttonIdentifier = "TODO",
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .wrapContentHeight()
            ) {
                // The label fills the button width so the centred text stays in the middle.
                Text(text = stringResource(id = R.string.got_it), modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center)
            }
        }
    }
    SpacerMedium()
}
