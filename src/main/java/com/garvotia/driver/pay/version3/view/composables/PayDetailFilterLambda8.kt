/*
 * Captures six values for one of two picker composables and dispatches by id on invoke: 0 runs the
 * animated content with an AnimatedVisibilityScope, and any other id runs the scaffold content
 * with PaddingValues. Both receive the coroutine scope, index holder, detail state, list state
 * holder, boolean state and listener in the same order. The Ref holders let the current index and
 * the LazyListState be changed in one place and seen by every closure that shares them.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.garvotia.driver.pay.version3.model.PaymentStates
import com.garvotia.mvi.view.ComposeIntentListener
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class PayDetailFilterLambda8(
    private val field0: Any?,
    private val field1: Any?,
    private val field2: Any?,
    private val field3: Any?,
    private val field4: Any?,
    private val field5: Any?,
    private val id: Int,
) : Function3<Any?, Any?, Int, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Int,
    ): Unit =
        when (id) {
            // field3 starts out able to hold null until a LazyListState is written into it.
            0 ->
                filterPickerAnimatedContent(
                    field0 as CoroutineScope,
                    field1 as Ref.IntRef,
                    field2 as PaymentStates.DetailFragmentState,
                    field3 as Ref.ObjectRef<LazyListState?>,
                    field4 as MutableState<Boolean>,
                    field5.uncheckedCast(),
                    p1 as AnimatedVisibilityScope,
                    p2 as Composer,
                    p3,
                )
            else ->
                filterPickerScaffoldContent(
                    field0 as CoroutineScope,
                    field1 as Ref.IntRef,
                    field2 as PaymentStates.DetailFragmentState,
                    field3 as Ref.ObjectRef<LazyListState?>,
                    field4 as MutableState<Boolean>,
                    field5.uncheckedCast(),
                    p1 as PaddingValues,
                    p2 as Composer,
                    p3,
                )
        }
}

/**
 * Casts to whatever type the call site infers. field5 uses it because its generic listener type
 * cannot be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
