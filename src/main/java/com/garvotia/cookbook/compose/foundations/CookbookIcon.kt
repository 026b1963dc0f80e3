/*
 * Wraps a drawable resource id and a string resource id for its description into a value that
 * draws itself in Compose, either as a bare icon or inside a sized button box. Icon is the
 * building block: IconButton, IconButtonToggleable and LabeledIconButton each size a Box, colour
 * it from an appearance object, then provide content colour and alpha as composition locals before
 * calling Icon. Because of that, the default tint read through tintColor picks up the button's
 * content colour. LabeledIconButton nests a non-clickable IconButton and hands it the same
 * interaction source, so presses on the whole column drive the icon's ripple. Each drawn icon tags
 * its semantics with the CookbookIcon instance.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.text
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.R
import com.garvotia.cookbook.compose.components.ButtonAppearance
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.components.ToggleButtonAppearance

/**
 * As a data class, two icons are equal when id, contentDescription and allowTint all match. id is
 * passed to painterResource and contentDescription to stringResource, so both must be valid
 * resource ids.
 */
data class CookbookIcon constructor(
    val id: Int,
    val contentDescription: Int,
    val allowTint: Boolean = true) {

    /**
     * The default description is resolved from the resource at the call site, and passing null
     * makes the icon decorative. requiredSize comes first, so the icon keeps its size even when
     * parent constraints or the caller's modifier ask for another.
     */
    @Composable
    fun Icon(
        modifier: Modifier = Modifier,
        overrideContentDescription: String? = stringResource(contentDescription),
        size: IconSize = LocalTextStyle.current.iconSize,
        tint: Color = tintColor,
    ) {
        Icon(
            painter = painterResource(id),
            contentDescription = overrideContentDescription,
            modifier = Modifier
                .requiredSize(size.toDp().dp)
                .then(modifier)
                .semantics { cookbookIcon = this@CookbookIcon }
            , tint = tint,
        )
    }

    @Composable
    fun IconButton(
        onClick: (() -> Unit)?,
        modifier: Modifier = Modifier,
        overrideContentDescription: String? = stringResource(contentDescription),
        size: IconButtonSize = IconButtonSize.LARGE,
        iconSize: IconSize = size.iconSize(),
        appearance: ButtonAppearance = CookbookIconButtonDefaults.primaryColors(),
        isSelected: Boolean = false,
        isEnabled: Boolean = true,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    ) {
        // These are read as State delegates, so a change in the appearance's colours recomposes
        // the button. contentAlpha mirrors the content colour's alpha so that tintColor, which
        // copies LocalContentAlpha onto LocalContentColor, gives back the same colour.
        val backgroundColor by appearance.backgroundColor(enabled = isEnabled)
        val contentColor by appearance.contentColor(enabled = isEnabled)
        val contentAlpha by rememberUpdatedState(contentColor.alpha)
        val borderColor by appearance.borderColor(enabled = isEnabled)

        val buttonSize: Dp = size.toDp().dp
        // The ripple radius is half the button size, for example 20.dp when size.toDp() returns
        // 40. The ripple is unbounded, so its extent comes from this radius and not from the
        // layout bounds.
        val rippleRadius = buttonSize / 2

        val indication = ripple(
            bounded = false,
            radius = rippleRadius,
            color = appearance.rippleColor()
        )

        val buttonModifier = Modifier
            .requiredSize(buttonSize)
            .iconButton(
                background = backgroundColor,
                content = contentColor,
                border = borderColor,
                shadow = isSelected
            )

        // With a null onClick the box does no click handling but still draws the ripple for
        // interactions on interactionSource. LabeledIconButton relies on this by emitting presses
        // from its own clickable Column into the shared source.
        @Suppress("NAME_SHADOWING")
        val modifier = modifier.then(
            if (onClick != null) {
                buttonModifier.clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = isEnabled,
                    role = Role.Button,
                    onClick = onClick
                )
            } else {
                buttonModifier.indication(
                    interactionSource = interactionSource,
                    indication = indication
                )
            }
        )

        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            // Icon's default tint is read inside this provider, so the glyph takes contentColor
            // unless allowTint is false.
            CompositionLocalProvider(
                LocalContentColor provides contentColor,
                LocalContentAlpha provides contentAlpha,
            ) {
                this@CookbookIcon.Icon(
                    modifier = Modifier.requiredSize(iconSize.toDp().dp),
                    overrideContentDescription = overrideContentDescription
                )
            }
        }
    }

    /**
     * Role.Checkbox and toggleable give accessibility services a checked state. onCheckedChange
     * receives the negated isSelected, and the caller must feed it back for the visual state to
     * change.
     */
    @Suppress("LongParameterList")
    @Composable
    fun IconButtonToggleable(
        isSelected: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
        overrideContentDescription: String? = stringResource(contentDescription),
        size: IconButtonSize = IconButtonSize.LARGE,
        iconSize: IconSize = size.iconSize(),
        appearance: ToggleButtonAppearance = CookbookIconButtonDefaults.toggleColors(),
        overrideHasColoredEdge: Boolean = false,
        isEnabled: Boolean = true,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    ) {
        val backgroundColor by appearance.backgroundColor(selected = isSelected, enabled = isEnabled)
        val borderColor by appearance.borderColor(selected = isSelected, enabled = isEnabled)
        val contentColor by appearance.contentColor(selected = isSelected, enabled = isEnabled)

        val alpha by rememberUpdatedState(contentColor.alpha)
        // Unlike IconButton, the ripple colour here comes from a State that depends on isEnabled.
        val rippleColor by appearance.rippleColor(enabled = isEnabled)

        // This is resolved during composition, so the on or off string updates on the same
        // recomposition as isSelected.
        val selectionText = stringResource(if (isSelected) R.string.on else R.string.off)

        val buttonSize: Dp = size.toDp().dp
        val rippleRadius = buttonSize / 2

        val indication = ripple(
            bounded = false,
            radius = rippleRadius,
            color = rippleColor
        )

        Box(
            modifier = modifier.then(
                Modifier.requiredSize(buttonSize).iconButton(
                    background = backgroundColor,
                    content = contentColor,
                    border = borderColor,
                    shadow = overrideHasColoredEdge
                ).toggleable(
                    value = isSelected,
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = isEnabled,
                    role = Role.Checkbox,
                    onValueChange = onCheckedChange
                ).semantics {
                    // Adds the spoken on or off state next to the icon's content description.
                    stateDescription = selectionText
                }
            ),
            contentAlignment = Alignment.Center
        ) {
            CompositionLocalProvider(
                LocalContentColor provides contentColor,
                LocalContentAlpha provides alpha
            ) {
                this@CookbookIcon.Icon(
                    modifier = Modifier.requiredSize(iconSize.toDp().dp),
                    overrideContentDescription = overrideContentDescription
                )
            }
        }
    }

    /**
     * Clicks and semantics live on the Column, and indication is null there, so the only visible
     * press feedback is the inner IconButton's ripple through the shared interactionSource.
     */
    @Suppress("LongParameterList")
    @Composable
    fun LabeledIconButton(
        label: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        overrideContentDescription: String = label,
        isEnabled: Boolean = true,
        appearance: ButtonAppearance = CookbookIconButtonDefaults.primaryColors(),
        labelColor: Color = CookbookTheme.colors.text.normal.primary,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    ) {
        // rememberUpdatedState keeps a single State whose value switches to the disabled colour
        // whenever isEnabled is false.
        val textColor by rememberUpdatedState(
            if (isEnabled) labelColor else CookbookButtonDefaults.disabledColor
        )

        Column(
            modifier = modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                role = Role.Button,
                onClick = onClick
            ).semantics {
                contentDescription = overrideContentDescription
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The whole column carries the description, so the icon itself gets none.
            IconButton(
                onClick = null,
                overrideContentDescription = null,
                size = IconButtonSize.SMALL,
                appearance = appearance,
                isEnabled = isEnabled,
                interactionSource = interactionSource,
            )

            // A spacer is inserted only when the appearance reports a coloured edge for the
            // current enabled state, so the label is pushed below that edge.
            if (appearance.hasColoredEdge(enabled = isEnabled)) {
                SpacerXXXSmall()
            }

            Text(
                modifier = Modifier.semantics {
                    // Sets an empty semantic text on the label. The column's contentDescription,
                    // which defaults to label, carries what is announced.
                    text = AnnotatedString("")
                },
                text = label,
                color = textColor
            )
        }
    }

    /**
     * This is a composable getter because it reads composition locals, so it reflects whatever
     * colour and alpha the nearest provider set. When allowTint is false it returns
     * Color.Unspecified, and the material Icon then draws the painter untinted.
     */
    val tintColor: Color
        @Composable
        @JvmName("getTintColor")
        get() = if (allowTint) {
            LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
        } else Color.Unspecified
}
