/*
 * Renders the body of a dialog in Compose: an optional title, header image and message stacked in
 * a scrolling column, followed by a row of up to two buttons. LocalCookBookDialogScreen checks
 * each nullable input and leaves out any part that is absent. Two private helpers map the
 * builder's alignment and scale enums onto Compose types. Button texts and click callbacks go
 * unchanged to ButtonRow, which uses ConstraintLayout to place the buttons either side by side,
 * split at the middle, or stacked with the positive button on top. The preview functions at the
 * end call the screen with fixed sets of inputs.
 */
package com.garvotia.localbookbook

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.secondaryAppearance

/**
 * Draws each button only when its text is non-null, so passing null for both texts leaves an empty
 * full-width ConstraintLayout. The click lambdas are only wrapped, never called here, and
 * buttonAlignment chooses which of the two constraint sets each button gets.
 */
@Composable
fun ButtonRow(
    positiveButtonText: String?,
    negativeButtonText: String?,
    buttonAlignment: LocalCookBookDialogFragment.Builder.ButtonAlignment,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        // A vertical guideline at half the parent width. In horizontal mode with both buttons, the
        // negative button ends at it and the positive button starts at it, each with a
        // cookbookSpacing2 margin. The two buttons therefore get equal widths with a gap of twice
        // that spacing between them.
        val centerGuideline = createGuidelineFromStart(0.5f)
        // Both references are created up front because each button's constraints can point at the
        // other's reference, whichever order the buttons are composed in.
        val (buttonNegative, buttonPositive) = createRefs()

        negativeButtonText?.let {
            CookbookButton(
                appearance = ButtonFlavor.Interactive.secondaryAppearance,
                onClick = { onNegativeClick() },
                modifier = Modifier
                    .testTag("negativeButton")
                    .constrainAs(buttonNegative) {
                        if (buttonAlignment == LocalCookBookDialogFragment.Builder.ButtonAlignment.HORIZONTAL) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            // With no positive button, the negative button runs from the parent's
                            // start to its end and fills the whole row instead of half of it.
                            if (positiveButtonText == null) {
                                end.linkTo(parent.end)
                            } else {
                                end.linkTo(
                                    anchor = centerGuideline,
                                    margin = CookbookSpacingRawValues.cookbookSpacing2
                                )
                            }
                        } else {
                            // Vertical layout: the negative button sits below the positive one
                            start.linkTo(parent.start)
                            // Together with the positive button's bottom-to-top link, this makes a
                            // two-way vertical link between the buttons. The stack is held between
                            // the parent's top and bottom.
                            top.linkTo(buttonPositive.bottom)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        }
                        // fillToConstraints makes the width equal to the space between the start
                        // and end anchors. That is the full row when the button is alone or
                        // stacked, and the left half minus the margin when both buttons sit side
                        // by side.
                        width = Dimension.fillToConstraints
                    }
            ) {
                Text(text = it)
            }
        }

        positiveButtonText?.let {
            CookbookButton(
                appearance = ButtonFlavor.Interactive.primaryAppearance,
                onClick = { onPositiveClick() },
                modifier = Modifier
                    .testTag("positiveButton")
                    .constrainAs(buttonPositive) {
                        if (buttonAlignment == LocalCookBookDialogFragment.Builder.ButtonAlignment.HORIZONTAL) {
                            top.linkTo(parent.top)
                            // This mirrors the negative case: a lone positive button spans from
                            // the parent's start to its end.
                            if (negativeButtonText == null) {
                                start.linkTo(parent.start)
                            } else {
                                start.linkTo(
                                    anchor = centerGuideline,
                                    margin = CookbookSpacingRawValues.cookbookSpacing2
                                )
                            }
                            end.linkTo(parent.end)
                        } else {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                            // In vertical mode the cookbookSpacing1 margin is the only gap between
                            // the stacked buttons, so changing it changes their spacing directly.
                            bottom.linkTo(
                                anchor = buttonNegative.top,
                                margin = CookbookSpacingRawValues.cookbookSpacing1
                            )
                        }
                        width = Dimension.fillToConstraints
                    }
            ) {
                Text(text = it)
            }
        }
    }
}


/**
 * An exhaustive when with no else branch, so adding a value to ImageContentScale will not compile
 * until it is mapped here.
 */
private fun getContentScaleFromImageContentScale(imageContentScale: LocalCookBookDialogFragment.Builder.ImageContentScale): ContentScale =
    when (imageContentScale) {
        LocalCookBookDialogFragment.Builder.ImageContentScale.FILL_WIDTH -> ContentScale.FillWidth
        LocalCookBookDialogFragment.Builder.ImageContentScale.FIT -> ContentScale.Fit
    }

