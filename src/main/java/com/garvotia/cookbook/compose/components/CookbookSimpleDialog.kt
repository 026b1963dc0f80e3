/*
 * Shows a modal dialog with a centered title, an optional scrollable message and one or two
 * full-width stacked buttons. The dismissible flag controls both back-press and outside-tap
 * dismissal of the platform Dialog. Inside it, a rounded card with a capped width holds the
 * content. After composing the card, the code reaches the dialog window through the hosting view
 * to darken the backdrop. The private dialogPadding getter supplies the card's inner padding:
 * theme insets on the sides and bottom, and a larger fixed top gap.
 */
package com.garvotia.cookbook.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.garvotia.cookbook.R
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

@Composable
public fun CookbookSimpleDialog(
    titleText: String,
    positiveActionText: String,
    messageText: String? = null,
    negativeActionText: String? = null,
    positiveButtonColors: ButtonAppearance = CookbookButtonDefaults.primaryColors(),
    negativeButtonColors: ButtonAppearance = CookbookButtonDefaults.secondaryColors(),
    dismissible: Boolean = false,
    onDismissRequest: () -> Unit = {},
    onNegativeClicked: () -> Unit = {},
    onPositiveClicked: () -> Unit,
) {
    // With dismissible false, neither back press nor outside taps dismiss, so onDismissRequest is
    // not called for those events and the caller must close the dialog from a button callback.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = dismissible,
            dismissOnClickOutside = dismissible,
        ),
    ) {
        // Modifier order matters here: the first padding sits outside the background, leaving a
        // margin around the card, and the last padding sits inside it, spacing the content from
        // the rounded edge.
        Column(
            modifier = Modifier
                .padding(CookbookSpacingRawValues.cookbookSpacing1)
                .background(
                    color = CookbookTheme.colors.semantics.backgroundBase,
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.cookbook_simple_dialog_corner_radius))
                )
                .sizeIn(
                    maxWidth = dimensionResource(id = R.dimen.cookbook_simple_dialog_max_width)
                )
                .padding(dialogPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = titleText,
                modifier = Modifier.fillMaxWidth(),
                style = CookbookTheme.typography.headingH3,
                textAlign = TextAlign.Center)

            // A null or blank message skips both the spacer and the text, so no empty gap appears
            // above the buttons.
            if (!messageText.isNullOrBlank()) {
                Spacer(Modifier.height(CookbookSpacingRawValues.cookbookSpacing2))
                // weight with fill = false lets the message shrink when the column's height is
                // bounded, so long text scrolls while the buttons stay on screen, and short text
                // keeps its natural height.
                Text(modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .weight(1f, fill = false),
                    text = messageText,
                    textAlign = TextAlign.Center)
            }

            Spacer(Modifier.height(CookbookSpacingRawValues.cookbookSpacing6))
            CookbookButton(
                onClick = onPositiveClicked,
                modifier = Modifier.fillMaxWidth(),
                appearance = positiveButtonColors,
            ) {
                Text(text = positiveActionText)
            }
            // A blank negative label hides the second button entirely, even when onNegativeClicked
            // is supplied.
            if (!negativeActionText.isNullOrBlank()) {
                Spacer(Modifier.height(CookbookSpacingRawValues.cookbookSpacing1_5))
                CookbookButton(
                    onClick = onNegativeClicked,
                    modifier = Modifier.fillMaxWidth(),
                    appearance = negativeButtonColors,
                ) {
                    Text(text = negativeActionText)
                }
            }
        }

        // The view's parent is cast to DialogWindowProvider; if the cast fails, the safe calls
        // skip the dim change and the window keeps its default dim.
        val composeView = LocalView.current
        val dialogWindowProvider = composeView.parent as? DialogWindowProvider
        dialogWindowProvider?.window?.setDimAmount(0.8f)
    }
}

/**
 * Start and end are resolved against the layout direction, so right-to-left layouts mirror them,
 * while top ignores the inset and uses cookbookSpacing6.
 */
private val dialogPadding: PaddingValues
    @Composable get() {
        val seamless = CookbookTheme.spacing.insets.square_sm
        val layoutDirection = LocalLayoutDirection.current
        return PaddingValues(
            start = seamless.calculateStartPadding(layoutDirection),
            top = CookbookSpacingRawValues.cookbookSpacing6,
            end = seamless.calculateEndPadding(layoutDirection),
            bottom = seamless.calculateBottomPadding(),
        )
    }
