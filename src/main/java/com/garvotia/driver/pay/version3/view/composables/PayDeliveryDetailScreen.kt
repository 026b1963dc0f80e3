/*
 * Draws the pay detail screen for one delivery with Jetpack Compose. PayDeliveryDetailScreen reads
 * a PayDeliveryDetailState from a MutableState and stacks five parts in one scrolling column: a
 * header, the route details, an itemized pay breakdown and an info link, with dividers between the
 * first three. DetailHeader shows an optional success or failure status, the time text, the
 * restaurant text and the amount, and can add PayBreakdownHeader's boxed amount-plus-tip summary.
 * The state's isStylingEnabled flag switches typography in the header and breakdown and is passed
 * as emphasized to the route details. The @Preview functions build fixed sample states for the IDE
 * preview.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import com.google.android.gms.maps.model.LatLng
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookIcons
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerXSmall
import com.garvotia.cookbook.compose.foundations.icons.utility.CircleCheck
import com.garvotia.cookbook.compose.foundations.icons.utility.CircleX
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version3.model.DetailHeaderState
import com.garvotia.driver.pay.version3.model.MapMarkerData
import com.garvotia.driver.pay.version3.model.PayBreakdownState
import com.garvotia.driver.pay.version3.model.PayDeliveryDetailState
import com.garvotia.driver.pay.version3.model.PayDeliveryRouteDetailsState
import com.garvotia.driver.pay.version3.model.PayInfoLinkState
import com.garvotia.driver.views.compose.InfoLinkButton

/**
 * Centered header block. Every value is preformatted text taken from the state, so nothing is
 * computed here. isStylingEnabled only swaps text styles and adds one spacer. For example, with
 * the flag off the time line is headingH6 and the restaurant is headingH3. With it on they drop to
 * copyBody and headingH6, so the amount, always headingXXLarge, stands out more.
 */
@Composable
fun DetailHeader(state: DetailHeaderState, isStylingEnabled: Boolean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The status row exists only when a string resource id is set. A null id hides the icon
        // and the text together, and the time line then becomes the first child.
        state.statusTextResId?.let {
            Row(
                modifier = Modifier.padding(top = CookbookSpacingRawValues.cookbookSpacing2),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One boolean picks both the color and the icon, so the tint and the text color
                // stay matched. True gives the success color with CircleCheck, false gives the
                // danger color with CircleX.
                val statusColor = if (state.statusIsSuccessful) {
                    CookbookTheme.colors.cta.success
                } else {
                    CookbookTheme.colors.cta.danger
                }
                val statusIconPainter = if (state.statusIsSuccessful) {
                    CookbookIcons.Utility.CircleCheck
                } else {
                    CookbookIcons.Utility.CircleX
                }
                // The icon takes the same tint as the text so that the pair reads as one status
                // label.
                statusIconPainter.Icon(tint = statusColor)

                // stringResource resolves the id against the current configuration, so the label
                // follows the device locale on recomposition.
                Text(
                    text = stringResource(id = it),
                    modifier = Modifier.padding(start = CookbookSpacingRawValues.cookbookSpacing1),
                    color = statusColor,
                    textAlign = TextAlign.Center,
                    style = CookbookTheme.typography.headingH6
                )
            }
        }
        // The 8.dp top padding is a raw value here, unlike the theme spacing tokens used elsewhere
        // in this file. Each of the three text lines below carries it.
        Text(
            text = state.dateTime,
            modifier = Modifier.padding(top = 8.dp),
            color = CookbookTheme.colors.semantics.colorSecondary,
            textAlign = TextAlign.Center,
            style = if (isStylingEnabled) { CookbookTheme.typography.copyBody } else { CookbookTheme.typography.headingH6 }
        )
        // With styling on, the extra small spacer adds to the 8.dp top padding of the restaurant
        // line, so that gap is wider than the others.
        if (isStylingEnabled) { SpacerXSmall() }
        Text(
            text = state.restaurant,
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center,
            style = if (isStylingEnabled) { CookbookTheme.typography.headingH6 } else { CookbookTheme.typography.headingH3 }
        )
        // The amount is shown exactly as given. Currency formatting has to happen before the state
        // reaches this composable.
        Text(
            text = state.amount,
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center,
            style = CookbookTheme.typography.headingXXLarge
        )
        // Two conditions must both hold before the summary box appears. The flag must be on, and
        // both breakdown strings must be present. If either string is null, nothing is drawn, even
        // when the flag is set.
        if (state.showPayBreakdownHeader) {
            // Copying the properties into locals lets the null check below smart-cast them to
            // String for the call.
            val amountBreakDown = state.amountBreakDown
            val tipBreakDown = state.tipBreakDown
            if (amountBreakDown != null && tipBreakDown != null) {
                PayBreakdownHeader(amountBreakDown, tipBreakDown)
            }
        }
    }
}