/**
 * Maps each of the three title alignments to the matching TextAlign. Like the function above, it
 * has no else branch, so a new enum value needs a case here.
 */
private fun getTextAlignFromTitleAlignment(titleAlignment: LocalCookBookDialogFragment.Builder.TitleAlignment): TextAlign =
        when (titleAlignment) {
            LocalCookBookDialogFragment.Builder.TitleAlignment.START -> TextAlign.Start
            LocalCookBookDialogFragment.Builder.TitleAlignment.CENTER -> TextAlign.Center
            LocalCookBookDialogFragment.Builder.TitleAlignment.END -> TextAlign.End
        }

/**
 * Parts appear in a fixed order: title, image, message, then buttons. Arrangement.spacedBy puts
 * cookbookSpacing4 between each pair of parts that is present, and a part that is left out leaves
 * no gap behind.
 */
@Composable
internal fun LocalCookBookDialogScreen(
    title: String?,
    @DrawableRes image: Int?,
    message: String?,
    positiveButtonText: String?,
    negativeButtonText: String?,
    buttonAlignment: LocalCookBookDialogFragment.Builder.ButtonAlignment,
    titleAlignment: LocalCookBookDialogFragment.Builder.TitleAlignment,
    imageContentScale: LocalCookBookDialogFragment.Builder.ImageContentScale,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
) {
    // Padding comes before verticalScroll, so the padding stays outside the scrolling area and a
    // long message scrolls inside it.
    Column(
        modifier = Modifier
            .padding(CookbookSpacingRawValues.cookbookSpacing4)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
        horizontalAlignment = Alignment.Start
    ) {
        // -1 marks a missing image, as does null
        val hasImage = image != null && image != -1

        // When an image follows, the title's bottom padding adds cookbookSpacing4 on top of the
        // spacedBy gap. The space between title and image is then twice cookbookSpacing4, while a
        // title with no image gets only the single gap.
        title?.let {
            Text(
                text = title,
                modifier = Modifier
                    .testTag("title")
                    .fillMaxWidth()
                    .padding(
                        bottom = if (hasImage) CookbookSpacingRawValues.cookbookSpacing4 else 0.dp
                    ),
                textAlign = getTextAlignFromTitleAlignment(titleAlignment = titleAlignment),
                style = CookbookTheme.typography.headingH3,
                fontWeight = FontWeight.Bold
            )
        }

        // The non-null assertion below holds because hasImage has already ruled out null. A null
        // contentDescription makes the image decorative, so accessibility services skip it. The
        // test tag includes the resource id so tests can tell which drawable was shown.
        if (hasImage){
            Image(
                painter = painterResource(id = image!!),
                contentScale = getContentScaleFromImageContentScale(imageContentScale),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("headerImage${image}")
            )
        }

        // The message uses the body style and no fill or alignment modifier, so it starts at the
        // column's start edge.
        message?.let {
            Text(
                text = message,
                modifier = Modifier.testTag("message"),
                style = CookbookTheme.typography.copyBody
            )
        }

        // ButtonRow is called even when both button texts are null. It then adds an empty layout
        // that still takes a spacedBy gap after the message.
        ButtonRow(
            buttonAlignment = buttonAlignment,
            positiveButtonText = positiveButtonText,
            negativeButtonText = negativeButtonText,
            onPositiveClick = onPositiveClick,
            onNegativeClick = onNegativeClick
        )
    }
}



/**
 * Preview of the full layout: title, image, message and both buttons side by side.
 */
@Preview(showBackground = true)
@Composable
fun previewLocalCookBookDialogWithBothButtonsAndImage() {
    LocalCookBookDialogScreen(
        title = "Title",
        image = com.garvotia.localcookbook.R.drawable.ic_bank_account,
        message = "Message",
        positiveButtonText = "Positive",
        negativeButtonText = "Negative",
        buttonAlignment = LocalCookBookDialogFragment.Builder.ButtonAlignment.HORIZONTAL,
        titleAlignment = LocalCookBookDialogFragment.Builder.TitleAlignment.START,
        imageContentScale = LocalCookBookDialogFragment.Builder.ImageContentScale.FILL_WIDTH,
        onPositiveClick = {},
        onNegativeClick = {}
    )
}

/**
 * With no title, the image is the first part, and no extra bottom padding is added anywhere.
 */
