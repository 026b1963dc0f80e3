/*
 * Builds a drop-off order-details screen in Jetpack Compose from a MutableState holding a
 * SNPDropoffOrderDetailsUiState: a header with the diner name and formatted order number, then a
 * lazy list of that state's items. Each list entry becomes either a section title, when its
 * headerText is set, or an order line laid out with ConstraintLayout. An order line shows
 * quantity, photo or placeholder, name and an optional cost. When the item's originalName,
 * originalCost and originalQuantity are all set, it also shows a dashed separator and a caption
 * row. Preview functions feed fixed sample data to each composable.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.tasks.dropoffTaskDetails.model.SNPDropoffOrderDetailsState
import com.garvotia.driver.tasks.dropoffTaskDetails.model.SNPDropoffOrderDetailsState.SNPDropoffOrderDetailsUiState
import com.garvotia.driver.tasks.dropoffTaskDetails.model.SNPDropoffOrderDetailsState.SNPOrderDetailItem
import com.garvotia.driver.tasks.shopAndPay.common.SNPDashedLine

/**
 * Root composable; the caller owns the MutableState, and replacing its value redraws the header
 * and list with the new data.
 */
@Composable
fun SNPDropoffOrderDetailsScreen(
    uiState: MutableState<SNPDropoffOrderDetailsUiState>,
) {
    // Reading value during composition subscribes this composable to the state, so assigning a new
    // SNPDropoffOrderDetailsUiState triggers recomposition.
    val state = uiState.value
    // The Scaffold lambda receives content padding as it, which the Column applies so content is
    // not drawn under Scaffold bars.
    Scaffold {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(it)
        ) {
            // The header is not part of the LazyColumn, so it stays fixed while the list below
            // scrolls.
            SNPDropoffOrderDetailsHeaderSection(state.dinerName, state.orderNumber)
            SNPDropoffOrderDetailsListSection(state.items)
        }
    }
}
/**
 * Stacks a drawable, the diner name, the order-number line and a divider, all sharing a start
 * padding of cookbookSpacing4 so they line up on the left.
 */
@Composable
fun SNPDropoffOrderDetailsHeaderSection(dinerName: String, orderNumber: String) {
    Column(Modifier.fillMaxWidth()) {
        Image(
            painter = painterResource(id = R.drawable.garvotia),
            contentDescription = null,
            modifier = Modifier.padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                top = CookbookSpacingRawValues.cookbookSpacing4
            )
        )
        Text(
            text = dinerName,
            style = CookbookTheme.typography.headingXXLarge,
            modifier = Modifier.padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                top = CookbookSpacingRawValues.cookbookSpacing2
            )
        )
        // The order number is passed as a format argument to the string resource rather than
        // concatenated, so the surrounding wording comes from resources.
        Text(
            text = stringResource(R.string.got_order_order_number, orderNumber),
            style = CookbookTheme.typography.copyBody,
            modifier = Modifier.padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                top = CookbookSpacingRawValues.cookbookSpacing2
            )
        )
        Divider(
            modifier = Modifier.padding(
                top = CookbookSpacingRawValues.cookbookSpacing4,
            )
        )
    }
}

/**
 * Design-time preview only; the strings are sample values.
 */
@Preview
@Composable
internal fun PreviewSNPDropoffOrderDetailsHeaderSection() {
    SNPDropoffOrderDetailsHeaderSection("Alex D.", "HAHA")
}
/**
 * The whole list is one LazyColumn on a tinted background; item rows paint an untinted background
 * over it, so only header rows and gaps show the tint.
 */
@Composable
fun SNPDropoffOrderDetailsListSection(
    listItems: List<SNPDropoffOrderDetailsState.SNPOrderDetailItem>
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.cookbook_background_tinted))
    ) {
        items(listItems) { item ->
            // Items carrying a header are section titles, the rest are order lines
            val header = item.headerText
            if (header != null) {
                SNPOrderDetailListItemHeader(header)
            } else {
                SNPOrderDetailListItem(item)
            }
        }
    }
}

