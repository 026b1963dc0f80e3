/*
 * Renders one dropoff step as a bordered card row with a step icon and state badge, a bold title,
 * an optional caption and a trailing chevron. DeliveryStepRow reads everything from one
 * DeliveryStepData and hands its type and state to private helpers that pick the drawable, the
 * title string and the badge. SUCCESS drops the click handler, hides the chevron and shows the
 * success badge. isDisabled dims the text and hides the chevron, but the card stays clickable
 * unless the state is SUCCESS. The preview functions run fixed data through the same path.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.conditional

@Composable
fun DeliveryStepRow(
    modifier: Modifier = Modifier,
    deliveryStepData: DeliveryStepData,
    onClick: () -> Unit
) {
    // The caller's modifier is extended with fillMaxWidth, so the row always spans its parent's
    // width whatever the caller passes.
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // Modifier order matters here: padding comes before border, so the border is drawn inset
        // by cookbookSpacing2 from the row's edges. Because clickable is appended after border,
        // the touch area is also the inset region, not the padding around it.
        val cardModifier = Modifier
            .fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing2)
            .border(1.dp, CookbookTheme.colors.semantics.lineMedium, CookbookTheme.shapes.roundedMedium)
        // Completed steps can no longer be clicked
        val isClickable = deliveryStepData.state != DeliveryStepState.SUCCESS

        // The click handler is added through conditional with isClickable, so an ERROR or NORMAL
        // step reacts to taps and a SUCCESS step does not.
        CookbookCard(
            modifier = cardModifier.conditional(isClickable) { clickable(onClick = onClick) },
            content = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Box stacks its children, so the state badge is drawn on top of the step
                    // image rather than beside it.
                    Box {
                        Image(
                            painter = painterResource(id = getImageResForStepType(deliveryStepData.type)),
                            contentDescription = null
                        )
                        // Modifier.align is only available inside BoxScope, so the alignment is
                        // built here and passed into the helper, which puts the badge at the
                        // top-end corner.
                        GetImageOverlayForState(deliveryStepData.state, Modifier.align(Alignment.TopEnd))
                    }
                    // weight(1f) takes all remaining width, which pushes the chevron to the end of
                    // the row.
                    // Only the text column is dimmed when disabled. Required steps show a caption
                    // only in ERROR; optional steps always show the optional caption.
                    Column(
                        modifier = Modifier.weight(1f).conditional(deliveryStepData.isDisabled) { alpha(0.5f) },
                        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2)
                    ) {
                        Text(
                            text = getTitleTextForStepType(deliveryStepData.type),
                            modifier = Modifier.fillMaxWidth(),
                            fontWeight = FontWeight.Bold,
                            style = CookbookTheme.typography.headingH4
                        )
                        // Worked cases: a required step in ERROR gets the red required caption; a
                        // required step in NORMAL or SUCCESS gets no caption; a non-required step
                        // gets the secondary optional caption in every state, including ERROR.
                        if (deliveryStepData.isRequired && deliveryStepData.state == DeliveryStepState.ERROR) {
                            Text(
                                text = stringResource(R.string.dropoff_details_required),
                                modifier = Modifier.fillMaxWidth(),
                                color = CookbookTheme.colors.cta.danger,
                                style = CookbookTheme.typography.copyCaption
                            )
                        } else if (!deliveryStepData.isRequired) {
                            Text(
                                text = stringResource(R.string.dropoff_details_optional),
                                modifier = Modifier.fillMaxWidth(),
                                color = CookbookTheme.colors.text.normal.secondary,
                                style = CookbookTheme.typography.copyCaption
                            )
                        }
                    }
                    // The chevron follows showChevron rather than isClickable, so a disabled ERROR
                    // step can still be tapped while showing no chevron.
                    if (showChevron(deliveryStepData)) {
                        Icon(imageVector = Icons.Filled.KeyboardArrowRight, contentDescription = null)
                    }
                }
            }
        )
    }
}

@Composable
private fun GetImageOverlayForState(
    state: DeliveryStepState,
    modifier: Modifier
) {
    // The when covers every DeliveryStepState. NORMAL emits nothing, so a normal step shows the
    // bare type image, and a new enum value will not compile until it gets a branch here.
    when(state) {
        DeliveryStepState.SUCCESS -> Image(painterResource(id = R.drawable.delivery_step_success), contentDescription = null,
            modifier = modifier)
        DeliveryStepState.ERROR -> Image(painterResource(id = R.drawable.delivery_step_error), contentDescription = null,
            modifier = modifier)
        DeliveryStepState.NORMAL -> {}
    }
}

/**
 * This helper is a plain function returning a drawable id, so it can be called outside
 * composition. The exhaustive when gives every DeliveryStepType exactly one image.
 */
