/*
 * Draws a full-width row with a bold title and a caret icon, and switches between an optional
 * subtitle when collapsed and caller-supplied content when expanded, animating the change. The row
 * keeps no expansion state of its own: the caller passes isExpanded, and every animation,
 * visibility choice and constraint below is chosen from that flag on each recomposition. The
 * String overload wraps its subtitle and delegates to the AnnotatedString overload. All pieces are
 * placed in one ConstraintLayout, with the caret as the anchor for the title and the title as the
 * anchor for the subtitle and content.
 */
package com.garvotia.localbookbook.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.localcookbook.R

/**
 * Sample slot content that takes only the width its text needs.
 */
internal val expandingRowItemSampleText: @Composable () -> Unit = { Text("Some sample text hidden below the fold") }

/**
 * Sample slot content that stretches to the full width the content area allows and wraps its
 * height.
 */
internal val expandingRowItemFillWidthText: @Composable () -> Unit = {
    Text(
        "Some sample text hidden below the fold",
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    )
}

/**
 * Plain-text overload for callers without styled subtitles.
 */
@Composable
fun ExpandingRowItem(
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false,
    title: String = "",
    subtitle: String? = null,
    content: @Composable () -> Unit
) {
    // A non-null subtitle becomes an unstyled AnnotatedString; a null subtitle stays null, so the
    // other overload never shows a subtitle for it.
    ExpandingRowItem(
        modifier = modifier,
        isExpanded = isExpanded,
        title = title,
        subtitle = subtitle?.let { buildAnnotatedString { append(it) } },
        content = content
    )
}

/**
 * When [isExpanded] == `true` the content appears below the title. When [isExpanded] == `false`
 * the optional subtitle is shown instead.
 */
