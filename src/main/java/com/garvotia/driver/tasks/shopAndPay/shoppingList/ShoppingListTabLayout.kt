/*
 * Draws the shopping list's three tabs. Each tab shows a title, an item count in a circle and,
 * when selected, an underline. ShoppingListTabLayout gives each tab a fixed index (0, 1, 2) and
 * its count. ShoppingListTab matches that index against the selected state's ordinal through
 * isTabSelected, and picks its title through getTabTextResId. No selection is kept here: a tap
 * only reports a state through onTabSelected, and the highlight moves only once the caller passes
 * that state back as selectedState.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.ShoppingListTabState

/**
 * The index order, counts and titles only line up if the ShoppingListTabState constants are
 * declared in incomplete, pending, complete order, because tabs are matched by ordinal.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ShoppingListTabLayout(
    incompleteCount: Int,
    pendingCount: Int,
    completeCount: Int,
    selectedState: ShoppingListTabState,
    onTabSelected: (ShoppingListTabState) -> Unit,
) {
    // Every tab takes weight(1f), so the three tabs fill the row between them and SpaceEvenly
    // leaves no visible gaps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = CookbookSpacingRawValues.cookbookSpacing6),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // Create tabs
        ShoppingListTab(0, incompleteCount, selectedState, onTabSelected)
        // Index 1 carries pendingCount, so it has to equal the ordinal of the pending state and
        // match the pending title from getTabTextResId.
        ShoppingListTab(1, pendingCount, selectedState, onTabSelected)
        ShoppingListTab(2, completeCount, selectedState, onTabSelected)
    }
}

/**
 * The suppression covers the hard-coded underline widths chosen per tab below.
 */
@Suppress("MagicNumber")
@ExcludeFromJacocoGeneratedReport
@Composable
fun RowScope.ShoppingListTab(
    tabIndex: Int,
    count: Int,
    shoppingListTabState: ShoppingListTabState,
    onTabSelected: (ShoppingListTabState) -> Unit,
) {
    // This is computed once and reused for the circle colour, the count text colour and whether
    // the underline is drawn.
    val isTabSelected = isTabSelected(tabIndex, shoppingListTabState)
    // Underline widths are fixed per tab and not measured from the title, so tab 1 always draws
    // 120.dp. Any index other than 0 or 1 falls through to 95.dp.
    val tabLineWidth = when (tabIndex) {
        0 -> 100.dp
        1 -> 120.dp
        else -> 95.dp
    }
    // The ripple is disabled by indication = null. On tap, tabIndex is mapped back through
    // values(), so it must be at least 0 and below the number of states, or the lookup throws.
    // The three tabs share the row evenly, so none is pushed past its end.
    Column(
        modifier = Modifier
            .weight(1f)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { onTabSelected(ShoppingListTabState.values()[tabIndex]) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Main tab text
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Because fill is false and the count circle has no weight, the circle is measured
            // first and a long title shrinks to the space left over instead of pushing the circle
            // out.
            Text(
                stringResource(id = getTabTextResId(tabIndex)),
                textAlign = TextAlign.Center,
                style = CookbookTheme.typography.headingH4,
                color = CookbookTheme.colors.text.normal.primary,
                modifier = Modifier
                    .weight(1f, fill = false)
                    .heightIn(min = CookbookSpacingRawValues.cookbookSpacing6)
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing3,
                        top = CookbookSpacingRawValues.cookbookSpacing1,
                        end = CookbookSpacingRawValues.cookbookSpacing2
                    )
                    .testTag("Tab $tabIndex title"),
            )
            // The selected tab fills its circle with the interactive colour, while the other tabs
            // use the tinted background.
            val backgroundColor = if (isTabSelected) {
                CookbookTheme.colors.cta.interactive
            } else {
                CookbookTheme.colors.backgrounds.content.tinted
            }
            // Total item count of items in this tab, shown in a colored circle
            Box(
                modifier = Modifier
                    .size(CookbookSpacingRawValues.cookbookSpacing6)
                    .clip(CircleShape)
                    .background(color = backgroundColor, shape = RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                // Filling the circle's width with centred text keeps short counts centred inside
                // the circle.
                Text(
                    text = count.toString(),
                    style = CookbookTheme.typography.headingH4,
                    color = if (isTabSelected) {
                        // Inverted text keeps the number readable on the filled circle of the
                        // selected tab.
                        CookbookTheme.colors.text.inverted.primary
                    } else {
                        CookbookTheme.colors.text.normal.primary
                    },
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("Tab $tabIndex count"),
                )
            }
        }
        // Colored line segment showing selected tab
        if (isTabSelected) {
            // Only the selected tab draws this bar, which is one spacing unit high. Clipping to a
            // rounded shape rounds the bar's ends.
            Box(
                modifier = Modifier
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing2)
                    .height(CookbookSpacingRawValues.cookbookSpacing1)
                    .width(tabLineWidth)
                    .clip(RoundedCornerShape(CookbookSpacingRawValues.cookbookSpacing4))
                    .background(CookbookTheme.colors.cta.interactive, RectangleShape)
                    .testTag("Tab $tabIndex selected")
            )
        }
    }
}

/**
 * Positions 0 and 1 map to the incomplete and pending titles. Any other value, including negative
 * numbers or 3, returns the complete title.
 */
@ExcludeFromJacocoGeneratedReport
fun getTabTextResId(position: Int) = when (position) {
    0 -> R.string.snp_shopping_list_tab_incomplete
    1 -> R.string.snp_shopping_list_tab_pending
    else -> R.string.snp_shopping_list_tab_complete
}

/**
 * A tab is selected when its index equals the state's ordinal, so a state with ordinal 2
 * highlights only the third tab. An index outside the enum's range is never selected.
 */
@ExcludeFromJacocoGeneratedReport
fun isTabSelected(position: Int, shoppingListTabState: ShoppingListTabState) =
    position == shoppingListTabState.ordinal