/**
 * Lists the pay lines: a title, one block per category, then a total row. Labels sit at the start
 * and amounts at the end of each row, because of SpaceBetween. The caller's modifier applies only
 * to the outer column. The screen passes cookbookSpacing4 padding on all sides, and the previews
 * pass none.
 */
@Composable
fun PayBreakdown(
    state: PayBreakdownState,
    isStylingEnabled: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxWidth together with the default start alignment keeps the title at the leading
        // edge, even though the column centers its children horizontally.
        Text(
            text = stringResource(id = R.string.pay_details),
            modifier = Modifier.fillMaxWidth(),
            style = if (isStylingEnabled) { CookbookTheme.typography.headingH6 } else { CookbookTheme.typography.headingH3 }
        )
        Spacer(Modifier.height(CookbookSpacingRawValues.cookbookSpacing4))
        // fastForEach walks the list by index, the Compose utility meant for random-access lists.
        // An empty categories list leaves just the title, the spacer and the total row.
        state.categories.fastForEach { category ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = CookbookSpacingRawValues.cookbookSpacing2),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The end padding keeps a long label from touching the amount when the two texts
                // meet. With Alignment.Top, a wrapped label grows downward while the amount stays
                // on the first line.
                Text(
                    text = category.payLine.label,
                    modifier = Modifier.padding(end = CookbookSpacingRawValues.cookbookSpacing2),
                    fontWeight = FontWeight.Bold,
                    style = if (isStylingEnabled) { CookbookTheme.typography.headingH6 } else { CookbookTheme.typography.copyBody }
                )

                // The category amount keeps copyBody in both modes, so only the label changes size
                // when styling is on.
                Text(
                    text = category.payLine.amount,
                    fontWeight = FontWeight.Bold,
                    style = CookbookTheme.typography.copyBody
                )
            }
            // Sub-lines come from category.breakdown. When it is empty, as for the bonus and
            // return pay categories in the previews, only the category's own row is drawn before
            // the spacer.
            category.breakdown.fastForEach {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = CookbookSpacingRawValues.cookbookSpacing2),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Sub-lines use caption style without bold, to set them apart from the bold
                    // category line above.
                    Text(
                        text = it.label,
                        modifier = Modifier.padding(end = CookbookSpacingRawValues.cookbookSpacing2),
                        style = CookbookTheme.typography.copyCaption
                    )
                    Text(
                        text = it.amount,
                        style = CookbookTheme.typography.copyCaption
                    )
                }
            }
            // This extra gap follows every category, including the last, so the total row always
            // has the same space above it.
            Spacer(Modifier.height(CookbookSpacingRawValues.cookbookSpacing2))
        }
        // The total row has no bottom padding. It is the last child, and the caller's modifier
        // sets the space below it.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.total),
                modifier = Modifier.padding(end = CookbookSpacingRawValues.cookbookSpacing2),
                fontWeight = FontWeight.Bold,
                style = if (isStylingEnabled) { CookbookTheme.typography.headingH6 } else { CookbookTheme.typography.copyBody }
            )

            // totalAmount is shown as given. Nothing here adds up the category amounts or checks
            // them against it.
            Text(
                text = state.totalAmount,
                fontWeight = FontWeight.Bold,
                style = CookbookTheme.typography.copyBody
            )
        }
    }
}

/**
 * Boxed summary under the header amount. It joins a bold amount with a tip suffix in the
 * celebration color. For example, amountBreakdown "15.00" and tipBreakdown "5.00" show "15.00"
 * followed by " + 5.00 tip". No currency sign is added, so the caller's strings must carry any it
 * needs.
 */
