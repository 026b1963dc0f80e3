/*
 * Shows a full-screen overlay that fades in and out with the enabled flag, blocks taps to the
 * content beneath it with an 80% opaque tinted background, and centers a progress indicator with
 * an optional caption above it. Two previews render it with and without that caption.
 */
package com.garvotia.driver.views.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

/**
 * Full Screen Loader content contains a layer to intercept all touches below
 * and slightly see through background.
 */
@Composable
fun FullScreenLoader(
  modifier: Modifier = Modifier,
  enabled: Boolean,
  loadingText: String? = null,
) {
  // Remembered so the same source survives recompositions; clickable uses it with no indication,
  // so taps caught by the overlay show no ripple.
  val interactionSource = remember { MutableInteractionSource() }
  // When enabled becomes false the content fades out and then leaves the composition, and only
  // from then on do touches reach what lies below.
  AnimatedVisibility(visible = enabled,
    enter = fadeIn(),
    exit = fadeOut(),
    content = {
      val finalModifier = modifier
        .then(Modifier.fillMaxSize())
        .clickable(
          interactionSource = interactionSource,
          indication = null,
          onClick = {},
        )
        .background(
          color = CookbookTheme.colors.backgrounds.content.tinted.copy(alpha = 0.8f),
          shape = RectangleShape,
        )
      ConstraintLayout(modifier = finalModifier,
        content = {
          val (loadingIndicatorText, loadingProgress) = createRefs()
          loadingText?.let {
            Text(modifier = Modifier.constrainAs(loadingIndicatorText) {
              // The caption's bottom sits cookbookSpacing4 above the indicator's top, so the text
              // hangs over the centered spinner; it is composed only when loadingText is non-null.
              bottom.linkTo(loadingProgress.top, CookbookSpacingRawValues.cookbookSpacing4)
              start.linkTo(parent.start)
              end.linkTo(parent.end)
            },
              text = loadingText)
          }
          CircularProgressIndicator(modifier = Modifier
            .testTag("loadingIndicator")
            .constrainAs(loadingProgress) {
              // Linking all four sides to the parent centers the indicator on screen, so it stays
              // in place whether or not the caption exists.
              start.linkTo(parent.start)
              end.linkTo(parent.end)
              top.linkTo(parent.top)
              bottom.linkTo(parent.bottom)
            })
        })
    })
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun previewFullScreenLoaderWithText() {
  // Previews pass enabled as true, because with false AnimatedVisibility would render nothing to
  // look at.
  FullScreenLoader(enabled = true, loadingText = "Loading files")
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun previewFullScreenLoaderWithoutText() {
  FullScreenLoader(enabled = true)
}
