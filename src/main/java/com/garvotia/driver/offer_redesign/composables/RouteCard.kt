/*
 * Renders an offer's route as a collapsible card: a centred header, then one row per task with a
 * pickup or drop-off icon, a dashed connector to the next task, and the task's address, time,
 * bundle icons, tags and, when expanded, instructions. RouteCard passes the card's current
 * expanded flag down through AddTaskData to AddAddressTimeNotes. It also passes whether each task
 * is last, which controls the connector and the bottom spacing. The state's isStylingEnabled flag
 * picks between two sets of heading styles, and onExpand fires whenever the card turns expanded.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.iconSize
import com.garvotia.cookbook.compose.foundations.toDp
import com.garvotia.data.entities.Task
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.offer_redesign.OfferState
import com.garvotia.localbookbook.compose.CookbookCard

/**
 * Builds the text column beside a task's icon. Bottom spacing is placed so that non-last tasks
 * keep a cookbookSpacing12 gap either way: when collapsed it is this column's padding, and when
 * expanded it moves onto the instructions text. The last task gets zero in both states.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddAddressTimeNotes(
    task: OfferState.TaskData,
    index: Int,
    isLast: Boolean,
    isExpanded: Boolean,
    isStylingEnabled: Boolean
) {
    // Example: a collapsed middle task gets 12 here; expanded, it gets 0 here and 12 below the
    // instructions; the last task gets 0 in both places.
    Column(
        modifier = Modifier.padding(bottom = if (isExpanded || isLast) CookbookSpacingRawValues.cookbookSpacing0 else CookbookSpacingRawValues.cookbookSpacing12),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
        horizontalAlignment = Alignment.Start
    ) {
        // Address
        Text(
            text = task.address,
            modifier = Modifier
                .padding(top = CookbookSpacingRawValues.cookbookSpacing1)
                .testTag("address_$index"),
            style = if (isStylingEnabled) CookbookTheme.typography.headingH6 else CookbookTheme.typography.headingLarge,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
            verticalAlignment = Alignment.Top
        ) {
            // The bundle icon row is emitted only when there are icons, because an empty child
            // would still take a spacedBy gap before the time.
            if (task.bundleIcons.isNotEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing1),
                    verticalAlignment = Alignment.Top
                ) {
                    task.bundleIcons.forEach { iconRes ->
                        Image(
                            painter = painterResource(id = iconRes),
                            contentDescription = ""
                        )
                    }
                }
            }

            // Time
            Text(
                text = task.time,
                modifier = Modifier.testTag("time_$index"),
                color = CookbookTheme.colors.text.normal.primary,
                style = if (isStylingEnabled) CookbookTheme.typography.headingH6 else CookbookTheme.typography.headingH4,
            )
        }

        // tags
        if (task.tags.isNotEmpty()) {
            // FlowRow wraps tags onto extra lines when they overflow the width, with the same
            // spacing between rows as between tags.
            FlowRow(
                modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing2),
                horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
                verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2)
            ) {
                // Whether each tag shows its text follows the expanded flag, so collapsed cards
                // pass showText as false.
                task.tags.forEach { tag ->
                    SquareTag(
                        meta = tag,
                        showText = isExpanded,
                    )
                }
            }
        }

        // Task Instructions
        if (isExpanded) {
            // The label and the instructions below it appear only while expanded.
            Text(
                stringResource(R.string.offer_details_task_instructions),
                modifier = Modifier.testTag("instructionsLabel_$index"),
                color = CookbookTheme.colors.text.normal.primary,
                style = if (isStylingEnabled) CookbookTheme.typography.headingH6 else CookbookTheme.typography.headingH4,
            )
            // A null instructions value falls back to a generic string resource, so the section is
            // never blank.
            Text(
                text = task.instructions ?: stringResource(R.string.offer_details_fallback_instructions),
                modifier = Modifier
                    .padding(bottom = if (isLast) CookbookSpacingRawValues.cookbookSpacing0 else CookbookSpacingRawValues.cookbookSpacing12)
                    .testTag("instructions_$index"),
                style = CookbookTheme.typography.copyBody
            )
        }
    }
}

/**
 * Lays out one task as an icon column and a text column. The row's height is set to the taller
 * child's max intrinsic height, which gives the connector's fillMaxHeight a bounded height. The
 * dashed line therefore stretches exactly as tall as the text column.
 */
