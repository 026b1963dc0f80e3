/*
 * Renders the pay detail filter controls in Compose: a rounded selector that shows the current
 * filter and flips a shared expanded flag, and a picker panel for choosing among the filter string
 * resource ids. The shared MutableState<Boolean> named expanded links the two. The selector
 * inverts it, and PayDetailFilterPicker shows its panel only while it is true. Inside the panel,
 * Picker draws an endless, wheel-like list and reports the centered row through
 * onSelectedItemCallback, which the panel turns into a SetPayFilterIntent on the
 * ComposeIntentListener. The Done label hides the panel and publishes TogglePayFilterIntent; an
 * older dropdown variant and two previews sit alongside.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version3.intent.PayDetailIntents
import com.garvotia.driver.pay.version3.model.PaymentStates
import com.garvotia.mvi.view.ComposeIntentListener

/**
 * Lists the entries of state.filterResIds in order in a Material dropdown whose visibility is the
 * shared expanded flag. Each resource id is both the label source and the intent payload. Picking
 * one publishes SetPayFilterIntent with that id and closes the menu, while a dismiss request only
 * closes it.
 */
@Deprecated("Used during the earnings detail refactor before the compose number picker was added.")
@Composable
fun DropdownMenuPicker(
    expanded: MutableState<Boolean>,
    state: PaymentStates.DetailFragmentState,
    onFilterClickListener: ComposeIntentListener<PayDetailIntents>,
) {
    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier.testTag("DropdownMenu")
    ) {
        state.filterResIds.forEach { option ->
            DropdownMenuItem(
                onClick = {
                    onFilterClickListener.publishIntent(PayDetailIntents.SetPayFilterIntent(option))
                    expanded.value = false
                }
            ) {
                Text(
                    text = stringResource(id = option),
                    style = CookbookTheme.typography.copyBody
                )
            }
        }
    }
}

/**
 * Preview of the closed selector, built from a sample state with seven filters and the All filter
 * as the current one.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
fun PayDetailCurrentFilterPreview() {
    val state = PaymentStates.DetailFragmentState(
        "Jan 22 - Jan 28",
        R.string.pay_detail_filter_all,
        true,
        listOf(
            R.string.pay_detail_filter_all,
            R.string.pay_detail_filter_complete,
            R.string.pay_detail_filter_canceled,
            R.string.pay_detail_filter_missed,
            R.string.pay_detail_filter_rejected,
            R.string.pay_detail_filter_contribution,
            R.string.pay_detail_filter_bonus_v2
        ),
        emptyList()
    )

    // The expanded flag is seeded from state.filterActive and handed to the selector, whose click
    // flips it.
    val filterActive: MutableState<Boolean> = remember { mutableStateOf(state.filterActive) }
    PayDetailFilterSelector(expanded = filterActive, state = state)
}

/**
 * Draws a rounded, shadowed chip showing the current filter's label and a caret. Tapping anywhere
 * on it inverts expanded, which opens or closes PayDetailFilterPicker when both share the same
 * state object.
 */
