/*
 * Renders one delivery line item as a Compose constraint layout: a bold quantity in a left column,
 * the bold description to its right, and an optional body-text detail line underneath it. A start
 * guideline splits the quantity column from the text column, and sub items get a wider column, an
 * inset quantity and smaller quantity text. The detail text comes from NestingDeliveryItem's
 * detailedDescription. For items that are not sub items, getDescription adds a pluralized item
 * count first when the item is a combo.
 */
package com.garvotia.driver.tasks.gotOrder.view

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.data.entities.DeliveryItem
import com.garvotia.driver.R
import com.garvotia.driver.data.model.NestingDeliveryItem

@Composable
fun OrderItemView(deliveryItem: DeliveryItem, isSubItem: Boolean = false) {
    val modifier =
        Modifier
            .padding(CookbookSpacingRawValues.cookbookSpacing4)
            .fillMaxWidth()

    ConstraintLayout(
        modifier = modifier
    ) {
        // The quantity ends at this guideline, and the title and detail start at it, so both text
        // columns line up; sub items push the text further right.
        val leadDivider = createGuidelineFromStart(
            if (isSubItem) {
                CookbookSpacingRawValues.cookbookSpacing12
            } else {
                CookbookSpacingRawValues.cookbookSpacing8
            }
        )

        val (amountRef, titleRef, subDescriptionRef) = createRefs()

        Text(
            text = deliveryItem.quantity.toString(),
            modifier = Modifier
                .testTag("delivery_item_count")
                .constrainAs(amountRef) {
                    // Sub item quantities are indented by spacing4, so they sit inset from the
                    // parent item's quantity.
                    start.linkTo(
                        parent.start,
                        margin = if (isSubItem) CookbookSpacingRawValues.cookbookSpacing4 else 0.dp
                    )
                    end.linkTo(leadDivider)
                    top.linkTo(parent.top)
                    // The quantity fills exactly the space between parent start and the guideline,
                    // so a long count cannot push the title aside.
                    width = Dimension.fillToConstraints
                },
            style = if (isSubItem) {
                CookbookTheme.typography.copyBody
            } else {
                CookbookTheme.typography.headingH6
            },
            fontWeight = FontWeight.Bold
        )

        Text(
            text = deliveryItem.description,
            modifier = Modifier
                .testTag("delivery_item_description")
                .constrainAs(titleRef) {
                    start.linkTo(leadDivider)
                    end.linkTo(parent.end)
                    // Baseline alignment keeps the quantity and title on one text line even when a
                    // sub item's quantity uses the smaller copyBody style.
                    baseline.linkTo(amountRef.baseline)
                    width = Dimension.fillToConstraints
                },
            style = CookbookTheme.typography.headingH6,
            fontWeight = FontWeight.Bold
        )

        val nestingDeliveryItem = NestingDeliveryItem(deliveryItem)

        // Sub items show their detailed description as is; other items also get the combo item count.
        val descriptionText = if (isSubItem) {
            nestingDeliveryItem.detailedDescription
        } else {
            getDescription(
                nestingDeliveryItem.detailedDescription,
                deliveryItem.totalItems,
                deliveryItem.isCombo,
                LocalContext.current
            )
        }

        // No detail Text is composed for an empty string; its ref is simply left unused.
        if (descriptionText.isNotEmpty()) {
            Text(
                text = descriptionText,
                modifier = Modifier
                    .testTag("delivery_sub_item_description")
                    .constrainAs(subDescriptionRef) {
                        start.linkTo(leadDivider)
                        end.linkTo(parent.end)
                        top.linkTo(titleRef.bottom)
                        width = Dimension.fillToConstraints
                    },
                style = CookbookTheme.typography.copyBody,
                color = CookbookTheme.colors.text.normal.primary
            )
        }
    }
}

/**
 * Builds "count, description", e.g. a combo with totalItems 3 gives the plural string for 3, then
 * ", ", then the description; a non-combo with null or empty description returns "".
 */
private fun getDescription(
    inputDescription: String?,
    totalItems: Int,
    isCombo: Boolean,
    context: Context
): String {
    val result = StringBuilder()

    if (isCombo) {
        // totalItems is passed twice: once to pick the plural form and once as the format
        // argument.
        result.append(context.resources.getQuantityString(R.plurals.delivery_item_count, totalItems, totalItems))
    }

    if (!inputDescription.isNullOrEmpty()) {
        // The separator is added only after a count, so the result never starts with a comma.
        if (result.isNotEmpty()) {
            result.append(", ")
        }

        result.append(inputDescription)
    }

    return result.toString()
}
