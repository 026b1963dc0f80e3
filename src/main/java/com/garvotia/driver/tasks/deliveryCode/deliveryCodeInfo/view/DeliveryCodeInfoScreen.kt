/*
 * Shows a scrollable information screen about delivery codes, with a button fixed at the bottom
 * that the user taps to dismiss it. DeliveryCodeInfoScreen reads the current
 * DeliveryCodeInfoUiState and lays out three sections in a column: a header, a numbered list and
 * an explanation. When the button is pressed, it sends a GotItIntent to the listener it was given.
 * The only state field used is isContactFree, which chooses between two three-item bullet lists;
 * every other text comes from fixed string resources. Two previews render each side of that
 * choice, with listeners that do nothing with the intents they receive.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.intent.DeliveryCodeInfoIntent
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.model.DeliveryCodeInfoUiState
import com.garvotia.driver.views.compose.BulletListItem
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Reading uiState.value subscribes this composable to the MutableState. Assigning a new
 * DeliveryCodeInfoUiState with a different isContactFree therefore recomposes the screen and swaps
 * which bullet list is shown.
 */
@Composable
fun DeliveryCodeInfoScreen(
    uiState: MutableState<DeliveryCodeInfoUiState>,
    listener: ComposeIntentListener<DeliveryCodeInfoIntent>
) {
    val state = uiState.value
    // The button goes in bottomBar so it stays pinned below the content. The content lambda
    // receives the Scaffold padding as it and applies it to the Column, which keeps the scrolling
    // text from running under the bar. The click lambda is remembered with listener as its key, so
    // it is rebuilt only when a different listener is passed in.
    Scaffold(
        modifier = Modifier
            .padding(CookbookSpacingRawValues.cookbookSpacing4),
        bottomBar = {
            val onClick = remember(listener) { { listener.publishIntent(DeliveryCodeInfoIntent.GotItIntent) } }
            LocalCookbookButton(
                onClick = onClick,
                buttonIdentifier = "TODO",
                modifier = Modifier
                    .testTag("gotItButton")
                    .padding(CookbookSpacingRawValues.cookbookSpacing2),
            ) {
                // fillMaxWidth is needed for TextAlign.Center to work here, because TextAlign only
                // centres text within the Text's own bounds; without it the label would not be
                // centred across the button.
                Text(
                    text = stringResource(id = R.string.got_it),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        }
    ) { it ->
        Column(
            modifier = Modifier
                .padding(it)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing6),
        ) {
            // Sections appear top to bottom in call order, separated by cookbookSpacing6. Because
            // of verticalScroll, long text scrolls inside the column while the bottom button stays
            // visible.
            HeaderSection()
            BulletListSection(
                isContactFree = state.isContactFree,
            )
            WhySection()
        }
    }
}

/**
 * The header image is centred with align even though the column aligns children to Start. The
 * title is centred by combining fillMaxWidth with TextAlign.Center, while the message below it
 * stays start-aligned.
 */
@Composable
private fun HeaderSection() {
    Column(
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null contentDescription makes accessibility services treat the image as decorative and
        // skip it.
        Image(
            painter = painterResource(R.drawable.delivery_code_header),
            contentDescription = null,
            modifier = Modifier
                .testTag("headerImage")
                .align(Alignment.CenterHorizontally)
                .padding(CookbookSpacingRawValues.cookbookSpacing4),
        )
        Text(
            text = stringResource(id = R.string.delivery_code_info_header),
            textAlign = TextAlign.Center,
            style = CookbookTheme.typography.headingH1,
            modifier = Modifier
                .testTag("infoHeader")
                .fillMaxWidth(),
        )
        Text(
            text = stringResource(id = R.string.delivery_code_info_message),
            style = CookbookTheme.typography.copyBody,
            modifier = Modifier
                .testTag("infoMessage"),
        )
    }
}

/**
 * Shows a heading followed by exactly one of the two bullet lists, chosen by isContactFree.
 */
@Composable
private fun BulletListSection(isContactFree : Boolean) {
    Column(
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.delivery_code_info_bullet_list_header),
            style = CookbookTheme.typography.headingH1,
            modifier = Modifier
                .testTag("bulletHeader"),
        )

        // Tests can tell which branch ran from the tag that is present: true gives
        // contactFreeBulletList, and false gives contactBulletList.
        if (isContactFree) ContactFreeBulletList() else ContactBulletList()
    }
}

