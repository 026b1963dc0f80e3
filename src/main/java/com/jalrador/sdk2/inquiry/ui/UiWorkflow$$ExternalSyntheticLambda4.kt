/*
 * Holds eight three-argument callbacks, selected by the id. Id 0 belongs to the UI workflow: it
 * handles a component with its foreground flag and input states. Depending on the session's GPS
 * requirement, it either submits right away or sends a separate action. Ids 1 to 7 carry four
 * captured values and forward them, with the three invocation arguments, to lambdas in Compose
 * screen files: an auto-accept banner, a feature toggle detail screen, a help screen, a delivery
 * code entry screen, a dropoff task details screen, a drop-down menu and a utility banner.
 */
package com.jalrador.sdk2.inquiry.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.multidex.ZipUtil
import com.garvotia.driver.autoaccept.AutoAcceptBannerState
import com.garvotia.driver.autoaccept.AutoAcceptOffersBannerKt
import com.garvotia.driver.neon.account.screens.account.model.CustomActionCallbackHandler
import com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.composable.FeatureToggleDetailScreenKt
import com.garvotia.driver.neon.account.screens.help.DrawHelpScreenKt
import com.garvotia.driver.neon.account.screens.help.HelpState
import com.garvotia.driver.neon.global.model.NavigationListener
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.model.DeliveryCodeEntryUiState
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view.DeliveryCodeEntryScreenKt
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeEntry.view.`DeliveryCodeEntryScreenKt$DeliveryCodeEntryScreen$pinListener$1`
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffTaskDetailsState
import com.garvotia.driver.tasks.dropoffTaskDetails.view.DropoffTaskDetailsScreenKt
import com.garvotia.localbookbook.compose.DropDownListener
import com.garvotia.localbookbook.compose.DropDownMenuKt
import com.garvotia.localbookbook.compose.UtilityBannerKt
import com.garvotia.localbookbook.compose.UtilityBannerState
import com.garvotia.mvi.intent.MviIntent
import com.garvotia.mvi.view.ComposeIntentListener
import com.squareup.workflow1.Sink
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.shared.inquiry_session.GpsCollectionRequirement
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import io.ktor.http.`CodecsKt$$ExternalSyntheticLambda0`
import kotlin.Unit

