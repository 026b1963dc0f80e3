/*
 * Draws one instruction step, chosen by DeliveryCodeStepType, as a rounded image with a bold title
 * to its right and body text below the title. Three private mappers turn the step type into a
 * drawable id and two string ids, which the composable resolves through painterResource and
 * stringResource. One preview is given for each of the three types.
 */
package com.garvotia.driver.tasks.deliveryCode

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

/**
 * The caller's modifier is kept, but fillMaxWidth is always added, so the step spans the full
 * width of its container.
 */
@Composable
fun DeliveryCodeStep(
    modifier: Modifier = Modifier,
    type: DeliveryCodeStepType
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // These three refs are the anchors that the constrainAs blocks below link to. The title
        // and subtitle position themselves against the image's end edge.
        val (image, title, subTitle) = createRefs()
        // A null contentDescription makes accessibility services skip the image, so only the two
        // texts are read aloud.
        Image(
            painter = painterResource(id = getImageResForStepType(type)),
            contentDescription = null,
            modifier = Modifier
                .clip(CookbookTheme.shapes.roundedSmall)
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
        )
        Text(
            text = stringResource(id = getTitleText(type)),
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                // The title has no end link, so it sizes to its own text rather than to the space
                // left beside the image.
                start.linkTo(image.end, CookbookSpacingRawValues.cookbookSpacing4)
            },
            fontWeight = FontWeight.Bold,
            style = CookbookTheme.typography.copyBody
        )
        Text(
            text = stringResource(id = getSubTitleText(type)),
            modifier = Modifier
                .constrainAs(subTitle) {
                    top.linkTo(title.bottom, CookbookSpacingRawValues.cookbookSpacing2)
                    start.linkTo(image.end, CookbookSpacingRawValues.cookbookSpacing4)
                    end.linkTo(parent.end, CookbookSpacingRawValues.cookbookSpacing4)
                    // Combined with the start and end links, the width runs from the image end
                    // plus spacing4 to the parent end minus spacing4, so long body text wraps
                    // inside that span.
                    width = Dimension.fillToConstraints
                },
            style = CookbookTheme.typography.copyBody
        )
    }
}

/**
 * Each mapper's when is used as an expression, so it must cover every DeliveryCodeStepType; a new
 * type will not compile until it has a branch here.
 */
private fun getImageResForStepType(type: DeliveryCodeStepType): Int = when (type) {
    DeliveryCodeStepType.IN_THE_APP -> R.drawable.delivery_code_step_in_the_app
    DeliveryCodeStepType.IN_THEIR_TEXTS -> R.drawable.delivery_code_step_in_their_texts
    DeliveryCodeStepType.USE_PHONE_NUMBER -> R.drawable.delivery_code_step_in_their_texts // reuses the in-their-texts image
}

/**
 * Returns a string resource id, which DeliveryCodeStep resolves with stringResource.
 */
private fun getTitleText(type: DeliveryCodeStepType): Int = when (type) {
    DeliveryCodeStepType.IN_THE_APP -> R.string.cant_find_delivery_code_in_the_app_header
    DeliveryCodeStepType.IN_THEIR_TEXTS -> R.string.cant_find_delivery_code_in_their_texts_header
    DeliveryCodeStepType.USE_PHONE_NUMBER -> R.string.cant_find_delivery_code_use_phone_number_header
}

private fun getSubTitleText(type: DeliveryCodeStepType): Int = when (type) {
    DeliveryCodeStepType.IN_THE_APP -> R.string.cant_find_delivery_code_in_the_app_body
    DeliveryCodeStepType.IN_THEIR_TEXTS -> R.string.cant_find_delivery_code_in_their_texts_body
    DeliveryCodeStepType.USE_PHONE_NUMBER -> R.string.cant_find_delivery_code_use_phone_number_body
}

/**
 * Each preview passes only a type, so it uses the default Modifier.
 */
@Preview
@Composable
private fun previewInAppCodeStep() {
    DeliveryCodeStep(
        type = DeliveryCodeStepType.IN_THE_APP
    )
}

@Preview
@Composable
private fun previewInTextsCodeStep() {
    DeliveryCodeStep(
        type = DeliveryCodeStepType.IN_THEIR_TEXTS
    )
}

@Preview
@Composable
private fun previewUsePhoneNumberCodeStep() {
    DeliveryCodeStep(
        type = DeliveryCodeStepType.USE_PHONE_NUMBER
    )
}
