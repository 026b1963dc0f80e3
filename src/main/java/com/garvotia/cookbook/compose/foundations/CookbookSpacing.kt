/*
 * Collects the inset and stack paddings into one CookbookSpacing value and exposes it through a
 * static composition local whose default is the phone set. Insets are four-sided paddings; stacks
 * are one-sided paddings at ten levels, bottom-only for vertical gaps and end-only for horizontal
 * ones. All values come from the dp scale in CookbookSpacingRawValues. The Spacer composables read
 * the spacing from CookbookTheme and turn one stack level of each direction into an empty box of
 * that width and height.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import com.garvotia.cookbook.compose.CookbookTheme

/**
 * With no arguments this is the phone set; the tablet set below swaps in tablet insets and
 * vertical stacks but keeps the same horizontal stacks.
 */
data class CookbookSpacing(
    val insets: CookbookInsets = cookbookInsetsPhone,
    val verticalStacks: CookbookStacks = cookbookStacksPhoneVertical,
    val horizontalStacks: CookbookStacks = cookbookStacksAllHorizontal,
)

/**
 * Reads of a static local are not tracked, so providing a different CookbookSpacing recomposes
 * everything under the provider; where nothing is provided, the default gives phone spacing.
 */
val LocalCookbookSpacing =
    staticCompositionLocalOf<CookbookSpacing> {
        CookbookSpacing()
    }

/**
 * Short aliases for the levels the inset sets use; the stack sets read spacingValues directly,
 * including cookbookSpacing0, cookbookSpacing1_5 and cookbookSpacing24, which have no alias here.
 */
private val spacingValues = CookbookSpacingRawValues

private val spacing2 = spacingValues.cookbookSpacing2
private val spacing1 = spacingValues.cookbookSpacing1
private val spacing3 = spacingValues.cookbookSpacing3
private val spacing4 = spacingValues.cookbookSpacing4
private val spacing6 = spacingValues.cookbookSpacing6
private val spacing8 = spacingValues.cookbookSpacing8
private val spacing12 = spacingValues.cookbookSpacing12
private val spacing16 = spacingValues.cookbookSpacing16

/**
 * PaddingValues takes (start, top, end, bottom) in that order. For example, squish_lg is spacing6
 * start and end and spacing4 top and bottom. On phone, section_sm has the same values as squish_md.
 */
val cookbookInsetsPhone =
    CookbookInsets(
        square_xs = PaddingValues(spacing2, spacing2, spacing2, spacing2),
        square_sm = PaddingValues(spacing3, spacing3, spacing3, spacing3),
        square_md = PaddingValues(spacing4, spacing4, spacing4, spacing4),
        square_lg = PaddingValues(spacing6, spacing6, spacing6, spacing6),
        squish_xs = PaddingValues(spacing2, spacing1, spacing2, spacing1),
        squish_sm = PaddingValues(spacing3, spacing2, spacing3, spacing2),
        squish_md = PaddingValues(spacing4, spacing3, spacing4, spacing3),
        squish_lg = PaddingValues(spacing6, spacing4, spacing6, spacing4),
        section_xs = PaddingValues(spacing4, spacing2, spacing4, spacing2),
        section_sm = PaddingValues(spacing4, spacing3, spacing4, spacing3),
        section_md = PaddingValues(spacing4, spacing6, spacing4, spacing6),
        section_lg = PaddingValues(spacing4, spacing12, spacing4, spacing12),
    )

/**
 * The first eight levels match the phone insets. From section_xs on, tablet uses wider horizontal
 * padding, for example section_lg is spacing8 start and end instead of spacing4.
 */
val cookbookInsetsTablet =
    CookbookInsets(
        square_xs = PaddingValues(spacing2, spacing2, spacing2, spacing2),
        square_sm = PaddingValues(spacing3, spacing3, spacing3, spacing3),
        square_md = PaddingValues(spacing4, spacing4, spacing4, spacing4),
        square_lg = PaddingValues(spacing6, spacing6, spacing6, spacing6),
        squish_xs = PaddingValues(spacing2, spacing1, spacing2, spacing1),
        squish_sm = PaddingValues(spacing3, spacing2, spacing3, spacing2),
        squish_md = PaddingValues(spacing4, spacing3, spacing4, spacing3),
        squish_lg = PaddingValues(spacing6, spacing4, spacing6, spacing4),
        section_xs = PaddingValues(spacing8, spacing2, spacing8, spacing2),
        section_sm = PaddingValues(spacing8, spacing4, spacing8, spacing4),
        section_md = PaddingValues(spacing8, spacing8, spacing8, spacing8),
        section_lg = PaddingValues(spacing8, spacing16, spacing8, spacing16),
    )

