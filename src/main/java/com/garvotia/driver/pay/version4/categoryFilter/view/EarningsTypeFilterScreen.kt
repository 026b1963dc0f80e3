/*
 * Draws a full-screen filter for earnings types, grouped into collapsible categories. What it
 * shows comes only from an EarningsTypeFilterUiState, and every tap goes out as an
 * EarningsTypeFilterIntent through one onIntent callback. EarningsTypeFilterScreen wraps
 * everything in a Scaffold: TopBar with a close button, a LazyColumn of categories, and BottomBar
 * with the select-all/clear and apply buttons. Each category pairs a CategoryHeader, which asks to
 * toggle expansion, with EarningTypes, which lists checkable types only while the category is
 * expanded. The composables keep no selection or expansion state of their own, so nothing changes
 * on screen until the caller supplies a new state.
 */
package com.garvotia.driver.pay.version4.categoryFilter.view

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.cookbook.compose.foundations.SpacerSmall
import com.garvotia.cookbook.compose.foundations.SpacerXXXSmall
import com.garvotia.driver.pay.version4.categoryFilter.intent.EarningsTypeFilterIntent
import com.garvotia.driver.pay.version4.categoryFilter.model.EarningTypeCategoryData
import com.garvotia.driver.pay.version4.categoryFilter.model.EarningTypeData
import com.garvotia.driver.pay.version4.categoryFilter.model.EarningsTypeFilterUiState
import com.garvotia.localbookbook.compose.LocalCookbookButton

// region View Composables

@Composable
fun BottomBar(clearFiltersSelected: Boolean, onClearFiltersClick: () -> Unit, onSelectAllClick: () -> Unit, onApplyFilterClick: () -> Unit) {
    // Lays out a full-width divider on top, then a row of two buttons with SpacerSmall at both
    // ends and between them, and SpacerSmall above and below the row.
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = CookbookTheme.colors.semantics.lineMedium,
            thickness = 1.dp
        )
        SpacerSmall()
        Row {
            SpacerSmall()

            // The left button clears all filters when everything is checked, otherwise it selects all
            LocalCookbookButton(
                if (clearFiltersSelected) onClearFiltersClick else onSelectAllClick,
                "TODO",
                Modifier
                    .testTag(if (clearFiltersSelected) "clear_filters_button" else "select_all_button")
                    .weight(0.5f),
                appearance = ButtonFlavor.Interactive.secondaryAppearance,
                content = {
                    val buttonText = if (clearFiltersSelected) {
                        stringResource(id = com.garvotia.driver.R.string.earnings_filter_clear_filters)
                    } else {
                        stringResource(id = com.garvotia.driver.R.string.earnings_filter_select_all)
                    }
                    Text(
                        text = buttonText
                    )
                }
            )
            SpacerSmall()

            // Apply sends the same callback whatever is checked, including when nothing is.
            LocalCookbookButton(
                onApplyFilterClick,
                "TODO",
                Modifier.testTag("apply_button").weight(0.5f),
                appearance = ButtonFlavor.Interactive.primaryAppearance,
                content = {
                    Text(stringResource(id = com.garvotia.driver.R.string.earnings_filter_apply))
                }
            )

            SpacerSmall()
        }
        SpacerSmall()
    }
}