@Composable
fun ExpandingRowItem(
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false,
    title: String = "",
    subtitle: AnnotatedString? = null,
    content: @Composable () -> Unit
) {
    // Arrow points up (-90°) when expanded and down (90°) when collapsed.
    val rotation: Float by animateFloatAsState(
        targetValue = if (isExpanded) -90f else 90f,
        animationSpec = tween(
            durationMillis = 300,
            easing = EaseInOut
        ),
        label = "Arrow Float Animation"
    )
    // The background is painted behind every child, and the height wraps whatever the constraints
    // below resolve to.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .background(CookbookTheme.colors.semantics.backgroundBase, RectangleShape)
    ) {
        // All five references must exist before any constrainAs block runs, because the click area
        // links to hiddenContent and the title links to arrow, which are declared later or earlier
        // in any order.
        val (textTitle, subtitleRef, arrow, hiddenContent, clickArea) = createRefs()

        Image(
            modifier = Modifier
                .testTag("arrow")
                .rotate(rotation)
                .constrainAs(arrow) {
                    // The caret is the fixed anchor at the top end; the title and, through it, the
                    // subtitle and content are all positioned relative to it.
                    top.linkTo(parent.top, margin = CookbookSpacingRawValues.cookbookSpacing4)
                    end.linkTo(parent.end, margin = CookbookSpacingRawValues.cookbookSpacing4)
                },
            painter = painterResource(id = R.drawable.cookbook_icon_caret_right),
            contentDescription = "arrow",
            colorFilter = ColorFilter.tint(CookbookTheme.colors.text.normal.secondary)
        )

        // [Constraint] Title gets a Start and End based on the continuous footprint of title text, Arrow Drawable, and parent
        Text(
            modifier = Modifier
                .testTag("titleText")
                .constrainAs(textTitle) {
                    // Linking both top and bottom to the caret centers the title vertically on the
                    // icon's height.
                    top.linkTo(arrow.top)
                    bottom.linkTo(arrow.bottom)
                    start.linkTo(parent.start, margin = CookbookSpacingRawValues.cookbookSpacing4)
                    end.linkTo(arrow.start, margin = CookbookSpacingRawValues.cookbookSpacing3)
                    // fillToConstraints makes the title span exactly from the start inset to
                    // spacing3 before the caret, so a long title wraps instead of running under
                    // the icon.
                    width = Dimension.fillToConstraints
                },
            text = title,
            style = CookbookTheme.typography.copyBody,
            color = CookbookTheme.colors.text.normal.primary,
            fontWeight = FontWeight.Bold
        )

        // [Constraint] Subtitle is constrained under the Title text ref
        AnimatedVisibility(
            visible = subtitle != null && !isExpanded,
            modifier = Modifier
                .constrainAs(subtitleRef) {
                    // Visible only when a subtitle exists and the row is collapsed; for example
                    // subtitle "Subtitle" with isExpanded false fades in, and switching isExpanded
                    // to true fades it out.
                    top.linkTo(textTitle.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
                    start.linkTo(textTitle.start)
                    // Sharing the title's start and end keeps the subtitle aligned with the
                    // title's text column.
                    bottom.linkTo(parent.bottom, margin = CookbookSpacingRawValues.cookbookSpacing4)
                    end.linkTo(textTitle.end)
                    width = Dimension.fillToConstraints
                },
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The subtitle may already be null while the exit animation is still running, so an
            // empty string stands in for it then.
            Text(
                modifier = Modifier.testTag("subtitleText"),
                text = subtitle ?: AnnotatedString(""),
                style = CookbookTheme.typography.copyBody,
                color = CookbookTheme.colors.text.normal.secondary
            )
        }

        // [Sizing] Clickable Area element is inflated to the size of its constraints
        // [Constraint] Clickable Area anchors the bottom to either the parent or the Content Element depending on the expanded value.
        Box(
            modifier = Modifier
                .testTag("expandingClickArea")
                .constrainAs(clickArea) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Expanded, the area stops at the top of the content, so it covers the title
                    // row but not the content; collapsed, it reaches the parent bottom and also
                    // covers the subtitle.
                    if (isExpanded) {
                        bottom.linkTo(hiddenContent.top)
                    } else {
                        bottom.linkTo(parent.bottom)
                    }
                    width = Dimension.fillToConstraints
                    // Both dimensions fill the constraints, so the empty Box has no size of its
                    // own and takes all of it from these links.
                    height = Dimension.fillToConstraints
                },
            contentAlignment = Alignment.TopStart
        ) {}

        // Expansion grows the content downward while fading it in, and collapse shrinks it upward
        // while fading it out.
        AnimatedVisibility(
            modifier = Modifier.constrainAs(hiddenContent) {
                // No margin here, so the content starts directly under the title; only the sides
                // and bottom get the spacing4 inset.
                top.linkTo(textTitle.bottom)
                bottom.linkTo(parent.bottom, margin = CookbookSpacingRawValues.cookbookSpacing4)
                start.linkTo(parent.start, margin = CookbookSpacingRawValues.cookbookSpacing4)
                // With no width dimension set, the content keeps its own width and is centered
                // between the two insets, which is why a sample filling its width exists.
                end.linkTo(parent.end, margin = CookbookSpacingRawValues.cookbookSpacing4)
            },
            visible = isExpanded,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            // The wrapper carries the test tag, so tests can find the content whatever the caller
            // passes.
            Box(
                modifier = Modifier
                    .testTag("expandableContent"),
                contentAlignment = Alignment.TopStart
            ) { content.invoke() }
        }
    }
}

/**
 * Collapsed preview, where the subtitle shows and the caret points down.
 */
@Preview(showBackground = false)
@Composable
fun previewCollapsed() {
    ExpandingRowItem(
        isExpanded = false,
        title = "Title",
        subtitle = "Subtitle"
    ) {}
}

/**
 * Expanded preview; the empty content lambda and the hidden subtitle leave only the title row with
 * the caret pointing up.
 */
@Preview(showBackground = false)
@Composable
fun previewExpanded() {
    ExpandingRowItem(
        isExpanded = true,
        title = "Title",
        subtitle = "Subtitle"
    ) {}
}