@Composable
fun PayBreakdownHeader(amountBreakdown: String, tipBreakdown: String) {
    // The modifier chain runs in order: outer padding, a base color background, a rounded clip,
    // then a 2.dp border in the tint color. The tinted inner column fills the border's area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                top = CookbookSpacingRawValues.cookbookSpacing4,
                end = CookbookSpacingRawValues.cookbookSpacing4
            )
            .background(
                color = CookbookTheme.colors.semantics.backgroundBase,
                shape = RectangleShape
            )
            .clip(shape = CookbookTheme.shapes.roundedSmall)
            .border(
                BorderStroke(2.dp, CookbookTheme.colors.semantics.backgroundTint),
                shape = CookbookTheme.shapes.roundedSmall
            )
    ) {
        // The tint background here fills the column, so the whole summary sits on the tint color
        // inside the border.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = CookbookTheme.colors.semantics.backgroundTint,
                    shape = RectangleShape
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The section title uses the secondary color to stay lighter than the amounts below
            // it.
            Text(
                text = stringResource(id = R.string.pay_breakdown),
                modifier = Modifier.padding(
                    top = CookbookSpacingRawValues.cookbookSpacing2
                ),
                color = CookbookTheme.colors.semantics.colorSecondary,
                textAlign = TextAlign.Center,
                style = CookbookTheme.typography.headingH6
            )
            // Both texts share one row with the same padding and style, so the amount and tip line
            // up on a common top edge.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text(
                    text = amountBreakdown,
                    modifier = Modifier.padding(
                        top = CookbookSpacingRawValues.cookbookSpacing2,
                        bottom = CookbookSpacingRawValues.cookbookSpacing2
                    ),
                    textAlign = TextAlign.Center,
                    style = CookbookTheme.typography.headingLarge
                )
                // The tip text is built from a literal with the word tip and the leading plus sign
                // inside it. Any change to that wording has to be made here.
                Text(
                    text = " + $tipBreakdown tip",
                    modifier = Modifier.padding(
                        top = CookbookSpacingRawValues.cookbookSpacing2,
                        bottom = CookbookSpacingRawValues.cookbookSpacing2
                    ),
                    color = CookbookTheme.colors.semantics.colorCelebration,
                    textAlign = TextAlign.Center,
                    style = CookbookTheme.typography.headingLarge
                )
            }
        }
    }
}

/**
 * Top-level screen. Callers own the MutableState. Writing a new PayDeliveryDetailState to it
 * recomposes this content, because value is read inside the Scaffold lambda. The click callback
 * goes straight to the info link button, and this composable does not open the link itself.
 */
