/*
 * Builds a bottom sheet that offers two capture modes, automatic and manual, for a document or a
 * selfie. The public composable uses isSelfieMode to pick the subtitle strings and renders two
 * tappable rows through the private ItemRow. On a tap it reports the choice to the listener with a
 * boolean and the unchanged docType, then calls dismissScreen. ItemRow uses ConstraintLayout to
 * place the title and subtitle to the left of a chevron.
 */
package com.garvotia.driver.onboarding.screens.idverification.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.Image
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.bottomSheet
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerXXXLarge
import com.garvotia.driver.R
import com.garvotia.localbookbook.ThemedCompose
import com.garvotia.localbookbook.compose.GrippyHeader

@Composable
fun MiTekCaptureModeBottomSheetScreen(
    captureModeListener: MiTekCaptureModeBottomSheetDialogFragment.MiTekCaptureModeListener,
    isSelfieMode: Boolean,
    docType: String,
    dismissScreen: () -> Unit,
) {
    ThemedCompose {
        val containerModifier = Modifier
            .background(
                color = CookbookTheme.colors.backgrounds.content.normal,
                shape = CookbookTheme.shapes.bottomSheet,
            )
            .fillMaxWidth()
        // The context is read once per composition and used for the getString calls below, while
        // the heading uses stringResource.
        val context = LocalContext.current
        Column(
            modifier = containerModifier,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            GrippyHeader(modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing4))
            Text(
                text = stringResource(id = R.string.fragment_onboarding_ways_to_scan),
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing4),
                style = CookbookTheme.typography.headingH4
            )
            // Only the subtitles depend on the mode. With isSelfieMode true, both rows show the
            // selfie subtitles, but the Automatic and Manual titles stay the same.
            val autoSubtitle = (
                if (isSelfieMode) {
                    context.getString(R.string.fragment_onboarding_automatic_selfie_subtitle)
                } else {
                    context.getString(R.string.fragment_onboarding_automatic_subtitle)
                }
            )
            val manualSubtitle = (
                if (isSelfieMode) {
                    context.getString(R.string.fragment_onboarding_manual_selfie_subtitle)
                } else {
                    context.getString(R.string.fragment_onboarding_manual_subtitle)
                }
            )
            // Padding comes before clickable, so the top spacing above this row is outside the
            // tappable area.
            ItemRow(
                modifier = Modifier
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing4)
                    .clickable {
                        // The listener is called before the sheet is dismissed, so the choice is
                        // delivered while the sheet is still shown. The automatic row passes
                        // false.
                        captureModeListener.captureModeSelected(false, docType)
                        dismissScreen.invoke()
                    },
                title = context.getString(R.string.fragment_onboarding_automatic),
                subtitle = autoSubtitle
            )
            Divider()
            ItemRow(
                modifier = Modifier
                    .clickable {
                        // The manual row passes true with the same docType, which is the only
                        // difference from the automatic row's callback.
                        captureModeListener.captureModeSelected(true, docType)
                        dismissScreen.invoke()
                    },
                title = context.getString(R.string.fragment_onboarding_manual),
                subtitle = manualSubtitle
            )
            Divider()
            SpacerXXXLarge()
        }
    }
}

@Composable
private fun ItemRow(
    modifier: Modifier,
    title: String,
    subtitle: String
) {
    // The caller's modifier is applied first, so the clickable area includes the full width and
    // the inner spacing4 padding added here.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing4)
    ) {
        val (titleText, subtitleText, chevron) = createRefs()
        Text(
            text = title,
            modifier = Modifier.constrainAs(titleText) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                // Both the start and end edges are linked and the width is wrapContent, so a short
                // title is positioned by ConstraintLayout's default bias between the parent start
                // and the chevron, with a spacing2 gap before the chevron.
                end.linkTo(chevron.start, margin = CookbookSpacingRawValues.cookbookSpacing2)
                width = Dimension.wrapContent
            },
            style = CookbookTheme.typography.copyBody,
        )
        Text(
            text = subtitle,
            modifier = Modifier.constrainAs(subtitleText) {
                start.linkTo(parent.start)
                // The subtitle hangs below the title with a spacing2 gap, so the row's height
                // comes from the two texts stacked together.
                top.linkTo(titleText.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
                end.linkTo(chevron.start, margin = CookbookSpacingRawValues.cookbookSpacing2)
                width = Dimension.wrapContent
            },
            style = CookbookTheme.typography.copyBody,
        )
        Image(
            painter = painterResource(id = R.drawable.ic_chevron),
            contentDescription = null,
            modifier = Modifier.constrainAs(chevron) {
                end.linkTo(parent.end)
                // Linking the chevron to both top and bottom centres it vertically across the full
                // height of the two text lines.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        )
    }
}
