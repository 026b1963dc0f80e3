/*
 * Draws a horizontal row of pill-shaped single-choice buttons, one per option string, on a tinted
 * background with a circular border. The selected index is held in state owned by this composable,
 * seeded from selectedIndex. A tap first stores the new index so the highlight moves, then reports
 * that index to the listener. The preview shows four sample options with a listener that does
 * nothing.
 */
package com.garvotia.localbookbook.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

@Composable
fun SegmentedControl(
    modifier: Modifier = Modifier,
    options: List<String>,
    @androidx.annotation.IntRange(from = 0) selectedIndex: Int = 0,
    listener: SegmentedControlListener,
) {
    // remember has no key, so selectedIndex is read only on first composition: if a caller passes
    // 2 and later recomposes with 0, the highlight stays on 2 until the user taps another segment.
    var selectedSegmentIndex by remember { mutableIntStateOf(selectedIndex) }
    SingleChoiceSegmentedButtonRow(
        modifier = modifier
            .background(
                color = CookbookTheme.colors.backgrounds.content.tinted,
                shape = RectangleShape
            )
            .border(
                width = 1.dp,
                color = CookbookTheme.colors.backgrounds.misc.handle,
                shape = CookbookTheme.shapes.circular
            )
            .padding(
                horizontal = CookbookSpacingRawValues.cookbookSpacing2
            ),
        space = 0.dp,
    ) {
        // Buttons follow list order, so the index sent to onSegmentClicked is the option's
        // position in options; an empty list draws only the bordered, padded row.
        options.forEachIndexed { index, option ->
            SegmentedButton(
                shape = CookbookTheme.shapes.circular,
                enabled = true,
                onClick = {
                    selectedSegmentIndex = index
                    listener.onSegmentClicked(index)
                },
                selected = index == selectedSegmentIndex,
                colors =
                    SegmentedButtonDefaults.colors(
                        activeContainerColor = CookbookTheme.colors.semantics.colorPrimary,
                        activeContentColor = CookbookTheme.colors.semantics.onColorAll,
                        inactiveContainerColor = CookbookTheme.colors.backgrounds.content.normal,
                        inactiveContentColor = CookbookTheme.colors.semantics.colorPrimary,
                        inactiveBorderColor = CookbookTheme.colors.backgrounds.content.normal
                    ),
                icon = {},
                label = {
                    Text(
                        text = option,
                    )
                }
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun previewSegmentedControl() {
    SegmentedControl(
        options = listOf(
            "Payments",
            "Offers",
            "Cash out",
            "All",
        ),
        listener = object : SegmentedControlListener {
            // The body is empty, so in the preview a tap only moves the highlight.
            override fun onSegmentClicked(index: Int) {
            }
        }
    )
}