@Composable
fun PayDetailFilterSelector(expanded: MutableState<Boolean>, state: PaymentStates.DetailFragmentState, modifier: Modifier = Modifier) {

    // The shadow and background come before clip, and clickable comes after it, so the click
    // ripple is drawn inside the circular shape.
    Box(
        modifier = modifier
            .shadow(elevation = 4.dp, CookbookTheme.shapes.circular)
            .background(
                CookbookTheme.colors.backgrounds.content.normal,
            )
            .clip(CookbookTheme.shapes.circular)
            .clickable(
                onClick = {
                    expanded.value = !expanded.value
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // The border is on the inner Row, so it outlines the padded content rather than the outer
        // Box. Start padding uses the larger spacing token, and the other sides use the smaller
        // one.
        Row(
            modifier = Modifier
                .border(1.dp, color = colorResource(id = R.color.cookbook_line_medium), CookbookTheme.shapes.circular)
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    end = CookbookSpacingRawValues.cookbookSpacing2,
                    bottom = CookbookSpacingRawValues.cookbookSpacing2
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is resolved from the resource id in state.currentFilter, so that id must
            // be a valid string resource.
            Text(
                text = stringResource(id = state.currentFilter),
                modifier = Modifier.testTag("current_filter"),
                style = CookbookTheme.typography.copyBody
            )

            Image(painter = painterResource(id = R.drawable.cookbook_icon_caret_down),
                contentDescription = "dropDown",
                modifier = Modifier.size(CookbookSpacingRawValues.cookbookSpacing4),
                colorFilter = ColorFilter.tint(CookbookTheme.colors.semantics.colorPrimary)
            )
        }
    }
}
/**
 * Preview of the open picker panel with the same sample state. The listener ignores every intent,
 * so selections and Done only change local UI state.
 */
@ExcludeFromJacocoGeneratedReport
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Preview(showBackground = true)
fun PayDetailFilterSelectorPreview() {
    val state = PaymentStates.DetailFragmentState(
        "Jan 22 - Jan 28",
        R.string.pay_detail_filter_all,
        true,
        listOf(
            R.string.pay_detail_filter_all,
            R.string.pay_detail_filter_complete,
            R.string.pay_detail_filter_canceled,
            R.string.pay_detail_filter_missed,
            R.string.pay_detail_filter_rejected,
            R.string.pay_detail_filter_contribution,
            R.string.pay_detail_filter_bonus_v2
        ),
        emptyList()
    )
    val filterActive: MutableState<Boolean> = remember { mutableStateOf(state.filterActive) }
    PayDetailFilterPicker(expanded = filterActive,
        state = state, onFilterClickListener = object : ComposeIntentListener<PayDetailIntents> {
            override fun publishIntent(intent: PayDetailIntents) {
                ;
            }
        })
}

/**
 * Shows the filter panel, animated in and out, while expanded is true. The panel has a header with
 * previous and next arrows and a Done label, and below it a three-row Picker over
 * state.filterResIds that starts at the current filter.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PayDetailFilterPicker(expanded: MutableState<Boolean>, state: PaymentStates.DetailFragmentState, onFilterClickListener: ComposeIntentListener<PayDetailIntents>) {
    // Starts as the position of currentFilter in filterResIds, or 0 when it is absent, and is
    // recomputed on every recomposition. The click handlers and the picker callback assign it, but
    // it is a plain local rather than remembered state, so those assignments never trigger
    // recomposition.
    var index = searchFilterIndex(state.filterResIds, state.currentFilter)
    val scope = rememberCoroutineScope()
    // Filled in by Picker's onLazyListStateInitializedCallback during composition, so it is set
    // before any arrow click can run. Reading it before Picker composes would throw
    // UninitializedPropertyAccessException.
    lateinit var listState: LazyListState
    Column(modifier = Modifier.fillMaxWidth()) {
        // Qualified so the non-scoped overload is used inside the Column
        androidx.compose.animation.AnimatedVisibility(
            visible = expanded.value
        ) {
            // The sheet content is empty and the sheet state starts Expanded. The whole picker UI
            // lives in the scaffold body, which is held to 350dp high.
            BottomSheetScaffold(
                sheetContent = {
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(CookbookSpacingRawValues.cookbookSpacing2)
                    .height(350.dp),
                content = {
                    Box(contentAlignment = Alignment.Center) {
                        Column(
                            modifier = Modifier
                                .background(
                                    CookbookTheme.colors.backgrounds.content.tinted,
                                    RectangleShape
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start)
                        {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Row(
                                    modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing2),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top) {

                                    Image(
                                        painter = painterResource(id = R.drawable.cookbook_icon_caret_up),
                                        contentDescription = "btnPrevious",

                                        modifier = Modifier
                                            .size(CookbookSpacingRawValues.cookbookSpacing8)
                                            .clickable(
                                                onClick = {
                                                    scope.launch {
                                                        // Previous wraps index from 0 to the last filter,
                                                        // then scrolls the list up one row. Because the list
                                                        // is effectively endless, the scroll target itself
                                                        // needs no wrapping.
                                                        index = if (index > 0) index - 1 else state.filterResIds.size - 1
                                                        listState.animateScrollToItem(listState.firstVisibleItemIndex - 1)
                                                    }

                                                }
                                            ),
                                        colorFilter = ColorFilter.tint(color = CookbookTheme.colors.text.normal.primary)
                                    )
                                    Image(
                                        painter = painterResource(id = R.drawable.cookbook_icon_caret_down),
                                        contentDescription = "btnNext",
                                        modifier = Modifier
                                            .size(CookbookSpacingRawValues.cookbookSpacing8)
                                            .clickable(
                                                onClick = {
                                                    scope.launch {
                                                        // Next scrolls one row down first and then
                                                        // increments index without wrapping. Once the
                                                        // centered row changes, the picker's selection
                                                        // callback also rewrites index with the wrapped
                                                        // position.
                                                        listState.animateScrollToItem(listState.firstVisibleItemIndex + 1)
                                                        index++
                                                    }
                                                }
                                            ),
                                        colorFilter = ColorFilter.tint(color = CookbookTheme.colors.text.normal.primary))
                                }


                               Column(horizontalAlignment = Alignment.Start) {
                                   // Done inverts expanded, which hides the panel, and publishes
                                   // TogglePayFilterIntent. The chosen filter has already been
                                   // published by the picker callback as the list moved.
                                   Text(
                                       text = stringResource(id = R.string.done),
                                       modifier = Modifier
                                           .testTag("doneBtn")
                                           .padding(end = CookbookSpacingRawValues.cookbookSpacing4)
                                           .clickable(
                                               onClick = {
                                                   expanded.value = !expanded.value
                                                   onFilterClickListener.publishIntent(PayDetailIntents.TogglePayFilterIntent)
                                               }
                                           ),
                                       color = CookbookTheme.colors.text.normal.primary,
                                       style = CookbookTheme.typography.headingH1

                                   )
                               }
                            }

                            Row(
                                modifier = Modifier
                                    .background(
                                        CookbookTheme.colors.backgrounds.content.normal,
                                        RectangleShape
                                    ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top) {
                                // rememberPickerState takes no key, so its state keeps the first
                                // currentFilter it saw. initialIndex likewise only takes effect
                                // when Picker first creates its list state. Each centered row
                                // publishes a SetPayFilterIntent with its resource id and stores
                                // its wrapped position in index.
                                Picker(
                                    items = state.filterResIds,
                                    state = rememberPickerState(state.currentFilter),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(
                                            colorResource(id = R.color.cookbook_background_untinted),
                                            RectangleShape
                                        )
                                        .padding(CookbookSpacingRawValues.cookbookSpacing2)
                                        .height(320.dp),
                                    initialIndex = index,
                                    visibleCount = 3,
                                    itemModifier = Modifier
                                        .padding(top = CookbookSpacingRawValues.cookbookSpacing8 , bottom = CookbookSpacingRawValues.cookbookSpacing8),
                                    style = CookbookTheme.typography.copyBody,
                                    onLazyListStateInitializedCallback = {
                                        listState = it
                                    },
                                    onSelectedItemCallback = { ind, item ->
                                        index = ind
                                        onFilterClickListener.publishIntent(PayDetailIntents.SetPayFilterIntent(item))
                                    }
                                )
                            }
                        }
                    }

                },
                scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = rememberBottomSheetState(
                    BottomSheetValue.Expanded
                ))
            )
        }
    }
}
/**
 * A picker allows the user to select a value in a vertical list, Note that you need to provide
 * modifier.height() so the picker can inflate.Also note that both [visibleCount] and item.height
 * impact the overall picker size.
 *
 * The picker is be made up of the following elements:
 *  - Infinite vertical list of items
 *  - Scroll shading
 *  - Top/bottom item dividers
 *
 * @param items: List of string resource ids to display in list
 * @param modifier: the modifier to apply to this layout
 * @param visibleCount: the count of visible items at once
 * @param initialIndex: the starting index for the picker
 * @param itemModifier: the modifier to apply to the text items
 * @param style: the style to apply to the default text
 * @param dividerColor: the top/bottom divider color
 * @param state: a [PickerState] that hold the current selection value
 */
@Composable
fun Picker(
    items: List<Int>,
    state: PickerState,
    modifier: Modifier = Modifier,
    initialIndex: Int = 0,

    visibleCount: Int = 3,
    itemModifier: Modifier = Modifier,
    style: androidx.compose.ui.text.TextStyle = LocalTextStyle.current,
    dividerColor: Color = LocalContentColor.current,
    onLazyListStateInitializedCallback: (listState: LazyListState) -> Unit,
    onSelectedItemCallback: (index: Int, item: Int) -> Unit,
) {
    // With the default three visible rows this is 1, so the second visible row is the selected
    // one; a count of 4 would give 2, the third row.
    val visibleItemsMiddle = visibleCount / 2
    // The list claims Int.MAX_VALUE rows so it looks endless in both directions from its middle.
    val listScrollCount = Integer.MAX_VALUE
    // This is the row nearest the middle whose position is a multiple of items.size, so it shows
    // items[0]. With the seven preview filters, half is 1073741823, which is divisible by 7, so
    // firstIndex stays 1073741823. items must be non-empty, because its size is a divisor here and
    // in getItem.
    val firstIndex = (listScrollCount / 2) - ((listScrollCount / 2) % items.size)
    // Shifts back by the middle offset so the item at initialIndex lands in the middle slot. With
    // seven items, initialIndex 2 and three visible rows, the first visible row is 1073741824 and
    // the middle row is 1073741825, and 1073741825 % 7 = 2.
    val initialFirstVisibleItemIndex = firstIndex - visibleItemsMiddle + initialIndex

    // Maps any list row back to a resource id by wrapping modulo the item count.
    fun getItem(index: Int) = items[index % items.size]

    // Composable counterpart of getItem that resolves the id to its string; it supplies the row
    // labels.
    @Composable
    fun getItemValue(index: Int) = stringResource(id = items[index % items.size])

    // The state is remembered, so initialFirstVisibleItemIndex applies only when the state is
    // first created; later changes to initialIndex do not move the list.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex)
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    // Hands the state to the caller on every recomposition, always the same remembered instance,
    // so controls outside Picker can scroll it.
    onLazyListStateInitializedCallback.invoke(listState)
    // Height of one row in pixels, as last reported by onSizeChanged. It is 0 until a row is
    // measured, so until then the column height and divider offsets are zero.
    var itemHeightPixels by remember { mutableIntStateOf(0) }
    val itemHeightDp = pixelsToDp(itemHeightPixels)
    // Opaque in the middle and transparent at both ends; fadingEdge uses it as an alpha mask so
    // the top and bottom rows fade out.
    val gradient = remember {
        Brush.verticalGradient(
            0f to Color.Transparent,
            0.5f to Color.Black,
            1f to Color.Transparent
        )
    }
    // Keyed on listState, so it restarts only if a new list state is created. The flow emits once
    // for the starting position, so the initial filter is also reported through
    // onSelectedItemCallback.
    LaunchedEffect(listState) {
        // The middle visible row is the selected one
        snapshotFlow { listState.firstVisibleItemIndex }
            .map { index -> index + visibleItemsMiddle }
            .distinctUntilChanged()
            .collect { index ->
                val item = getItem(index)
                // Records the centered resource id in the shared PickerState before notifying the
                // caller.
                state.selectedItem = item
                // Reports the wrapped position within items rather than the raw list row; for
                // example, row 1073741825 with seven items gives index 2.
                onSelectedItemCallback(index % items.size, item)
            }
    }

    // The list and both dividers are stacked from the top start of this Box, so the dividers' y
    // offsets are measured from the top of the list.
    Box(modifier = modifier,
        contentAlignment = Alignment.TopStart) {
        // The visible height is exactly visibleCount rows, so the caller's height modifier sizes
        // only the outer Box.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = itemHeightDp * visibleCount)
                .fadingEdge(gradient),
            state = listState,
            horizontalAlignment = Alignment.CenterHorizontally,
            flingBehavior = flingBehavior
        ) {
            // Every row reports its height. All rows share one style and single-line, non-wrapping
            // text, so they report the same value and the last write wins.
            items(listScrollCount) { Index ->
                val label = getItemValue(Index)
                Text(
                    text = label,
                    modifier = Modifier
                        .onSizeChanged { sz ->
                            itemHeightPixels = sz.height
                        }
                        .testTag("filter_text")
                        .then(itemModifier),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,

                    maxLines = 1,
                    style = style,
                )
            }
        }
        // The first divider sits the middle offset times the row height down, directly above the
        // selected row. The second sits one row lower, directly below it.
        Divider(
            modifier = Modifier.offset(y = itemHeightDp * visibleItemsMiddle),
            color = dividerColor)
        Divider(
            modifier = Modifier.offset(y = itemHeightDp * (visibleItemsMiddle + 1)),
            color = dividerColor)
    }
}

/**
 * Draws into an offscreen layer so DstIn blends only against this list's own pixels. The content
 * keeps its color, takes the brush's alpha and fades toward the top and bottom.
 */
private fun Modifier.fadingEdge(brush: Brush) = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }

/**
 * Converts a pixel size to Dp using the density of the current composition.
 */
@Composable
private fun pixelsToDp(pixels: Int): Dp = with(LocalDensity.current) { pixels.toDp() }

/**
 * Creates and return a remember [PickerState]
 */
@Composable
fun rememberPickerState(filterId: Int): PickerState {
    // remember has no key, so the PickerState keeps the filterId from the first composition and
    // ignores later values.
    return remember {
        PickerState(filterId)
    }
}

/**
 * A linear scan that returns the position of the first entry equal to filterItemId. An empty list
 * or a missing id yields 0, so callers fall back to the first filter.
 */
fun searchFilterIndex(items: List<Int>, filterItemId: Int): Int {
    items.forEachIndexed { index, item ->
        if (filterItemId == item) {
            return index
        }
    }
    return 0
}
