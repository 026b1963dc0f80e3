package com.garvotia.driver.help.cancellation.view.composables

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookIcons
import com.garvotia.cookbook.compose.foundations.icons.utility.ArrowLeft
import com.garvotia.driver.R

/** Shared composable content of the cancellation reason base screen. */
@Suppress("FILE_NAME_MATCH_CLASS")
internal object `ComposableSingletons$CancellationReasonBaseScreenKt` {
  /**
   * Empty content that draws nothing. The other empty slots here behave the same.
   */
  internal val `lambda$2528410`: @Composable () -> Unit = {}

  internal val `lambda$756688730`: @Composable () -> Unit = {}

  /**
   * The title is cut to one line with an ellipsis, so a long translation never wraps.
   */
  internal val `lambda$385203376`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.cancelation_reason_title),
            color = CookbookTheme.colors.text.normal.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
      }

  /**
   * Accessibility services read this description aloud. Being a literal, it is not translated.
   */
  internal val `lambda$_1548547250`: @Composable () -> Unit = {
        CookbookIcons.Utility.ArrowLeft.Icon(
            overrideContentDescription = "back arrow",
            tint = CookbookTheme.colors.text.normal.primary
        )
      }

  internal val `lambda$1025488597`: @Composable () -> Unit = {}

  internal val `lambda$1035259158`: @Composable () -> Unit = {}
}
