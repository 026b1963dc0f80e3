/*
 * Renders one delivery item of an offer as a Compose row: its quantity, an optional product photo
 * and a column of text lines. The sub-line text comes either straight from the item's detailed
 * description or from getDescription, which can prefix a pluralised item count for combos. When
 * showDimensions is set, buildDimensionString turns optional weight and size bounds plus a unit
 * name into readable ranges. It uses trimTrailingZeros to drop a meaningless ".0". Each text piece
 * is emitted only when its value is present, so missing data shrinks the layout rather than
 * showing blanks.
 */
package com.garvotia.driver.neon.global.view

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.data.entities.ShopAndPayItem
import com.garvotia.driver.R
import com.garvotia.driver.data.model.NestingDeliveryItem
import com.garvotia.driver.model.DimensionUnit

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun OfferOrderItemView(
    deliveryItem: DeliveryItem,
    useRawDescription: Boolean = false,
    showDimensions: Boolean = false,
    shopAndPayItem: ShopAndPayItem? = null
) {
    val nestingDeliveryItem = NestingDeliveryItem(deliveryItem)
    // The raw path can yield null, and getDescription can yield an empty string; the check further
    // down hides the sub-line in both cases.
    val description = if (useRawDescription) {
        nestingDeliveryItem.detailedDescription
    } else {
        getDescription(
            nestingDeliveryItem.detailedDescription,
            deliveryItem.totalItems,
            deliveryItem.isCombo,
            LocalContext.current
        )
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 20dp minimum width keeps short counts from narrowing the first column.
        Text(
            text = deliveryItem.quantity.toString(),
            modifier = Modifier
                .testTag("delivery_item_count")
                .defaultMinSize(minWidth = 20.dp),
            color = CookbookTheme.colors.text.normal.primary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = CookbookTheme.typography.copyBody
        )

        // The photo card appears only when shop-and-pay data is passed; if the image fails to
        // load, the placeholder drawable is shown instead.
        shopAndPayItem?.let {
            Card(
                shape = RoundedCornerShape(8.dp),
                backgroundColor = Color.White,
            ) {
                GlideImage(
                    model = it.photoUrl,
                    contentDescription = it.name,
                    modifier = Modifier.size(48.dp),
                    contentScale = ContentScale.Crop,
                    failure = placeholder(painterResource(R.drawable.icn_snp_item_details_placeholder))
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = deliveryItem.description,
                modifier = Modifier.testTag("delivery_item_description"),
                color = CookbookTheme.colors.text.normal.primary,
                fontWeight = FontWeight.Bold,
                style = CookbookTheme.typography.copyBody
            )
            if (!description.isNullOrEmpty()) {
                Text(
                    text = description,
                    modifier = Modifier.testTag("delivery_sub_item_description"),
                    color = CookbookTheme.colors.text.normal.primary,
                    style = CookbookTheme.typography.copyBody
                )
            }

            // The context is read here because buildDimensionString needs it for string and plural
            // resources.
            if (showDimensions) {
                val context = LocalContext.current
                val weight = buildDimensionString(
                    context,
                    deliveryItem.weightLowerBound,
                    deliveryItem.weightUpperBound,
                    deliveryItem.weightUnit
                )
                val dimensions = buildDimensionString(
                    context,
                    deliveryItem.sizeLowerBound,
                    deliveryItem.sizeUpperBound,
                    deliveryItem.sizeUnit
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    weight?.let {
                        Text(
                            text = weight,
                            color = CookbookTheme.colors.text.normal.primary,
                            style = CookbookTheme.typography.copyBody
                        )
                    }
                    // The bullet separator appears only when both weight and size texts exist, so
                    // a lone value never has a dangling dot.
                    if (weight != null && dimensions != null) {
                        Text(
                            text = " • ",
                            color = CookbookTheme.colors.text.normal.primary,
                            style = CookbookTheme.typography.copyBody
                        )
                    }
                    dimensions?.let {
                        Text(
                            text = it,
                            color = CookbookTheme.colors.text.normal.primary,
                            style = CookbookTheme.typography.copyBody
                        )
                    }
                }
            }
        }
    }
}

/**
 * Returns null only when both bounds are null, so the caller can skip that text entirely. For
 * example, lower 1.0, upper 2.5 and a known unit give "1 - 2.5" followed by a space and that
 * unit's display text.
 */
@Composable
fun buildDimensionString(context: Context, lowerBound: Double?, upperBound: Double?,
                         unit: String?): String? {

    val bound: String? = when {
        lowerBound != null && upperBound != null -> {
            // Equal bounds collapse to one number, so 3.0 and 3.0 become "3" rather than "3 - 3".
            if (lowerBound == upperBound) {
                lowerBound.toString().trimTrailingZeros()
            } else {
                "${lowerBound.toString().trimTrailingZeros()} - ${upperBound.toString().trimTrailingZeros()}"
            }
        }
        // With only one bound, a string resource wraps the number; the upper bound is checked
        // first.
        upperBound != null -> {
            context.getString(R.string.offer_details_upper_bound, upperBound.toString().trimTrailingZeros())
        }
        lowerBound != null -> {
            context.getString(R.string.offer_details_lower_bound, lowerBound.toString().trimTrailingZeros())
        }
        else -> {
            null
        }
    }

    // Enum valueOf throws IllegalArgumentException for a name that is not an enum constant. That
    // case, like a null unit, becomes an empty unit text, and the result then ends with a bare
    // space.
    val unitStr = try {
        unit?.let { DimensionUnit.valueOf(unit).displayUnit } ?: ""
    } catch (e: IllegalArgumentException) {
        ""
    }

    return bound?.let { "$it $unitStr" }
}

/**
 * The regex matches only a dot followed solely by zeros at the very end. So "2.0" becomes "2",
 * while "2.50" and "1.0E10" are unchanged.
 */
fun String.trimTrailingZeros(): String {
    return this.replace(Regex("\\.0+$"), "") // Removes a trailing .0, .00, ...
}

/**
 * Always returns a non-null string, empty when it is not a combo and there is no description.
 */
private fun getDescription(
    inputDescription: String?,
    totalItems: Int,
    isCombo: Boolean,
    context: Context
): String {
    val result = StringBuilder()
    // For combos, the plural resource picks the form by totalItems and also formats it in as the
    // argument.
    if (isCombo) {
        result.append(
            context.resources.getQuantityString(
                R.plurals.delivery_item_count,
                totalItems,
                totalItems
            )
        )
    }

    if (!inputDescription.isNullOrEmpty()) {
        // The comma is added only when the count was written, so a non-combo description appears
        // without a leading separator.
        if (result.isNotEmpty()) {
            result.append(", ")
        }
        result.append(inputDescription)
    }

    return result.toString()
}
