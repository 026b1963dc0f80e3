/*
 * Draws one step of a step list as a bordered card: a header row with the title, a step icon with
 * an optional completed badge, and a rotating chevron, with the caller's content below while the
 * step is expanded. The composable keeps no expand state of its own. Clicking the header publishes
 * the toggle intent that getToggleIntent picks for the step type, and the new state returns
 * through stepData, which restarts the rotation effect. On expansion, getStepIndex turns the step
 * type into a GotOrderSection ordinal, which scrolls the shared LazyListState to that step.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.conditional
import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepState
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepType
import com.garvotia.mvi.view.ComposeIntentListener
import kotlinx.coroutines.launch

/**
 * expandedContent runs with ColumnScope as its receiver because it is placed inside the card's
 * Column, below the header, which is spaced by cookbookSpacing4.
 */
@Composable
fun GotOrderStep(
    modifier: Modifier = Modifier,
    stepData: GotOrderStepData,
    listState: LazyListState,
    listener: ComposeIntentListener<GotOrderIntent>,
    expandedContent: @Composable ColumnScope.() -> Unit
) {
    val stepState = stepData.stepState
    val stepType = stepData.stepType

    // The chevron's rotate modifier reads this state value, so each frame of the animation
    // recomposes it. It starts at 0f, so a step first composed as EXPANDED still animates from 0
    // to 180.
    var currentRotation by remember { mutableStateOf(0f) }
    // remember keeps a single Animatable across recompositions. A new target set by a restarted
    // effect therefore continues from the current angle instead of jumping.
    val rotation = remember { Animatable(currentRotation) }
    // The animation's frame block is not a suspend context, so this composition-bound scope is
    // needed to call the suspending scrollToItem from it.
    val coroutineScope = rememberCoroutineScope()

    // Rotates the chevron; an expanded step is also scrolled into view
    LaunchedEffect(key1 = stepState) {
        // The effect is keyed on stepState, so it restarts only when the state changes, and that
        // cancels any animation still running from the previous state.
        if (stepState == GotOrderStepState.EXPANDED) {
            rotation.animateTo(
                targetValue = 180f,
                animationSpec = tween(durationMillis = 150, easing = LinearOutSlowInEasing)
            ) {
                // This block runs on every animation frame, so a scroll to the step's index is
                // launched on each frame of the 150 ms animation while the content expands.
                currentRotation = value
                coroutineScope.launch {
                    listState.scrollToItem(getStepIndex(stepType))
                }
            }
        } else {
            // Collapsing only turns the chevron back to 0f and does not move the list.
            rotation.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 150, easing = LinearOutSlowInEasing)
            ) {
                currentRotation = value
            }
        }
    }

    CookbookCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing4)
            .border(
                width = 1.dp,
                color = CookbookTheme.colors.semantics.lineMedium,
                shape = CookbookTheme.shapes.roundedMedium
            ),
        elevation = CookbookDimensions.dimension_3,
        content = {
            Column(
                modifier = Modifier
                    .padding(CookbookSpacingRawValues.cookbookSpacing4),
                verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
                horizontalAlignment = Alignment.Start
            ) {
                // This is null only for GOT_ORDER.
                val toggleIntent = stepType.getToggleIntent()
                // The header is clickable only for steps that are not completed and have a toggle
                // intent. This check is what makes the non-null assertion in the click handler
                // hold.
                val enableClick = stepState != GotOrderStepState.COMPLETED && toggleIntent != null
                val headerModifier = Modifier
                    .testTag("stepContainer")
                    .fillMaxWidth()
                    .conditional(enableClick) {
                        Modifier.clickable { listener.publishIntent(toggleIntent!!) }
                    }

                ConstraintLayout (
                    modifier = headerModifier
                ) {
                    val (header, icon, completeIcon, chevron) = createRefs()

                    Text(
                        text = stepData.stepHeaderText,
                        style = if (stepState == GotOrderStepState.EXPANDED) {
                            CookbookTheme.typography.headingH1
                        } else {
                            CookbookTheme.typography.headingH4
                        },
                        modifier = Modifier
                            .testTag("stepHeaderText")
                            .constrainAs(header) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                // The header stops at the step icon where one is drawn (collapsed or
                                // completed). An expanded or hidden step shows none, so it stops at
                                // the chevron.
                                end.linkTo(if (stepState == GotOrderStepState.COLLAPSED || stepState == GotOrderStepState.COMPLETED) icon.start else chevron.start, CookbookSpacingRawValues.cookbookSpacing2)
                                // fillToConstraints sizes the text to the span between the parent
                                // start and its end link, so a long title wraps instead of running
                                // under the icon or chevron.
                                width = Dimension.fillToConstraints
                            }
                    )


                    // The step icon appears only while collapsed or completed. It is hidden while
                    // expanded or hidden.
                    if (stepState == GotOrderStepState.COLLAPSED || stepState == GotOrderStepState.COMPLETED) {
                        Image(
                            painter = painterResource(id = stepData.stepIconRes),
                            contentDescription = null,
                            modifier = Modifier
                                .testTag("stepIcon")
                                .size(40.dp)
                                .constrainAs(icon) {
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                    // A completed step draws no chevron, so its icon is pinned to
                                    // the parent end. A collapsed step's icon sits left of the
                                    // chevron, with a cookbookSpacing2 gap.
                                    end.linkTo(if (stepState == GotOrderStepState.COMPLETED) parent.end else chevron.start, CookbookSpacingRawValues.cookbookSpacing2)
                                }
                        )
                        if (stepState == GotOrderStepState.COMPLETED) {
                            Image(
                                painter = painterResource(id = R.drawable.delivery_step_success),
                                contentDescription = null,
                                modifier = Modifier
                                    .testTag("stepCompleteIcon")
                                    .constrainAs(completeIcon) {
                                        // The badge is aligned to the icon's bottom-end corner,
                                        // then shifted 8dp right and down so it overhangs that
                                        // corner. absoluteOffset ignores right-to-left layout
                                        // direction.
                                        end.linkTo(icon.end)
                                        bottom.linkTo(icon.bottom)
                                    }
                                    .absoluteOffset(x = 8.dp, y = 8.dp),
                            )
                        }
                    }

                    // Completed steps drop the chevron, which matches their header not being
                    // clickable.
                    if (stepState != GotOrderStepState.COMPLETED) {
                        Image(
                            painter = painterResource(id = R.drawable.caret_down),
                            contentDescription = null,
                            modifier = Modifier
                                .testTag("stepChevron")
                                .constrainAs(chevron) {
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                    end.linkTo(parent.end)
                                }
                                .rotate(currentRotation)
                        )
                    }
                }

                // Expanded content fades and expands in, and out again, with AnimatedVisibility's
                // default transitions rather than switching abruptly.
                AnimatedVisibility(visible = stepData.stepState == GotOrderStepState.EXPANDED) {
                    expandedContent()
                }
            }
        }
    )
}

