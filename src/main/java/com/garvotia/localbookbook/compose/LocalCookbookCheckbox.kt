/*
 * Draws a full-width row with a label and optional caption on the left and a checkbox on the
 * right. The row and the checkbox are both clickable. Each keeps a local copy of the caller's
 * checked value so a tap shows at once, then reports the new value through onCheckedChange. Test
 * tags are built from the label and subtext strings. A preview renders a checked sample.
 */
package com.garvotia.localbookbook.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

@Composable
fun LocalCookbookCheckbox(
    label: String,
    subtext: String?,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Seeded from the parameter and keyed on it, so later changes to checked from the caller
    // reset this state to the new value.
    var checked by remember(checked) { mutableStateOf(checked) }

    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // Flipping before the callback means the caller gets the new value; for example,
                // false becomes true and onCheckedChange(true) is called.
                checked = !checked
                onCheckedChange(checked)
            }
    ) {
        Column (
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing1),
        ){
            // The tag is the label plus "_text", so two rows with the same label share a tag.
            Text(
                text = label,
                modifier = Modifier.testTag("${label}_text"),
                style = CookbookTheme.typography.headingH4,
                textAlign = TextAlign.Start,
            )
            // A null subtext drops the caption, while an empty string still adds an empty Text.
            subtext?.let {
                Text(
                    text = subtext,
                    modifier = Modifier.testTag("${subtext}_subtext"),
                    style = CookbookTheme.typography.copyCaption,
                    textAlign = TextAlign.Start,
                )
            }
        }
        // The checkbox handles its own taps and passes on the value it computes, so the row's
        // clickable does not also fire for the same tap.
        Checkbox(
            checked = checked,
            colors = CheckboxDefaults.colors(
                checkedColor = CookbookTheme.colors.semantics.colorPrimary,
            ),
            modifier = Modifier
                .testTag("${label}_checkbox"),
            onCheckedChange = {
                checked = it
                onCheckedChange(it)
            },
        )
    }
}

@Preview(name = "Checkbox")
@Composable
@ExcludeFromJacocoGeneratedReport
private fun previewLocalCookbookCheckbox() {
    // The empty callback means taps only change the preview's local state.
    LocalCookbookCheckbox(
        label = "Test checkbox",
        subtext = "Subtext for detailed descriptions",
        checked = true,
        onCheckedChange = {},
    )
}
