/*
 * Builds the alcohol intro screen with Jetpack Compose: a scaffold whose bottom bar holds two
 * buttons, a scrolling body with a header, numbered instructions and a disclaimer, and a loader
 * laid over everything. Data flows one way. The caller owns the MutableState, and of it only
 * isLoading is read here. User taps leave only as intents published through the listener. Apart
 * from remembered click lambdas, the screen keeps no state of its own. The preview functions
 * supply a default state and a listener that ignores every intent.
 */
package com.garvotia.driver.tasks.alcohol.intro.view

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.tasks.alcohol.intro.intent.AlcoholIntroIntents
import com.garvotia.driver.tasks.alcohol.intro.model.AlcoholIntroState
import com.garvotia.driver.views.compose.BulletListItem
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun AlcoholIntroScreen(
    uiState: MutableState<AlcoholIntroState.AlcoholIntroUIState>,
    listener: ComposeIntentListener<AlcoholIntroIntents>,
) {
    // Reading uiState.value during composition subscribes this function to the state, so assigning
    // a new value recomposes the screen and toggles the loader.
    val state = uiState.value as AlcoholIntroState.AlcoholIntroUIState

    // The scaffold measures the bottom bar and reports its height through innerPadding. Applying
    // that padding to the Column keeps the body's end from being hidden behind the footer buttons.
    Scaffold(
        bottomBar = {
            ButtonFooter(listener)
        }
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            BodyView()
        }
    }
    // Drawn over the whole scaffold while loading
    FullScreenLoader(enabled = state.isLoading)
}

@Composable
fun BodyView() {
    // Each list entry becomes one bullet assembled from string fragments, with bold spans on the
    // emphasised fragments. Every fragment after the first is prefixed with a space so the joined
    // pieces don't run together. Because stringResource is only callable in composition, the list
    // is rebuilt on each recomposition of BodyView.
    val instructions = listOf(
        buildAnnotatedString {
            append("${stringResource(id = R.string.alcohol_intro_instructions_1_1)}")
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(" ${stringResource(id = R.string.alcohol_intro_instructions_1_2)}")
            }
            append(" ${stringResource(id = R.string.alcohol_intro_instructions_1_3)}")
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(" ${stringResource(id = R.string.alcohol_intro_instructions_1_4)}")
            }
            append(" ${stringResource(id = R.string.alcohol_intro_instructions_1_5)}")
        },
        buildAnnotatedString {
            append("${stringResource(id = R.string.alcohol_intro_instructions_2_1)}")
            withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                append(" ${stringResource(id = R.string.alcohol_intro_instructions_2_2)}")
            }
            append(" ${stringResource(id = R.string.alcohol_intro_instructions_2_3)}")
        }
    )
    // Items appear in this order: header, then one bullet per instruction, then the disclaimer.
    // Every neighbouring pair is separated by cookbookSpacing4.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4)
    ) {
        item {
            HeaderView()
        }
        // The count comes from the list, so adding an entry adds a bullet. Numbering is one-based:
        // with the two entries above, index 0 shows 1 and index 1 shows 2.
        items(instructions.size) { index ->
            BulletListItem(
                modifier = Modifier.padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4
                ),
                number = index + 1,
                bulletText = instructions[index],
            )
        }
        item {
            // The disclaimer text ends with a trailing space before the policy text, which is
            // styled in the interactive colour and underlined to look like a link.
            Text(
                text = buildAnnotatedString {
                    append("${stringResource(id = R.string.alcohol_intro_disclaimer)} ")
                    withStyle(
                        style = SpanStyle(
                            color = CookbookTheme.colors.cta.interactive,
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(stringResource(id = R.string.alcohol_intro_policy_link))
                    }
                },
                modifier = Modifier.padding(horizontal = 8.dp),
                style = CookbookTheme.typography.copyCaption,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun ButtonFooter(
    listener: ComposeIntentListener<AlcoholIntroIntents>,
) {
    Column(
        modifier = Modifier.padding(
            start = CookbookSpacingRawValues.cookbookSpacing4,
            end = CookbookSpacingRawValues.cookbookSpacing4
        ),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
        horizontalAlignment = Alignment.Start,
    ) {
        Divider()
        // remember keyed on listener returns the same lambda across recompositions while the
        // listener is unchanged, so the button is not handed a new click handler each time.
        // Passing a different listener creates a fresh lambda that targets it.
        LocalCookbookButton(
            remember(listener) {
                { listener.publishIntent(AlcoholIntroIntents.OnScanDinersIdTappedIntent) }
            },
            "TODO",
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize.MASSIVE,
        ) {
            Text(text = stringResource(id = R.string.alcohol_intro_cta_button_txt))
        }
        // This second action uses the tertiary appearance and default size and, unlike the first,
        // is not stretched to full width.
        LocalCookbookButton(
            remember(listener) {
                { listener.publishIntent(AlcoholIntroIntents.OnTheresAProblemTappedIntent) }
            },
            "TODO",
            appearance = ButtonFlavor.Interactive.tertiaryAppearance,
        ) {
            Text(text = stringResource(id = R.string.alcohol_intro_tertiary_button_txt_v2))
        }
    }
}

@Composable
fun HeaderView() {
    // A null contentDescription makes accessibility services skip the image as decorative.
    // FillWidth scales the image to the full width and keeps its aspect ratio, so its height
    // follows the width.
    Image(
        painter = painterResource(id = R.drawable.alcohol_intro_header),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )
    // The padding arguments are start, top, end, bottom. The smaller top value keeps the title
    // close to the image above it.
    Text(
        text = stringResource(id = R.string.alcohol_intro_header_v2),
        style = CookbookTheme.typography.headingLarge,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                CookbookSpacingRawValues.cookbookSpacing4,
                CookbookSpacingRawValues.cookbookSpacing2,
                CookbookSpacingRawValues.cookbookSpacing4,
                CookbookSpacingRawValues.cookbookSpacing4
            ),
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Left
    )
}

@Preview
@Composable
private fun previewAlcoholIntroV2Screen() {
    // The preview builds a default-constructed state, so the loader's visibility depends on that
    // default isLoading value.
    AlcoholIntroScreen(
        uiState = remember { mutableStateOf(AlcoholIntroState.AlcoholIntroUIState()) },
        listener = object : ComposeIntentListener<AlcoholIntroIntents> {
            override fun publishIntent(intent: AlcoholIntroIntents) {}
        },
    )
}

@Preview
@Composable
private fun previewBodyView() {
    BodyView()
}

@Preview
@Composable
private fun previewButtonFooter() {
    ButtonFooter(
        listener = object : ComposeIntentListener<AlcoholIntroIntents> {
            override fun publishIntent(intent: AlcoholIntroIntents) {}
        },
    )
}