@Composable
private fun CategoryHeader(
    modifier: Modifier = Modifier,
    earningTypeCategoryData: EarningTypeCategoryData,
    onClick: () -> Unit
) {
    // Animates the caret between 0 and 180 degrees each time isExpanded changes. The icon is drawn
    // as-is when collapsed and flipped half a turn when expanded.
    val expandCollapseIconRotation by animateFloatAsState(
        targetValue = if (earningTypeCategoryData.isExpanded) {
            180f
        } else { 0f }
    )

    // The whole row is clickable, so tapping either the title or the caret calls onClick. Test
    // tags carry categoryKey so they stay distinct across categories.
    Row(
        modifier = modifier
            .testTag("category_header_${earningTypeCategoryData.categoryKey}")
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4),
    ) {
        // weight(1f) gives the title all width not taken by the spacer and icon, which keeps the
        // caret at the end of the row.
        Text(
            modifier = Modifier
                .testTag("category_header_title_${earningTypeCategoryData.categoryKey}")
                .weight(1f)
                .padding(
                    vertical = CookbookSpacingRawValues.cookbookSpacing2,
                ),
            text = stringResource(id = earningTypeCategoryData.name),
            style = CookbookTheme.typography.headingH3
        )

        SpacerMedium()

        Icon(
            modifier = Modifier
                .testTag("category_header_expand_collapse_button_${earningTypeCategoryData.categoryKey}")
                .padding(
                    vertical = CookbookSpacingRawValues.cookbookSpacing2
                )
                .rotate(expandCollapseIconRotation),
            painter = painterResource(id = com.garvotia.driver.R.drawable.cookbook_icon_caret_up),
            contentDescription = ""
        )
    }
}

/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement is marked as
 * experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun EarningTypes(
    modifier: Modifier = Modifier,
    types: List<EarningTypeData>,
    onTypeClick: (EarningTypeData) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
        horizontalAlignment = Alignment.Start
    ) {
        // Both the row's click and the checkbox's change call onTypeClick with the same type.
        // Either tap therefore produces one identical request. The new value the Checkbox reports
        // is ignored, since checked always comes from type.isChecked.
        types.forEach { type ->
            Row(
                modifier = Modifier
                    .testTag("type_${type.earningType}")
                    .fillMaxWidth()
                    .clickable { onTypeClick(type) }
                    .padding(
                        horizontal = CookbookSpacingRawValues.cookbookSpacing4
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            vertical = CookbookSpacingRawValues.cookbookSpacing3
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier.testTag("type_name_${type.earningType}"),
                        text = stringResource(id = type.name),
                        style = CookbookTheme.typography.headingH4
                    )

                    // Copying into a local val lets the null check below smart-cast description to
                    // a non-null resource id for stringResource.
                    val description = type.description

                    // Types without a description show only the name, with no extra spacer.
                    if (description != null) {
                        SpacerXXXSmall()

                        Text(
                            modifier = Modifier.testTag("type_description_${type.earningType}"),
                            text = stringResource(id = description),
                            style = CookbookTheme.typography.copyCaption
                        )
                    }
                }

                // Turning off minimum touch-target enforcement stops the Checkbox from growing to
                // the enlarged interactive size. The row's height then follows the text column and
                // the checkbox's own vertical padding.
                CompositionLocalProvider(
                    LocalMinimumInteractiveComponentEnforcement provides false
                ) {
                    Checkbox(
                        checked = type.isChecked,
                        onCheckedChange = { onTypeClick(type) },
                        modifier = Modifier
                            .testTag("type_check_box_${type.earningType}")
                            .padding(
                                vertical = CookbookSpacingRawValues.cookbookSpacing3
                            ),
                        colors = CheckboxDefaults.colors(
                            checkedColor = CookbookTheme.colors.cta.interactive
                        )
                    )
                }
            }
        }
    }
}