@DrawableRes
private fun getImageResForStepType(type: DeliveryStepType): Int {
    return when(type) {
        DeliveryStepType.DROP_OFF -> R.drawable.dropoff_take_photo
        DeliveryStepType.SIGNATURE -> R.drawable.dropoff_get_signature
        DeliveryStepType.CHECK_ID -> R.drawable.dropoff_id_check
        DeliveryStepType.CONTACT_DINER -> R.drawable.dropoff_contact_diner
        DeliveryStepType.DELIVERY_CODE -> R.drawable.dropoff_delivery_code
        DeliveryStepType.ALL_ORDERS_DELIVERED -> R.drawable.dropoff_all_orders_delivered
    }
}

@Composable
private fun getTitleTextForStepType(type: DeliveryStepType): String {
    return when(type) {
        DeliveryStepType.DROP_OFF -> LocalContext.current.getString(R.string.dropoff_details_take_dropoff_photo)
        DeliveryStepType.SIGNATURE -> LocalContext.current.getString(R.string.dropoff_details_get_signature)
        DeliveryStepType.CHECK_ID -> LocalContext.current.getString(R.string.dropoff_details_check_id)
        DeliveryStepType.CONTACT_DINER -> LocalContext.current.getString(R.string.dropoff_details_contact_diner)
        DeliveryStepType.DELIVERY_CODE -> LocalContext.current.getString(R.string.dropoff_details_enter_delivery_code)
        DeliveryStepType.ALL_ORDERS_DELIVERED -> LocalContext.current.getString(R.string.dropoff_details_all_orders_delivered)
    }
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
fun previewDisabledDeliveryStepRow() {
    // Each preview passes onClick = {}, so tapping the card in a preview does nothing; the
    // previews differ only in the step data they supply.
    val data = DeliveryStepData(
        DeliveryStepType.DROP_OFF,
        false,
        DeliveryStepState.NORMAL,
        true
    )

    DeliveryStepRow(deliveryStepData = data, onClick = {})
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
fun previewErrorDeliveryStepRow() {
    val data = DeliveryStepData(
        DeliveryStepType.CHECK_ID,
        true,
        DeliveryStepState.ERROR,
        false
    )

    DeliveryStepRow(deliveryStepData = data, onClick = {})
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
fun previewNormalDeliveryStepRow() {
    val data = DeliveryStepData(
        DeliveryStepType.DROP_OFF,
        false,
        DeliveryStepState.NORMAL,
        false
    )

    DeliveryStepRow(deliveryStepData = data, onClick = {})
}

@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
fun previewSuccessDeliveryStepRow() {
    val data = DeliveryStepData(
        DeliveryStepType.CONTACT_DINER,
        false,
        DeliveryStepState.SUCCESS,
        false
    )

    DeliveryStepRow(deliveryStepData = data, onClick = {})
}

/**
 * This helper is internal and non-composable, so it can be tested directly. It returns true only
 * when the step is not SUCCESS and not disabled; NORMAL and not disabled gives true, while ERROR
 * and disabled gives false.
 */
internal fun showChevron(deliveryStepData: DeliveryStepData): Boolean {
    return deliveryStepData.state != DeliveryStepState.SUCCESS && !deliveryStepData.isDisabled
}