/**
 * Every level sets only bottom, leaving top, start and end at zero; the levels run none 0dp, then
 * 4, 6, 8, 12, 16, 24, 32, 48, up to xxx_lg at 64dp.
 */
val cookbookStacksPhoneVertical =
    CookbookStacks(
        none = PaddingValues(bottom = spacingValues.cookbookSpacing0),
        xxx_sm = PaddingValues(bottom = spacingValues.cookbookSpacing1),
        xx_sm = PaddingValues(bottom = spacingValues.cookbookSpacing1_5),
        x_sm = PaddingValues(bottom = spacingValues.cookbookSpacing2),
        sm = PaddingValues(bottom = spacingValues.cookbookSpacing3),
        md = PaddingValues(bottom = spacingValues.cookbookSpacing4),
        lg = PaddingValues(bottom = spacingValues.cookbookSpacing6),
        x_lg = PaddingValues(bottom = spacingValues.cookbookSpacing8),
        xx_lg = PaddingValues(bottom = spacingValues.cookbookSpacing12),
        xxx_lg = PaddingValues(bottom = spacingValues.cookbookSpacing16),
    )

/**
 * Up to x_sm this matches phone. From sm on, each level takes the phone value of the next level up,
 * for example sm is spacing4 where phone uses spacing3, and xxx_lg goes up to spacing24.
 */
val cookbookStacksTabletVertical =
    CookbookStacks(
        none = PaddingValues(bottom = spacingValues.cookbookSpacing0),
        xxx_sm = PaddingValues(bottom = spacingValues.cookbookSpacing1),
        xx_sm = PaddingValues(bottom = spacingValues.cookbookSpacing1_5),
        x_sm = PaddingValues(bottom = spacingValues.cookbookSpacing2),
        sm = PaddingValues(bottom = spacingValues.cookbookSpacing4),
        md = PaddingValues(bottom = spacingValues.cookbookSpacing6),
        lg = PaddingValues(bottom = spacingValues.cookbookSpacing8),
        x_lg = PaddingValues(bottom = spacingValues.cookbookSpacing12),
        xx_lg = PaddingValues(bottom = spacingValues.cookbookSpacing16),
        xxx_lg = PaddingValues(bottom = spacingValues.cookbookSpacing24),
    )

/**
 * Same scale as the phone vertical stacks but on the end side only, which is the right side in
 * left-to-right layouts and the left side in right-to-left ones. Both the default spacing and the
 * tablet spacing use this one set.
 */
val cookbookStacksAllHorizontal =
    CookbookStacks(
        none = PaddingValues(end = spacingValues.cookbookSpacing0),
        xxx_sm = PaddingValues(end = spacingValues.cookbookSpacing1),
        xx_sm = PaddingValues(end = spacingValues.cookbookSpacing1_5),
        x_sm = PaddingValues(end = spacingValues.cookbookSpacing2),
        sm = PaddingValues(end = spacingValues.cookbookSpacing3),
        md = PaddingValues(end = spacingValues.cookbookSpacing4),
        lg = PaddingValues(end = spacingValues.cookbookSpacing6),
        x_lg = PaddingValues(end = spacingValues.cookbookSpacing8),
        xx_lg = PaddingValues(end = spacingValues.cookbookSpacing12),
        xxx_lg = PaddingValues(end = spacingValues.cookbookSpacing16),
    )

/**
 * Tablet insets and vertical stacks with the shared horizontal stacks; since the composition
 * local's default is the phone set, these values apply only where this object is provided.
 */
val cookbookSpacingTablet =
    CookbookSpacing(
        insets = cookbookInsetsTablet,
        verticalStacks = cookbookStacksTabletVertical,
        horizontalStacks = cookbookStacksAllHorizontal,
    )

/**
 * Spacer has no size of its own here, so its width is the end padding and its height the bottom
 * padding: with phone spacing that is a 4dp by 4dp box, and the tablet xxx_sm levels are the same.
 */
