/*
 * Two composables wrap design-system buttons so that, while loading, the button is disabled and
 * its label is replaced by a circular spinner. Each builds a full-width, padded, centred Row as
 * the button's content. When enabled is false, the row is given a clickable with no indication
 * that forwards taps to innerClick, so callers can still react to taps on a disabled button. The
 * second variant also takes a progress fraction and fill colour for a progress button, and two
 * previews render it idle and loading.
 */
package com.garvotia.driver.views.compose

import android.annotation.SuppressLint
import com.garvotia.cookbook.compose.components.primaryAppearance
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonAppearance
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.helpers.conditional
import com.garvotia.localbookbook.compose.CookbookProgressButton
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.localbookbook.compose.colors.local

/**
 * Wraps the local button; its label is swapped for a spinner whose colour depends on the
 * appearance.
 */
@Composable
fun CookbookButtonWithLoading(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: ButtonSize = CookbookButtonDefaults.defaultSize,
    appearance: ButtonAppearance = ButtonFlavor.Interactive.primaryAppearance,
    loading: Boolean,
    onClick: () -> Unit,
    innerClick: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit
) {
    // Remembered so the row's clickable keeps one interaction source across recompositions instead
    // of getting a new one on each pass.
    val interactionSource = remember { MutableInteractionSource() }
    // The inner button gets enabled && !loading, so enabled true with loading true passes false.
    // The row's clickable is keyed only on !enabled, so in that case no row clickable is added
    // either.
    LocalCookbookButton(
        onClick = { onClick() },
        buttonIdentifier = "TODO",
        modifier = modifier,
        size = size,
        appearance = appearance,
        enabled = enabled && !loading,
        content = {
            // While the button is disabled, taps on the row go to innerClick instead.
            val rowModifier = Modifier.fillMaxWidth().conditional(condition = !enabled) {
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClickLabel = null,
                    role = null,
                    onClick = { innerClick?.invoke() }
                )
            }.padding(all = CookbookSpacingRawValues.cookbookSpacing2)
            Row(
                modifier = rowModifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                if (loading) {
                    // Appearances are compared with ==. Only one equal to the interactive primary
                    // appearance gets the inverted primary text colour; any other appearance gets
                    // the interactive call-to-action colour.
                    val isPrimaryAppearance = appearance == ButtonFlavor.Interactive.primaryAppearance
                    val loadingIconColor = if (isPrimaryAppearance) {
                        CookbookTheme.colors.text.inverted.primary
                    } else {
                        CookbookTheme.colors.cta.interactive
                    }
                    // The test tag lets UI tests find the spinner. Because content() sits in the
                    // else branch, the caller's label is not composed at all while loading.
                    CircularProgressIndicator(
                        modifier = Modifier.testTag("buttonLoadingIndicator"),
                        color = loadingIconColor
                    )
                } else {
                    content()
                }
            }
        }
    )
}

/**
 * Same structure as the button above, but it forwards progress (default 0F) and progressFill to a
 * progress button. The spinner colour comes from the appearance's disabled content colour rather
 * than from a primary-appearance check.
 */
@Composable
fun CookbookProgressButtonWithLoading(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: ButtonSize = CookbookButtonDefaults.defaultSize,
    appearance: ButtonAppearance = ButtonFlavor.Interactive.primaryAppearance,
    progressFill: Color = CookbookTheme.colors.local.progressFill,
    loading: Boolean,
    progress: Float = 0F,
    onClick: () -> Unit,
    innerClick: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    CookbookProgressButton(
        onClick = { onClick() },
        modifier = modifier,
        size = size,
        appearance = appearance,
        enabled = enabled && !loading,
        progress = progress,
        progressColor = progressFill,
        content = {
            // While the button is disabled, taps on the row go to innerClick instead.
            val rowModifier = Modifier.fillMaxWidth().conditional(condition = !enabled) {
                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClickLabel = null,
                    role = null,
                    onClick = { innerClick?.invoke() }
                )
            }.padding(all = CookbookSpacingRawValues.cookbookSpacing2)
            Row(
                modifier = rowModifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                if (loading) {
                    // contentColor is asked for with enabled = false, which matches the button's
                    // state, since loading always passes enabled false to the button.
                    CircularProgressIndicator(
                        modifier = Modifier.testTag("buttonLoadingIndicator"),
                        color = appearance.contentColor(enabled = false).value
                    )
                } else {
                    content()
                }
            }
        }
    )
}

/**
 * The lint rule is suppressed because preview functions here use lower-case names, which the
 * Composable naming check would flag. This preview shows the idle state at 20% progress with
 * default enabled and appearance.
 */
@SuppressLint("ComposableNaming")
@Preview(showBackground = true)
@Composable
fun previewCookbookProgressButtonWithLoading() {
    CookbookProgressButtonWithLoading(
        modifier = Modifier.fillMaxWidth(),
        loading = false,
        progress = .2f,
        onClick = {},
        content = { Text(text = "Progress Button") }
    )
}

@SuppressLint("ComposableNaming")
@Preview(showBackground = true)
@Composable
fun previewCookbookProgressButtonWithLoading_isLoading() {
    // This preview sets loading to true at 50% progress, so it shows the bar half filled with the
    // spinner in place of the text label.
    CookbookProgressButtonWithLoading(
        modifier = Modifier.fillMaxWidth(),
        loading = true,
        progress = .5f,
        onClick = {},
        content = { Text(text = "Progress Button") }
    )
}