@Composable
fun EarningsTypeFilterScreen(
    modifier: Modifier = Modifier,
    state: EarningsTypeFilterUiState,
    onIntent: (EarningsTypeFilterIntent) -> Unit
) {
    // Local extension so the item-building code can read state and onIntent directly. It is called
    // from the LazyColumn's content block.
    fun LazyListScope.categories() {
        // Items are created by position rather than by a stable key, and the index is also what
        // decides whether a divider follows the category.
        items(state.categories.size) { index ->
            val category = state.categories[index]

            // animateContentSize smooths the height change when the type list appears or
            // disappears on expand and collapse.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize(),
                verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
                horizontalAlignment = Alignment.Start
            ) {
                // The header only sends OnCategoryClicked with the category's key. The list opens
                // or closes when a later state flips that category's isExpanded.
                CategoryHeader(
                    earningTypeCategoryData = category,
                    onClick = {
                        onIntent(EarningsTypeFilterIntent.OnCategoryClicked(category.categoryKey))
                    }
                )

                // Collapsed categories compose none of their type rows, so their checkboxes are
                // not on screen or reachable by tests.
                if (category.isExpanded) {
                    // Type taps are reported by earningType alone; the caller's state must map
                    // that key back to the right entry.
                    EarningTypes(
                        types = category.types,
                        onTypeClick = { type ->
                            onIntent(EarningsTypeFilterIntent.OnTypeClicked(type.earningType))
                        }
                    )
                }

                // Dividers appear only between categories; the last one gets SpacerMedium instead.
                // For example, with three categories, dividers follow indices 0 and 1, and index 2
                // (lastIndex) ends with a spacer. With a single category, only the spacer shows.
                if (index != state.categories.lastIndex) {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(all = CookbookSpacingRawValues.cookbookSpacing4),
                        color = CookbookTheme.colors.semantics.lineMedium,
                        thickness = 1.dp
                    )
                } else {
                    SpacerMedium()
                }
            }
        }
    }

    // areAllFiltersChecked chooses the left bottom button: when true it offers clear filters,
    // otherwise select all. The list gets the Scaffold's innerPadding so it is not hidden under
    // the bars. It is also hooked to a nested-scroll interop connection so its scrolling is passed
    // to an enclosing View-based scrolling parent.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopBar(
                onCloseClicked = { onIntent(EarningsTypeFilterIntent.OnCloseClicked) }
            )
        },
        bottomBar = {
            BottomBar(
                clearFiltersSelected = state.areAllFiltersChecked,
                onClearFiltersClick = { onIntent(EarningsTypeFilterIntent.OnClearFiltersClicked) },
                onSelectAllClick = { onIntent(EarningsTypeFilterIntent.OnSelectAllClicked) },
                onApplyFilterClick = { onIntent(EarningsTypeFilterIntent.OnApplyFilterClicked) }
            )
        },
        content = { innerPadding ->
            val nestedScrollInterop = rememberNestedScrollInteropConnection()

            LazyColumn(
                modifier = Modifier
                    .testTag("categories_list")
                    .padding(innerPadding)
                    .nestedScroll(
                        connection = nestedScrollInterop,
                        dispatcher = null
                    ),
                content = {
                    categories()
                }
            )
        }
    )
}

@Composable
private fun TopBar(
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit
) {
    // ConstraintLayout lets the title center on the whole bar, independent of the close button's
    // width, instead of sharing a row with it.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(CookbookSpacingRawValues.cookbookSpacing1)
    ) {
        // createRefs gives one reference per constrained child; the destructured pair matches the
        // two children below.
        val (closeButton, title) = createRefs()

        IconButton(
            onClick = onCloseClicked,
            modifier = Modifier
                .testTag("close_button")
                .constrainAs(closeButton) {
                    // Pinning to start, top and bottom keeps the close button at the leading edge
                    // and vertically centered in the bar.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        ) {
            Icon(
                painter = painterResource(id = com.garvotia.driver.R.drawable.cookbook_icon_close),
                contentDescription = null
            )
        }

        Text(
            modifier = Modifier
                .testTag("title")
                .constrainAs(title) {
                    // centerTo(parent) centers the title both horizontally and vertically within
                    // the full bar.
                    centerTo(parent)
                },
            text = stringResource(id = com.garvotia.driver.R.string.earnings_filter_filter_by),
            style = CookbookTheme.typography.headingH4
        )
    }
}

// endregion

// region Preview Composables

@Preview
@Composable
fun PreviewEarningsTypeFilterScreen() {
    // Renders with buildTestUiState and a no-op onIntent, so taps in the preview send nothing and
    // the screen never changes. The background modifier paints the base color behind the screen.
    EarningsTypeFilterScreen(
        modifier = Modifier.background(CookbookTheme.colors.semantics.backgroundBase, RectangleShape),
        state = EarningsTypeFilterUiState.buildTestUiState(),
        onIntent = { }
    )
}

// endregion
