/*
 * Lays out one pending shopping-list row, with the item on top, a replace-or-refund chip below it
 * and a divider at the bottom. Each run resets the layout scope, then recreates and links the
 * three references. After composition it snapshots the scope's constraints: the first snapshot
 * seeds both the start and end states, and later ones go to the channel.
 */
package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.tasks.shopAndPay.common.ReplaceOrRefundChip
import kotlinx.coroutines.channels.Channel

internal class PendingItemLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val item: SNPShoppingListStates.PendingShoppingListItem,
    private val testTagIndex: Int,
) {
    @Composable
    operator fun invoke() {
        // Writes the shared tracker state each time this content composes.
        contentTracker.value = Unit

        // Only a source that is still Unknown is marked as coming from content; any other value is
        // left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clears the scope's earlier references and constraints before they are created again
        // below.
        scope.reset()

        with(scope) {
            val (itemContainer, chip, divider) = scope.createRefs()

            ShoppingListItem(
                modifier = Modifier.constrainAs(itemContainer) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(chip.top)
                },
                itemType = ShoppingListItemType.PENDING,
                itemName = item.itemName,
                photoUrl = item.photoUrl,
                quantity = "${item.quantity}x",
                cost = item.cost,
                index = testTagIndex,
                measurementType = item.measurementType,
                measurementUnit = item.measurementUnit,
            )

            ReplaceOrRefundChip(
                modifier = Modifier.constrainAs(chip) {
                    start.linkTo(parent.start, margin = CookbookSpacingRawValues.cookbookSpacing4)
                    top.linkTo(itemContainer.bottom, margin = CookbookSpacingRawValues.cookbookSpacing2)
                    bottom.linkTo(divider.top, margin = CookbookSpacingRawValues.cookbookSpacing2)
                },
                index = testTagIndex,
            )

            Divider(
                modifier = Modifier.constrainAs(divider) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(chip.bottom)
                    bottom.linkTo(parent.bottom)
                },
            )
        }

        // Runs after the composition is applied, once the constraints above are in the scope.
        SideEffect {
            val skinnyConstraintSet = RawConstraintSet(scope.containerObject.clone())

            // After the first run, each snapshot is sent without suspending; if the channel cannot
            // take it, trySend fails and its result is ignored.
            if (start.value != null && end.value != null) {
                channel.trySend(skinnyConstraintSet)
            } else {
                start.value = skinnyConstraintSet
                end.value = start.value
            }
        }
    }
}
