/*
 * Builds an introductory task screen: a header image and bold title, a numbered list of
 * instructions with emphasised fragments, and a closing note, above a footer with two buttons.
 * AlcoholIntroScreen wraps these sections in a Scaffold and forwards each button tap to the
 * supplied ComposeIntentListener as an AlcoholIntroIntents value, with no handling of its own.
 * Only the isLoading flag of the incoming state is read, and it drives a FullScreenLoader. The
 * preview functions pass no-op listeners so the layouts render without any event handling.
 */
package com.garvotia.driver.tasks.alcohol.v2.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues.cookbookSpacing2
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues.cookbookSpacing3
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues.cookbookSpacing4
import com.garvotia.driver.R
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntroIntents
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholIntroState
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholIntroState.AlcoholIntroUIState
import com.garvotia.driver.views.compose.BulletListItem
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun AlcoholIntroScreen(
    uiState: MutableState<AlcoholIntroUIState>,
    listener: ComposeIntentListener<AlcoholIntroIntents>
) {
    // Reading uiState.value during composition subscribes this function to the state, so replacing
    // the value recomposes the screen and updates the loader.
    val stateUI = uiState.value
    Scaffold(
        content = {
            Column {
                // HeaderView and BodyView add their children straight into this Column, so the
                // header image, title and list stack vertically in call order.
                HeaderView()
                BodyView()
            }
        },
        bottomBar = { ButtonFooter(listener) }
    )
    // The loader is emitted after the Scaffold rather than inside it, and its enabled flag follows
    // isLoading on every recomposition.
    FullScreenLoader(enabled = stateUI.isLoading)
}

/**
 * The state is created with default values and held in remember, so the preview keeps the same
 * instance across recompositions.
 */
@Preview(backgroundColor = 0xFF212121, group = "Alcohol Intro v2")
@Composable
private fun previewAlcoholIntroV2Screen() {
    AlcoholIntroScreen(
        uiState = remember { mutableStateOf(AlcoholIntroUIState()) },
        listener = object : ComposeIntentListener<AlcoholIntroIntents> {
            override fun publishIntent(intent: AlcoholIntroIntents) {
                // NO-OP
            }
        }
    )
}

/**
 * Renders the footer. Both buttons only publish an intent and leave the reaction to whoever owns
 * the listener.
 */
@Composable
fun ButtonFooter(listener: ComposeIntentListener<AlcoholIntroIntents>) {
    Column(
        modifier = Modifier.padding(horizontal = cookbookSpacing4),
        verticalArrangement = Arrangement.spacedBy(cookbookSpacing3),
        horizontalAlignment = Alignment.Start
    ) {
        // The divider is the first child, so spacedBy puts the same cookbookSpacing3 gap between
        // it and the first button as between the two buttons.
        Divider()
        // This is the primary action: it fills the width at MASSIVE size and sends
        // OnScanDinersIdTappedIntent.
        CookbookButton(
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.MASSIVE,
            onClick = { listener.publishIntent(AlcoholIntroIntents.OnScanDinersIdTappedIntent) },
            content = {
                Text(
                    text = stringResource(R.string.alcohol_intro_scan_diners_id_button_text)
                )
            }
        )
        // This button has no modifier and no size argument, so it keeps the component's default
        // width and size, and it sends OnTheresAProblemTappedIntent.
        CookbookButton(
            appearance = ButtonFlavor.Interactive.tertiaryAppearance,
            onClick = { listener.publishIntent(AlcoholIntroIntents.OnTheresAProblemTappedIntent) },
            content = {
                Text(
                    text = stringResource(R.string.alcohol_intro_theres_a_problem_button_text)
                )
            }
        )
    }
}

@Composable
@Preview(name = "Button Footer", backgroundColor = 0xFF212121, group = "Alcohol Intro v2")
private fun previewButtonFooter() {
    ButtonFooter(
        object : ComposeIntentListener<AlcoholIntroIntents> {
            override fun publishIntent(intent: AlcoholIntroIntents) {
                // NO-OP
            }
        }
    )
}

/**
 * The image has a null contentDescription, which marks it as decorative for accessibility.
 * FillWidth scales it to the full width and lets its height follow the aspect ratio.
 */
@Composable
fun HeaderView() {
    Image(
        painter = painterResource(id = R.drawable.alcohol_intro_header),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth
    )

    // The top padding (cookbookSpacing2) is smaller than the side and bottom padding, which keeps
    // the title close to the image.
    Text(
        text = stringResource(R.string.alcohol_intro_header_v2),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = cookbookSpacing4,
                top = cookbookSpacing2,
                end = cookbookSpacing4,
                bottom = cookbookSpacing4
            ),
        textAlign = TextAlign.Left,
        style = CookbookTheme.typography.headingLarge,
        fontWeight = FontWeight.Bold
    )
}

@Composable
@Preview(name = "Header", backgroundColor = 0xFF212121, group = "Alcohol Intro v2")
private fun previewBodyView() {
    BodyView()
}

@Composable
fun BodyView() {
    // Each instruction joins several string resources and adds one space before every fragment
    // after the first. For example, the first entry is 1_1, then " "+1_2 in bold, " "+1_3, " "+1_4
    // in bold and " "+1_5. Resources that already have leading spaces would therefore produce
    // double spaces. The list is not remembered, so it is rebuilt on every recomposition.
    val instructions = listOf(
        buildAnnotatedString {
            append(stringResource(id = R.string.alcohol_intro_instructions_1_1))
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(" " + stringResource(id = R.string.alcohol_intro_instructions_1_2))
            }
            append(" " + stringResource(id = R.string.alcohol_intro_instructions_1_3))
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(" " + stringResource(id = R.string.alcohol_intro_instructions_1_4))
            }
            append(" " + stringResource(id = R.string.alcohol_intro_instructions_1_5))
        },
        buildAnnotatedString {
            append(stringResource(id = R.string.alcohol_intro_instructions_2_1))
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(" " + stringResource(id = R.string.alcohol_intro_instructions_2_2))
            }
            append(" " + stringResource(id = R.string.alcohol_intro_instructions_2_3))
        }
    )

    // This LazyColumn sits inside the outer Column, and cookbookSpacing4 separates the alert, each
    // bullet and the note.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            cookbookSpacing4
        )
    ) {
        item {
            Text(
                text = stringResource(R.string.alcohol_intro_instructions_alert),
                modifier = Modifier.padding(
                    horizontal = cookbookSpacing4
                ),
                style = CookbookTheme.typography.headingH5
            )
        }
        // Items are generated from the count alone, and number is index + 1, so the two entries
        // are labelled 1 and 2.
        items(instructions.size) { index ->
            BulletListItem(
                modifier = Modifier.padding(
                    horizontal = cookbookSpacing4
                ),
                number = index + 1,
                bulletText = instructions[index]
            )
        }
        // The note is the last item, after all numbered instructions.
        item {
            Text(
                modifier = Modifier.padding(
                    horizontal = cookbookSpacing4
                ),
                text = stringResource(R.string.alcohol_intro_note),
                style = CookbookTheme.typography.copyBody
            )
        }
    }
}
