package com.garvotia.localbookbook.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonAppearance
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.height
import com.garvotia.cookbook.compose.components.padding
import com.garvotia.cookbook.compose.components.textStyle
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.localbookbook.compose.colors.local

/**
 * A Cookbook button that can show the progress of an operation.
 *
 * @param onClick The callback that will be invoked when the button is tapped.
 * @param modifier The modifier to apply to this element.
 * @param size The size of the button.
 * @param appearance The appearance of the button (defaults to the primary colors).
 * @param enabled Controls whether this button is enabled or disabled. The progress is only shown
 * while the button is enabled.
 * @param progress The progress of the operation on the resource being displayed. Should be between
 * 0.0f and 1.0f, inclusive.
 * @param progressColor The color used for displaying the progress.
 * @param interactionSource The source of interactions for this button.
 * @param content A block for defining the content of the button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CookbookProgressButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = CookbookButtonDefaults.defaultSize,
    appearance: ButtonAppearance = CookbookButtonDefaults.primaryColors(),
    enabled: Boolean = true,
    progress: Float = 0f,
    progressColor: Color = CookbookTheme.colors.local.progressFill,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable (RowScope.() -> Unit)
) {
  val contentColor by appearance.contentColor(enabled)
  val borderColor by appearance.borderColor(enabled)
  CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(color = appearance.rippleColor())) {
  // The surface gets the content color at full opacity, and its alpha is supplied separately
  // through LocalContentAlpha below, so Material text and icons apply the alpha only once.
  Surface(
      onClick = onClick,
      modifier = modifier,
      enabled = enabled,
      shape = CookbookTheme.shapes.circular,
      color = appearance.backgroundColor(enabled).value,
      contentColor = contentColor.copy(alpha = 1f),
      border = CookbookButtonDefaults.borderStroke(borderColor),
      elevation = 0.dp,
      interactionSource = interactionSource
  ) {
    CompositionLocalProvider(LocalContentAlpha provides contentColor.alpha) {
      ProvideTextStyle(value = size.textStyle(appearance.textDecoration())) {
        Box(contentAlignment = Alignment.TopStart) {
          // Progress is drawn only while enabled, so a disabled button never shows a fill,
          // whatever the progress value.
          if (enabled) {
            // The indicator fills the whole width and at least the button height, clipped to the
            // button shape, so it acts as a background fill. With a transparent track, only the
            // filled part shows; at 0.66f it covers two thirds of the width.
            LinearProgressIndicator(
              progress = progress,
              modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = size.height())
                .clip(CookbookTheme.shapes.circular)
                .align(Alignment.Center),
              color = progressColor,
              backgroundColor = Color.Transparent
            )
          }
          // The Row is declared after the indicator, so the content is drawn above the progress
          // fill.
          Row(
            modifier = Modifier
                .defaultMinSize(minHeight = size.height())
                .padding(size.padding())
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content
          )
        }
      }
    }
  }
  }
}

/**
 * The lowercase name does not follow the usual naming for Unit-returning composables, so that lint
 * check is suppressed.
 */
@SuppressLint("ComposableNaming")
@Composable
fun previewCookbookProgressButton() {
  // The full width makes the partial fill visible.
  val modifier = Modifier.fillMaxWidth(1f)
  CookbookProgressButton(
      onClick = {},
      modifier = modifier,
      progress = 0.66f
  ) {
    Text(text = "Button Label")
  }
}