@Composable
fun PayDeliveryDetailScreen(
    mutableState: MutableState<PayDeliveryDetailState>,
    onPayInfoLinkClicked: (String) -> Unit,
) {
    // Only the Scaffold content slot is used. Its paddingValues are applied to the column so that
    // content does not sit under any Scaffold insets.
    Scaffold(
        modifier = Modifier.fillMaxWidth()) { paddingValues ->
        val detail = mutableState.value
        // rememberScrollState keeps the scroll position across recompositions, so a state update
        // does not jump the list back to the top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start
        ) {
            // The header and the breakdown both get the same styling flag as the route details, so
            // the sections switch together.
            DetailHeader(detail.header, detail.isStylingEnabled)
            // The first divider has no bottom padding, so the route details start directly beneath
            // it.
            Divider(
                modifier = Modifier.padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing4
                )
            )
            // An empty Modifier is passed, which leaves layout spacing to the dividers around this
            // section.
            PayDeliveryRouteDetailComposable(Modifier, data = detail.routeDetails, emphasized = detail.isStylingEnabled)
            // The second divider has padding on all four sides, unlike the first, so there is
            // space before the breakdown.
            Divider(
                modifier = Modifier.padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing2
                )
            )
            // The spacing around the breakdown comes from this caller-supplied modifier, not from
            // PayBreakdown itself.
            PayBreakdown(detail.payBreakdown, detail.isStylingEnabled, Modifier.padding(all = CookbookSpacingRawValues.cookbookSpacing4))
            // The URL and text come from payInfoLinkState. The callback receives whatever String
            // the button passes it.
            InfoLinkButton(linkUrl = detail.payInfoLinkState.url, text = detail.payInfoLinkState.text, onClick = onPayInfoLinkClicked)
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewDetailHeader() {
    // Only time, restaurant and amount are given. Every other header field takes its default from
    // DetailHeaderState, and styling is off.
    DetailHeader(
        DetailHeaderState(dateTime = "August 16, 8:16 pm - 8:32 pm", restaurant = "General Chang’s Taco Italiano", amount = "$21.58"),
        false
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewDetailHeaderWithStylingAndPayBreakdown() {
    // Styling and the summary flag are both on, and both breakdown strings are set, so the boxed
    // amount-plus-tip summary is drawn in this preview.
    DetailHeader(
        DetailHeaderState(
            dateTime = "August 16, 8:16 pm - 8:32 pm",
            restaurant = "General Chang’s Taco Italiano",
            amount = "$21.58",
            showPayBreakdownHeader = true,
            amountBreakDown = "15.00",
            tipBreakDown = "5.00"
        ),
        true
    )
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewPayBreakdown() {
    // Sample data with four categories. Two have sub-lines and two have only a category line,
    // which shows both branches of the breakdown loop.
    val payBreakdown =
        PayBreakdownState(
            categories = arrayListOf(
                PayBreakdownState.PayCategory(
                    payLine = PayBreakdownState.PayLine("Base Pay", "$8.58"),
                    breakdown = arrayListOf(
                        PayBreakdownState.PayLine("Engaged time pay", "$4.35"),
                        PayBreakdownState.PayLine("Engaged mileage pay", "$4.23"),
                        PayBreakdownState.PayLine("Mileage pay adjustment", "+$0.30"),
                        PayBreakdownState.PayLine("Time pay adjustment", "+$0.30")
                    )
                ),
                PayBreakdownState.PayCategory(payLine = PayBreakdownState.PayLine("Bonus pay", "$3.00")),
                PayBreakdownState.PayCategory(
                    payLine = PayBreakdownState.PayLine("Tips", "$10.00"),
                    breakdown = arrayListOf(
                        PayBreakdownState.PayLine("Initial tip", "$4.00"),
                        PayBreakdownState.PayLine("Tip adjustment", "+$6.00")
                    )
                ),
                PayBreakdownState.PayCategory(payLine = PayBreakdownState.PayLine("Return pay", "$3.00"))
            ),
            totalAmount = "$21.58"
        )
    // The modifier is left at its default, so the preview shows the breakdown with no outer
    // padding.
    PayBreakdown(payBreakdown, false)
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewPayBreakdownWithStyling() {
    // Same sample data as the plain preview. Only the styling flag passed below differs.
    val payBreakdown =
        PayBreakdownState(
            categories = arrayListOf(
                PayBreakdownState.PayCategory(
                    payLine = PayBreakdownState.PayLine("Base Pay", "$8.58"),
                    breakdown = arrayListOf(
                        PayBreakdownState.PayLine("Engaged time pay", "$4.35"),
                        PayBreakdownState.PayLine("Engaged mileage pay", "$4.23"),
                        PayBreakdownState.PayLine("Mileage pay adjustment", "+$0.30"),
                        PayBreakdownState.PayLine("Time pay adjustment", "+$0.30")
                    )
                ),
                PayBreakdownState.PayCategory(payLine = PayBreakdownState.PayLine("Bonus pay", "$3.00")),
                PayBreakdownState.PayCategory(
                    payLine = PayBreakdownState.PayLine("Tips", "$10.00"),
                    breakdown = arrayListOf(
                        PayBreakdownState.PayLine("Initial tip", "$4.00"),
                        PayBreakdownState.PayLine("Tip adjustment", "+$6.00")
                    )
                ),
                PayBreakdownState.PayCategory(payLine = PayBreakdownState.PayLine("Return pay", "$3.00"))
            ),
            totalAmount = "$21.58"
        )
    // With the flag on, the title, the category labels and the total label render in headingH6.
    PayBreakdown(payBreakdown, true)
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewPayDeliveryDetailScreen() {
    // Full screen sample with styling off. The route state is built from two map markers, each
    // with a location and an icon id, plus distance and time text.
    val mockState =
        PayDeliveryDetailState(
            header = DetailHeaderState(
                dateTime = "August 16, 8:16 pm - 8:32 pm",
                restaurant = "General Chang’s Taco Italiano",
                amount = "$21.58"
            ),
            routeDetails = PayDeliveryRouteDetailsState(
                arrayListOf(
                    MapMarkerData(location = LatLng(41.869739, -87.625277), iconId = R.drawable.icn_map_pickup),
                    MapMarkerData(location = LatLng(41.891832, -87.650277), iconId = R.drawable.icn_map_dropoff)
                ),
                engagedDistanceText = "13.4 mi",
                engagedTimeText = "22 min"
            ),
            payBreakdown =
            PayBreakdownState(
                categories = arrayListOf(
                    PayBreakdownState.PayCategory(
                        payLine = PayBreakdownState.PayLine("Base Pay", "$8.58"),
                        breakdown = arrayListOf(
                            PayBreakdownState.PayLine("Engaged time pay", "$4.35"),
                            PayBreakdownState.PayLine("Engaged mileage pay", "$4.23"),
                            PayBreakdownState.PayLine("Mileage pay adjustment", "+$0.30"),
                            PayBreakdownState.PayLine("Time pay adjustment", "+$0.30")
                        )
                    ),
                    PayBreakdownState.PayCategory(payLine = PayBreakdownState.PayLine("Bonus pay", "$3.00")),
                    PayBreakdownState.PayCategory(
                        payLine = PayBreakdownState.PayLine("Tips", "$10.00"),
                        breakdown = arrayListOf(
                            PayBreakdownState.PayLine("Initial tip", "$4.00"),
                            PayBreakdownState.PayLine("Tip adjustment", "+$6.00")
                        )
                    ),
                    PayBreakdownState.PayCategory(payLine = PayBreakdownState.PayLine("Return pay", "$3.00"))
                ),
                totalAmount = "$21.58"
            ),
            payInfoLinkState = PayInfoLinkState(
                url = "url",
                text = "Learn more about getting paid"
            ),
            isStylingEnabled = false
        )
    // remember keeps the same MutableState across preview recompositions instead of building a new
    // one each pass.
    val mockMutableState = remember { mutableStateOf(mockState) }
    // The empty lambda makes the info link do nothing when tapped in the preview.
    PayDeliveryDetailScreen(mockMutableState, onPayInfoLinkClicked = {})
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewPayDeliveryDetailScreenWithStyling() {
    // Styling sample. It also turns on the route state's engaged time and distance flag and its
    // cancellation-source flag, with reason text taken from a formatted string resource.
    val mockState =
        PayDeliveryDetailState(
            header = DetailHeaderState(
                dateTime = "August 16, 8:16 pm - 8:32 pm",
                restaurant = "General Chang’s Taco Italiano",
                amount = "$21.58"
            ),
            routeDetails = PayDeliveryRouteDetailsState(
                locations = arrayListOf(
                    MapMarkerData(location = LatLng(41.869739, -87.625277), iconId = R.drawable.icn_map_pickup),
                    MapMarkerData(location = LatLng(41.891832, -87.650277), iconId = R.drawable.icn_map_dropoff)
                ),
                isEngagedTimeAndDistanceEnabled = true,
                engagedDistanceText = "13.4 mi",
                engagedTimeText = "22 min",
                showCancellationSource = true,
                cancelReasonText = stringResource(id = R.string.cancel_reason_by, "DELIVERYCO")
            ),
            payBreakdown =
            PayBreakdownState(
                categories = arrayListOf(
                    PayBreakdownState.PayCategory(
                        payLine = PayBreakdownState.PayLine("Base Pay", "$8.58"),
                        breakdown = arrayListOf(
                            PayBreakdownState.PayLine("Engaged time pay", "$4.35"),
                            PayBreakdownState.PayLine("Engaged mileage pay", "$4.23"),
                            PayBreakdownState.PayLine("Mileage pay adjustment", "+$0.30"),
                            PayBreakdownState.PayLine("Time pay adjustment", "+$0.30")
                        )
                    ),
                    PayBreakdownState.PayCategory(payLine = PayBreakdownState.PayLine("Bonus pay", "$3.00")),
                    PayBreakdownState.PayCategory(
                        payLine = PayBreakdownState.PayLine("Tips", "$10.00"),
                        breakdown = arrayListOf(
                            PayBreakdownState.PayLine("Initial tip", "$4.00"),
                            PayBreakdownState.PayLine("Tip adjustment", "+$6.00")
                        )
                    ),
                    PayBreakdownState.PayCategory(payLine = PayBreakdownState.PayLine("Return pay", "$3.00"))
                ),
                totalAmount = "$21.58"
            ),
            payInfoLinkState = PayInfoLinkState(
                url = "url",
                text = "Learn more about getting paid"
            ),
            isStylingEnabled = true
        )
    // As in the plain screen preview, the state is remembered so that it survives recompositions.
    val mockMutableState = remember { mutableStateOf(mockState) }
    // This preview renders the full screen with every section styled.
    PayDeliveryDetailScreen(mockMutableState, onPayInfoLinkClicked = {})
}
