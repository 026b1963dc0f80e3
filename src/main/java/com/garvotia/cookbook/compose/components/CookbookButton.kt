/*
 * Builds pill-shaped buttons from a Material Surface whose colors come from an appearance object,
 * queried with the enabled state and, for the toggle variant, the checked state. Inside the
 * Surface sits a centered Row whose minimum height, horizontal padding and text style come from
 * ButtonSize extensions, which pick larger values when the theme's stand scale is on. The content
 * color is split: the Surface gets it fully opaque, and its alpha is provided separately through
 * LocalContentAlpha. The flavor extensions map each ButtonFlavor onto a defaults call with a few
 * overridden colors.
 */
package com.garvotia.cookbook.compose.components

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.R
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.cookbook.compose.foundations.SpacerXSmall

/**
 * A Material Design button that is displayed as its "resting" colors.
 *
 * @param onClick Will be called when the user clicks the button.
 * @param modifier The modifier to apply to this layout.
 * @param size The [ButtonSize] to use for this button.
 * @param appearance The [ButtonAppearance] to use for background, content, and border colors.
 * @param enabled Controls the enabled state of the button. When `false`, this component will not be clickable.
 * This indicates to accessibility services that the UI element is disabled. When `false`, a disabled color will be used.
 * @param interactionSource an [MutableInteractionSource] representing the stream of [Interaction]s for this button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CookbookButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  size: ButtonSize = CookbookButtonDefaults.defaultSize,
  appearance: ButtonAppearance = CookbookButtonDefaults.primaryColors(),
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  content: @Composable RowScope.() -> Unit,
) {
  // Both color States are read twice below, once for the opaque color given to Surface and once
  // for the alpha given to LocalContentAlpha.
  val contentColor: State<Color> = appearance.contentColor(enabled = enabled)
  val borderColor: State<Color> = appearance.borderColor(enabled = enabled)
  // The clickable Surface overload handles clicks, the disabled state and the press indication
  // through the shared interactionSource.
  Surface(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = CookbookTheme.shapes.circular,
    color = appearance.backgroundColor(enabled = enabled).value,
    contentColor = contentColor.value.copy(alpha = 1f),
    border = CookbookButtonDefaults.borderStroke(borderColor.value),
    interactionSource = interactionSource,
  ) {
    // A content color with alpha 0.5 reaches the Surface as the same color at alpha 1, and the 0.5
    // arrives here, so children that read LocalContentAlpha (as Material Text and Icon do) still
    // draw at half alpha.
    CompositionLocalProvider(
      LocalContentAlpha provides contentColor.value.alpha,
    ) {
      // The size picks the base style and the appearance adds its decoration, such as an underline
      // for a text-style appearance.
      ProvideTextStyle(
        value = size.textStyle(
          decoration = appearance.textDecoration(),
        ),
      ) {
        // defaultMinSize sets a floor rather than a fixed height, so taller content grows the
        // button instead of being clipped.
        Row(
          modifier = Modifier
            .defaultMinSize(
              minHeight = size.height(),
            )
            .padding(
              paddingValues = size.padding(),
            ),
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically,
          content = content,
        )
      }
    }
  }
}

/**
 * Toggle variant: clicking flips checked through onCheckedChange, and every color is chosen from
 * both checked and enabled.
 */
@Composable
fun CookbookButtonToggleable(
  checked: Boolean,
  onCheckedChange: ((Boolean) -> Unit),
  modifier: Modifier = Modifier,
  size: ButtonSize = CookbookButtonDefaults.defaultSize,
  appearance: ToggleButtonAppearance = CookbookButtonDefaults.toggleColors(),
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  content: @Composable RowScope.() -> Unit,
) {
  val contentColor: State<Color> = appearance.contentColor(selected = checked, enabled = enabled)
  val borderColor: State<Color> = appearance.borderColor(selected = checked, enabled = enabled)
  // The ripple color follows only the checked state, not enabled.
  val rippleColor: State<Color> = appearance.rippleColor(checked)
  // The on/off text is resolved from resources so accessibility services announce the current
  // state alongside the Checkbox role.
  val stateDescription: String =
    stringResource(id = if (checked) R.string.on else R.string.off)
  // The indication is null here because the ripple is drawn on the inner Row from the same
  // interactionSource, so it stays inside the Surface's shape. mergeDescendants folds the
  // children's text into this one toggleable node.
  val toggleModifier: Modifier =
    modifier
      .toggleable(
        value = checked,
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        role = Role.Checkbox,
        onValueChange = onCheckedChange,
      )
      .semantics(mergeDescendants = true) {
        this.stateDescription = stateDescription
      }
  // This Surface takes no onClick; clicks and the disabled state come only from the toggleable
  // modifier above.
  Surface(
    modifier = toggleModifier,
    shape = CookbookTheme.shapes.circular,
    color = appearance.backgroundColor(selected = checked, enabled = enabled).value,
    contentColor = contentColor.value.copy(alpha = 1f),
    border = CookbookButtonDefaults.borderStroke(borderColor.value),
  ) {
    CompositionLocalProvider(
      LocalContentAlpha provides contentColor.value.alpha,
    ) {
      ProvideTextStyle(
        value = size.textStyle(
          decoration = appearance.textDecoration(),
        ),
      ) {
        // indication comes before padding, so the ripple covers the whole Row including its padded
        // edges. It reacts to presses emitted by the toggleable, because both use the same
        // interactionSource.
        Row(
          modifier = Modifier
            .indication(
              interactionSource = interactionSource,
              indication = ripple(
                color = rippleColor.value,
              ),
            )
            .defaultMinSize(
              minHeight = size.height(),
            )
            .padding(
              paddingValues = size.padding(),
            ),
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically,
          content = content,
        )
      }
    }
  }
}