/**
 * Builds three items numbered 1 to 3. Each item's text is an AnnotatedString made of a bold part
 * from the bold_n resource, then a single space, then the plain non_bold_n resource. For example,
 * bold "A" and plain "B" produce "A B" with only "A" in bold.
 */
@Composable
private fun ContactBulletList() {
    Column(
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .testTag("contactBulletList"),
    ) {
        BulletListItem(
            number = 1,
            bulletText = buildAnnotatedString {
                // withStyle applies bold only to text appended inside its block; the style ends
                // when the block closes.
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(id = R.string.delivery_code_info_bullet_list_contact_bold_1))
                }
                // Text appended here, outside withStyle, uses the default weight. The leading
                // space is the only separator between the two resources, so removing it would join
                // the bold and plain words together.
                append(
                    " "
                            + stringResource(id = R.string.delivery_code_info_bullet_list_contact_non_bold_1),
                )
            }
        )
        BulletListItem(
            number = 2,
            bulletText =
            buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(id = R.string.delivery_code_info_bullet_list_contact_bold_2))
                }
                append(
                    " "
                            + stringResource(id = R.string.delivery_code_info_bullet_list_contact_non_bold_2),
                )
            }
        )
        BulletListItem(
            number = 3,
            bulletText = buildAnnotatedString {

                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(id = R.string.delivery_code_info_bullet_list_contact_bold_3))
                }
                append(
                    " "
                            + stringResource(id = R.string.delivery_code_info_bullet_list_contact_non_bold_3),
                )
            }
        )
    }
}


/**
 * Uses the same structure as ContactBulletList, but reads the contact_free resource ids and has
 * its own test tag. Any layout or styling change must be made in both functions to keep the two
 * variants consistent.
 */
@Composable
private fun ContactFreeBulletList() {
    Column(
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .testTag("contactFreeBulletList"),
    ) {
        BulletListItem(
            number = 1,
            bulletText = buildAnnotatedString {
                // Only this first resource is bold; the non_bold resource that follows keeps the
                // default weight.
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(id = R.string.delivery_code_info_bullet_list_contact_free_bold_1))
                }
                append(
                    " "
                            + stringResource(id = R.string.delivery_code_info_bullet_list_contact_free_non_bold_1),
                )
            }
        )
        BulletListItem(
            number = 2,
            bulletText =
            buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(id = R.string.delivery_code_info_bullet_list_contact_free_bold_2))
                }
                append(
                    " "
                            + stringResource(id = R.string.delivery_code_info_bullet_list_contact_free_non_bold_2),
                )
            }
        )
        BulletListItem(
            number = 3,
            bulletText = buildAnnotatedString {

                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(id = R.string.delivery_code_info_bullet_list_contact_free_bold_3))
                }
                append(
                    " "
                            + stringResource(id = R.string.delivery_code_info_bullet_list_contact_free_non_bold_3),
                )
            }
        )
    }
}

/**
 * Shows the closing explanation: a headingH3 title, unlike the headingH1 used for the earlier
 * headings, followed by a body paragraph.
 */
@Composable
private fun WhySection() {
    Column(
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.delivery_code_info_why_header),
            style = CookbookTheme.typography.headingH3,
            modifier = Modifier
                .testTag("whyHeader"),
        )
        Text(
            text = stringResource(id = R.string.delivery_code_info_why_message),
            style = CookbookTheme.typography.copyBody,
            modifier = Modifier
                .testTag("whyMessage"),
        )
    }
}

/**
 * Preview of the contact-free variant. remember keeps the same MutableState across preview
 * recompositions, and publishIntent has an empty body, so tapping the button here has no effect.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
@Suppress("FunctionName")
private fun previewContactFreeInfoScreen() {
    val uiState = remember { mutableStateOf(DeliveryCodeInfoUiState(isContactFree = true)) }
    DeliveryCodeInfoScreen(
        uiState = uiState,
        listener = object : ComposeIntentListener<DeliveryCodeInfoIntent> {
            override fun publishIntent(intent: DeliveryCodeInfoIntent) {
            }
        },
    )
}

/**
 * Preview of the contact variant, set up the same way but with isContactFree false, so the
 * contactBulletList branch is rendered.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
@Preview
@Suppress("FunctionName")
private fun previewContactInfoScreen() {
    val uiState = remember { mutableStateOf(DeliveryCodeInfoUiState(isContactFree = false)) }
    DeliveryCodeInfoScreen(
        uiState = uiState,
        listener = object : ComposeIntentListener<DeliveryCodeInfoIntent> {
            override fun publishIntent(intent: DeliveryCodeInfoIntent) {
            }
        },
    )
}