@Preview(showBackground = true)
@Composable
fun previewLocalCookBookDialogWithBothButtonsAndImageNoTitle() {
    LocalCookBookDialogScreen(
        title = null,
        image = com.garvotia.localcookbook.R.drawable.ic_bank_account,
        message = "Message",
        positiveButtonText = "Positive",
        negativeButtonText = "Negative",
        buttonAlignment = LocalCookBookDialogFragment.Builder.ButtonAlignment.HORIZONTAL,
        titleAlignment = LocalCookBookDialogFragment.Builder.TitleAlignment.START,
        imageContentScale = LocalCookBookDialogFragment.Builder.ImageContentScale.FILL_WIDTH,
        onPositiveClick = {},
        onNegativeClick = {}
    )
}

/**
 * With a null image, hasImage is false, so the title gets no extra bottom padding and no Image is
 * composed.
 */
@Preview(showBackground = true)
@Composable
fun previewLocalCookBookDialogWithBothButtonsAndNoImage() {
    LocalCookBookDialogScreen(
        title = "Title",
        image = null,
        message = "Message",
        positiveButtonText = "Positive",
        negativeButtonText = "Negative",
        buttonAlignment = LocalCookBookDialogFragment.Builder.ButtonAlignment.HORIZONTAL,
        titleAlignment = LocalCookBookDialogFragment.Builder.TitleAlignment.START,
        imageContentScale = LocalCookBookDialogFragment.Builder.ImageContentScale.FILL_WIDTH,
        onPositiveClick = {},
        onNegativeClick = {}
    )
}

/**
 * With only the negative button, it stretches to the parent's end instead of stopping at the
 * guideline.
 */
@Preview(showBackground = true)
@Composable
fun previewLocalCookBookDialogWithNegativeButtonAndImage() {
    LocalCookBookDialogScreen(
        title = "Title",
        image = com.garvotia.localcookbook.R.drawable.ic_bank_account,
        message = "Message",
        positiveButtonText = null,
        negativeButtonText = "Negative",
        buttonAlignment = LocalCookBookDialogFragment.Builder.ButtonAlignment.HORIZONTAL,
        titleAlignment = LocalCookBookDialogFragment.Builder.TitleAlignment.START,
        imageContentScale = LocalCookBookDialogFragment.Builder.ImageContentScale.FILL_WIDTH,
        onPositiveClick = {},
        onNegativeClick = {}
    )
}

/**
 * With only the positive button, it starts at the parent's start and fills the row.
 */
@Preview(showBackground = true)
@Composable
fun previewLocalCookBookDialogWithPositiveButtonAndNoImage() {
    LocalCookBookDialogScreen(
        title = "Title",
        image = null,
        message = "Message",
        positiveButtonText = "Positive",
        negativeButtonText = null,
        buttonAlignment = LocalCookBookDialogFragment.Builder.ButtonAlignment.HORIZONTAL,
        titleAlignment = LocalCookBookDialogFragment.Builder.TitleAlignment.START,
        imageContentScale = LocalCookBookDialogFragment.Builder.ImageContentScale.FILL_WIDTH,
        onPositiveClick = {},
        onNegativeClick = {}
    )
}

/**
 * Vertical alignment stacks the positive button above the negative one, separated by
 * cookbookSpacing1.
 */
@Preview(showBackground = true)
@Composable
fun previewLocalCookBookDialogWithVerticalButtonsAndImage() {
    LocalCookBookDialogScreen(
        title = "Title",
        image = com.garvotia.localcookbook.R.drawable.ic_bank_account,
        message = "Message",
        positiveButtonText = "Positive",
        negativeButtonText = "Negative",
        buttonAlignment = LocalCookBookDialogFragment.Builder.ButtonAlignment.VERTICAL,
        titleAlignment = LocalCookBookDialogFragment.Builder.TitleAlignment.START,
        imageContentScale = LocalCookBookDialogFragment.Builder.ImageContentScale.FILL_WIDTH,
        onPositiveClick = {},
        onNegativeClick = {}
    )
}

/**
 * Combines the vertical buttons with a centred title and the FIT content scale, so both of the
 * non-default enum mappings are shown.
 */
@Preview(showBackground = true)
@Composable
fun previewLocalCookBookDialogWithVerticalButtonsAndImageAndTitleCenteredWithFitContentScale() {
    LocalCookBookDialogScreen(
        title = "Title",
        image = com.garvotia.localcookbook.R.drawable.ic_bank_account,
        message = "Message",
        positiveButtonText = "Positive",
        negativeButtonText = "Negative",
        buttonAlignment = LocalCookBookDialogFragment.Builder.ButtonAlignment.VERTICAL,
        titleAlignment = LocalCookBookDialogFragment.Builder.TitleAlignment.CENTER,
        imageContentScale = LocalCookBookDialogFragment.Builder.ImageContentScale.FIT,
        onPositiveClick = {},
        onNegativeClick = {}
    )
}
