/*
 * Renders the translation-preferences screen as a scrolling column with a header message, a
 * divider and one radio row for each entry in the state's availableLanguages, plus a loader driven
 * by the loading flag. TranslationPreferencesScreen wraps BodyView in a Scaffold and forwards the
 * Scaffold's content padding. Both functions read the same MutableState, and a row tap does not
 * change that state itself: it publishes an OnLanguageSelectedIntent through the listener.
 * PreviewTranslationPreferencesScreen supplies a fixed state and a listener that ignores intents.
 */
package com.garvotia.driver.neon.account.screens.languageTranslation

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.TranslationHelper
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.mvi.view.ComposeIntentListener

@ExcludeFromJacocoGeneratedReport
@Composable
fun BodyView(
    padding: PaddingValues,
    uiState: MutableState<TranslationPreferencesStates.TranslationPreferencesUiState>,
    listener: ComposeIntentListener<TranslationPreferencesIntents>
) {
    // selectableGroup marks the rows below as one set of radio options for accessibility, and
    // verticalScroll lets a long language list scroll inside the Scaffold padding.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = stringResource(R.string.app_settings_translation_preferences_message),
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing6
                )
                .testTag("header"),
            color = CookbookTheme.colors.text.normal.primary,
            style = CookbookTheme.typography.copyBody,
            textAlign = TextAlign.Start,
        )
        Divider()
        // Each entry is split into a code and a display name. The code is compared with
        // selectedLanguage and sent in the intent, and the name is the label and part of the test
        // tags. For example, with selectedLanguage "en" the entry whose code is "en" shows as
        // selected.
        uiState.value.availableLanguages.forEach { (value, name) ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .selectable(
                        selected = value == uiState.value.selectedLanguage,
                        onClick = { listener.publishIntent(TranslationPreferencesIntents.OnLanguageSelectedIntent(value)) },
                        role = androidx.compose.ui.semantics.Role.RadioButton
                    )
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onClick is null so the whole row, through selectable above, is the single click
                // target. The button only mirrors the selection test used by the row.
                RadioButton(
                    selected = (value == uiState.value.selectedLanguage),
                    modifier = Modifier.testTag("radio_button_$name"),
                    onClick = null,
                    colors = RadioButtonDefaults.colors(selectedColor = CookbookTheme.colors.cta.interactive)
                )
                Text(
                    text = name,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .testTag("radio_button_label_$name"),
                    style = CookbookTheme.typography.copyBody,
                )
            }
        }
    }
    // The loader is placed after and outside the Column, so it is not part of the scrolling
    // content, and it is shown according to uiState.value.loading.
    FullScreenLoader(enabled = uiState.value.loading)
}

@Composable
fun TranslationPreferencesScreen(
    uiState: MutableState<TranslationPreferencesStates.TranslationPreferencesUiState>,
    listener: ComposeIntentListener<TranslationPreferencesIntents>){
    // The Scaffold hands its content padding to the lambda as it, and BodyView applies it before
    // filling and scrolling.
    Scaffold {
        BodyView(
            padding = it,
            uiState = uiState,
            listener = listener
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewTranslationPreferencesScreen() {

    // remember keeps the same MutableState across recompositions of the preview, so the state is
    // not rebuilt on each pass.
    val uiState = remember {
        mutableStateOf(
            TranslationPreferencesStates.TranslationPreferencesUiState(
                loading = false,
                availableLanguages = TranslationHelper.translationLanguageMap,
                selectedLanguage = "en"
            )
        )
    }
    // The listener does nothing, so tapping a row in the preview never moves the selection.
    // Selection changes only when something updates uiState in response to the intent.
    TranslationPreferencesScreen(uiState = uiState, listener = object : ComposeIntentListener<TranslationPreferencesIntents> {
        override fun publishIntent(intent: TranslationPreferencesIntents) {
        }
    })
}
