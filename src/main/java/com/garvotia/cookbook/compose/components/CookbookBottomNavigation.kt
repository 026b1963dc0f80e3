package com.garvotia.cookbook.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookColors
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookIcon
import com.garvotia.cookbook.compose.foundations.HorizontalLine
import com.garvotia.cookbook.compose.foundations.GlobalColors
import com.garvotia.cookbook.compose.foundations.IconSize
import com.garvotia.cookbook.compose.foundations.toDp

/** Color used on the bottom nav for the selected item. */
val bottomNavSelectedContentColor = GlobalColors.orange_40

/** Cookbook bottom navigation components.
 *
 * To use this component:
 *
 * ```kotlin
 * CookbookBottomNavigation {
 *     CookbookBottomNavigationItem(
 *         label = "My Item 1",
 *         selected = true,
 *         onClick = {/*handler*/},
 *         iconActive = CookbookIcons.SomeIcon,
 *         iconInactive = CookbookIcons.AnotherIcon
 *     )
 *     CookbookBottomNavigationItem(
 *         label = "My Item 2",
 *         selected = false,
 *         onClick = {/*handler*/},
 *         iconInactive = CookbookIcons.SomeIcon
 *     )
 * }
 * ```
 *
 * @param content Composable that, within it, has at least one CookbookBottomNavigationItem.
 */
@Composable
public fun CookbookBottomNavigation(content: @Composable RowScope.() -> Unit) {
    // In night mode elevation is 0.dp. Otherwise it takes the dimension_3 token's elevation.
    BottomNavigation(
        backgroundColor = CookbookTheme.colors.semantics.backgroundBase,
        contentColor = CookbookTheme.colors.semantics.colorSecondary,
        elevation = if (CookbookColors.isNightMode()) 0.dp else CookbookDimensions.dimension_3.elevation
    ) {
        // The Column stacks a divider above the items. Full width makes the line span the whole
        // bar.
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Drawn first, so the line sits at the top edge above every item.
            HorizontalLine(color = CookbookTheme.colors.semantics.lineMedium)
            // Weights taken from that scope are parent data, read by whichever layout measures the
            // items. Here that layout is this inner Row.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The items are placed in the BottomNavigation's row scope.
                this@BottomNavigation.content()
            }
        }
    }
}

/** Cookbook bottom navigation item. Can be used only within a CookbookBottomNavigation composable.
 *
 * To use this component:
 *
 * ```kotlin
 * CookbookBottomNavigation {
 *     CookbookBottomNavigationItem(
 *         label = "My Item 1",
 *         selected = true,
 *         onClick = {/*handler*/},
 *         iconActive = CookbookIcons.SomeIcon,
 *         iconInactive = CookbookIcons.AnotherIcon
 *     )
 *     CookbookBottomNavigationItem(
 *         label = "My Item 2",
 *         selected = false,
 *         onClick = {/*handler*/},
 *         iconInactive = CookbookIcons.SomeIcon
 *     )
 * }
 * ```
 *
 * @param label Text displayed as the label.
 * @param selected Whether or not this item is the active one.
 * @param iconInactive Icon displayed when the item is not the active one.
 * @param iconActive Icon displayed when the item is the active one. If not specified,
 * iconInactive is used.
 * @param enabled Whether or not this item is enabled.
 * @param interactionSource The MutableInteractionSource representing the stream of Interactions for
 * this BottomNavigationItem. You can create and pass in your own `remember`ed instance to observe
 * Interactions and customize the appearance / behavior of this BottomNavigationItem in different
 * states.
 * @param onClick Callback passed whenever the user clicks on this item.
 */
@Composable
public fun RowScope.CookbookBottomNavigationItem(
    selected: Boolean,
    label: String,
    iconInactive: CookbookIcon,
    iconActive: CookbookIcon = iconInactive,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit
) {
    // The default interactionSource is remembered per item, so each item keeps its own instance
    // across recompositions.
    BottomNavigationItem(
        selected = selected,
        onClick = onClick,
        icon = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // iconActive defaults to iconInactive, so selection only changes the icon when the
                // caller passes iconActive.
                if (selected) {
                    // The content description is null, so the label is the only text this item
                    // carries.
                    iconActive.Icon(
                        Modifier.requiredSize(IconSize.SM.toDp().dp),
                        null
                    )
                } else {
                    iconInactive.Icon(
                        Modifier.requiredSize(IconSize.SM.toDp().dp),
                        null
                    )
                }
                // Adds 1.5.dp below the icon, widening the gap to the label.
                Spacer(modifier = Modifier.requiredHeight(1.5.dp))
            }
        },
        enabled = enabled,
        label = {
            val color = when {
                // An explicit Text color overrides the content colors passed below. The label
                // follows these theme colors rather than bottomNavSelectedContentColor.
                selected -> CookbookTheme.colors.semantics.colorPrimary
                else -> CookbookTheme.colors.semantics.colorSecondary
            }
            Text(
                text = label,
                color = color,
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                style = CookbookTheme.typography.copyCaption
            )
        },
        interactionSource = interactionSource,
        selectedContentColor = bottomNavSelectedContentColor,
        unselectedContentColor = CookbookTheme.colors.semantics.colorSecondary
    )
}
