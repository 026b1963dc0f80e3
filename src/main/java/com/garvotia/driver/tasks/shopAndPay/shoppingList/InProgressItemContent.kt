package com.garvotia.driver.tasks.shopAndPay.shoppingList

import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class InProgressItemContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val item: SNPShoppingListStates.InProgressShoppingListItem,
    private val testTagIndex: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The body runs unless the low two bits of p2 equal 2 and the composer is skipping at the
        // same time; in that case the whole group is skipped.
        if ((p2 and 3) != 2 || !p1.skipping) {
            contentTracker.value = Unit
            if (compositionSource.value === CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // The scope is reset before createRefs runs again on this pass.
            scope.reset()
            p1.startReplaceGroup(-290796754)
            with(scope) {
                val (itemRef, bottomDivider) = createRefs()
                val itemChanged = p1.changed(bottomDivider)
                // Each rememberedValue call reads the next slot in call order, so the three
                // remember reads in this body must keep the same order on every pass.
                var itemConstraints = p1.rememberedValue()
                // A new callback is built when bottomDivider differs from the last pass, or on the
                // first pass, when the slot still holds Empty.
                if (itemChanged || itemConstraints === Composer.Companion.Empty) {
                    itemConstraints = InProgressItemDividerConstraints(
                        bottomDivider = bottomDivider
                    )
                    p1.updateRememberedValue(itemConstraints)
                }
                ShoppingListItem(
                    modifier = Modifier.constrainAs(
                        itemRef,
                        itemConstraints as (ConstrainScope) -> Unit
                    ),
                    itemType = ShoppingListItemType.TODO,
                    itemTitle = item.itemName,
                    itemImageURL = item.photoUrl,
                    replacementText = "${item.quantity}x",
                    cost = item.cost,
                    testTagIndex = testTagIndex,
                    measurementType = item.measurementType,
                    measurementUnit = item.measurementUnit,
                    composer = p1,
                    changed = 48
                )
                // The divider's callback anchors to itemRef, so it is rebuilt whenever that
                // reference changes.
                val dividerChanged = p1.changed(itemRef)
                var dividerConstraints = p1.rememberedValue()
                if (dividerChanged || dividerConstraints === Composer.Companion.Empty) {
                    dividerConstraints = InProgressItemShoppingListConstraints(
                        itemRef
                    )
                    p1.updateRememberedValue(dividerConstraints)
                }
                Divider(
                    modifier = Modifier.constrainAs(
                        bottomDivider,
                        dividerConstraints as (ConstrainScope) -> Unit
                    ),
                    composer = p1,
                    changed = 0
                )
            }
            p1.endReplaceGroup()
            // Using or instead of || makes both changedInstance checks run, so each one records
            // its input on every pass.
            val sideEffect = p1.changedInstance(scope) or p1.changedInstance(channel)
            var effect = p1.rememberedValue()
            if (sideEffect || effect === Composer.Companion.Empty) {
                effect = InProgressItemSideEffect(
                    scope = scope,
                    start = start,
                    end = end,
                    channel = channel
                )
                p1.updateRememberedValue(effect)
            }
            // recordSideEffect runs the effect after this composition is applied, not while
            // composing.
            p1.recordSideEffect(effect as () -> Unit)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
