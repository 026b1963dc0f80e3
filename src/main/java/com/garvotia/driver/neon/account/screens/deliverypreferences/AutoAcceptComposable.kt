/*
 * Renders the auto-accept delivery preference as an expanding row whose wording follows
 * isAutoAcceptEnabled. AutoAcceptState flows in, and user actions flow out through
 * AutoAcceptClickListener: tapping the row calls autoAcceptRowClicked, and flipping the switch
 * calls autoAcceptToggleUpdated with the new value. The composable keeps no state of its own, so
 * the expansion and the switch position change only when the caller passes a new state. The
 * expanded content is a ConstraintLayout with the description beside the switch, followed by a
 * subtitle and bullet lines. Four previews cover every combination of the two flags.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.boldSubString
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.compose.ExpandingRowItem

/**
 * Lint is suppressed because the clickable below builds a new MutableInteractionSource on each
 * composition instead of remembering one.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun AutoAcceptComposable(
    state: AutoAcceptState,
    listener: AutoAcceptClickListener
) {
    // The same resolved string is inserted into the template and then given to boldSubString, so
    // the substring it searches for is present in the formatted text.
    val optedText = stringResource(
        id = if (state.isAutoAcceptEnabled) R.string.opted_in else R.string.opted_out
    )

    // Two format arguments are filled in from the one flag. For example, when enabled, opted_in
    // and opted_in_linkage are used; when disabled, opted_out and opted_out_linkage.
    val description: AnnotatedString = stringResource(
        id = R.string.auto_accept_switch_description,
        optedText,
        stringResource(
            id = if (state.isAutoAcceptEnabled)
                R.string.opted_in_linkage else R.string.opted_out_linkage
        ),
    ).boldSubString(optedText)

    // This follows the same pattern for the collapsed subtitle: for example, auto_accept_on is
    // inserted into the banner title and then passed to boldSubString.
    val availabilityText = stringResource(
        id = if (state.isAutoAcceptEnabled) R.string.auto_accept_on else R.string.auto_accept_off
    )
    val bannerTitle: AnnotatedString = stringResource(
        id = R.string.auto_accept_availability_screen_banner_title,
        availabilityText
    ).boldSubString(availabilityText)

    // indication is null, so pressing the row shows no visual feedback; the tap only reaches the
    // listener.
    ExpandingRowItem(
        isExpanded = state.isExpanded,
        modifier = Modifier.clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
            onClick = {
                listener.autoAcceptRowClicked()
            }
        ),
        title = stringResource(
            id = R.string.auto_accept_preference_title
        ),
        subtitle = bannerTitle
    ) {
        ConstraintLayout(
            modifier = Modifier
                .testTag("expandedContent")
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(CookbookSpacingRawValues.cookbookSpacing4)
        ) {
            // The refs are matched to these names by position, so reordering the names would swap
            // which composable each constraint block targets.
            val (descriptionText, toggle, descriptionSubtitle, bullet2text, bullet3, bullet3text) = createRefs()

            Text(
                text = description,
                modifier = Modifier.constrainAs(descriptionText) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // With fillToConstraints, the description spans from the parent's start to 2
                    // spacing units before the switch, so long text wraps instead of running under
                    // the toggle.
                    end.linkTo(toggle.start, margin = CookbookSpacingRawValues.cookbookSpacing2)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
            )
            // The switch is controlled, so it redraws as checked only after the caller updates
            // state.isAutoAcceptEnabled.
            Switch(
                checked = state.isAutoAcceptEnabled,
                onCheckedChange = { listener.autoAcceptToggleUpdated(it) },
                modifier = Modifier.constrainAs(toggle) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
            )
            // The constraint set is remembered with descriptionText as its key, so the same object
            // is reused across recompositions.
            Text(
                text = stringResource(id = R.string.auto_accept_description_subtitle),
                modifier = Modifier.constrainAs(descriptionSubtitle, remember(descriptionText) { DescriptionHeaderConstraints(descriptionText) })
            )
            Text(
                text = stringResource(id = R.string.auto_accept_bullet_2),
                modifier = Modifier.constrainAs(bullet2text) {
                    // This text starts after the bullet3 glyph and fills the space to the parent's
                    // end, so it wraps beside the bullet.
                    top.linkTo(descriptionSubtitle.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
                    start.linkTo(bullet3.end, margin = CookbookSpacingRawValues.cookbookSpacing2)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
            )
            Text(
                text = "\u2022",
                // Centred vertically on bullet3text's full height.
                modifier = Modifier.constrainAs(bullet3, remember(bullet3text, descriptionSubtitle) { Bullet2Constraints(bullet3text, descriptionSubtitle) })
            )
            Text(
                text = stringResource(id = R.string.auto_accept_bullet_3),
                // Chained below bullet2text, so the bullets stack in source order under the subtitle.
                modifier = Modifier.constrainAs(bullet3text, remember(bullet2text, bullet3) { Bullet2AfterBullet1Constraints(bullet2text, bullet3) })
            )
        }
    }
}

/**
 * These previews are excluded from the coverage report and use no-op listeners; each one fixes a
 * single isExpanded/isAutoAcceptEnabled pair.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewAutoAcceptDisabledCollapsed() {
    AutoAcceptComposable(
        state = AutoAcceptState(isExpanded = false, isAutoAcceptEnabled = false),
        listener = object : AutoAcceptClickListener {
            override fun autoAcceptRowClicked() {}
            override fun autoAcceptToggleUpdated(enabled: Boolean) {}
        }
    )
}

/**
 * With isExpanded true and the flag off, the layout shows the opted-out and auto_accept_off
 * wording.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewAutoAcceptDisabledExpanded() {
    AutoAcceptComposable(
        state = AutoAcceptState(isExpanded = true, isAutoAcceptEnabled = false),
        listener = object : AutoAcceptClickListener {
            override fun autoAcceptRowClicked() {}
            override fun autoAcceptToggleUpdated(enabled: Boolean) {}
        }
    )
}

/**
 * With the row collapsed and the flag on, only the title and the auto_accept_on subtitle are
 * visible.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewAutoAcceptEnabledCollapsed() {
    AutoAcceptComposable(
        state = AutoAcceptState(isExpanded = false, isAutoAcceptEnabled = true),
        listener = object : AutoAcceptClickListener {
            override fun autoAcceptRowClicked() {}
            override fun autoAcceptToggleUpdated(enabled: Boolean) {}
        }
    )
}

/**
 * This is the only preview that shows the switch checked inside the expanded content.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewAutoAcceptEnabledExpanded() {
    AutoAcceptComposable(
        state = AutoAcceptState(isExpanded = true, isAutoAcceptEnabled = true),
        listener = object : AutoAcceptClickListener {
            override fun autoAcceptRowClicked() {}
            override fun autoAcceptToggleUpdated(enabled: Boolean) {}
        }
    )
}
