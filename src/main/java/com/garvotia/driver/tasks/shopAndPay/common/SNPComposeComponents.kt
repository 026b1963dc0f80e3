/*
 * Builds the Compose pieces of a shop-and-pay item details screen. A scrolling column shows the
 * item's image, an optional chip and weighted-items tag, then its name, price, location, quantity
 * and total weight. When store values are present, a faded card for the original item follows
 * below a dashed line. Bottom footers pair a divider with one or two large buttons and only
 * forward taps to the lambdas they receive. Every composable takes plain values and holds no state
 * of its own apart from the column's remembered scroll position; prices arrive as integers for
 * formatPenniesAsCurrency, and each weight-dependent choice goes through isWeightedItem.
 */
package com.garvotia.driver.tasks.shopAndPay.common

import android.graphics.Color
import android.graphics.DashPathEffect
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.ButtonSize
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues.cookbookSpacing1
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues.cookbookSpacing2
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues.cookbookSpacing3
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues.cookbookSpacing4
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues.cookbookSpacing6
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.formatPenniesAsCurrency
import com.garvotia.driver.tasks.shopAndPay.utils.isWeightedItem
import com.garvotia.driver.views.compose.CookbookButtonWithLoading
import com.garvotia.localbookbook.compose.LocalCookbookButton

/**
 * Lays out one original-item row whose price text the caller has already formatted: a fixed-width
 * quantity, an 85dp framed photo, the name and a bold price, between two dividers and above a 40dp
 * tinted strip. This is an overload of OriginalItemCard that Kotlin tells apart by parameter
 * types. The six-argument positional call in OriginalItemWidget resolves to the other overload.
 */
@Suppress("LongMethod", "LongParameterList")
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OriginalItemCard(
    originalItemQuantity: String,
    originalItemPhotoUrl: String,
    originalItemPrice: Int,
    originalItemName: String,
    priceText: String
) {
    // ConstraintLayout places each child only by the links in its constrainAs block. Here the
    // references form a vertical stack of topDivider, photo, bottomDivider and spacer, with
    // quantity, name and price hung off the photo's edges.
    ConstraintLayout {
        // The destructuring yields exactly the seven references used below, so adding a child
        // means adding a name here too.
        val (quantity, photo, name, price, topDivider, bottomDivider, spacer) = createRefs()

        // Linking top to the parent and bottom to the photo's top centres the divider in the gap
        // above the photo. The photo is linked back to this divider's bottom with a
        // cookbookSpacing2 margin.
        Divider(modifier = Modifier.constrainAs(topDivider) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(photo.top)
        })

        // Top and bottom are both linked to the photo, so the quantity is centred vertically on
        // it; its start is inset cookbookSpacing4 from the parent.
        Text(
            modifier = Modifier
                .constrainAs(quantity) {
                    start.linkTo(parent.start, CookbookSpacingRawValues.cookbookSpacing4)
                    end.linkTo(photo.start)
                    top.linkTo(photo.top)
                    bottom.linkTo(photo.bottom)

                    // The width is fixed at 40dp instead of following the text, so the space the
                    // quantity takes does not change with its length; longer text wraps inside it.
                    width = Dimension.value(40.dp)
                }
                .testTag("Original Item Quantity"),
            text = originalItemQuantity,
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.headingH4
        )
        // Modifier order matters here. The border is drawn first, then clip makes the white
        // background follow the rounded corners. The final padding insets the image by
        // cookbookSpacing2 inside the frame. The placeholder drawable shows while the URL loads.
        GlideImage(
            modifier = Modifier
                .constrainAs(photo) {
                    start.linkTo(quantity.end, CookbookSpacingRawValues.cookbookSpacing2)
                    end.linkTo(name.start)
                    top.linkTo(topDivider.bottom, CookbookSpacingRawValues.cookbookSpacing2)
                    bottom.linkTo(bottomDivider.top)

                    // Both dimensions are pinned to 85dp, so the row height does not depend on the
                    // loaded image; ContentScale.Fit scales the picture inside the square without
                    // cropping.
                    height = Dimension.value(85.dp)
                    width = Dimension.value(85.dp)
                }
                .border(width = 2.dp, color = colorResource(id = R.color.cookbook_neutral_15), shape = RoundedCornerShape(CookbookSpacingRawValues.cookbookSpacing4))
                .clip(RoundedCornerShape(CookbookSpacingRawValues.cookbookSpacing4))
                .background(color = colorResource(id = R.color.cookbook_white), shape = RectangleShape)
                .padding(CookbookSpacingRawValues.cookbookSpacing2)
                .testTag("Original Item Preview"),
            loading = placeholder(R.drawable.ic_snp_unknown_item),
            contentScale = ContentScale.Fit,
            contentDescription = "",
            model = originalItemPhotoUrl
        )

        // fillToConstraints stretches the name from the photo's end plus cookbookSpacing2 to the
        // parent's end minus cookbookSpacing4. With maxLines 2 and Ellipsis, a longer name is cut
        // on its second line.
        Text(
            modifier = Modifier
                .constrainAs(name) {
                    start.linkTo(photo.end, CookbookSpacingRawValues.cookbookSpacing2)
                    end.linkTo(parent.end, CookbookSpacingRawValues.cookbookSpacing4)
                    top.linkTo(photo.top)
                    bottom.linkTo(price.top)

                    width = Dimension.fillToConstraints
                }
                .testTag("Original Item Name"),
            text = originalItemName,
            style = CookbookTheme.typography.copyBody,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // The price shares the name's start edge and is linked below the name with a
        // cookbookSpacing2 gap and above the photo's bottom, so name and price share the space
        // beside the photo.
        Text(
            modifier = Modifier
                .constrainAs(price) {
                    start.linkTo(name.start)
                    top.linkTo(name.bottom, CookbookSpacingRawValues.cookbookSpacing2)
                    bottom.linkTo(photo.bottom)

                    width = Dimension.fillToConstraints
                }
                .testTag("Original Item Price"),
            text = priceText,
            style = CookbookTheme.typography.copyBody,
            fontWeight = FontWeight.Bold
        )

        // Mirrors the top divider: it is centred between the photo's bottom and the spacer's top.
        Divider(modifier = Modifier.constrainAs(bottomDivider) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(photo.bottom)
            bottom.linkTo(spacer.top)
        })

        // The 40dp strip uses the tinted content background and is linked below the bottom
        // divider; fillMaxWidth(1f) spans the whole layout width.
        Spacer(modifier = Modifier
            .background(color = CookbookTheme.colors.backgrounds.content.tinted)
            .height(40.dp)
            .fillMaxWidth(1f)
            .constrainAs(spacer) {
                top.linkTo(bottomDivider.bottom)
                bottom.linkTo(parent.bottom)
            })
    }
}