/**
 * Opt-in is required because GlideImage, used when the item has a photo URL, is an experimental
 * Glide Compose API.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun SNPOrderDetailListItem(
    snpOrderDetailItem: SNPDropoffOrderDetailsState.SNPOrderDetailItem
) {
    // All children are positioned by constraints rather than nesting, because the photo, name and
    // cost must align against each other and the optional detail row must slot between the photo
    // and the bottom divider.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.cookbook_background_untinted))
    ) {
        // Create references for the composables to constrain
        val (firstFields, textField, textField1, costField, dashedLine, rowRef, dividerRef) = createRefs()
        // The original item is only shown when all of its details are known
        val itemDetails =
            snpOrderDetailItem.originalName != null && snpOrderDetailItem.originalCost != null && snpOrderDetailItem.originalQuantity != null
        // Quantity is tied to both the top and bottom of the photo (textField), so it sits
        // vertically centred on the photo; a null quantity shows "?".
        Text(
            text = snpOrderDetailItem.quantity ?: "?",
            style = CookbookTheme.typography.headingH4,
            textAlign = TextAlign.Start,
            modifier = Modifier.constrainAs(firstFields) {
                start.linkTo(
                    anchor = parent.start,
                    margin = CookbookSpacingRawValues.cookbookSpacing4
                )
                top.linkTo(anchor = textField.top)
                bottom.linkTo(anchor = textField.bottom)
            }
        )
        // A null photoUrl falls back to a bundled placeholder drawable; otherwise Glide loads the
        // URL. Both branches use the same constraints, so the layout is identical either way.
        when (snpOrderDetailItem.photoUrl) {
            null -> {
                Image(
                    painter = painterResource(id = R.drawable.ic_snp_unknown_item),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                8.dp
                            )
                        )
                        .constrainAs(textField) {
                            start.linkTo(
                                anchor = firstFields.end,
                                margin = CookbookSpacingRawValues.cookbookSpacing3
                            )
                            // The photo is tied above to the name's top and below to the dashed
                            // line or divider, so it sits in the span between them; for example,
                            // with itemDetails false it hangs off the divider instead of the
                            // dashed line.
                            top.linkTo(anchor = textField1.top)
                            bottom.linkTo(
                                anchor = if (itemDetails) dashedLine.top else dividerRef.top,
                                margin = CookbookSpacingRawValues.cookbookSpacing2
                            )
                        }
                )
            }
            else -> {
                // Glide fetches the image from photoUrl asynchronously; the clip gives it the same
                // 8 dp rounded corners as the placeholder.
                GlideImage(
                    model = snpOrderDetailItem.photoUrl,
                    contentDescription = "",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                8.dp
                            )
                        )
                        .constrainAs(textField) {
                            start.linkTo(
                                anchor = firstFields.end,
                                margin = CookbookSpacingRawValues.cookbookSpacing3
                            )
                            top.linkTo(anchor = textField1.top)
                            bottom.linkTo(
                                anchor = if (itemDetails) dashedLine.top else dividerRef.top,
                                margin = CookbookSpacingRawValues.cookbookSpacing2
                            )
                        }
                )
            }
        }
        // The name starts after the photo and sits cookbookSpacing4 below the row's top; a null
        // name shows the unknown-item string, and long names wrap to two lines and then ellipsize.
        Text(
            text = snpOrderDetailItem.name ?: stringResource(R.string.snp_item_unknown),
            style = CookbookTheme.typography.copyBody,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.constrainAs(textField1) {
                start.linkTo(
                    anchor = textField.end,
                    margin = CookbookSpacingRawValues.cookbookSpacing3
                )
                top.linkTo(
                    anchor = parent.top,
                    margin = CookbookSpacingRawValues.cookbookSpacing4
                )
                // The name's end depends on whether a cost exists: with cost "$1.99" it stops
                // cookbookSpacing4 before the price, and with a null cost it runs to
                // cookbookSpacing4 from the parent's end.
                end.linkTo(
                    anchor = if (snpOrderDetailItem.cost != null) costField.start else parent.end,
                    margin = CookbookSpacingRawValues.cookbookSpacing4
                )
                // fillToConstraints makes the name take exactly the width between its start and
                // end anchors, which is what lets maxLines and ellipsis clip it instead of pushing
                // the cost off screen.
                width = Dimension.fillToConstraints
            }
        )
        // The cost Text is only composed when cost is non-null, which is why the name's end
        // constraint above also checks cost before linking to costField.
        snpOrderDetailItem.cost?.let { original ->
            Text(
                text = original,
                style = CookbookTheme.typography.copyBody,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.constrainAs(costField) {
                    // Linking between the name's top and the photo's bottom with bias 0 pins the
                    // price to the top of that span, so it lines up with the first line of the
                    // name.
                    linkTo(
                        top = textField1.top,
                        bottom = textField.bottom,
                        bias = 0f
                    )
                    end.linkTo(
                        anchor = parent.end,
                        margin = CookbookSpacingRawValues.cookbookSpacing4
                    )
                }
            )
        }
        // itemDetails decides three things together: whether the dashed line and detail row exist,
        // where the photo's bottom anchors and where the divider's top anchors. All three checks
        // must stay in step when this condition changes.
        if (itemDetails) {
            // The dashed line spans the full width from parent start to parent end and sits
            // cookbookSpacing2 below the photo and above the detail row.
            SNPDashedLine(modifier = Modifier.constrainAs(dashedLine) {
                top.linkTo(
                    anchor = textField.bottom,
                    margin = CookbookSpacingRawValues.cookbookSpacing2
                )
                bottom.linkTo(
                    anchor = rowRef.top,
                    margin = CookbookSpacingRawValues.cookbookSpacing2
                )
                linkTo(start = parent.start, end = parent.end)
                width = Dimension.fillToConstraints
            })
            // The detail row is padded by cookbookSpacing4 on both sides while its constraints
            // span the parent, so its captions line up with the quantity and price above.
            Row(
                horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing3),
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(
                        start = CookbookSpacingRawValues.cookbookSpacing4,
                        end = CookbookSpacingRawValues.cookbookSpacing4
                    )
                    .constrainAs(rowRef) {
                        top.linkTo(
                            anchor = dashedLine.bottom,
                            margin = CookbookSpacingRawValues.cookbookSpacing2
                        )
                        bottom.linkTo(
                            anchor = dividerRef.top,
                            margin = CookbookSpacingRawValues.cookbookSpacing2
                        )
                        linkTo(start = parent.start, end = parent.end)
                        width = Dimension.fillToConstraints
                    }
            ) {
                Text(
                    text = snpOrderDetailItem.originalQuantity
                        ?: "?",
                    style = CookbookTheme.typography.copyCaption,
                    color = colorResource(id = R.color.cookbook_line_dark)
                )
                // weight(1f) gives the original name all width left over after the quantity and
                // cost captions, keeping the cost right-aligned; it is cut to one line with
                // ellipsis.
                Text(
                    text = snpOrderDetailItem.originalName ?: stringResource(R.string.snp_item_unknown),
                    style = CookbookTheme.typography.copyCaption,
                    color = colorResource(id = R.color.cookbook_line_dark),
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = snpOrderDetailItem.originalCost
                        ?: "n/a",
                    style = CookbookTheme.typography.copyCaption,
                    color = colorResource(id = R.color.cookbook_line_dark)
                )
            }
        }
        // The divider closes each order line, sitting cookbookSpacing4 below the detail row when
        // it is shown and below the photo otherwise; it also serves as the bottom anchor for the
        // photo or the row.
        Divider(
            modifier = Modifier.constrainAs(dividerRef) {
                top.linkTo(
                    anchor = if (itemDetails) rowRef.bottom else textField.bottom,
                    margin = CookbookSpacingRawValues.cookbookSpacing4
                )
                linkTo(start = parent.start, end = parent.end)
            }
        )
    }
}

/**
 * Preview of a single order line built from positional constructor arguments.
 */
