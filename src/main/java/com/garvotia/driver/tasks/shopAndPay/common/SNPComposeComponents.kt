package com.garvotia.driver.tasks.shopAndPay.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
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
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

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
    ConstraintLayout {
        // Refs for every child, so the constraints can point at each other.
        val (quantity, photo, name, price, topDivider, bottomDivider, spacer) = createRefs()

        Divider(modifier = Modifier.constrainAs(topDivider) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(photo.top)
        })

        Text(
            modifier = Modifier
                .constrainAs(quantity) {
                    start.linkTo(parent.start, CookbookSpacingRawValues.cookbookSpacing4)
                    end.linkTo(photo.start)
                    // Top and bottom both tied to the photo, which centres the quantity vertically
                    // on it.
                    top.linkTo(photo.top)
                    bottom.linkTo(photo.bottom)

                    // Fixed width, so the photo starts at the same place whether the quantity is
                    // "1" or "12".
                    width = Dimension.value(40.dp)
                }
                .testTag("Original Item Quantity"),
            text = originalItemQuantity,
            textAlign = TextAlign.Start,
            style = CookbookTheme.typography.headingH4
        )
        // Modifier order matters: the border is drawn first, then the clip keeps the white
        // background and the image inside the rounded corners, and the padding insets the image by
        // one spacing step from the border. ContentScale.Fit keeps the whole photo visible in the
        // 85dp box.
        GlideImage(
            modifier = Modifier
                .constrainAs(photo) {
                    start.linkTo(quantity.end, CookbookSpacingRawValues.cookbookSpacing2)
                    end.linkTo(name.start)
                    // The photo sets the row height. Its top sits one spacing step below the top
                    // divider, and the bottom divider follows its bottom.
                    top.linkTo(topDivider.bottom, CookbookSpacingRawValues.cookbookSpacing2)
                    bottom.linkTo(bottomDivider.top)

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

        Text(
            modifier = Modifier
                .constrainAs(name) {
                    start.linkTo(photo.end, CookbookSpacingRawValues.cookbookSpacing2)
                    end.linkTo(parent.end, CookbookSpacingRawValues.cookbookSpacing4)
                    top.linkTo(photo.top)
                    bottom.linkTo(price.top)

                    // Fills the width left between the photo and the right margin. Two lines with
                    // ellipsis keep a long name from pushing the price below the photo.
                    width = Dimension.fillToConstraints
                }
                .testTag("Original Item Name"),
            text = originalItemName,
            style = CookbookTheme.typography.copyBody,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        Text(
            modifier = Modifier
                .constrainAs(price) {
                    start.linkTo(name.start)
                    // The price sits one spacing step under the name and stays within the photo's
                    // height.
                    top.linkTo(name.bottom, CookbookSpacingRawValues.cookbookSpacing2)
                    bottom.linkTo(photo.bottom)

                    width = Dimension.fillToConstraints
                }
                .testTag("Original Item Price"),
            text = priceText,
            style = CookbookTheme.typography.copyBody,
            fontWeight = FontWeight.Bold
        )

        Divider(modifier = Modifier.constrainAs(bottomDivider) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(photo.bottom)
            bottom.linkTo(spacer.top)
        })

        // Full-width tinted 40dp band under the bottom divider. It has no start or end links, so
        // fillMaxWidth sets its width.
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