/**
 * ItemDetailsWidget places this between each pair of label/value rows.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ItemDetailsDivider() {
    // Padding is applied before height, so the 1dp height and the background cover only the line
    // and the padding stays clear around it. The total height is 1dp plus twice cookbookSpacing2.
    Divider(
        modifier = Modifier
            .padding(vertical = cookbookSpacing2)
            .height(height = 1.dp)
            .background(color = CookbookTheme.colors.semantics.lineMedium),
    )
}

/**
 * Shows the main item image as a 300dp square inside a 2dp rounded border, with the placeholder
 * drawable while the image loads.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@ExcludeFromJacocoGeneratedReport
@Composable
fun ItemDetailsImageView(imageUrl: String?) {
    // A fixed colour parsed from a hex string; Color.parseColor gives an Android colour int, which
    // ComposeColor wraps for Compose.
    val greyBackgroundColor = ComposeColor(Color.parseColor("#989898"))
    // The fill behind the image depends only on whether a URL is given. A null imageUrl gets the
    // fixed grey above, and any other value gets white.
    val defaultItemImageColor: ComposeColor = if (imageUrl == null) {
        greyBackgroundColor
    } else {
        colorResource(id = R.color.cookbook_white)
    }
    // The outer padding comes before the size, so the margins sit outside the 300dp square. The
    // inner padding, after clip and background, leaves a cookbookSpacing2 band of fill colour
    // between the frame and the picture. A null contentDescription makes accessibility services
    // skip the image.
    GlideImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier
            .padding(start = cookbookSpacing4, top = cookbookSpacing6, end = cookbookSpacing4)
            .height(300.dp)
            .width(300.dp)
            .border(
                BorderStroke(
                    width = 2.dp,
                    color = colorResource(id = R.color.cookbook_neutral_15),
                ),
                shape = RoundedCornerShape(cookbookSpacing4)
            )
            .clip(shape = RoundedCornerShape(cookbookSpacing4))
            .background(
                defaultItemImageColor,
            )
            .padding(cookbookSpacing2)
            .testTag("Item Preview"),
        contentScale = ContentScale.Fit,
        loading = placeholder(R.drawable.ic_snp_unknown_item)
    )
}

/**
 * Assembles the scrolling details column purely from its arguments. isReplaceOrRefund shows the
 * chip, and a weighted itemSelectedWeightUnit shows both the tag and the total weight row. The
 * original-item section appears only when storeItemFoundStatus, storeItemQuantity and
 * storeItemPrice are all non-null. onClearFilters reaches only the weighted-items tag.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ItemDetailsWidget(
    padding: PaddingValues,
    isReplaceOrRefund: Boolean,
    itemImageUrl: String?,
    itemName: String,
    itemPrice: Int?,
    itemOrderLocation: String?,
    itemQuantity: Int,
    storeItemFoundStatus: String?,
    substitutedItemImageUrl: String?,
    storeItemQuantity: String?,
    storeItemPrice: Int?,
    storeItemSelectedWeightUnit: String?,
    storeItemSelectedWeightUnitLabel: String?,
    itemSelectedWeightUnit: String?,
    itemSelectedWeightUnitLabel: String?,
    itemTotalWeight: Double?,
    onClearFilters: (() -> Unit)?
) {
    // The caller's padding is applied first, so the scroll area sits inside it.
    // rememberScrollState keeps the scroll offset across recompositions. CenterHorizontally
    // centres children that do not align themselves, such as the 300dp image, while the chip and
    // tag override it with Alignment.Start.
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null itemImageUrl switches the frame to its grey fill.
        ItemDetailsImageView(itemImageUrl)

        // ReplaceOrRefundChip adds its own start padding of cookbookSpacing4, so start is 0 here.
        // WeightedItemsTag adds none, so the call below passes cookbookSpacing4 to line it up with
        // the rows.
        if (isReplaceOrRefund) ReplaceOrRefundChip(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(
                    start = 0.dp,
                    top = cookbookSpacing4,
                    end = 0.dp,
                    bottom = 0.dp
                ),
        )
        // Only itemSelectedWeightUnit decides whether the tag shows; the store weight unit plays
        // no part here. When onClearFilters is null, a tap on the tag does nothing.
        if (isWeightedItem(itemSelectedWeightUnit))
            WeightedItemsTag(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(
                        start = cookbookSpacing4,
                        top = cookbookSpacing4,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                onClick = onClearFilters
            )

        // Name, price, location and quantity are always shown, with an ItemDetailsDivider between
        // each pair.
        ItemName(itemName)

        ItemDetailsDivider()

        // PriceRow does the formatting; a null itemPrice shows "N/A".
        PriceRow(itemPrice, itemSelectedWeightUnit, itemSelectedWeightUnitLabel)

        ItemDetailsDivider()

        LocationRow(itemOrderLocation)

        ItemDetailsDivider()

        QuantityRow(itemQuantity)

        // This is the same isWeightedItem check as the tag's, so the tag and the total weight row
        // show or hide together. The divider sits inside the branch, so no extra divider remains
        // when the row is hidden.
        if (isWeightedItem(itemSelectedWeightUnit)) {
            ItemDetailsDivider()
            TotalWeightRow(itemTotalWeight, itemSelectedWeightUnitLabel)
        }

        // All three store values must be non-null, while substitutedItemImageUrl and the store
        // weight fields may still be null. The first preview, for example, sets storeItemQuantity
        // to "3/3" but leaves the other two null, so no original section appears.
        if (storeItemFoundStatus != null && storeItemQuantity != null && storeItemPrice != null) {
            // storeItemFoundStatus is passed as the original item's name and
            // substitutedItemImageUrl as its photo. OriginalItemWidget emits its children straight
            // into this Column.
            OriginalItemWidget(
                originalItemName = storeItemFoundStatus,
                originalItemPhotoUrl = substitutedItemImageUrl,
                originalItemQuantity = storeItemQuantity,
                originalItemPrice = storeItemPrice,
                storeItemSelectedWeightUnit = storeItemSelectedWeightUnit,
                storeItemSelectedWeightUnitLabel = storeItemSelectedWeightUnitLabel
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun ItemFoundButtonFooter(
    buttonEnabled: Boolean,
    onItemFoundClick: () -> Unit
) {
    // Divider and button are separated by cookbookSpacing3. Only the last button carries the
    // cookbookSpacing4 bottom padding, so the footer ends with that margin.
    Column(
        modifier = Modifier.background(color = CookbookTheme.colors.backgrounds.content.tinted),
        verticalArrangement = Arrangement.spacedBy(cookbookSpacing3),
        horizontalAlignment = Alignment.Start,
    ) {
        Divider()
        // loading is always false, so this footer never puts the button into its loading state;
        // only enabled follows the caller.
        CookbookButtonWithLoading(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = cookbookSpacing4,
                    top = 0.dp,
                    end = cookbookSpacing4,
                    bottom = cookbookSpacing4
                )
                .testTag("Action button"),
            size = ButtonSize.LARGE,
            content = {
                Text(
                    text = stringResource(R.string.snp_item_details_action_button_item_found),
                    textAlign = TextAlign.Center
                )
            },
            enabled = buttonEnabled,
            loading = false,
            onClick = { onItemFoundClick() }
        )
    }
}


/**
 * Uses the same layout as ItemFoundButtonFooter plus a secondary-style button for an unavailable
 * item. The first button has no bottom padding, because the second button now ends the footer with
 * cookbookSpacing4.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ItemFoundOrUnavailableButtonFooter(
    buttonEnabled: Boolean,
    onItemFoundClick: () -> Unit,
    onItemUnavailableClick: () -> Unit
) {
    // buttonEnabled reaches only the first button; the secondary button gets no enabled flag here,
    // so taps on it always reach onItemUnavailableClick.
    Column(
        modifier = Modifier.background(color = CookbookTheme.colors.backgrounds.content.tinted),
        verticalArrangement = Arrangement.spacedBy(cookbookSpacing3),
        horizontalAlignment = Alignment.Start,
    ) {
        Divider()
        CookbookButtonWithLoading(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = cookbookSpacing4,
                    top = 0.dp,
                    end = cookbookSpacing4,
                    bottom = 0.dp
                )
                .testTag("Action button"),
            size = ButtonSize.LARGE,
            content = {
                Text(
                    text = stringResource(R.string.snp_item_details_action_button_item_found),
                    textAlign = TextAlign.Center
                )
            },
            enabled = buttonEnabled,
            loading = false,
            onClick = { onItemFoundClick() }
        )
        // TODO missing copy
        LocalCookbookButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = cookbookSpacing4,
                    top = 0.dp,
                    end = cookbookSpacing4,
                    bottom = cookbookSpacing4
                )
                .testTag("Secondary action button"),
            size = ButtonSize.LARGE,
            appearance = ButtonFlavor.Interactive.secondaryAppearance,
            buttonIdentifier = "TODO",
            onClick = { onItemUnavailableClick() }
        ) {
            // The button's content is this label followed by the icon below.
            Text(
                text = stringResource(R.string.snp_item_details_button_item_unavailable),
                textAlign = TextAlign.Center
            )
            // With SrcIn, the alert colour fills the icon's shape, so the drawable's own colours
            // do not show. The icon is 32dp with cookbookSpacing2 of space before it.
            Image(
                painter = painterResource(R.drawable.cookbook_icon_x),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = cookbookSpacing2)
                    .size(32.dp),
                colorFilter = BlendModeColorFilter(CookbookTheme.colors.semantics.colorAlert, BlendMode.SrcIn)
            )
        }
    }
}

/**
 * Shows the name as a full-width, left-aligned H3 heading inset by cookbookSpacing4 at the sides
 * and top. There is no bottom padding here; the ItemDetailsDivider that follows in
 * ItemDetailsWidget adds its own vertical padding.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ItemName(itemName: String) {
    Text(
        modifier = Modifier
            .padding(
                start = cookbookSpacing4,
                top = cookbookSpacing4,
                end = cookbookSpacing4,
                bottom = 0.dp
            )
            .fillMaxWidth()
            .testTag("Item Name"),
        text = itemName,
        style = CookbookTheme.typography.headingH3,
        textAlign = TextAlign.Left,
        color = CookbookTheme.colors.text.normal.primary
    )
}

/**
 * A label/value row; a null itemOrderLocation falls back to the literal text "Unknown location".
 */