/**
 * The when has no else branch, so a new step type will not compile until it is given a branch
 * here. Returning null, as for GOT_ORDER, makes that step's header never clickable.
 */
private fun GotOrderStepType.getToggleIntent() = when (this) {
    GotOrderStepType.ORDER_SUMMARY -> GotOrderIntent.ToggleOrderSummaryIntent
    GotOrderStepType.PLACE_ORDER -> GotOrderIntent.TogglePlaceOrderIntent
    GotOrderStepType.PAY_FOR_ORDER -> GotOrderIntent.TogglePayForOrderIntent
    GotOrderStepType.UPLOAD_RECEIPT -> GotOrderIntent.ToggleUploadReceiptIntent
    GotOrderStepType.CONFIRM_DRINK -> GotOrderIntent.ToggleConfirmDrinksIntent
    GotOrderStepType.CHECK_DRINKS -> GotOrderIntent.ToggleCheckDrinksIntent
    GotOrderStepType.GOT_ORDER -> null
}

/**
 * The list index is taken from GotOrderSection's declaration order, so reordering that enum
 * changes which item each step scrolls to. For example, if PLACE_ORDER is the third
 * GotOrderSection entry, its ordinal 2 brings the third list item to the top. GOT_ORDER falls
 * through to the else branch and scrolls to the ORDER_STEPS item.
 */
private fun getStepIndex(stepType: GotOrderStepType) = when {
    stepType == GotOrderStepType.ORDER_SUMMARY -> GotOrderSection.ORDER_SUMMARY.ordinal
    stepType == GotOrderStepType.PLACE_ORDER -> GotOrderSection.PLACE_ORDER.ordinal
    stepType == GotOrderStepType.PAY_FOR_ORDER -> GotOrderSection.PAY_FOR_ORDER.ordinal
    stepType == GotOrderStepType.UPLOAD_RECEIPT -> GotOrderSection.UPLOAD_RECEIPT.ordinal
    stepType == GotOrderStepType.CONFIRM_DRINK -> GotOrderSection.CONFIRM_DRINK.ordinal
    stepType == GotOrderStepType.CHECK_DRINKS -> GotOrderSection.CHECK_DRINK.ordinal
    else -> GotOrderSection.ORDER_STEPS.ordinal
}
