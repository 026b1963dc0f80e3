/*
 * Shows a debug screen that lists the current region's configuration as a bordered two-column
 * table and offers the other locally known region configs as tappable entries. The screen only
 * reads the `RegionConfigUiState` held in the passed `MutableState` and never writes to it. Every
 * user action is turned into a `RegionConfigIntent` and sent through `publishIntent` on the
 * listener. The only state the screen keeps itself is the expanded flag of the "Other known
 * regions" section, and `TableCell` draws each cell of the table.
 */
package com.garvotia.driver.neon.account.screens.debug.regionConfig.composable

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerXSmall
import com.garvotia.cookbook.compose.foundations.SpacerXXXSmall
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.neon.account.screens.debug.regionConfig.CurrentRegionConfigInfo
import com.garvotia.driver.neon.account.screens.debug.regionConfig.RegionConfigInfo
import com.garvotia.driver.neon.account.screens.debug.regionConfig.RegionConfigIntent
import com.garvotia.driver.neon.account.screens.debug.regionConfig.RegionConfigUiState
import com.garvotia.localbookbook.compose.ExpandingRowItem
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

import java.util.Arrays

/**
 * Preview that renders the screen with fixed sample data and a listener that ignores every intent,
 * so taps in the preview have no effect.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun FeatureToggleDetailScreenPreviewV2(
) {
    // Every optional field is filled, so each conditional row of the current-region table appears
    // in the preview.
    val currentRegion = CurrentRegionConfigInfo(
        name = "region",
        regionId = "id1",
        active = true,
        tags = arrayOf("tag1", "tag2"),
        timeZone = "TimeZone",
        placeAndPay = "placeAndPay"
    )

    // Filtering is by name, so both entries are listed: neither "test" nor "test1" equals
    // "region", even though "id1" is also the current region's id.
    val otherRegions = listOf(RegionConfigInfo("test", "id1"), RegionConfigInfo("test1", "id2"))

    // The state is wrapped in remember so the preview keeps the same state object across
    // recompositions.
    RegionConfigScreen(
        mutableState = remember { mutableStateOf(RegionConfigUiState(currentRegion, otherRegions)) },
        listener = object : ComposeIntentListener<RegionConfigIntent> {
            // Intents are dropped, so tapping the check button or a region entry changes nothing
            // in the preview.
            override fun publishIntent(intent: RegionConfigIntent) = Unit
        }
    )
}

/**
 * The lint suppression covers the interaction source that is created directly in composition for
 * the expandable header further down.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun RegionConfigScreen(
    mutableState: MutableState<RegionConfigUiState>,
    listener: ComposeIntentListener<RegionConfigIntent>
) {
    // Starts expanded and survives recomposition, but it lives outside `RegionConfigUiState`, so
    // it resets to true when the screen leaves composition.
    val otherRegionsExpanded = remember { mutableStateOf(true) }
    // The scaffold's content padding is applied to the inner column rather than to the box, so the
    // box's own spacing and background stay outside it.
    Scaffold(
        modifier = Modifier.fillMaxWidth(),
    ) { scaffoldPadding ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(CookbookSpacingRawValues.cookbookSpacing2)
                .background(
                    color = CookbookTheme.colors.semantics.backgroundBase,
                    shape = RectangleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The column scrolls vertically, so a long list of other regions stays reachable; its
            // scroll position is remembered across recompositions.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(scaffoldPadding)
                    .verticalScroll(rememberScrollState())
                    .align(Alignment.TopStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The whole current-region block, including the check button, is drawn only when
                // `currentRegion` is non-null; `config` is that non-null value, captured for the
                // lambdas below.
                mutableState.value.currentRegion?.let { config ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // With weight 1f as the only weighted cell, the header cell spans the full
                        // row.
                        TableCell("Current Region:", 1f,)
                    }
                    Row(
                        modifier = Modifier.background(
                            color = CookbookTheme.colors.backgrounds.content.tinted,
                            shape = RectangleShape
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The label and value weights of 0.3 and 0.7 give a 30/70 split of the row
                        // width, and the same split is used on every table row below.
                        TableCell("Name", .3f)
                        TableCell(config.name, .7f)
                    }
                    Row(
                        modifier = Modifier.background(
                            color = CookbookTheme.colors.backgrounds.content.tinted,
                            shape = RectangleShape
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both cells get minLines 2, so `TableCell` allows 2 to 3 lines and the
                        // label and value cells start at the same minimum height.
                        TableCell("Region id", .3f, 2)
                        TableCell(config.regionId, .7f, 2)
                    }

                    // The row is left out when the time zone is null or an empty string.
                    if(!config.timeZone.isNullOrEmpty()) {
                        Row(
                            modifier = Modifier.background(
                                color = CookbookTheme.colors.backgrounds.content.tinted,
                                shape = RectangleShape
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            TableCell("TimeZone", .3f)
                            TableCell(config.timeZone, .7f)
                        }
                    }

                    Row(
                        modifier = Modifier.background(
                            color = CookbookTheme.colors.backgrounds.content.tinted,
                            shape = RectangleShape
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        TableCell("Is active", .3f)
                        // Comparing with true turns a null `active` into the text "false" instead
                        // of "null".
                        TableCell((config.active == true).toString(), .7f)
                    }

                    // Tags may be null; the row appears only when the array exists and holds at
                    // least one element.
                    if (config.tags != null && config.tags!!.isNotEmpty()) {
                        Row(
                            modifier = Modifier.background(
                                color = CookbookTheme.colors.backgrounds.content.tinted,
                                shape = RectangleShape
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            TableCell("Tags", .3f)
                            // `Arrays.toString` formats the array in bracketed form, for example
                            // "[tag1, tag2]" for the preview data.
                            TableCell(Arrays.toString(config.tags), .7f)
                        }
                    }
                    // The same null-or-empty rule as the time zone row; minLines 3 lets the cells
                    // take 3 to 4 lines.
                    if(!config.placeAndPay.isNullOrEmpty()) {
                        Row(
                            modifier = Modifier.background(
                                color = CookbookTheme.colors.backgrounds.content.tinted,
                                shape = RectangleShape
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            TableCell("Place and pay", .3f, 3)
                            TableCell(config.placeAndPay, .7f, 3)
                        }
                    }

                    Row(
                        modifier = Modifier.background(
                            color = CookbookTheme.colors.backgrounds.content.tinted,
                            shape = RectangleShape
                        )
                            .padding(
                                top = CookbookSpacingRawValues.cookbookSpacing2,
                                bottom = CookbookSpacingRawValues.cookbookSpacing2
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The click lambda is remembered with `listener` and `config` as keys, so
                        // a new lambda is built only when either one changes; it asks for the
                        // config file check of the current region id. The button's weight is its
                        // only one in the row, so it takes the whole row width that is not used by
                        // padding.
                        LocalCookbookButton(
                            onClick = remember(listener, config) {
                                {
                                    listener.publishIntent(
                                        RegionConfigIntent.CheckLocalConfigFile(
                                            config.regionId
                                        )
                                    )
                                }
                            },
                            buttonIdentifier = "TODO",
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(.5f)
                                .padding(
                                    start = CookbookSpacingRawValues.cookbookSpacing4,
                                    end = CookbookSpacingRawValues.cookbookSpacing2
                                ),
                            size = ButtonSize.SMALL
                        ) {
                            Text(
                                text = "Check config file",
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }

                // This section depends only on `localRegionConfigs` being non-empty and is shown
                // even when there is no current region.
                if(mutableState.value.localRegionConfigs.isNotEmpty()) {
                    // A fresh interaction source is made on every recomposition; together with
                    // `indication = null` below, tapping the header shows no ripple.
                    val interaction = MutableInteractionSource()

                    // Tapping the header flips `otherRegionsExpanded`, and that flag is what is
                    // passed as `isExpanded`, which triggers recomposition with the new value.
                    ExpandingRowItem(
                        modifier = Modifier.clickable(
                            interactionSource = interaction,
                            indication = null,
                            onClick = {
                                otherRegionsExpanded.value = !otherRegionsExpanded.value
                            }
                        ),
                        isExpanded = otherRegionsExpanded.value ,
                        title = "Other known regions",
                        subtitle = "Select one of these items if you want to switch to a different region. " +
                                "Based on the corresponding config file this will also override all matching " +
                                "toggles for that region - locally.",
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Entries are matched by name, not by region id. Without a current
                            // region this is null, so only entries whose name is null would be
                            // skipped.
                            val currentRegionName = mutableState.value.currentRegion?.name
                            mutableState.value.localRegionConfigs
                                // skip the region that is already current
                                .filter { it.name != currentRegionName }
                                .forEach {
                                    // The spacer comes before each entry, so the first entry is
                                    // also set apart from the section header.
                                    SpacerXSmall()
                                    // The whole entry column is the tap target, and its click
                                    // lambda is remembered with the listener and the entry as
                                    // keys.
                                    Column(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable(onClick = remember(listener, it) {
                                                {
                                                    // The screen only reports which region was chosen;
                                                    // any actual switch or state change must come from
                                                    // whoever handles this intent and updates
                                                    // `mutableState`.
                                                    listener.publishIntent(
                                                        RegionConfigIntent.NewRegionSelected(
                                                            it.regionId
                                                        )
                                                    )
                                                }
                                            })
                                            .padding(horizontal = 16.dp),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start,
                                    ) {
                                        // Name and region id are each limited to two lines.
                                        Text(
                                            text = it.name,
                                            color = CookbookTheme.colors.text.normal.primary,
                                            maxLines = 2,
                                            style = CookbookTheme.typography.copyLead
                                        )
                                        SpacerXXXSmall()
                                        Text(
                                            text = it.regionId,
                                            color = CookbookTheme.colors.text.normal.secondary,
                                            maxLines = 2,
                                            style = CookbookTheme.typography.copyCaption
                                        )
                                    }
                                    // A divider follows every entry, the last one included.
                                    SpacerXXXSmall()
                                    Divider()
                                }
                            }
                        }
                    }

                }
            }
        }
    }

/**
 * Being an extension on `RowScope` gives access to `weight`, so each cell takes its share of the
 * row width. Each cell has a 1dp rectangular border, and `maxLines` is always one more than
 * `minLines`: the default of 1 allows 1 to 2 lines, and 3 allows 3 to 4. `TextOverflow.Visible`
 * means no ellipsis is added when text reaches the line limit.
 */
@Composable
fun RowScope.TableCell(
    text: String,
    weight: Float,
    minLines: Int = 1
) {
    Text(
        text = text,
        modifier = Modifier
            .border(
                width = 1.dp,
                color = CookbookTheme.colors.text.inverted.secondary,
                shape = RectangleShape
            )
            .weight(weight)
            .padding(CookbookSpacingRawValues.cookbookSpacing2),
        color = CookbookTheme.colors.text.normal.primary,
        style = CookbookTheme.typography.headingH6,
        minLines = minLines,
        maxLines = minLines + 1,
        overflow = TextOverflow.Visible,
    )
}
