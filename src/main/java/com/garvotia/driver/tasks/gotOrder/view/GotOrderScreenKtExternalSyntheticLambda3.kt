/*
 * Packs the arguments for one of three composable calls into a single two-argument function, so
 * they can be stored now and rendered later by passing a Composer and an Int. Each constructor
 * sets classId and fills the shared slots first to fourth and firstInt to thirdInt in its own
 * layout. invoke reads those slots back and casts each one to the type that layout stored, so a
 * constructor's layout and its invoke branch must stay in step.
 */
package com.garvotia.driver.tasks.gotOrder.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.garvotia.driver.tasks.gotOrder.intent.GotOrderIntent
import com.garvotia.driver.tasks.gotOrder.model.GotOrderStepState
import com.garvotia.driver.tasks.pickupTaskDetails.view.pickupTaskDetailsContent
import com.garvotia.driver.views.compose.removableImageContainerContent
import com.garvotia.mvi.view.ComposeIntentListener

// classId selects which captured composable call invoke() runs.
class GotOrderScreenKtExternalSyntheticLambda3 : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors, to 0, 1 or 2. invoke sends 0 and 1 to their own calls and
     * every other value to the image-container call.
     */
    val classId: Int
    val first: Any?
    val firstInt: Int
    val second: Any?
    val third: Any?
    val fourth: Any?
    val secondInt: Int
    val thirdInt: Int

    /**
     * Layout for classId 2: second holds the list, third the item callback and fourth the
     * no-argument callback.
     */
    constructor(
        modifier: Modifier,
        i: Int,
        list: List<*>,
        function: Function1<*, *>,
        function1: Function0<*>,
        i1: Int,
        i2: Int
    ) {
        this.classId = 2
        this.first = modifier
        this.firstInt = i
        this.second = list
        this.third = function
        this.fourth = function1
        this.secondInt = i1
        this.thirdInt = i2
    }

    constructor(
        modifier: Modifier,
        str: String,
        str2: String,
        i: Int,
        composeIntentListener: ComposeIntentListener<*>,
        i1: Int,
        i2: Int
    ) {
        this.classId = 1
        this.first = modifier
        this.second = str
        this.third = str2
        this.firstInt = i
        this.fourth = composeIntentListener
        this.secondInt = i1
        this.thirdInt = i2
    }

    constructor(
        gotOrderStepState: GotOrderStepState,
        str: String,
        i: Int,
        i1: Int,
        lazyListState: LazyListState,
        composeIntentListener: ComposeIntentListener<GotOrderIntent>,
        i2: Int
    ) {
        this.classId = 0
        this.first = gotOrderStepState
        this.second = str
        this.firstInt = i
        this.secondInt = i1
        this.third = lazyListState
        this.fourth = composeIntentListener
        this.thirdInt = i2
    }

    /**
     * p1 must be a Composer and p2 an Int, and each slot must hold the type its constructor
     * stored, or a cast throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.classId) {
            0 -> return gotOrderStepList(this.first as GotOrderStepState, this.second as String, this.firstInt, this.secondInt, this.third as LazyListState, this.fourth as ComposeIntentListener<GotOrderIntent>, this.thirdInt, p1 as Composer, p2 as Int)
            1 -> return pickupTaskDetailsContent(this.first as Modifier, this.second as String, this.third as String, this.firstInt, this.fourth as ComposeIntentListener<*>, this.secondInt, this.thirdInt, p1 as Composer, p2 as Int)
            else -> return removableImageContainerContent(this.first as Modifier, this.firstInt, this.second as List<Any?>, this.third as Function1<Any?, Unit>, this.fourth as Function0<Unit>, this.secondInt, this.thirdInt, p1 as Composer, p2 as Int)
        }
    }
}
