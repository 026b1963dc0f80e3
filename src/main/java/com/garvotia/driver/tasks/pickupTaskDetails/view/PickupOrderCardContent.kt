/*
 * Draws the pickup order card by driving the Compose runtime by hand rather than through
 * composable calls. It remembers a Measurer2, a ConstraintLayoutScope, a ConstraintSetForInlineDsl
 * and two state holders, and shares them between OrderCardMeasurePolicy, OrderCardLayoutSet,
 * OrderCardSemantics and OrderCardContentLambda. MultiMeasureLayout then measures with the policy
 * and composes the content lambda. Each rememberedValue() call reads the next slot of the current
 * group, so these reads must happen in the same order on every composition.
 */
package com.garvotia.driver.tasks.pickupTaskDetails.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

/**
 * Acts as a composable lambda that takes a composer and change bits and renders the card for the
 * OrderData it was built with.
 */
class PickupOrderCardContent(private val orderData: OrderData) : Function2<Composer, Int, Unit> {
    // Constraint layout of the order card, driven by an explicit composer
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, the caller reports no parameter change, so the
        // composer may skip the body and jump to the group end instead.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4)
            val order: OrderData = orderData
            // The outer group opened here is closed after MultiMeasureLayout; the inner group is
            // opened and closed with nothing in it.
            composer.startReplaceGroup(-1003410150)
            composer.startReplaceGroup(212064437)
            composer.endReplaceGroup()
            // Density is only used when the measurer is first created, so a later density change
            // does not replace the remembered measurer.
            val density: Density = composer.consume(LocalDensity)
            var rememberedValue: Any? = composer.rememberedValue()
            if (rememberedValue === Composer.Empty) {
                rememberedValue = Measurer2(density)
                composer.updateRememberedValue(rememberedValue)
            }
            val measurer = rememberedValue as Measurer2
            var rememberedValue_1: Any? = composer.rememberedValue()
            if (rememberedValue_1 === Composer.Empty) {
                rememberedValue_1 = ConstraintLayoutScope()
                composer.updateRememberedValue(rememberedValue_1)
            }
            val scope = rememberedValue_1 as ConstraintLayoutScope
            var rememberedValue_2: Any? = composer.rememberedValue()
            if (rememberedValue_2 === Composer.Empty) {
                // Starts as false and is shared by the measure policy and the layout set.
                rememberedValue_2 = mutableStateOf(false)
                composer.updateRememberedValue(rememberedValue_2)
            }
            @Suppress("UNCHECKED_CAST")
            val contentTracker = rememberedValue_2 as MutableState<Boolean>
            var rememberedValue_3: Any? = composer.rememberedValue()
            if (rememberedValue_3 === Composer.Empty) {
                rememberedValue_3 = ConstraintSetForInlineDsl(scope)
                composer.updateRememberedValue(rememberedValue_3)
            }
            val dsl = rememberedValue_3 as ConstraintSetForInlineDsl
            var rememberedValue_4: Any? = composer.rememberedValue()
            if (rememberedValue_4 === Composer.Empty) {
                // neverEqualPolicy makes every write of Unit count as a change, so readers are
                // invalidated even though the value never differs.
                rememberedValue_4 = mutableStateOf(Unit, neverEqualPolicy())
                composer.updateRememberedValue(rememberedValue_4)
            }
            @Suppress("UNCHECKED_CAST")
            val reEvaluate = rememberedValue_4 as MutableState<Unit>
            // The non-short-circuit or runs both changed checks every time, which keeps the slot
            // sequence the same; the policy is rebuilt when the measurer instance or the stored
            // constant differs.
            val policyChanged = composer.changedInstance(measurer) or composer.changed(257)
            var rememberedValue_5: Any? = composer.rememberedValue()
            if (policyChanged || rememberedValue_5 === Composer.Empty) {
                rememberedValue_5 = OrderCardMeasurePolicy(reEvaluate, measurer, dsl, 257, contentTracker)
                composer.updateRememberedValue(rememberedValue_5)
            }
            val policy = rememberedValue_5 as MeasurePolicy
            var rememberedValue_6: Any? = composer.rememberedValue()
            if (rememberedValue_6 === Composer.Empty) {
                // Remembered with no key, so it is built once and kept for the life of this slot.
                rememberedValue_6 = OrderCardLayoutSet(contentTracker, dsl)
                composer.updateRememberedValue(rememberedValue_6)
            }
            @Suppress("UNCHECKED_CAST")
            val contentCallback = rememberedValue_6 as () -> Unit
            val measurerChanged = composer.changedInstance(measurer)
            var rememberedValue_7: Any? = composer.rememberedValue()
            if (measurerChanged || rememberedValue_7 === Composer.Empty) {
                // Rebuilt only when a different measurer instance appears, so the semantics always
                // read from the current measurer.
                rememberedValue_7 = OrderCardSemantics(measurer)
                composer.updateRememberedValue(rememberedValue_7)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsProperties = rememberedValue_7 as (SemanticsPropertyReceiver) -> Unit
            // Semantics are applied without merging descendants, and the content lambda is
            // remembered under a fixed key so its instance is reused across recompositions.
            MultiMeasureLayout(
                modifier.semantics(false, semanticsProperties),
                rememberComposableLambda(
                    1200550679,
                    true,
                    OrderCardContentLambda(reEvaluate, scope, contentCallback, order),
                    composer
                ),
                policy,
                composer,
                48
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }

}