@Composable
fun LocationRow(itemOrderLocation: String?) {
    // The weighted value takes all the width the label leaves, so SpaceBetween has no spare room
    // to spread. A long location wraps inside that width and stays right-aligned.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The label has no weight, so it keeps the width of its text and the value starts right
        // after it.
        Text(
            modifier = Modifier
                .padding(
                    start = cookbookSpacing4,
                    top = 0.dp,
                    end = cookbookSpacing4,
                    bottom = 0.dp
                )
                .testTag("Location Label"),
            text = stringResource(R.string.snp_item_details_label_location),
            style = CookbookTheme.typography.copyBody,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Left,
            color = CookbookTheme.colors.text.normal.primary
        )

        Text(
            modifier = Modifier
                .padding(
                    start = cookbookSpacing4,
                    top = 0.dp,
                    end = cookbookSpacing4,
                    bottom = 0.dp
                )
                .weight(1f)
                .testTag("Location"),
            text = itemOrderLocation ?: "Unknown location",
            style = CookbookTheme.typography.copyBody,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Right,
            color = CookbookTheme.colors.text.normal.primary
        )
    }
}

/**
 * The faded card for the original item, reached through OriginalItemWidget. Unlike the overload
 * that takes priceText, it builds the price text here from the raw integer, and its photo URL may
 * be null.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@ExcludeFromJacocoGeneratedReport
@Composable
fun OriginalItemCard(
    originalItemName: String,
    originalItemPhotoUrl: String?,
    originalItemQuantity: String,
    originalItemPrice: Int,
    storeItemSelectedWeightUnit: String?,
    storeItemSelectedWeightUnitLabel: String?
) {
    // The unit label is appended only when isWeightedItem accepts the store unit. For 4259 with a
    // weighted unit and label "lb", the text is the formatted amount followed by "/lb". With a
    // null or unweighted unit, only the formatted amount shows.
    val priceText = originalItemPrice.formatPenniesAsCurrency()
        .let { if (isWeightedItem(storeItemSelectedWeightUnit)) "$it/$storeItemSelectedWeightUnitLabel" else it }
    // alpha comes after background, so the tinted background draws at full strength and only the
    // children inside the alpha layer draw at 60% opacity.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = CookbookTheme.colors.backgrounds.content.tinted)
            .alpha(0.6f)
    ) {
        // These are the same seven roles as in the other overload, with a Ref suffix on each name.
        val (quantityRef, imageRef, nameRef, priceRef, topDividerRef, bottomDividerRef, spacerRef) = createRefs()
        // Only the divider's bottom is linked, to the image's top.
        Divider(
            modifier = Modifier.constrainAs(topDividerRef) {
                bottom.linkTo(imageRef.top)
            }
        )
        // Top and bottom are linked to the image, which centres the quantity vertically on it; no
        // horizontal link is set.
        Text(
            text = originalItemQuantity,
            modifier = Modifier
                .constrainAs(quantityRef) {
                    top.linkTo(imageRef.top)
                    bottom.linkTo(imageRef.bottom)
                }
                .testTag("Original Item Quantity"),
            style = CookbookTheme.typography.headingH4,
            textAlign = TextAlign.Start
        )
        // No size is set in constrainAs, so the image takes the size of its loaded content plus
        // padding. It is linked between the quantity's end and the name's start, and between the
        // two dividers. The modifier chain matches the other overload: border, clip, white
        // background, then inner padding.
        GlideImage(
            model = originalItemPhotoUrl,
            contentDescription = "",
            modifier = Modifier
                .constrainAs(imageRef) {
                    start.linkTo(quantityRef.end)
                    end.linkTo(nameRef.start)
                    top.linkTo(topDividerRef.bottom)
                    bottom.linkTo(bottomDividerRef.top)
                }
                .border(
                    width = 2.dp,
                    color = colorResource(id = R.color.cookbook_neutral_15),
                    shape = RoundedCornerShape(cookbookSpacing4),
                )
                .clip(RoundedCornerShape(cookbookSpacing4))
                .background(colorResource(id = R.color.cookbook_white))
                .padding(cookbookSpacing2)
                .testTag("Original Item Preview"),
            contentScale = ContentScale.Fit,
            loading = placeholder(R.drawable.ic_snp_unknown_item),
        )
        // The name is linked between the image's end and the price's start and top-aligned with
        // the image; with maxLines 2 and Ellipsis, longer names are cut.
        Text(
            text = originalItemName,
            modifier = Modifier
                .constrainAs(nameRef) {
                    start.linkTo(imageRef.end)
                    end.linkTo(priceRef.start)
                    top.linkTo(imageRef.top)
                }
                .testTag("Original Item Name"),
            style = CookbookTheme.typography.copyBody,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // The price follows the name's end and shares the image's top line.
        Text(
            modifier = Modifier
                .constrainAs(priceRef) {
                    start.linkTo(nameRef.end)
                    top.linkTo(imageRef.top)
                }
                .testTag("Original Item Price"),
            text = priceText,
            fontWeight = FontWeight.Bold,
            style = CookbookTheme.typography.copyBody,
        )
        // The bottom divider is centred between the image's bottom and the spacer's top.
        Divider(
            modifier = Modifier.constrainAs(bottomDividerRef) {
                top.linkTo(imageRef.bottom)
                bottom.linkTo(spacerRef.top)
            }
        )
        // Only the strip's top is linked, to the bottom divider's bottom; it spans the full width
        // at 40dp high.
        Spacer(
            modifier = Modifier
                .background(
                    color = CookbookTheme.colors.backgrounds.content.tinted,
                )
                .height(40.dp)
                .fillMaxWidth()
                .constrainAs(spacerRef) {
                    top.linkTo(bottomDividerRef.bottom)
                }
        )
    }
}

/**
 * Emits a dashed line, an original-item heading and the card with no wrapping layout, so the
 * calling layout places them; in ItemDetailsWidget that is the scrolling Column. All six
 * parameters go unchanged to the card.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun OriginalItemWidget(
    originalItemName: String,
    originalItemPhotoUrl: String?,
    originalItemQuantity: String,
    originalItemPrice: Int,
    storeItemSelectedWeightUnit: String?,
    storeItemSelectedWeightUnitLabel: String?
) {
    // The line's cookbookSpacing4 bottom padding plus the heading's cookbookSpacing2 top padding
    // make up the gap above the heading.
    SNPDashedLine(
        modifier = Modifier.padding(
            bottom = cookbookSpacing4
        )
    )
    // A full-width, left-aligned H1 heading from a string resource, inset by cookbookSpacing4 at
    // the sides and cookbookSpacing2 above and below.
    Text(
        modifier = Modifier
            .padding(
                start = cookbookSpacing4,
                top = cookbookSpacing2,
                end = cookbookSpacing4,
                bottom = cookbookSpacing2
            )
            .fillMaxWidth()
            .testTag("Original Item Label"),
        text = stringResource(R.string.snp_item_details_original_item),
        style = CookbookTheme.typography.headingH1,
        textAlign = TextAlign.Left,
        color = CookbookTheme.colors.text.normal.primary
    )
    // These positional arguments in this order match the overload that has a nullable photo URL
    // and formats the price itself.
    OriginalItemCard(
        originalItemName,
        originalItemPhotoUrl,
        originalItemQuantity,
        originalItemPrice,
        storeItemSelectedWeightUnit,
        storeItemSelectedWeightUnitLabel
    )
}

/**
 * Renders the details column for an unweighted item with no original section, because
 * storeItemFoundStatus and storeItemPrice are null.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewItemDetailsWidget() {
    ItemDetailsWidget(
        padding = PaddingValues(),
        isReplaceOrRefund = false,
        itemImageUrl = "https://static.wikia.nocookie.net/fallout/images/7/72/Fallout4_Cram.png/revision/latest?cb=20160118214416",
        itemName = "Cram (16 oz.)",
        itemPrice = 4529,
        itemOrderLocation = "Disaster preparation",
        itemQuantity = 3,
        storeItemFoundStatus = null,
        substitutedItemImageUrl = null,
        storeItemQuantity = "3/3",
        storeItemPrice = null,
        storeItemSelectedWeightUnit = null,
        storeItemSelectedWeightUnitLabel = null,
        itemSelectedWeightUnit = null,
        itemSelectedWeightUnitLabel = null,
        itemTotalWeight = null,
        onClearFilters = null,
    )
}

/**
 * Renders the same item with all three store values set, so the dashed line, heading and original
 * card appear below the rows; storeItemFoundStatus supplies the card's name.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewItemDetailsWidget_Substituted() {
    ItemDetailsWidget(
        padding = PaddingValues(),
        isReplaceOrRefund = false,
        itemImageUrl = "https://static.wikia.nocookie.net/fallout/images/7/72/Fallout4_Cram.png/revision/latest?cb=20160118214416",
        itemName = "Cram (16 oz.)",
        itemPrice = 4529,
        itemOrderLocation = "Disaster preparation",
        itemQuantity = 3,
        storeItemFoundStatus = "Spam (12 oz)",
        substitutedItemImageUrl = "https://m.media-amazon.com/images/I/A1xRLOh8ukL._AC_UF894,1000_QL80_.jpg",
        storeItemQuantity = "3/3",
        storeItemPrice = 1249,
        storeItemSelectedWeightUnit = null,
        storeItemSelectedWeightUnitLabel = null,
        itemSelectedWeightUnit = null,
        itemSelectedWeightUnitLabel = null,
        itemTotalWeight = null,
        onClearFilters = null,
    )
}

/**
 * Adds weight units, "lb" labels, a total weight of 5.25 and a no-op onClearFilters. If
 * isWeightedItem accepts this unit, the tag shows, the price gains "/lb" and the total weight row
 * reads "5.25 lb".
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewItemDetailsWidget_WeightedItem() {
    ItemDetailsWidget(
        padding = PaddingValues(),
        isReplaceOrRefund = false,
        itemImageUrl = "https://static.wikia.nocookie.net/fallout/images/7/72/Fallout4_Cram.png/revision/latest?cb=20160118214416",
        itemName = "Cram (16 oz.)",
        itemPrice = 4529,
        itemOrderLocation = "Disaster preparation",
        itemQuantity = 3,
        storeItemFoundStatus = "Spam (12 oz)",
        substitutedItemImageUrl = "https://m.media-amazon.com/images/I/A1xRLOh8ukL._AC_UF894,1000_QL80_.jpg",
        storeItemQuantity = "3/3",
        storeItemPrice = 1249,
        storeItemSelectedWeightUnit = "COUNTABLE_WEIGHT",
        storeItemSelectedWeightUnitLabel = "lb",
        itemSelectedWeightUnit = "COUNTABLE_WEIGHT",
        itemSelectedWeightUnitLabel = "lb",
        itemTotalWeight = 5.25,
        onClearFilters = {},
    )
}

/**
 * Renders the single-button footer in its disabled state.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewItemFoundButtonFooter() {
    ItemFoundButtonFooter(buttonEnabled = false, onItemFoundClick = {})
}

/**
 * Renders the two-button footer with the first button disabled.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewItemFoundOrUnavailableButtonFooter() {
    ItemFoundOrUnavailableButtonFooter(buttonEnabled = false, onItemFoundClick = {}, onItemUnavailableClick = {})
}

/**
 * Renders the faded card on its own with a weighted store unit and an "lb" label.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewOriginalItemCard() {
    OriginalItemCard(
        originalItemName = "Cram (16 oz)",
        originalItemPhotoUrl = "https://static.wikia.nocookie.net/fallout/images/7/72/Fallout4_Cram.png/revision/latest?cb=20160118214416",
        originalItemQuantity = "3/3",
        originalItemPrice = 4259,
        storeItemSelectedWeightUnit = "COUNTABLE_WEIGHT",
        storeItemSelectedWeightUnitLabel = "lb"
    )
}

/**
 * A label/value row for the item price, laid out like LocationRow.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PriceRow(
    itemPrice: Int?,
    itemSelectedWeightUnit: String?,
    itemSelectedWeightUnitLabel: String?,
) {
    val naStr = "N/A"
    // The null check comes first, so a null price shows "N/A" even for weighted items. 4529
    // unweighted shows just the formatted amount, and 4529 weighted with label "lb" adds "/lb". A
    // null label with a weighted unit is written by the string template as the text null.
    val priceStr = (itemPrice?.formatPenniesAsCurrency() ?: naStr)
        .let { if (itemPrice == null || !isWeightedItem(itemSelectedWeightUnit)) it else "$it/$itemSelectedWeightUnitLabel" }
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier
                .padding(
                    start = cookbookSpacing4,
                    top = 0.dp,
                    end = cookbookSpacing4,
                    bottom = 0.dp
                )
                .testTag("Price Label"),
            text = stringResource(R.string.snp_item_details_label_price),
            style = CookbookTheme.typography.copyBody,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Left,
            color = CookbookTheme.colors.text.normal.primary
        )

        Text(
            modifier = Modifier
                .padding(
                    start = cookbookSpacing4,
                    top = 0.dp,
                    end = cookbookSpacing4,
                    bottom = 0.dp
                )
                .weight(1f)
                .testTag("Price"),
            text = priceStr,
            style = CookbookTheme.typography.copyBody,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Right,
            color = CookbookTheme.colors.text.normal.primary,
        )
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewReplaceOrRefundChip() {
    ReplaceOrRefundChip(modifier = Modifier)
}

/**
 * Shows itemQuantity via toString, so 3 shows "3" and zero or negative values print as they are.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun QuantityRow(itemQuantity: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier
                .padding(
                    start = cookbookSpacing4,
                    top = 0.dp,
                    end = cookbookSpacing4,
                    bottom = 0.dp
                )
                .testTag("Quantity Label"),
            text = stringResource(R.string.snp_item_details_label_quantity),
            style = CookbookTheme.typography.copyBody,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Left,
            color = CookbookTheme.colors.text.normal.primary
        )

        Text(
            modifier = Modifier
                .padding(
                    start = cookbookSpacing4,
                    top = 0.dp,
                    end = cookbookSpacing4,
                    bottom = 0.dp
                )
                .weight(1f)
                .testTag("Quantity"),
            text = itemQuantity.toString(),
            style = CookbookTheme.typography.copyBody,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Right,
            color = CookbookTheme.colors.text.normal.primary
        )
    }
}

/**
 * An orange rounded chip with fixed English text. The caller's modifier comes first, so any
 * padding it carries adds outside this chip's own cookbookSpacing4 side margins.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ReplaceOrRefundChip(
    modifier: Modifier = Modifier,
    receptIndex: Int? = null,
) {
    // Padding comes before wrapContentSize and background, so the margin stays clear and the
    // orange fill hugs only the text and its inner padding.
    Box(
        modifier = modifier
            .padding(
                start = cookbookSpacing4,
                top = 0.dp,
                end = cookbookSpacing4,
                bottom = 0.dp
            )
            .wrapContentSize()
            .background(
                color = colorResource(R.color.cookbook_orange_10),
                shape = RoundedCornerShape(cookbookSpacing4)
            )
    ) {
        // The test tag carries the index when one is given: receptIndex 2 gives "Replace Or Refund
        // Chip 2", and null gives "Replace Or Refund Chip". Chips in a list therefore get distinct
        // tags.
        Text(
            modifier = Modifier
                .padding(
                    start = cookbookSpacing4,
                    top = cookbookSpacing1,
                    end = cookbookSpacing4,
                    bottom = cookbookSpacing1
                )
                .testTag(receptIndex?.let { "Replace Or Refund Chip $receptIndex" } ?: "Replace Or Refund Chip"),
            text = "Replace or refund",
            style = CookbookTheme.typography.copyBody,
            textAlign = TextAlign.Center,
            color = colorResource(R.color.cookbook_neutral_80)
        )

    }
}

/**
 * Draws a full-width horizontal dashed line in a 3dp-high canvas.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun SNPDashedLine(
    modifier: Modifier = Modifier
) {
    // DashPathEffect intervals are in pixels: 8px drawn, then a 16px gap, starting at phase 0. The
    // dash pattern therefore keeps the same pixel size on every screen density.
    val pathEffect = DashPathEffect(floatArrayOf(8F, 16F), 0F).toComposePathEffect()
    // The theme colour is read here because the draw lambda is not composable
    val lineColor = CookbookTheme.colors.semantics.lineMedium
    // The line runs from x 0 to the canvas width at y 0, the top edge of the 3dp box, with
    // drawLine's default stroke width; the rest of the box stays empty.
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(3.dp),
        onDraw = {
            drawLine(
                color = lineColor,
                pathEffect = pathEffect,
                start = Offset(
                    x = 0f,
                    y = 0f
                ),
                end = Offset(
                    x = size.width,
                    y = 0f
                ),
            )
        })
}

/**
 * A two-button footer for scanning a replacement or refunding the item. The refund button uses
 * primary colours on the danger background instead of the secondary appearance.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ScanAReplacementOrRefundButtonFooter(
    buttonEnabled: Boolean,
    onScanAReplacementClick: () -> Unit,
    onRefundItemClick: () -> Unit
) {
    // buttonEnabled reaches only the scan button; the refund button gets no enabled flag here.
    Column(
        modifier = Modifier.background(color = CookbookTheme.colors.backgrounds.content.tinted),
        verticalArrangement = Arrangement.spacedBy(cookbookSpacing3),
        horizontalAlignment = Alignment.Start,
    ) {
        Divider()
        // The first button has no bottom padding, because the refund button below ends the footer
        // with cookbookSpacing4.
        CookbookButtonWithLoading(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = cookbookSpacing4,
                    top = 0.dp,
                    end = cookbookSpacing4,
                    bottom = 0.dp
                )
                .testTag("Action button"),
            size = ButtonSize.LARGE,
            content = {
                Text(
                    text = stringResource(R.string.snp_item_details_action_button_scan_a_replacement),
                    textAlign = TextAlign.Center
                )
            },
            enabled = buttonEnabled,
            loading = false,
            onClick = { onScanAReplacementClick() }
        )
        // TODO missing copy
        LocalCookbookButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = cookbookSpacing4,
                    top = 0.dp,
                    end = cookbookSpacing4,
                    bottom = cookbookSpacing4
                )
                .testTag("Secondary action button"),
            size = ButtonSize.LARGE,
            appearance = CookbookButtonDefaults.primaryColors(
                backgroundColor = CookbookTheme.colors.cta.danger
            ),
            buttonIdentifier = "TODO",
            onClick = { onRefundItemClick() }
        ) {
            Text(
                text = stringResource(R.string.snp_item_details_button_refund),
                textAlign = TextAlign.Center
            )
            // With SrcIn, the base background colour fills the x icon's shape, unlike the alert
            // colour on the unavailable buttons.
            Image(
                painter = painterResource(R.drawable.cookbook_icon_x),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = cookbookSpacing2)
                    .size(32.dp),
                colorFilter = BlendModeColorFilter(CookbookTheme.colors.semantics.backgroundBase, BlendMode.SrcIn)
            )
        }
    }
}

/**
 * A single-button footer whose content is the label followed by a barcode icon; it ends with
 * cookbookSpacing4 below the button.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun TapToScanButtonFooter(
    buttonEnabled: Boolean,
    onTapToScanClick: () -> Unit
) {
    Column(
        modifier = Modifier.background(color = CookbookTheme.colors.backgrounds.content.tinted),
        verticalArrangement = Arrangement.spacedBy(cookbookSpacing3),
        horizontalAlignment = Alignment.Start,
    ) {
        Divider()
        // Both the Text and the Image go into the button's content lambda, and the icon is tinted
        // with the base background colour through SrcIn.
        CookbookButtonWithLoading(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = cookbookSpacing4,
                    top = 0.dp,
                    end = cookbookSpacing4,
                    bottom = cookbookSpacing4
                )
                .testTag("Action button"),
            size = ButtonSize.LARGE,
            content = {
                Text(
                    text = stringResource(R.string.snp_item_details_action_button_tap_to_scan),
                    textAlign = TextAlign.Center
                )
                Image(
                    painter = painterResource(R.drawable.ic_snp_barcode),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = cookbookSpacing2)
                        .size(32.dp),
                    colorFilter = BlendModeColorFilter(CookbookTheme.colors.semantics.backgroundBase, BlendMode.SrcIn)
                )
            },
            enabled = buttonEnabled,
            loading = false,
            onClick = { onTapToScanClick() }
        )
    }
}

/**
 * Pairs the tap-to-scan button with the unavailable button, using the same padding and colours as
 * ItemFoundOrUnavailableButtonFooter but a different first button.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun TapToScanOrUnavailableButtonFooter(
    buttonEnabled: Boolean,
    onTapToScanClick: () -> Unit,
    onItemUnavailableClick: () -> Unit
) {
    // buttonEnabled reaches only the tap-to-scan button; the unavailable button gets no enabled
    // flag.
    Column(
        modifier = Modifier.background(color = CookbookTheme.colors.backgrounds.content.tinted),
        verticalArrangement = Arrangement.spacedBy(cookbookSpacing3),
        horizontalAlignment = Alignment.Start,
    ) {
        Divider()
        CookbookButtonWithLoading(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = cookbookSpacing4,
                    top = 0.dp,
                    end = cookbookSpacing4,
                    bottom = 0.dp
                )
                .testTag("Action button"),
            size = ButtonSize.LARGE,
            content = {
                Text(
                    text = stringResource(R.string.snp_item_details_action_button_tap_to_scan),
                    textAlign = TextAlign.Center
                )
                Image(
                    painter = painterResource(R.drawable.ic_snp_barcode),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = cookbookSpacing2)
                        .size(32.dp),
                    colorFilter = BlendModeColorFilter(CookbookTheme.colors.semantics.backgroundBase, BlendMode.SrcIn)
                )
            },
            enabled = buttonEnabled,
            loading = false,
            onClick = { onTapToScanClick() }
        )
        // TODO missing copy
        LocalCookbookButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = cookbookSpacing4,
                    top = 0.dp,
                    end = cookbookSpacing4,
                    bottom = cookbookSpacing4
                )
                .testTag("Secondary action button"),
            size = ButtonSize.LARGE,
            appearance = ButtonFlavor.Interactive.secondaryAppearance,
            buttonIdentifier = "TODO",
            onClick = { onItemUnavailableClick() }
        ) {
            Text(
                text = stringResource(R.string.snp_item_details_button_item_unavailable),
                textAlign = TextAlign.Center
            )
            Image(
                painter = painterResource(R.drawable.cookbook_icon_x),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = cookbookSpacing2)
                    .size(32.dp),
                colorFilter = BlendModeColorFilter(CookbookTheme.colors.semantics.colorAlert, BlendMode.SrcIn)
            )
        }
    }
}

/**
 * A label/value row for the total weight, shown by ItemDetailsWidget only for weighted items.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun TotalWeightRow(
    itemTotalWeight: Double?,
    itemSelectedWeightUnitLabel: String?
) {
    val naStr = "N/A"
    // Both values must be non-null, otherwise the row shows "N/A". The concatenation uses Double's
    // toString with no rounding: 5.25 and "lb" give "5.25 lb", and 5.0 gives "5.0 lb".
    val totalWeightStr = if (itemTotalWeight != null && itemSelectedWeightUnitLabel != null) {
        "" + itemTotalWeight + " " + itemSelectedWeightUnitLabel
    } else {
        naStr
    }
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier
                .padding(
                    start = cookbookSpacing4,
                    top = 0.dp,
                    end = cookbookSpacing4,
                    bottom = 0.dp
                )
                .testTag("Total weight Label"),
            text = stringResource(R.string.snp_item_details_total_weight_label),
            style = CookbookTheme.typography.copyBody,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Left,
            color = CookbookTheme.colors.text.normal.primary
        )

        // Unlike the other rows, this value has a cookbookSpacing4 bottom padding. The row takes
        // its tallest child's height, so the whole row grows by that amount.
        Text(
            modifier = Modifier
                .padding(
                    start = cookbookSpacing4,
                    top = 0.dp,
                    end = cookbookSpacing4,
                    bottom = cookbookSpacing4
                )
                .weight(1f)
                .testTag("Total weight"),
            text = totalWeightStr,
            style = CookbookTheme.typography.copyBody,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Right,
            color = CookbookTheme.colors.text.normal.primary,
        )
    }
}

/**
 * A single update button, laid out like ItemFoundButtonFooter with a different label and callback.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun UpdateButtonFooter(
    buttonEnabled: Boolean,
    onUpdateClick: () -> Unit
) {
    Column(
        modifier = Modifier.background(color = CookbookTheme.colors.backgrounds.content.tinted),
        verticalArrangement = Arrangement.spacedBy(cookbookSpacing3),
        horizontalAlignment = Alignment.Start,
    ) {
        Divider()
        // loading is always false here as well; enabled follows buttonEnabled.
        CookbookButtonWithLoading(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = cookbookSpacing4,
                    top = 0.dp,
                    end = cookbookSpacing4,
                    bottom = cookbookSpacing4
                )
                .testTag("Action button"),
            size = ButtonSize.LARGE,
            content = {
                Text(
                    text = stringResource(R.string.snp_item_details_action_button_update),
                    textAlign = TextAlign.Center
                )
            },
            enabled = buttonEnabled,
            loading = false,
            onClick = { onUpdateClick() }
        )
    }
}

/**
 * A blue rounded chip with a string-resource label. Unlike ReplaceOrRefundChip it adds no outer
 * padding, so the caller's modifier sets all spacing around it.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun WeightedItemsChip(
    modifier: Modifier = Modifier,
    receptIndex: Int? = null,
) {
    Box(
        modifier = modifier
            .wrapContentSize()
            .background(
                color = colorResource(R.color.cookbook_blue_10),
                shape = RoundedCornerShape(cookbookSpacing4)
            )
    ) {
        // The test tag follows the same scheme as ReplaceOrRefundChip: index 0 gives "Weighted
        // items Chip 0", and null gives the tag without a number.
        Text(
            modifier = Modifier
                .padding(
                    start = cookbookSpacing4,
                    top = cookbookSpacing1,
                    end = cookbookSpacing4,
                    bottom = cookbookSpacing1
                )
                .testTag(receptIndex?.let { "Weighted items Chip $receptIndex" } ?: "Weighted items Chip"),
            text = stringResource(R.string.snp_weighted_items_chip),
            style = CookbookTheme.typography.copyBody,
            textAlign = TextAlign.Center,
            color = colorResource(R.color.cookbook_neutral_80)
        )
    }
}

/**
 * An outlined, tappable tag with an exclamation icon and a label; ItemDetailsWidget shows it for
 * weighted items and passes onClearFilters as onClick.
 */