@Composable
fun AddTaskData(
    task: OfferState.TaskData,
    index: Int,
    isLast: Boolean,
    isExpanded: Boolean,
    isStylingEnabled: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.padding(end = CookbookSpacingRawValues.cookbookSpacing4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ){
            // Only PICKUP tasks get the fork-and-knife icon; every other task type falls to the
            // home icon.
            if (task.type == Task.TaskType.PICKUP) {
                val imageDrawableId = R.drawable.fork_knife_blue_shadow
                Image(
                    painter = painterResource(id = imageDrawableId),
                    contentDescription = "pick up icon",
                    modifier = Modifier
                        .requiredSize(32.dp)
                        .testTag("pick up icon"),
                )
            } else {
                val imageDrawableId = R.drawable.brand_home_blue_shadow
                Image(
                    painter = painterResource(id = imageDrawableId),
                    contentDescription = "drop-off-icon",
                    modifier = Modifier
                        .requiredSize(32.dp)
                        .testTag("drop off icon"),
                )
            }
            // Dashes are 10 px drawn, then 10 px gap, repeating along the line.
            val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f))
            // The colour is read during composition and captured by the draw lambda below.
            val lineColor = CookbookTheme.colors.text.normal.secondary
            // Dashed line down to the next task, except after the last one
            if (!isLast) {
                // The connector is a 3 dp wide box. The line runs along its left edge (x = 0) from
                // the top to the full measured height, filling the space under the icon.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(3.dp)
                        .drawBehind {
                            drawLine(
                                color = lineColor,
                                start = Offset(0f, 0f),
                                end = Offset(0f, size.height),
                                pathEffect = pathEffect
                            )
                        }
                        .testTag("route line from ${task.type.name}")
                )
            }
        }
        // Receives the same index and flags so its test tags and spacing match this row.
        AddAddressTimeNotes(task, index, isLast, isExpanded, isStylingEnabled)
    }
}

/**
 * Preview showing the collapsed card with built-in test data; the annotation keeps it out of the
 * coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewOfferRoute() {
    RouteCard(state = OfferState.OfferRoute.buildTestData(), isExpanded = false)
}

/**
 * Same preview data as above, starting expanded, so instructions and tag text are visible.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewOfferRouteExpanded() {
    RouteCard(state = OfferState.OfferRoute.buildTestData(), isExpanded = true)
}

/**
 * The isExpanded parameter only seeds CookbookCard's initial state. Inside the content lambda, the
 * same name refers to the card's live expanded value, which shadows the parameter.
 */
@Composable
fun RouteCard(
    modifier: Modifier = Modifier,
    state: OfferState.OfferRoute,
    isExpanded: Boolean = false,
    onExpand: () -> Unit = {}
) {
    CookbookCard(
        modifier = modifier,
        initiallyExpanded = isExpanded
    ) { isExpanded ->
        val maxIndex = state.tasks.size - 1
        // Route section
        RouteHeader()
        // Separates the header from the first task row.
        Spacer(modifier = Modifier.height(CookbookSpacingRawValues.cookbookSpacing4))
        state.tasks.forEachIndexed { index, task ->
            AddTaskData(
                task = task,
                index = index,
                isLast = index == maxIndex,
                isExpanded = isExpanded,
                isStylingEnabled = state.isStylingEnabled
            )
        }
        // The effect restarts whenever the expanded value changes but calls onExpand only when it
        // is true. This includes the first composition when the card starts expanded.
        LaunchedEffect(isExpanded) {
            if (isExpanded) { onExpand() }
        }
    }
}

@Composable
fun RouteHeader(modifier: Modifier = Modifier) {
    // Centres the arrow icon and the route label as one group across the full card width.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Route icon
        Box(
            modifier = Modifier.padding(end = CookbookSpacingRawValues.cookbookSpacing1_5),
            contentAlignment = Alignment.Center
        ) {
            // The icon size comes from the ambient LocalTextStyle converted to dp, not from the
            // headingH4 style of the label next to it.
            Icon(
                painter = painterResource(id = R.drawable.offer_route_arrow_right),
                contentDescription = "offer route arrow",
                modifier = Modifier.requiredSize(
                    LocalTextStyle.current.iconSize.toDp().dp
                )
            )
        }
        // The label's style is fixed and ignores isStylingEnabled, unlike the task texts.
        Text(
            text = stringResource(R.string.offer_details_route_label),
            style = CookbookTheme.typography.headingH4,
        )
    }
}
