/*
 * Packs several unrelated two-argument callbacks into one class: each instance holds three
 * captured values and an id, and invoke casts those captures to the types its branch needs before
 * calling the target. For id 0 the two arguments are a UI component and a boolean passed to an
 * entry screen's click handler. For ids 1 and up they are passed on as the Composer and Int that
 * the called function takes. The captures must be stored in exactly the order the branch casts
 * them, or invoke fails with a ClassCastException.
 */
package com.jalrador.sdk2.inquiry.ui

import androidx.compose.material3.DatePickerStateImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle

import com.garvotia.driver.help.cancellation.model.CancelationReasonSubmitDescriptionUiState
import com.garvotia.driver.help.cancellation.view.composables.cancelationReasonSubmitDescriptionLambda
import com.garvotia.driver.neon.account.personalinfov2.editphone.EditPhoneNumberUiState
import com.garvotia.driver.neon.account.personalinfov2.editphone.editPhoneNumberLambda
import com.garvotia.driver.tasks.alcohol.signature.model.AlcoholSignatureUiState
import com.garvotia.driver.tasks.alcohol.signature.view.alcoholSignatureLambda
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.model.DeliveryCodeEntryUiState
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view.deliveryCodeEntryLambda
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model.DeliveryCodeReportUiState
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view.deliveryCodeReportLambda
import com.garvotia.driver.tasks.shopAndPay.weightPicker.snpWeightPickerLambda
import com.garvotia.localbookbook.compose.cookbookCardLambda
import com.garvotia.localbookbook.compose.datePickerDialogLambda
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.view.ComposeIntentListener
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

/**
 * Two-argument lambda shared by several call sites; [classId] selects which body runs
 * with the three captured values.
 */
class UiScreenRunnerMergedLambda(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val classId: Int
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        // Ids outside 0 to 7 all take the final date-picker branch.
        return when (classId) {
            // Component parameters are computed from the captured list on every invoke, at click
            // time, not when the lambda is created.
            0 -> {
                val screen = firstCapture as UiWorkflow.Screen.EntryScreen
                val runner = secondCapture as UiScreenRunner
                val list = thirdCapture as ArrayList<UiComponent>
                screen.onClick.invoke(
                    obj as UiComponent,
                    obj2 as Boolean,
                    runner.getComponentsParams(list))
                // The click branch returns Unit itself, while the other branches return whatever
                // their target function returns.
                Unit
            }
            1 -> cancelationReasonSubmitDescriptionLambda(
                firstCapture as CancelationReasonSubmitDescriptionUiState,
                secondCapture as ComposeIntentListener<MviIntent>,
                thirdCapture as MutableState<*>,
                obj as Composer,
                obj2 as Int)
            2 -> editPhoneNumberLambda(
                firstCapture as EditPhoneNumberUiState,
                secondCapture as ComposeIntentListener<MviIntent>,
                thirdCapture as MutableState<*>,
                obj as Composer,
                obj2 as Int)
            3 -> alcoholSignatureLambda(
                firstCapture as AlcoholSignatureUiState,
                secondCapture as ComposeIntentListener<MviIntent>,
                thirdCapture as MutableState<*>,
                obj as Composer,
                obj2 as Int)
            4 -> deliveryCodeEntryLambda(
                firstCapture as DeliveryCodeEntryUiState,
                secondCapture as ComposeIntentListener<MviIntent>,
                thirdCapture as MutableState<*>,
                obj as Composer,
                obj2 as Int)
            // Unlike its neighbours, this branch expects the MutableState first and the UI state
            // second, so a caller building id 5 must capture in that order.
            5 -> deliveryCodeReportLambda(
                firstCapture as MutableState<*>,
                secondCapture as DeliveryCodeReportUiState,
                thirdCapture as ComposeIntentListener<MviIntent>,
                obj as Composer,
                obj2 as Int)
            // Here the first capture is a plain String rather than a UI state object.
            6 -> snpWeightPickerLambda(
                firstCapture as String,
                secondCapture as ComposeIntentListener<MviIntent>,
                thirdCapture as MutableState<*>,
                obj as Composer,
                obj2 as Int)
            // Id 7 and the default take function-typed captures cast with star projections, so
            // only the function arity is checked at the cast, not argument or result types.
            7 -> cookbookCardLambda(
                firstCapture as Function3<*, *, *, *>,
                secondCapture as MutableState<*>,
                thirdCapture as TextStyle,
                obj as Composer,
                obj2 as Int)
            else -> datePickerDialogLambda(
                firstCapture as Function1<*, *>,
                secondCapture as DatePickerStateImpl,
                thirdCapture as Function0<*>,
                obj as Composer,
                obj2 as Int)
        }
    }
}