@Composable
fun WeightedItemsTag(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
) {
    // Clip comes first, so the background and the tap ripple stay inside the 8dp corners, and the
    // border is drawn over the background. clickable precedes padding, so the padded area also
    // responds to taps. A null onClick leaves the tag clickable, but the safe call turns a tap
    // into nothing.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(
                CookbookTheme.colors.backgrounds.content.tinted,
                shape = RoundedCornerShape(8.dp)
            )
            .border(1.dp, CookbookTheme.colors.semantics.lineMedium, shape = RoundedCornerShape(8.dp))
            .clickable { onClick?.invoke() }
            .padding(horizontal = cookbookSpacing4, vertical = cookbookSpacing1)
            .testTag("weightedItemsTag"),
        horizontalArrangement = Arrangement.spacedBy(cookbookSpacing2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 16dp icon that SrcIn fills with the primary text colour, so it matches the label
        // beside it.
        Image(
            painter = painterResource(id = R.drawable.cookbook_icon_exclamation),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = BlendModeColorFilter(
                color = CookbookTheme.colors.text.normal.primary,
                blendMode = BlendMode.SrcIn
            )
        )
        // The label uses the H6 heading style and the primary text colour; the row spaces it
        // cookbookSpacing2 from the icon.
        Text(
            modifier = Modifier.testTag("weightedItemsTagText"),
            text = stringResource(id = R.string.snp_item_details_weighted_items_badge),
            color = CookbookTheme.colors.text.normal.primary,
            style = CookbookTheme.typography.headingH6
        )
    }

}