@Preview
@Composable
internal fun PreviewSNPOrderDetailListItem() {
    SNPOrderDetailListItem(
        snpOrderDetailItem = SNPDropoffOrderDetailsState.SNPOrderDetailItem(
            null,
            "hot dog",
            "1/1",
            true,
            "1.99",
            null,
            "corn dog",
            "1x",
            "$2.65"
        )
    )
}
/**
 * Section title row: the text gets a larger top padding (cookbookSpacing6) than bottom, which
 * separates it from the item above, and a divider follows below.
 */
@Composable
fun SNPOrderDetailListItemHeader(header: String) {
    Column(Modifier.fillMaxWidth()) {
        Text(
            text = header,
            style = CookbookTheme.typography.headingH1,
            textAlign = TextAlign.Left,
            modifier = Modifier.padding(
                start = CookbookSpacingRawValues.cookbookSpacing3,
                top = CookbookSpacingRawValues.cookbookSpacing6,
                bottom = CookbookSpacingRawValues.cookbookSpacing2
            )
        )
        Divider(
            modifier = Modifier.padding(
                top = CookbookSpacingRawValues.cookbookSpacing2,
            )
        )
    }
}

@Preview
@Composable
internal fun PreviewSNPOrderDetailListItemHeader() {
    SNPOrderDetailListItemHeader(header = "Refunded")
}

/**
 * Full-screen preview with sample data; single-string entries appear between groups of longer
 * entries, and one entry sets false and a null where the others set true and a price.
 */
@Preview
@Composable
internal fun previewSNPDropoffOrderDetailsScreen() {
    // remember keeps the same MutableState across preview recompositions, and wrapping the UI
    // state in mutableStateOf matches the MutableState parameter the screen expects.
    SNPDropoffOrderDetailsScreen(uiState = remember {
        mutableStateOf(
            value = SNPDropoffOrderDetailsUiState(
                dinerName = "Alex D.",
                orderNumber = "1234567890",
                items = listOf(
                    SNPOrderDetailItem("Available"),
                    SNPOrderDetailItem(null, "beer", "99/99", true, "$1.99", null),
                    SNPOrderDetailItem(null, "pop rocks", "1/12", true, "$2.99", null),
                    SNPOrderDetailItem("Replaced"),
                    SNPOrderDetailItem(null, "hot dog", "3/3", true, "1.99", null, "corn dog", "1x", "$2.65"),
                    SNPOrderDetailItem(
                        null,
                        "Unknown item\nBarcode: 123456789",
                        "1/3",
                        false,
                        null,
                        null,
                        "pizza puff",
                        "3x",
                        "$3.49"
                    ),
                    SNPOrderDetailItem("Refunded"),
                    SNPOrderDetailItem(null, "vodka", "1/1", true, "15.99", null),
                    SNPOrderDetailItem(null, "smokes", "1/25", true, "8.99", null),
                )
            )
        )
    })
}