@Composable
fun SpacerXXXSmall() {
    // with() brings horizontalStacks and verticalStacks of the current spacing into scope; every
    // Spacer function below repeats this pattern with a different level.
    with(CookbookTheme.spacing) {
        // calculateRightPadding with Ltr returns the end value unchanged, since end is right in
        // left-to-right; passing it back as end keeps the gap on the end side in right-to-left
        // layouts too.
        Spacer(
            modifier =
                Modifier
                    .padding(
                        end = horizontalStacks.xxx_sm.calculateRightPadding(LayoutDirection.Ltr),
                        bottom = verticalStacks.xxx_sm.calculateBottomPadding(),
                    ),
        )
    }
}

/**
 * Phone and tablet both give a 6dp by 6dp box, since the xx_sm levels match.
 */
@Composable
fun SpacerXXSmall() {
    with(CookbookTheme.spacing) {
        Spacer(
            modifier =
                Modifier
                    .padding(
                        end = horizontalStacks.xx_sm.calculateRightPadding(LayoutDirection.Ltr),
                        bottom = verticalStacks.xx_sm.calculateBottomPadding(),
                    ),
        )
    }
}

/**
 * Phone and tablet both give an 8dp by 8dp box from the x_sm levels.
 */
@Composable
fun SpacerXSmall() {
    with(CookbookTheme.spacing) {
        Spacer(
            modifier =
                Modifier
                    .padding(
                        end = horizontalStacks.x_sm.calculateRightPadding(LayoutDirection.Ltr),
                        bottom = verticalStacks.x_sm.calculateBottomPadding(),
                    ),
        )
    }
}

/**
 * First level where the tablet set differs: phone gives 12dp by 12dp, tablet 12dp wide by 16dp
 * tall, because only the vertical stack grows.
 */
@Composable
fun SpacerSmall() {
    with(CookbookTheme.spacing) {
        Spacer(
            modifier =
                Modifier
                    .padding(
                        end = horizontalStacks.sm.calculateRightPadding(LayoutDirection.Ltr),
                        bottom = verticalStacks.sm.calculateBottomPadding(),
                    ),
        )
    }
}

/**
 * Phone gives 16dp by 16dp; tablet gives 16dp wide by 24dp tall.
 */
@Composable
fun SpacerMedium() {
    with(CookbookTheme.spacing) {
        Spacer(
            modifier =
                Modifier
                    .padding(
                        end = horizontalStacks.md.calculateRightPadding(LayoutDirection.Ltr),
                        bottom = verticalStacks.md.calculateBottomPadding(),
                    ),
        )
    }
}

/**
 * Phone gives 24dp by 24dp; tablet gives 24dp wide by 32dp tall.
 */
@Composable
fun SpacerLarge() {
    with(CookbookTheme.spacing) {
        Spacer(
            modifier =
                Modifier
                    .padding(
                        end = horizontalStacks.lg.calculateRightPadding(LayoutDirection.Ltr),
                        bottom = verticalStacks.lg.calculateBottomPadding(),
                    ),
        )
    }
}

/**
 * Phone gives 32dp by 32dp; tablet gives 32dp wide by 48dp tall.
 */
@Composable
fun SpacerXLarge() {
    with(CookbookTheme.spacing) {
        Spacer(
            modifier =
                Modifier
                    .padding(
                        end = horizontalStacks.x_lg.calculateRightPadding(LayoutDirection.Ltr),
                        bottom = verticalStacks.x_lg.calculateBottomPadding(),
                    ),
        )
    }
}

/**
 * Phone gives 48dp by 48dp; tablet gives 48dp wide by 64dp tall.
 */
@Composable
fun SpacerXXLarge() {
    with(CookbookTheme.spacing) {
        Spacer(
            modifier =
                Modifier
                    .padding(
                        end = horizontalStacks.xx_lg.calculateRightPadding(LayoutDirection.Ltr),
                        bottom = verticalStacks.xx_lg.calculateBottomPadding(),
                    ),
        )
    }
}

/**
 * Largest level: phone gives 64dp by 64dp; tablet gives 64dp wide by 96dp tall, from
 * cookbookSpacing24.
 */
@Composable
fun SpacerXXXLarge() {
    with(CookbookTheme.spacing) {
        Spacer(
            modifier =
                Modifier
                    .padding(
                        end = horizontalStacks.xxx_lg.calculateRightPadding(LayoutDirection.Ltr),
                        bottom = verticalStacks.xxx_lg.calculateBottomPadding(),
                    ),
        )
    }
}