class `UiWorkflow$$ExternalSyntheticLambda4`(
    @JvmField val `$r8$classId`: Int,
    @JvmField val `f$0`: Any?,
    @JvmField val `f$1`: Any?,
    @JvmField val `f$2`: Any?,
    @JvmField val `f$3`: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The id selects which of the merged lambda bodies runs.
        when (this.`$r8$classId`) {
            0 -> {
                val workflow = this.`f$0` as UiWorkflow
                val state = this.`f$1` as UiState
                val input = this.`f$2` as UiWorkflow.Input
                val context = this.`f$3` as StatefulWorkflow<*, *, *, *>.RenderContext
                val component = p1 as UiComponent
                val isComponentInForeground = p2 as Boolean
                val inputStates = p3 as Map<*, *>
                // Throws ClassCastException if the captured state is not Displaying.
                val uiState = state as UiState.Displaying
                // Passes the component tree to UiWorkflow.recurse with a callback made from the
                // foreground flag and the component, before any action is queued.
                UiWorkflow.recurse(uiState.components, `CodecsKt$$ExternalSyntheticLambda0`(isComponentInForeground, component))
                val inquirySessionConfig = input.inquirySessionConfig
                val hasRequestedGpsPermissions = uiState.hasRequestedGpsPermissions
                // Submits directly when the session's GPS requirement is NONE or
                // hasRequestedGpsPermissions is true. Otherwise it sends Lambda7 with 23, which
                // receives the captured state, the input states and the component.
                if (inquirySessionConfig.gpsCollectionRequirement == GpsCollectionRequirement.NONE || hasRequestedGpsPermissions) {
                    (context.actionSink as Sink<Any?>).send(
                        ZipUtil.`action$default`(workflow) { arg: Any? ->
                            val updater = arg as WorkflowAction<*, UiState, *>.Updater
                            // Reads the state as it is when the action is applied, not the
                            // captured one, so changes made by earlier actions are kept. If the
                            // state is no longer Displaying, the action leaves it untouched and
                            // emits nothing.
                            val displaying = updater.state as? UiState.Displaying
                            if (displaying != null) {
                                // The unchecked cast treats the input state map's keys as strings.
                                val updated = displaying.copy(consentBiometricsIfNeededAndClicked = (inputStates as Map<String, *>),
                                    createPersonaSheetComponent = component)
                                updater.state = updated
                                // The submit output is computed from the updated copy after it has
                                // been stored, so it reflects the new input states and component.
                                UiWorkflow.outputSubmit(updater, updated)
                            }
                            Unit
                        }
                    )
                } else {
                    (context.actionSink as Sink<Any?>).send(
                        ZipUtil.`action$default`(
                            workflow,
                            `UiWorkflow$$ExternalSyntheticLambda7`(23, state, inputStates, component, false)
                        )
                    )
                }
                // Returns Unit on both paths, since each one only queues an action.
                return Unit
            }
            // Ids 1 to 7 only cast the captured fields and arguments to the target lambda's
            // parameter types and return its result. A field of the wrong type throws
            // ClassCastException when the callback is invoked, not when it is constructed.
            1 -> return AutoAcceptOffersBannerKt.`$r8$lambda$SKFTMFGM1QhkRez0TnRsFcUMMYw`(
                `f$0` as AutoAcceptBannerState.AutoAcceptBannerUiState,
                `f$1` as Function1<*, *>,
                `f$2` as MutableState<*>,
                `f$3` as MutableState<*>,
                p1 as Modifier,
                p2 as Composer,
                p3 as Int
            )
            2 -> return FeatureToggleDetailScreenKt.`$r8$lambda$lIhgCTDOFDFcQsTnjiCvE3Dwuu8`(
                `f$0` as MutableState<*>,
                `f$1` as MutableState<*>,
                `f$2` as MutableState<*>,
                `f$3` as ComposeIntentListener<MviIntent>,
                p1 as PaddingValues,
                p2 as Composer,
                p3 as Int
            )
            3 -> return DrawHelpScreenKt.`$r8$lambda$TrGlklGd8yddSyTZZVU_Jeog8nk`(
                `f$0` as LazyListState,
                `f$1` as HelpState,
                `f$2` as NavigationListener,
                `f$3` as CustomActionCallbackHandler,
                p1 as PaddingValues,
                p2 as Composer,
                p3 as Int
            )
            4 -> return DeliveryCodeEntryScreenKt.`$r8$lambda$2KpQbB71Y6XUZGbA6ZHWYp0AhOs`(
                `f$0` as DeliveryCodeEntryUiState,
                `f$1` as ComposeIntentListener<MviIntent>,
                `f$2` as `DeliveryCodeEntryScreenKt$DeliveryCodeEntryScreen$pinListener$1`,
                `f$3` as MutableState<*>,
                p1 as PaddingValues,
                p2 as Composer,
                p3 as Int
            )
            5 -> return DropoffTaskDetailsScreenKt.`$r8$lambda$stN0kv7zcc8_Xu7UqVzghkUKbNE`(
                `f$0` as DropoffTaskDetailsState.DropoffTaskDetailsUiState,
                `f$1` as ScrollState,
                `f$2` as ComposeIntentListener<MviIntent>,
                `f$3` as MutableState<*>,
                p1 as PaddingValues,
                p2 as Composer,
                p3 as Int
            )
            // This callback receives a ColumnScope, and the last one an AnimatedVisibilityScope,
            // where the others receive Modifier or PaddingValues first.
            6 -> return DropDownMenuKt.`$r8$lambda$xp_fd4lXibPrZPzqvZi0pJUFZIM`(
                `f$0` as List<*>,
                `f$1` as DropDownListener,
                `f$2` as MutableState<*>,
                `f$3` as MutableIntState,
                p1 as ColumnScope,
                p2 as Composer,
                p3 as Int
            )
            else -> return UtilityBannerKt.`$r8$lambda$jHHXL5il_v_666VZhtcJJTInDoY`(
                `f$0` as UtilityBannerState,
                `f$1` as Function0<*>,
                `f$2` as Function0<*>,
                `f$3` as MutableState<*>,
                p1 as AnimatedVisibilityScope,
                p2 as Composer,
                p3 as Int
            )
        }
    }
}
