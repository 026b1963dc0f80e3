/*
 * Shows the alcohol-license state picker from a MutableState UI model and reports user actions
 * through an intent listener. AlcoholLicenseListScreen reads the current model and picks one of
 * two branches. One is an error banner whose button publishes a reload intent. The other is a
 * header, body text and a scrolling StateList whose rows publish a selection intent carrying the
 * tapped license. A full-screen loader follows the column and is driven only by the model's
 * loading flag. Two previews feed fixed sample models to a listener that ignores intents.
 */
package com.garvotia.driver.neon.account.alcoholLicense.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garvotia.api.alcohol.models.AlcoholStateLicense
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.tertiaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.alcoholLicense.intent.AlcoholLicenseListIntent
import com.garvotia.driver.neon.account.alcoholLicense.model.AlcoholLicenseListUiState
import com.garvotia.driver.views.compose.Banner
import com.garvotia.driver.views.compose.BannerData
import com.garvotia.driver.views.compose.BannerType
import com.garvotia.driver.views.compose.FullScreenLoader
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
internal fun AlcoholLicenseListScreen(
  uiState: MutableState<AlcoholLicenseListUiState>,
  listener: ComposeIntentListener<AlcoholLicenseListIntent>,
) {
  // The list state is remembered here and passed down, so the scroll position survives
  // recompositions of StateList.
  val state = rememberLazyListState()
  // Reading uiState.value during composition subscribes this function to the state, so assigning a
  // new model recomposes the screen.
  val model = uiState.value
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // hasError wins over the list: when it is true, the header, body and rows are not shown even
    // if stateList has entries, as the error preview shows.
    when {
      model.hasError -> Banner(
        bannerData = BannerData(
          type = BannerType.ERROR,
          title = LocalContext.current.getString(R.string.alcohol_licenese_error_header),
          subtitle = LocalContext.current.getString(R.string.alcohol_licenese_error_body),
          ctaText = LocalContext.current.getString(R.string.try_again),
          ctaHandler = { listener.publishIntent(AlcoholLicenseListIntent.ReloadScreenIntent) }
        )
      )
      else -> {
        // UI tests can find the header and body by these tags, so renaming a tag breaks lookups
        // that use it.
        Text(
          text = stringResource(R.string.alcohol_license_header),
          modifier = Modifier
            .testTag("alcoholHeader")
            .padding(CookbookSpacingRawValues.cookbookSpacing4),
          style = CookbookTheme.typography.headingXXLarge,
        )
        // The body has no top padding, so it sits right under the header's bottom padding instead
        // of doubling the gap.
        Text(
          text = stringResource(R.string.alcohol_license_info),
          modifier = Modifier
            .testTag("alcoholBody")
            .padding(
              start = CookbookSpacingRawValues.cookbookSpacing4,
              end = CookbookSpacingRawValues.cookbookSpacing4,
              bottom = CookbookSpacingRawValues.cookbookSpacing4,
            ),
          style = CookbookTheme.typography.copyBody,
        )
        StateList(state, model.stateList, listener)
      }
    }
  }
  // The loader is emitted after the Column in the same parent, so it is drawn over whichever
  // branch is showing while isLoading is true.
  FullScreenLoader(enabled = model.isLoading)
}

@Composable
private fun StateList(
  state: LazyListState,
  list: List<AlcoholStateLicense>,
  listener: ComposeIntentListener<AlcoholLicenseListIntent>
) {
  // The lazy column composes only the visible rows; an empty list draws nothing and shows no empty
  // message.
  LazyColumn(state = state) {
    items(list) { licenseItem ->
      LocalCookbookButton(
        onClick = { listener.publishIntent(AlcoholLicenseListIntent.StateSelectedIntent(licenseItem)) },
        buttonIdentifier = "TODO",
        modifier = Modifier.testTag("stateLicense"),
        appearance = ButtonFlavor.Interactive.tertiaryAppearance,
      ) {
        Text(licenseItem.description)
      }
    }
  }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun previewAlcoholLicenseListScreen() {
  // remember keeps one MutableState across preview recompositions; only the list is passed, so the
  // other model fields take their defaults.
  val uiState = remember {mutableStateOf(AlcoholLicenseListUiState(listOf(
    AlcoholStateLicense("MO", "Missouri", ""),
    AlcoholStateLicense("MO", "Missouri", ""),
    AlcoholStateLicense("MO", "Missouri", ""),
    AlcoholStateLicense("MO", "Missouri", ""),
    AlcoholStateLicense("MO", "Missouri", ""),
  )))}
  // The listener does nothing, so taps in the preview have no effect.
  AlcoholLicenseListScreen(uiState = uiState, listener = object: ComposeIntentListener<AlcoholLicenseListIntent> {
    override fun publishIntent(intent: AlcoholLicenseListIntent) { }
  })
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun previewAlcoholLicenseListScreenWithError() {
  // Setting hasError to true draws the banner instead of these five rows.
  val uiState = remember {mutableStateOf(AlcoholLicenseListUiState(
    listOf(
      AlcoholStateLicense("MO", "Missouri", ""),
      AlcoholStateLicense("MO", "Missouri", ""),
      AlcoholStateLicense("MO", "Missouri", ""),
      AlcoholStateLicense("MO", "Missouri", ""),
      AlcoholStateLicense("MO", "Missouri", ""),
    ),
    hasError = true
  ))}
  AlcoholLicenseListScreen(uiState = uiState, listener = object: ComposeIntentListener<AlcoholLicenseListIntent> {
    override fun publishIntent(intent: AlcoholLicenseListIntent) { }
  })
}