/**
 * Lays out optional left and right slots around a center slot that takes all the remaining width.
 * It must run inside a Row, such as a button's content lambda, because it relies on
 * RowScope.weight.
 */
@Composable
fun RowScope.MultiColumnButtonContent(
  size: ButtonSize = CookbookButtonDefaults.defaultSize,
  leftContent: (@Composable () -> Unit)? = null,
  rightContent: (@Composable () -> Unit)? = null,
  centerContent: @Composable () -> Unit,
) {
  // The left slot is sized to its content, and the spacer after it is added only when this slot
  // exists.
  if (leftContent != null) {
    Row(
      modifier = Modifier
        .wrapContentSize(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      leftContent()
    }
    size.SpacerButtonContent()
  }
  // With weight(1f) the center is measured last and fills what the side slots leave.
  Row(
    modifier = Modifier
      .fillMaxHeight()
      .weight(1.0f),
    horizontalArrangement = when {
      // With only a left slot, the center content is pushed toward the right edge, and with only a
      // right slot toward the left; with both or neither it stays centered.
      leftContent != null && rightContent == null -> Arrangement.End
      rightContent != null && leftContent == null -> Arrangement.Start
      else -> Arrangement.Center
    },
    verticalAlignment = Alignment.CenterVertically,
  ) {
    centerContent()
  }
  // The right slot mirrors the left: the spacer appears only if this slot is present, and its
  // content is aligned to the end.
  if (rightContent != null) {
    size.SpacerButtonContent()
    Row(
      modifier = Modifier
        .fillMaxHeight()
        .wrapContentSize(align = Alignment.CenterEnd),
      horizontalArrangement = Arrangement.End,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      rightContent()
    }
  }
}

/**
 * The two smaller sizes share the extra-small spacer and the two larger sizes share the small one.
 */
@Composable
fun ButtonSize.SpacerButtonContent() {
  when (this) {
    ButtonSize.SMALL, ButtonSize.MEDIUM -> SpacerXSmall()
    ButtonSize.LARGE, ButtonSize.MASSIVE -> SpacerSmall()
  }
}

/**
 * Success and Danger change only the background and keep every other primary default, including
 * the disabled colors.
 */
internal val ButtonFlavor.primaryAppearance: ButtonAppearance
  @Composable
  get() = when (this) {
    // Use defaults
    ButtonFlavor.Interactive -> CookbookButtonDefaults.primaryColors()
    ButtonFlavor.Success -> CookbookButtonDefaults.primaryColors(
      backgroundColor = CookbookTheme.colors.cta.success,
    )
    ButtonFlavor.Danger -> CookbookButtonDefaults.primaryColors(
      backgroundColor = CookbookTheme.colors.cta.danger,
    )
    // Inverted also overrides the disabled background and content colors, so a disabled inverted
    // button keeps the inverted background. The border uses the same color at half alpha.
    ButtonFlavor.Inverted -> CookbookButtonDefaults.primaryColors(
      backgroundColor = CookbookTheme.colors.cta.inverted,
      disabledBackgroundColor = CookbookTheme.colors.cta.inverted,
      disabledContentColor = CookbookTheme.colors.lines.inverted.light,
      borderColor = CookbookTheme.colors.cta.inverted.copy(alpha = 0.5f),
    )
  }

/**
 * Secondary appearances recolor the content rather than the background.
 */
internal val ButtonFlavor.secondaryAppearance: ButtonAppearance
  @Composable
  get() = when (this) {
    // Use defaults
    ButtonFlavor.Interactive -> CookbookButtonDefaults.secondaryColors()
    ButtonFlavor.Success -> CookbookButtonDefaults.secondaryColors(
      contentColor = CookbookTheme.colors.cta.success,
    )
    ButtonFlavor.Danger -> CookbookButtonDefaults.secondaryColors(
      contentColor = CookbookTheme.colors.cta.danger,
    )
    // A disabled inverted secondary button keeps its border (secondaryColors takes no disabled
    // border color).
    ButtonFlavor.Inverted -> CookbookButtonDefaults.secondaryColors(
      contentColor = CookbookTheme.colors.cta.inverted,
      disabledContentColor = CookbookTheme.colors.lines.inverted.light,
      borderColor = CookbookTheme.colors.lines.inverted.light,
    )
  }

internal val ButtonFlavor.tertiaryAppearance: ButtonAppearance
  @Composable
  get() = when (this) {
    // Use defaults
    ButtonFlavor.Interactive -> CookbookButtonDefaults.tertiaryColors()
    ButtonFlavor.Success -> CookbookButtonDefaults.tertiaryColors(
      contentColor = CookbookTheme.colors.cta.success,
    )
    ButtonFlavor.Danger -> CookbookButtonDefaults.tertiaryColors(
      contentColor = CookbookTheme.colors.cta.danger,
    )
    // The three colors are passed positionally, so their meaning follows the order of
    // tertiaryColors' parameters.
    ButtonFlavor.Inverted -> CookbookButtonDefaults.tertiaryColors(
      CookbookTheme.colors.cta.inverted,
      CookbookTheme.colors.lines.inverted.light,
      CookbookTheme.colors.cta.inverted.copy(alpha = 0.5f),
    )
  }

/**
 * Success and Danger override only the unchecked container, so a checked toggle looks the same in
 * every flavor except Inverted.
 */
internal val ButtonFlavor.toggleAppearance: ToggleButtonAppearance
  @Composable
  get() = when (this) {
    // Use defaults
    ButtonFlavor.Interactive -> CookbookButtonDefaults.toggleColors()
    ButtonFlavor.Success -> CookbookButtonDefaults.toggleColors(
      uncheckedContainerColor = CookbookTheme.colors.cta.success,
    )
    ButtonFlavor.Danger -> CookbookButtonDefaults.toggleColors(
      uncheckedContainerColor = CookbookTheme.colors.cta.danger,
    )
    ButtonFlavor.Inverted -> CookbookButtonDefaults.toggleColors(
      uncheckedContainerColor = CookbookTheme.colors.cta.inverted,
      checkedContainerColor = CookbookTheme.colors.cta.inverted,
      checkedDisabledContainerColor = CookbookTheme.colors.cta.inverted,
      uncheckedDisabledContentColor = CookbookTheme.colors.lines.inverted.light,
      checkedContentColor = CookbookTheme.colors.cta.inverted,
      checkedDisabledContentColor = CookbookTheme.colors.lines.inverted.light,
    )
  }

/**
 * Used as the Row's minimum height. For example, MEDIUM gives 56.dp on the stand scale and 44.dp
 * otherwise.
 */
@Composable
fun ButtonSize.height(
  isStandScale: Boolean = CookbookTheme.isStandScale,
) = when (this) {
  ButtonSize.SMALL -> if (isStandScale) 48.dp else 36.dp
  ButtonSize.MEDIUM -> if (isStandScale) 56.dp else 44.dp
  ButtonSize.LARGE -> if (isStandScale) 64.dp else 48.dp
  ButtonSize.MASSIVE -> if (isStandScale) 84.dp else 64.dp
}

/**
 * Only horizontal padding is set; vertical space comes from the minimum height with content
 * centered.
 */
@Composable
fun ButtonSize.padding(
  isStandScale: Boolean = CookbookTheme.isStandScale,
) = when (this) {
  ButtonSize.SMALL, ButtonSize.MEDIUM -> PaddingValues(horizontal = if (isStandScale) 24.dp else 16.dp)
  ButtonSize.LARGE, ButtonSize.MASSIVE -> PaddingValues(horizontal = if (isStandScale) 32.dp else 20.dp)
}

/**
 * Each size starts from a typography style, then the weight is forced to Medium and the decoration
 * replaced, so LARGE uses headingH4's size at medium weight whatever weight headingH4 itself has.
 */
@Composable
fun ButtonSize.textStyle(
  decoration: TextDecoration = TextDecoration.None,
) = when (this) {
  ButtonSize.SMALL -> CookbookTheme.typography.smallButton
  ButtonSize.MEDIUM -> CookbookTheme.typography.headingH6
  ButtonSize.LARGE -> CookbookTheme.typography.headingH4
  ButtonSize.MASSIVE -> CookbookTheme.typography.headingLarge
}.copy(
  fontWeight = FontWeight.Medium,
  textDecoration = decoration,
)