/**
 * Renders the image view with a URL, which gives it the white fill.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewSNPSelfCheckoutScanQRCodeScreen() {
    ItemDetailsImageView("https://static.wikia.nocookie.net/fallout/images/7/72/Fallout4_Cram.png/revision/latest?cb=20160118214416")
}

/**
 * Passes null, so the frame gets the grey fill and Glide receives a null model.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewSNPSelfCheckoutScanQRCodeScreen_Null() {
    ItemDetailsImageView(null)
}

/**
 * Renders the scan-or-refund footer with the scan button disabled.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewScanAReplacementButtonFooter() {
    ScanAReplacementOrRefundButtonFooter(
        buttonEnabled = false,
        onScanAReplacementClick = {},
        onRefundItemClick = {})
}

/**
 * Renders the tap-to-scan footer in its disabled state.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewTapToScanButtonFooter() {
    TapToScanButtonFooter(
        buttonEnabled = false,
        onTapToScanClick = {})
}


/**
 * Renders the tap-to-scan-or-unavailable footer with the first button disabled.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewTapToScanOrUnavailableButtonFooter() {
    TapToScanOrUnavailableButtonFooter(
        buttonEnabled = false,
        onTapToScanClick = {},
        onItemUnavailableClick = {})
}

/**
 * Renders the update footer in its disabled state.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewUpdateButtonFooter() {
    UpdateButtonFooter(buttonEnabled = false, onUpdateClick = {})
}

/**
 * Renders the weighted-items tag with a no-op click handler.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewWeighAndBagAllItemsTag() {
    WeightedItemsTag(modifier = Modifier, onClick = {})
}
