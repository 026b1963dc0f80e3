/*
 * Shows a clickable row with the selected string and a caret that rotates, which opens a Material
 * DropdownMenu listing every item. Picking an item closes the menu, stores its index and reports
 * the index and string to the listener. DropDown holds all state: the expanded flag, the selected
 * index and the caret angle. It passes that state to the private helpers as plain values and
 * setter lambdas, so the helpers keep no state of their own.
 */
package com.garvotia.localbookbook.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localcookbook.R

@Composable
fun DropDown(
    modifier: Modifier = Modifier,
    items: List<String>,
    listener: DropDownListener
) {
    // The expanded flag controls both the menu's visibility and the caret animation. Only the row
    // click sets it to true, while a dismiss or an item pick sets it to false.
    var isDropDownExpanded by remember { mutableStateOf(false) }
    // The selection starts at 0, so the first item is shown before any choice. It is kept only
    // here, and callers cannot set or reset it.
    var selectedIndex by remember { mutableIntStateOf(0) }
    // Compose recomposes the Image from this state, which the animation callbacks copy each
    // frame's value into.
    var currentRotation by remember { mutableFloatStateOf(0f) }
    // Seeded once with the starting angle, 0f. After that, only animateTo changes it.
    val rotation = remember { Animatable(currentRotation) }
    // Rotates the caret to point up while the menu is open and back down when it closes
    LaunchedEffect(isDropDownExpanded) {
        if (isDropDownExpanded) {
            // Flipping the flag mid-animation restarts this effect, cancelling the running
            // animation, so the new animation starts from the current angle. For example, closing
            // at 90° runs 90→0 in another full 150 ms.
            rotation.animateTo(
                targetValue = 180f,
                animationSpec = tween(
                    durationMillis = 150,
                    easing = LinearOutSlowInEasing
                )
            ) {
                currentRotation = value
            }
        } else {
            rotation.animateTo(
                targetValue = 0f,
                animationSpec = tween(
                    durationMillis = 150,
                    easing = LinearOutSlowInEasing
                )
            ) {
                currentRotation = value
            }
        }
    }
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // The click handler only opens the menu. Closing goes through onDismissRequest or
        // selectItem.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(CookbookSpacingRawValues.cookbookSpacing4)
                .testTag("dropdownMenuLabel")
                .clickable { isDropDownExpanded = true },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Reading items[selectedIndex] requires items to be non-empty; selectedIndex is not reset
            // when a different list is passed, so it is capped at the last index here.
            Text(
                modifier = Modifier.weight(0.9f),
                text = items[selectedIndex.coerceAtMost(items.lastIndex)],
                style = CookbookTheme.typography.copyBody
            )
            Image(
                modifier = Modifier.rotate(currentRotation),
                painter = painterResource(R.drawable.cookbook_icon_caret_down),
                contentDescription = null,
                colorFilter = ColorFilter.tint(CookbookTheme.colors.text.normal.primary),
            )
        }
        // The menu is anchored to the enclosing Box, so it opens at the Box's top-start corner.
        DropdownMenu(
            expanded = isDropDownExpanded,
            onDismissRequest = { isDropDownExpanded = false }
        ) {
            // The lambdas let the helpers write back to this function's state without owning it.
            menuItems(items, listener, { isDropDownExpanded = it }, selectedIndex, { selectedIndex = it })
        }
    }
}

@Composable
private fun ColumnScope.menuItems(
    items: List<String>,
    listener: DropDownListener,
    changeExpanded: (Boolean) -> Unit,
    selectedIndex: Int,
    setIndex: (Int) -> Unit
) {
    // A divider goes after each item except the last, so n items get n−1 dividers; two options get
    // one.
    items.forEachIndexed { index, s ->
        DropdownMenuItem(
            onClick = { selectItem(changeExpanded, setIndex, index, listener, s) }
        ) {
            menuItemContent(index, selectedIndex, s)
        }
        if (index < items.lastIndex) Divider()
    }
}

private fun selectItem(
    changeExpanded: (Boolean) -> Unit,
    setIndex: (Int) -> Unit,
    index: Int,
    listener: DropDownListener,
    s: String
) {
    // The menu is closed and the index stored before the listener runs. The listener receives the
    // tapped item's own index and string, not the previous selection.
    changeExpanded(false)
    setIndex(index)
    listener.onDropDownItemSelected(index, s)
}

@Composable
private fun RowScope.menuItemContent(
    index: Int,
    selectedIndex: Int,
    s: String
) {
    // Only the row whose index matches the selection is bold and uses the interactive colour. A
    // null fontWeight leaves the weight set by the copyBody style.
    Text(
        text = s,
        fontWeight = if (index == selectedIndex) {
            FontWeight.Bold
        } else {
            null
        },
        color = if (index == selectedIndex) {
            CookbookTheme.colors.cta.interactive
        } else {
            CookbookTheme.colors.text.normal.primary
        },
        style = CookbookTheme.typography.copyBody
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
fun previewDropDown() {
    // A preview with two options and a listener that does nothing, so taps only change the local
    // state.
    DropDown(
        items = listOf("Option 1", "Option 2"),
        listener = object : DropDownListener {
            override fun onDropDownItemSelected(index: Int, value: String) {
            }
        }
    )
}
