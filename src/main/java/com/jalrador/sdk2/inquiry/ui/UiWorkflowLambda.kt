/*
 * Packs many unrelated callbacks into one function type: each instance holds an integer selector
 * (arity) and up to four captured values, and invoke casts those values back and runs the body the
 * selector picks on its single argument. The secondary constructors only reorder their parameters
 * into the four slots, so the order they use must match the order the chosen body reads. Most
 * bodies serve Square Workflow renders: they register workers over form component flows, turn
 * worker responses into WorkflowActions, or rewrite state through an action Updater. Others
 * forward to screen helpers, build a chart scroll state, or copy bytes from a buffered source into
 * a ByteBuffer, reporting through Ref objects.
 */
package com.jalrador.sdk2.inquiry.ui

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle

import androidx.activity.`BackEventCompat$$ExternalSyntheticOutline0`
import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.multidex.ZipUtil
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl

import coil3.util.DrawableUtils

import com.braze.models.`g$$ExternalSyntheticLambda0`
import com.braze.ui.`UserJavascriptInterfaceBase$$ExternalSyntheticLambda11`
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.data.entities.Delivery
import com.garvotia.data.entities.OnboardingApplicant
import com.garvotia.driver.R
import com.garvotia.driver.analytics.NeonAccountAnalyticsHelper
import com.garvotia.driver.help.reason.model.ProblemReasonsModel
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.neon.account.screens.account.model.AccountState
import com.garvotia.driver.neon.account.screens.account.model.CustomActionCallbackHandler
import com.garvotia.driver.neon.account.screens.account.screen.accountScreenLambda
import com.garvotia.driver.neon.global.model.NavigationListener
import com.garvotia.driver.onboarding.screens.login.model.LoginModel
import com.garvotia.driver.pay.version3.view.composables.payDetailsFilterLambda
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent
import com.garvotia.driver.tasks.dropoffTaskDetails.model.DropoffTaskDetailsModel
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.core.cartesian.`AutoScrollCondition$Companion$$ExternalSyntheticLambda0`
import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.core.cartesian.`Scroll$Absolute$Companion$$ExternalSyntheticLambda0`
import com.evreren.mobile_sdk.session.`N$$ExternalSyntheticLambda0`
import com.evreren.mobile_sdk.web_view_interception.`m$$ExternalSyntheticLambda1`
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.TypedWorker
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.camera.camera2.CameraDirection
import com.jalrador.sdk2.camera.selfie.SelfieError
import com.jalrador.sdk2.inquiry.document.DocumentFile
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow
import com.jalrador.sdk2.inquiry.document.network.DocumentFileUploadWorker
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflowLambda
import com.jalrador.sdk2.inquiry.governmentid.ReviewScreenUtilsLambda
import com.jalrador.sdk2.inquiry.governmentid.createBackState
import com.jalrador.sdk2.inquiry.governmentid.getManualCaptureDefaultState
import com.jalrador.sdk2.inquiry.governmentid.capture.CaptureRenderer
import com.jalrador.sdk2.inquiry.governmentid.network.AutoClassifyWorker
import com.jalrador.sdk2.inquiry.governmentid.video_capture.WebRtcState
import com.jalrador.sdk2.inquiry.internal.InquiryState
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow
import com.jalrador.sdk2.inquiry.internal.PollingWorker
import com.jalrador.sdk2.inquiry.internal.TransitionStatus
import com.jalrador.sdk2.inquiry.network.core.GenericFileUploadErrorResponse
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.nfc.PassportNfcReaderOutput
import com.jalrador.sdk2.inquiry.permissions.DeviceFeatureRequestWorkflow
import com.jalrador.sdk2.inquiry.permissions.FeatureRequestResult
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflowLambda
import com.jalrador.sdk2.inquiry.permissions.PermissionResult
import com.jalrador.sdk2.inquiry.permissions.PermissionState
import com.jalrador.sdk2.inquiry.selfie.Selfie
import com.jalrador.sdk2.inquiry.selfie.SelfieAnalyzeWorker
import com.jalrador.sdk2.inquiry.selfie.SelfieState
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflowLambda
import com.jalrador.sdk2.inquiry.steps.ui.components.BitmapValueComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.CreatePersonaSheetComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.DateValueComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.ESignatureComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.GovernmentIdNfcScanComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.InputAddressComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.InputCheckboxComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.InputCheckboxGroupComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.InputDateComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.InputInternationalDbComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.InputPhoneNumberComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.MdocComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.MultiTextValueComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.Option
import com.jalrador.sdk2.inquiry.steps.ui.components.SingleBooleanValueComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.SingleNumberValueComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.SingleTextValueComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.StringSetValueComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.updateComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.utils.AddressAutocompleteMethod
import com.jalrador.sdk2.inquiry.steps.ui.components.utils.GovernmentIdNfcData
import com.jalrador.sdk2.inquiry.ui.network.UiAddressAutocompleteWorker
import com.jalrador.sdk2.inquiry.ui.network.UiAddressDetailsWorker
import com.jalrador.sdk2.inquiry.webrtc.networking.WebRtcWorker

import io.branch.referral.`Branch$$ExternalSyntheticOutline0`
import io.ktor.client.plugins.SocketTimeoutException
import io.ktor.client.request.HttpRequestData

import java.net.SocketTimeoutException
import java.nio.ByteBuffer

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KTypeProjection

import kotlinx.coroutines.flow.`FlowKt__LimitKt$drop$$inlined$unsafeFlow$1`
import kotlinx.coroutines.flow.SafeFlow
import kotlinx.coroutines.job

import okio.BufferedSource

import rx.plugins.`RxJavaHooks$8`

// Runs the lambda body selected by [arity] over the captured values.
@Suppress("UNCHECKED_CAST")
class UiWorkflowLambda(
    val arity: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val capturedFourth: Any?,
) : (Any?) -> Any? {

    /**
     * Fixed to body 9: state, input, workflow and context land in slots one to four, which is the
     * order body 9 reads them in.
     */
    constructor(
        context: StatefulWorkflow<*, *, *, *>.RenderContext,
        state: GovernmentIdState,
        input: GovernmentIdWorkflow.Input,
        workflow: GovernmentIdWorkflow,
    ) : this(9, state, input, workflow, context)

    /**
     * Keeps first, input and third in slots one to three and puts the render context in slot four;
     * this fits bodies that read an Input from slot two and the context from slot four, such as 10
     * and 12.
     */
    constructor(
        context: StatefulWorkflow<*, *, *, *>.RenderContext,
        first: Any?,
        input: GovernmentIdWorkflow.Input,
        third: Any?,
        arity: Int,
    ) : this(arity, first, input, third, context)

    /**
     * Fixed to body 25. The workflow goes to slot one and the worker output to slot two, so the
     * parameter order here differs from the slot order.
     */
    constructor(
        output: CreateReusablePersonaWorker.Output,
        displaying: UiState.Displaying,
        workflow: UiWorkflow,
        action: UiState.PendingAction,
    ) : this(25, workflow, output, displaying, action)

    /**
     * Same slot layout as the constructor above, with the context in slot four, but with no type
     * requirement on the other three values.
     */
    constructor(
        first: Any?,
        context: StatefulWorkflow<*, *, *, *>.RenderContext,
        second: Any?,
        third: Any?,
        arity: Int,
    ) : this(arity, first, second, third, context)

    /**
     * Each call casts p1 and the captured slots to the types its body needs; bodies that only have
     * side effects return Unit, the others return an action or a helper's result.
     */
    override fun invoke(p1: Any?): Any? {
        // Selectors 0 to 25 each have their own branch; every other value, negative ones included,
        // falls to the last branch, which reads bytes. A selector paired with captured values of
        // other types fails with ClassCastException at the first cast.
        when (this.arity) {
            // Called with one component during a render; for each flow that component exposes it
            // calls runningWorker, so the Workflow runtime collects the flow and passes each
            // emission to a handler.
            0 -> {
                val workflow = capturedFirst as UiWorkflow
                val input = capturedSecond as UiWorkflow.Input
                val state = capturedThird as UiState
                val context = capturedFourth as StatefulWorkflow<Any?, Any?, Any?, Any?>.RenderContext
                val component = p1 as UiComponent
                // The helper is read once and handed to the handlers below, so all handlers of
                // this component share the same helper.
                val componentWorkHelper = workflow.componentWorkHelper
                // Every branch below needs the Displaying state; any other UiState makes this cast
                // throw before any worker is registered.
                val displaying = state as UiState.Displaying
                // The type checks form one if/else-if chain, so only the first matching type gets
                // workers, and a component of none of these types gets none.
                if (component is SingleTextValueComponent) {
                    val onTextChanged = component.textController.onTextChanged
                    // Wraps the text-change flow in a worker declared to produce String; the type
                    // given to runningWorker below describes the same output.
                    val worker = TypedWorker(Reflection.typeOf(String::class.java), onTextChanged)
                    val name = component.name
                    // The handler captures the displaying state and component as they are in this
                    // render; its trailing number chooses which ComponentWorkHelperLambda body
                    // handles each new text.
                    val handler = ComponentWorkHelperLambda(displaying, component, componentWorkHelper, 0)
                    val companion = KTypeProjection.Companion
                    // Workflow matches a running worker between renders by its type and key, so
                    // keying by component name keeps the same worker running across renders
                    // instead of restarting it; two workers of the same type in one render need
                    // different keys.
                    ZipUtil.runningWorker(
                        context, worker,
                        `Branch$$ExternalSyntheticOutline0`.m(String::class.java, companion, Worker::class.java),
                        name, handler,
                    )
                    // Phone inputs are also text inputs, so they keep the text worker above and
                    // add a second worker for their country code options.
                    if (component is InputPhoneNumberComponent) {
                        val countryCodeOptions =
                            component.countryCodeOptionsController.context_ as `FlowKt__LimitKt$drop$$inlined$unsafeFlow$1`
                        // The options flow is declared as producing List<Option>, matching the
                        // Worker<List<Option>> type given to runningWorker.
                        val countryWorker = TypedWorker(
                            `Branch$$ExternalSyntheticOutline0`.m(Option::class.java, companion, List::class.java),
                            countryCodeOptions,
                        )
                        // Key made from the component name and ":country", which keeps it apart
                        // from the text worker keyed by the bare name.
                        val countryKey = `BackEventCompat$$ExternalSyntheticOutline0`.m(component.name, ":country")
                        val countryHandler = ComponentWorkHelperLambda(displaying, component, componentWorkHelper, 2)
                        ZipUtil.runningWorker(
                            context, countryWorker,
                            Reflection.typeOf(
                                Worker::class.java,
                                companion.invariant(
                                    Reflection.typeOf(List::class.java, companion.invariant(Reflection.typeOf(Option::class.java))),
                                ),
                            ),
                            countryKey, countryHandler,
                        )
                    }
                } else if (component is MultiTextValueComponent) {
                    // Multi-select components expose their selected options as a flow held in this
                    // controller field; the cast requires that flow class at runtime.
                    val selectedOptions =
                        component.selectedOptionsController.context_ as `FlowKt__LimitKt$drop$$inlined$unsafeFlow$1`
                    val companion = KTypeProjection.Companion
                    val worker = TypedWorker(
                        `Branch$$ExternalSyntheticOutline0`.m(Option::class.java, companion, List::class.java),
                        selectedOptions,
                    )
                    val name = component.name
                    // Each emitted list of selected options goes to handler body 6; this component
                    // type gets a single worker.
                    val handler = ComponentWorkHelperLambda(displaying, component, componentWorkHelper, 6)
                    ZipUtil.runningWorker(
                        context, worker,
                        Reflection.typeOf(
                            Worker::class.java,
                            companion.invariant(
                                Reflection.typeOf(List::class.java, companion.invariant(Reflection.typeOf(Option::class.java))),
                            ),
                        ),
                        name, handler,
                    )
                } else if (component is StringSetValueComponent) {
                    // The set flow is read from the InputCheckboxGroupComponent controller; each
                    // emission is the whole set of checked strings, not a single change.
                    val stringSet =
                        (component as InputCheckboxGroupComponent).stringSetController.`this$0` as `FlowKt__LimitKt$drop$$inlined$unsafeFlow$1`
                    val companion = KTypeProjection.Companion
                    val worker = TypedWorker(
                        `Branch$$ExternalSyntheticOutline0`.m(String::class.java, companion, Set::class.java),
                        stringSet,
                    )
                    val name = component.name
                    val handler = ComponentWorkHelperLambda(displaying, component, componentWorkHelper, 7)
                    ZipUtil.runningWorker(
                        context, worker,
                        Reflection.typeOf(
                            Worker::class.java,
                            companion.invariant(
                                Reflection.typeOf(Set::class.java, companion.invariant(Reflection.typeOf(String::class.java))),
                            ),
                        ),
                        name, handler,
                    )
                } else if (component is InputAddressComponent) {
                    // Address inputs get six workers that run whenever the component is shown: a
                    // Boolean one for the collapsed flag and five String ones, one per text field.
                    // The five String workers share a type, so each key adds its own suffix to the
                    // component name.
                    val collapsedChanged = component.isAddressFieldCollapsed.onTextChanged
                    val collapsedWorker = TypedWorker(Reflection.typeOf(Boolean::class.java), collapsedChanged)
                    val collapsedKey = `BackEventCompat$$ExternalSyntheticOutline0`.m(component.name, "UpdateCollapsedState")
                    // Collapsed-flag changes go to ComponentWorkHelperStateLambda, which is built
                    // without the helper, unlike the text fields' handlers.
                    val collapsedHandler = ComponentWorkHelperStateLambda(displaying, component, 4)
                    val companion = KTypeProjection.Companion
                    ZipUtil.runningWorker(
                        context, collapsedWorker,
                        `Branch$$ExternalSyntheticOutline0`.m(Boolean::class.java, companion, Worker::class.java),
                        collapsedKey, collapsedHandler,
                    )
                    // The five text fields share one pattern: a String worker over the field's
                    // change flow, a suffixed key and a handler whose number runs 8 to 12 in field
                    // order (street 1, street 2, city, subdivision, postal code). A new field
                    // needs a new suffix and handler number.
                    val street1Changed = component.textControllerForAddressStreet1.onTextChanged
                    val street1Worker = TypedWorker(Reflection.typeOf(String::class.java), street1Changed)
                    val street1Key = `BackEventCompat$$ExternalSyntheticOutline0`.m(component.name, "UpdateAddressStreet1")
                    val street1Handler = ComponentWorkHelperLambda(displaying, component, componentWorkHelper, 8)
                    ZipUtil.runningWorker(
                        context, street1Worker,
                        `Branch$$ExternalSyntheticOutline0`.m(String::class.java, companion, Worker::class.java),
                        street1Key, street1Handler,
                    )
                    val street2Changed = component.textControllerForAddressStreet2.onTextChanged
                    val street2Worker = TypedWorker(Reflection.typeOf(String::class.java), street2Changed)
                    val street2Key = `BackEventCompat$$ExternalSyntheticOutline0`.m(component.name, "UpdateAddressStreet2")
                    val street2Handler = ComponentWorkHelperLambda(displaying, component, componentWorkHelper, 9)
                    ZipUtil.runningWorker(
                        context, street2Worker,
                        `Branch$$ExternalSyntheticOutline0`.m(String::class.java, companion, Worker::class.java),
                        street2Key, street2Handler,
                    )
                    val cityChanged = component.textControllerForAddressCity.onTextChanged
                    val cityWorker = TypedWorker(Reflection.typeOf(String::class.java), cityChanged)
                    val cityKey = `BackEventCompat$$ExternalSyntheticOutline0`.m(component.name, "UpdateAddressCity")
                    val cityHandler = ComponentWorkHelperLambda(displaying, component, componentWorkHelper, 10)
                    ZipUtil.runningWorker(
                        context, cityWorker,
                        `Branch$$ExternalSyntheticOutline0`.m(String::class.java, companion, Worker::class.java),
                        cityKey, cityHandler,
                    )
                    val subdivisionChanged = component.textControllerForAddressSubdivision.onTextChanged
                    val subdivisionWorker = TypedWorker(Reflection.typeOf(String::class.java), subdivisionChanged)
                    val subdivisionKey = `BackEventCompat$$ExternalSyntheticOutline0`.m(component.name, "UpdateAddressSubdivision")
                    val subdivisionHandler = ComponentWorkHelperLambda(displaying, component, componentWorkHelper, 11)
                    ZipUtil.runningWorker(
                        context, subdivisionWorker,
                        `Branch$$ExternalSyntheticOutline0`.m(String::class.java, companion, Worker::class.java),
                        subdivisionKey, subdivisionHandler,
                    )
                    val postalCodeChanged = component.textControllerForAddressPostalCode.onTextChanged
                    val postalCodeWorker = TypedWorker(Reflection.typeOf(String::class.java), postalCodeChanged)
                    val postalCodeKey = `BackEventCompat$$ExternalSyntheticOutline0`.m(component.name, "UpdateAddressPostalCode")
                    val postalCodeHandler = ComponentWorkHelperLambda(displaying, component, componentWorkHelper, 12)
                    ZipUtil.runningWorker(
                        context, postalCodeWorker,
                        `Branch$$ExternalSyntheticOutline0`.m(String::class.java, companion, Worker::class.java),
                        postalCodeKey, postalCodeHandler,
                    )
                    if (component is InputAddressComponent) {
                        // Network lookups run only for server autocomplete; any other method
                        // leaves just the six field workers.
                        if (component.autocompleteMethod == AddressAutocompleteMethod.Server) {
                            // A null query means there is nothing to search for; if a later render
                            // has a null query, the worker is no longer requested and Workflow
                            // stops it.
                            val searchQuery = component.searchQuery
                            if (searchQuery != null) {
                                val addressAutocompleteWorker = componentWorkHelper.addressAutocompleteWorker
                                val sessionToken = input.sessionToken
                                // Built from the workflow input's session token, the component,
                                // the query and the UI service held by the helper's autocomplete
                                // worker.
                                val autocompleteWorker = UiAddressAutocompleteWorker(
                                    sessionToken, component, searchQuery, addressAutocompleteWorker.uiService,
                                )
                                // Autocomplete results go to state handler 0, which sees this
                                // render's displaying state and component.
                                val autocompleteHandler = ComponentWorkHelperStateLambda(displaying, component, 0)
                                ZipUtil.runningWorker(
                                    context, autocompleteWorker,
                                    Reflection.typeOf(UiAddressAutocompleteWorker::class.java),
                                    component.name, autocompleteHandler,
                                )
                            }
                            // Details are fetched only once a search result has been selected.
                            // This worker uses the bare component name as key, like the
                            // autocomplete worker, which Workflow allows because the two worker
                            // types differ, so both can run in the same render.
                            val selectedSearchResultId = component.selectedSearchResultId
                            if (selectedSearchResultId != null) {
                                val addressDetailsWorker = componentWorkHelper.addressDetailsWorker
                                val sessionToken = input.sessionToken
                                // Takes the session token, the selected result id and the UI
                                // service of the helper's details worker; the component itself is
                                // not passed.
                                val detailsWorker = UiAddressDetailsWorker(
                                    sessionToken, selectedSearchResultId, addressDetailsWorker.uiService,
                                )
                                val detailsHandler = ComponentWorkHelperStateLambda(displaying, component, 5)
                                ZipUtil.runningWorker(
                                    context, detailsWorker,
                                    Reflection.typeOf(UiAddressDetailsWorker::class.java),
                                    component.name, detailsHandler,
                                )
                            }
                        }
                    }
                } else if (component is SingleBooleanValueComponent) {
                    // Checkbox state arrives as Booleans from the two-state controller's change
                    // flow; the cast requires an InputCheckboxComponent.
                    val checkedChanged = (component as InputCheckboxComponent).twoStateViewController.onTextChanged
                    val worker = TypedWorker(Reflection.typeOf(Boolean::class.java), checkedChanged)
                    val name = component.name
                    val handler = ComponentWorkHelperStateLambda(displaying, component, 7)
                    ZipUtil.runningWorker(
                        context, worker,
                        `Branch$$ExternalSyntheticOutline0`.m(Boolean::class.java, KTypeProjection.Companion, Worker::class.java),
                        name, handler,
                    )
                } else if (component is SingleNumberValueComponent) {
                    // Number inputs emit nullable Numbers, so both the worker and the
                    // runningWorker type say Number?, and null emissions still reach handler 13.
                    val numberChanged =
                        component.numberController.`this$0` as `FlowKt__LimitKt$drop$$inlined$unsafeFlow$1`
                    val worker = TypedWorker(Reflection.nullableTypeOf(Number::class.java), numberChanged)
                    val name = component.name
                    val handler = ComponentWorkHelperLambda(displaying, component, componentWorkHelper, 13)
                    ZipUtil.runningWorker(
                        context, worker,
                        Reflection.typeOf(
                            Worker::class.java,
                            KTypeProjection.Companion.invariant(Reflection.nullableTypeOf(Number::class.java)),
                        ),
                        name, handler,
                    )
                } else if (component is BitmapValueComponent) {
                    // The signature flow is read from ESignatureComponent and may emit null, so
                    // the worker type is Worker<Bitmap?>.
                    val bitmapChanged =
                        (component as ESignatureComponent).bitmapController.job as `FlowKt__LimitKt$drop$$inlined$unsafeFlow$1`
                    val worker = TypedWorker(Reflection.nullableTypeOf(Bitmap::class.java), bitmapChanged)
                    val name = component.name
                    val handler = ComponentWorkHelperStateLambda(displaying, component, 8)
                    ZipUtil.runningWorker(
                        context, worker,
                        Reflection.typeOf(
                            Worker::class.java,
                            KTypeProjection.Companion.invariant(Reflection.nullableTypeOf(Bitmap::class.java)),
                        ),
                        name, handler,
                    )
                } else if (component is DateValueComponent) {
                    // Dates arrive as nullable Strings from a SafeFlow on the date controller and
                    // go to handler 14.
                    val dateChanged = (component as InputDateComponent).dateController.extras as SafeFlow<*>
                    val worker = TypedWorker(Reflection.nullableTypeOf(String::class.java), dateChanged)
                    val name = component.name
                    val handler = ComponentWorkHelperLambda(displaying, component, componentWorkHelper, 14)
                    ZipUtil.runningWorker(
                        context, worker,
                        Reflection.typeOf(
                            Worker::class.java,
                            KTypeProjection.Companion.invariant(Reflection.nullableTypeOf(String::class.java)),
                        ),
                        name, handler,
                    )
                } else if (component is GovernmentIdNfcScanComponent) {
                    // NFC scan components run five workers under one name. The two String workers
                    // and the two String? workers each share a type, so their keys get distinct
                    // suffixes; the NFC data worker uses the bare name because no other worker
                    // here has its type.
                    val name = component.name
                    val cardAccessNumberChanged = component.cardAccessNumberController.onTextChanged
                    val cardAccessNumberWorker = TypedWorker(Reflection.typeOf(String::class.java), cardAccessNumberChanged)
                    val cardAccessNumberKey = `BackEventCompat$$ExternalSyntheticOutline0`.m(name, "UpdateCardAccessNumber")
                    val cardAccessNumberHandler = ComponentWorkHelperLambda(displaying, component, componentWorkHelper, 15)
                    val companion = KTypeProjection.Companion
                    ZipUtil.runningWorker(
                        context, cardAccessNumberWorker,
                        `Branch$$ExternalSyntheticOutline0`.m(String::class.java, companion, Worker::class.java),
                        cardAccessNumberKey, cardAccessNumberHandler,
                    )
                    val documentNumberChanged = component.documentNumberController.onTextChanged
                    val documentNumberWorker = TypedWorker(Reflection.typeOf(String::class.java), documentNumberChanged)
                    val documentNumberKey = `BackEventCompat$$ExternalSyntheticOutline0`.m(name, "UpdateDocumentNumber")
                    val documentNumberHandler = ComponentWorkHelperLambda(displaying, component, componentWorkHelper, 16)
                    ZipUtil.runningWorker(
                        context, documentNumberWorker,
                        `Branch$$ExternalSyntheticOutline0`.m(String::class.java, companion, Worker::class.java),
                        documentNumberKey, documentNumberHandler,
                    )
                    // Both date fields use the nullable-String type and differ only by key suffix
                    // and handler number (17 for date of birth, 1 for expiration date).
                    val dateOfBirthChanged = component.dateOfBirthController.extras as SafeFlow<*>
                    val dateOfBirthWorker = TypedWorker(Reflection.nullableTypeOf(String::class.java), dateOfBirthChanged)
                    val dateOfBirthKey = `BackEventCompat$$ExternalSyntheticOutline0`.m(name, "UpdateDateOfBirth")
                    val dateOfBirthHandler = ComponentWorkHelperLambda(displaying, component, componentWorkHelper, 17)
                    ZipUtil.runningWorker(
                        context, dateOfBirthWorker,
                        Reflection.typeOf(Worker::class.java, companion.invariant(Reflection.nullableTypeOf(String::class.java))),
                        dateOfBirthKey, dateOfBirthHandler,
                    )
                    val expirationDateChanged = component.expirationDateController.extras as SafeFlow<*>
                    val expirationDateWorker = TypedWorker(Reflection.nullableTypeOf(String::class.java), expirationDateChanged)
                    val expirationDateKey = `BackEventCompat$$ExternalSyntheticOutline0`.m(name, "UpdateExpirationDate")
                    val expirationDateHandler = ComponentWorkHelperLambda(displaying, component, componentWorkHelper, 1)
                    ZipUtil.runningWorker(
                        context, expirationDateWorker,
                        Reflection.typeOf(Worker::class.java, companion.invariant(Reflection.nullableTypeOf(String::class.java))),
                        expirationDateKey, expirationDateHandler,
                    )
                    // Scan results arrive as nullable GovernmentIdNfcData and go to state handler
                    // 1, which is built without the helper.
                    val nfcDataChanged = component.nfcDataController.cache as `FlowKt__LimitKt$drop$$inlined$unsafeFlow$1`
                    val nfcDataWorker = TypedWorker(Reflection.nullableTypeOf(GovernmentIdNfcData::class.java), nfcDataChanged)
                    val nfcDataHandler = ComponentWorkHelperStateLambda(displaying, component, 1)
                    ZipUtil.runningWorker(
                        context, nfcDataWorker,
                        Reflection.typeOf(
                            Worker::class.java,
                            companion.invariant(Reflection.nullableTypeOf(GovernmentIdNfcData::class.java)),
                        ),
                        name, nfcDataHandler,
                    )
                } else if (component is InputInternationalDbComponent) {
                    // International ID inputs run three workers: country options, ID type options
                    // and the typed ID value. The two option-list workers share a type, so the
                    // ":country" and ":idType" suffixes keep them apart.
                    val name = component.name
                    val countryOptions =
                        component.countryOptionsController.context_ as `FlowKt__LimitKt$drop$$inlined$unsafeFlow$1`
                    val companion = KTypeProjection.Companion
                    val countryWorker = TypedWorker(
                        `Branch$$ExternalSyntheticOutline0`.m(Option::class.java, companion, List::class.java),
                        countryOptions,
                    )
                    val countryKey = `BackEventCompat$$ExternalSyntheticOutline0`.m(name, ":country")
                    val countryHandler = ComponentWorkHelperLambda(displaying, component, componentWorkHelper, 3)
                    ZipUtil.runningWorker(
                        context, countryWorker,
                        Reflection.typeOf(
                            Worker::class.java,
                            companion.invariant(
                                Reflection.typeOf(List::class.java, companion.invariant(Reflection.typeOf(Option::class.java))),
                            ),
                        ),
                        countryKey, countryHandler,
                    )
                    val idTypeOptions =
                        component.idTypeOptionsController.context_ as `FlowKt__LimitKt$drop$$inlined$unsafeFlow$1`
                    val idTypeWorker = TypedWorker(
                        `Branch$$ExternalSyntheticOutline0`.m(Option::class.java, companion, List::class.java),
                        idTypeOptions,
                    )
                    val idTypeKey = `BackEventCompat$$ExternalSyntheticOutline0`.m(name, ":idType")
                    val idTypeHandler = ComponentWorkHelperLambda(displaying, component, componentWorkHelper, 4)
                    ZipUtil.runningWorker(
                        context, idTypeWorker,
                        Reflection.typeOf(
                            Worker::class.java,
                            companion.invariant(
                                Reflection.typeOf(List::class.java, companion.invariant(Reflection.typeOf(Option::class.java))),
                            ),
                        ),
                        idTypeKey, idTypeHandler,
                    )
                    // The ID value worker is String-typed, unlike the two list workers, and its
                    // text goes to handler 5.
                    val idValueChanged = component.idValueController.onTextChanged
                    val idValueWorker = TypedWorker(Reflection.typeOf(String::class.java), idValueChanged)
                    val idValueKey = `BackEventCompat$$ExternalSyntheticOutline0`.m(name, ":idValue")
                    val idValueHandler = ComponentWorkHelperLambda(displaying, component, componentWorkHelper, 5)
                    ZipUtil.runningWorker(
                        context, idValueWorker,
                        `Branch$$ExternalSyntheticOutline0`.m(String::class.java, companion, Worker::class.java),
                        idValueKey, idValueHandler,
                    )
                } else if (component is MdocComponent) {
                    // Mdoc components feed two String flows, error text and data, to state
                    // handlers 2 and 3; the ":error" and ":data" suffixes separate the two
                    // same-typed workers.
                    val name = component.name
                    val errorChanged = component.errorTextController.onTextChanged
                    val errorWorker = TypedWorker(Reflection.typeOf(String::class.java), errorChanged)
                    val errorKey = `BackEventCompat$$ExternalSyntheticOutline0`.m(name, ":error")
                    val errorHandler = ComponentWorkHelperStateLambda(displaying, component, 2)
                    val companion = KTypeProjection.Companion
                    ZipUtil.runningWorker(
                        context, errorWorker,
                        `Branch$$ExternalSyntheticOutline0`.m(String::class.java, companion, Worker::class.java),
                        errorKey, errorHandler,
                    )
                    val dataChanged = component.mdocDataController.onTextChanged
                    val dataWorker = TypedWorker(Reflection.typeOf(String::class.java), dataChanged)
                    val dataKey = `BackEventCompat$$ExternalSyntheticOutline0`.m(name, ":data")
                    val dataHandler = ComponentWorkHelperStateLambda(displaying, component, 3)
                    ZipUtil.runningWorker(
                        context, dataWorker,
                        `Branch$$ExternalSyntheticOutline0`.m(String::class.java, companion, Worker::class.java),
                        dataKey, dataHandler,
                    )
                }
                // Unit is returned once all workers are registered, whatever the component type;
                // the work happens through the render context.
                return Unit
            }
            // Called with the back-stack entry to add. It marks the captured BooleanRef before
            // adding the entry, so code holding the same Ref can later see that this callback ran.
            1 -> {
                val target: Ref.BooleanRef = capturedFirst as Ref.BooleanRef
                val navController: NavControllerImpl = capturedSecond as NavControllerImpl
                val node: NavDestination = capturedThird as NavDestination
                val args: Bundle? = capturedFourth as Bundle?
                val backStackEntry: NavBackStackEntry = p1 as NavBackStackEntry
                target.element = true
                // Adds the entry for the captured destination and arguments, passing an empty list
                // as the last argument.
                navController.addEntryToBackStack(node, args, backStackEntry, emptyList())
                return Unit
            }
            // Bodies 2 to 6 only cast the captured values and the argument and pass them on in
            // slot order, with the argument last, to a named function whose result is returned
            // unchanged.
            2 -> {
                val cantDeliverIssue: CantDeliverIssue = capturedFirst as CantDeliverIssue
                val model: ProblemReasonsModel = capturedSecond as ProblemReasonsModel
                val reassign: Reassign? = capturedThird as Reassign?
                val delivery: Delivery? = capturedFourth as Delivery?
                val activity: Activity? = p1 as Activity?
                return ProblemReasonsModel.reassignPackageLambda(
                    cantDeliverIssue,
                    model,
                    reassign,
                    delivery,
                    activity,
                )
            }
            // The argument is the LazyListScope for this call; accountScreenLambda receives it
            // after the four captured values.
            3 -> {
                val accountState: AccountState = capturedFirst as AccountState
                val navListener: NavigationListener = capturedSecond as NavigationListener
                val accountScreenAnalytics: NeonAccountAnalyticsHelper? = capturedThird as NeonAccountAnalyticsHelper?
                val customActionHandler: CustomActionCallbackHandler? = capturedFourth as CustomActionCallbackHandler?
                val layout: LazyListScope = p1 as LazyListScope
                return accountScreenLambda(
                    accountState,
                    navListener,
                    accountScreenAnalytics,
                    customActionHandler,
                    layout,
                )
            }
            // Only the applicant comes at call time; email, model, session and password are fixed
            // when the instance is built, and the session and password may be null.
            4 -> {
                val email: String = capturedFirst as String
                val model: LoginModel = capturedSecond as LoginModel
                val onBoardingAuth: AuthenticatedSession? = capturedThird as AuthenticatedSession?
                val password: String? = capturedFourth as String?
                val applicant: OnboardingApplicant = p1 as OnboardingApplicant
                return LoginModel.unregisterUserAndLoginSuccessfullyLambda(
                    email,
                    model,
                    onBoardingAuth,
                    password,
                    applicant,
                )
            }
            // The modifier, text style and expanded-index holder may be null and are passed on as
            // they are, with the list scope last.
            5 -> {
                val modifier: Modifier? = capturedFirst as Modifier?
                val defaultTextStyle: TextStyle? = capturedSecond as TextStyle?
                val payItems: List<*> = capturedThird as List<*>
                val lastExpandedIndex: MutableIntState? = capturedFourth as MutableIntState?
                val layout: LazyListScope = p1 as LazyListScope
                return payDetailsFilterLambda(
                    modifier,
                    defaultTextStyle,
                    payItems,
                    lastExpandedIndex,
                    layout,
                )
            }
            // All four captured values may be null; only the delivery list argument must be
            // non-null, or the cast throws.
            6 -> {
                val dropoffTaskDetailsModel: DropoffTaskDetailsModel? = capturedFirst as DropoffTaskDetailsModel?
                val selectedLanguage: String? = capturedSecond as String?
                val originalLanguage: String? = capturedThird as String?
                val dropOffIntent: DropoffTaskDetailsIntent? = capturedFourth as DropoffTaskDetailsIntent?
                val deliveries: List<*> = p1 as List<*>
                return DropoffTaskDetailsModel.helpByEmailLambda(
                    dropoffTaskDetailsModel,
                    selectedLanguage,
                    originalLanguage,
                    dropOffIntent,
                    deliveries,
                )
            }
            // Builds a VicoScrollState from captured settings plus a pair supplied at call time.
            7 -> {
                val absoluteScroll = capturedFirst as `Scroll$Absolute$Companion$$ExternalSyntheticLambda0`
                val scroll = capturedSecond as Scroll
                val autoScrollCondition = capturedThird as `AutoScrollCondition$Companion$$ExternalSyntheticLambda0`
                val animationSpec = capturedFourth as SpringSpec<Float>
                val pair = p1 as Pair<*, *>
                // The pair's first item may be any Number and is converted to Float, so Pair(120,
                // false) gives 120.0f and false; a non-Number first item or non-Boolean second
                // item makes a cast throw.
                val floatValue = (pair.component1() as Number).toFloat()
                val booleanValue = pair.component2() as Boolean
                return VicoScrollState(absoluteScroll, scroll, autoScrollCondition, animationSpec, floatValue, booleanValue)
            }
            // Runs inside a DocumentWorkflow action after a file upload fails. It drops the failed
            // local file, decides whether uploads remain, and moves to the review screen with a
            // localized error.
            8 -> {
                val doc = capturedFirst as DocumentFile.Local
                val uploadState = capturedSecond as DocumentWorkflow.State.UploadState
                val response = capturedThird as DocumentFileUploadWorker.Response
                val workflow = capturedFourth as DocumentWorkflow
                val updater = p1 as WorkflowAction<*, DocumentWorkflow.State, *>.Updater
                // The document list comes from the state current when the action runs, not from
                // the captured state, so files added since the render are kept.
                val documents = updater.state.documents - doc
                // The captured upload state must be UploadFiles; its document id carries over to
                // whichever upload state follows.
                val documentId = (uploadState as DocumentWorkflow.State.UploadState.UploadFiles).documentId
                // Example: with documents [local A, local B, remote C] and A failing, B is still
                // local, so the state stays UploadFiles; with [local A, remote C] only C remains
                // and the state becomes ReadyToSubmit.
                val newUploadState = if (documents.any { it is DocumentFile.Local }) {
                    DocumentWorkflow.State.UploadState.UploadFiles(documentId)
                } else {
                    DocumentWorkflow.State.UploadState.ReadyToSubmit(documentId)
                }
                // The response must be a DocumentUploadError, or this cast throws; its cause
                // chooses the message.
                val cause = (response as DocumentFileUploadWorker.Response.DocumentUploadError).cause
                val applicationContext = workflow.applicationContext
                // The when has a branch per error type and no else. The disabled-type text gets
                // the uploaded type and the enabled types joined with ", ", so [pdf, png] becomes
                // "pdf, png"; the page-limit and dimension texts get their limits. Malformed file
                // and malformed image share one message.
                val uploadError: String = when (cause) {
                    is GenericFileUploadErrorResponse.DocumentErrorResponse.DisabledFileTypeError ->
                        applicationContext.getString(
                            R.string.pi2_document_error_disabled_file_type,
                            cause.details.uploadedFileType,
                            cause.details.enabledFileTypes.joinToString(", "),
                        )
                    is GenericFileUploadErrorResponse.DocumentErrorResponse.FileLimitExceededError ->
                        applicationContext.getString(R.string.pi2_document_error_file_limit_exceeded)
                    is GenericFileUploadErrorResponse.DocumentErrorResponse.PageLimitExceededError ->
                        applicationContext.getString(
                            R.string.pi2_document_error_page_limit_exceeded,
                            cause.details.pageLimit,
                        )
                    is GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedFileError ->
                        applicationContext.getString(R.string.pi2_document_error_malformed_image_or_file)
                    is GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedImageError ->
                        applicationContext.getString(R.string.pi2_document_error_malformed_image_or_file)
                    is GenericFileUploadErrorResponse.DocumentErrorResponse.MalformedPdfError ->
                        applicationContext.getString(R.string.pi2_document_error_malformed_pdf)
                    is GenericFileUploadErrorResponse.DocumentErrorResponse.GovernmentIdDimensionSizeError ->
                        applicationContext.getString(
                            R.string.pi2_document_error_government_id_min_dimension_size,
                            cause.details.minDimensionSize,
                        )
                    is GenericFileUploadErrorResponse.DocumentErrorResponse.UnknownError ->
                        applicationContext.getString(R.string.pi2_document_error_unable_to_add_file)
                }
                // Capture is reset to None, so review shows with no capture in progress, together
                // with the error text.
                updater.state = DocumentWorkflow.State.ReviewCaptures(
                    documents,
                    documentId,
                    DocumentWorkflow.State.CaptureState.None,
                    newUploadState,
                    uploadError = uploadError,
                )
                return Unit
            }
            // Runs as an action that moves from choosing a capture method to waiting for
            // autocapture. If the live state is no longer ChooseCaptureMethod when the action
            // runs, nothing changes.
            9 -> {
                val currentState = capturedFirst as GovernmentIdState
                val props = capturedSecond as GovernmentIdWorkflow.Input
                val context = capturedFourth as StatefulWorkflow<Any?, Any?, Any?, Any?>.RenderContext
                val workflow = capturedThird as GovernmentIdWorkflow
                val updater = p1 as WorkflowAction<*, GovernmentIdState, *>.Updater
                val chooseCaptureMethod = updater.state as? GovernmentIdState.ChooseCaptureMethod
                if (chooseCaptureMethod != null) {
                    // Most fields come from the captured render-time state, which must also be
                    // ChooseCaptureMethod, while parts and partIndex come from the live state.
                    val capturedMethod = currentState as GovernmentIdState.ChooseCaptureMethod
                    val currentPart = capturedMethod.currentPart
                    val uploadingIds = capturedMethod.uploadingIds
                    val captureConfig = capturedMethod.captureConfig
                    // The manual-capture default depends on the workflow input and the side of the
                    // current part.
                    val manualCaptureDefaultState = getManualCaptureDefaultState(props, currentPart.side)
                    val parts = chooseCaptureMethod.parts
                    val partIndex = chooseCaptureMethod.partIndex
                    // The back state is built from the updater, with true as its flag, before the
                    // state is replaced.
                    val backState = updater.createBackState(true)
                    val countryCode = capturedMethod.countryCode
                    // The new state starts with WebRTC Disconnected and takes its JWT from the
                    // input's video capture config.
                    val webRtcState = WebRtcState.Disconnected
                    val webRtcJwt = props.videoCaptureConfig.webRtcJwt
                    // The webcam capture callback is a GovernmentIdWorkflowLambda over the render
                    // context and workflow, with number 5.
                    val captureWebcam = GovernmentIdWorkflowLambda(context, workflow, 5)
                    updater.state = GovernmentIdState.WaitForAutocapture(
                        currentPart,
                        uploadingIds,
                        captureConfig,
                        manualCaptureDefaultState,
                        parts,
                        partIndex,
                        backState,
                        webRtcState,
                        webRtcJwt,
                        countryCode = countryCode,
                        captureWebcam = captureWebcam,
                    )
                }
                return Unit
            }
            // Maps an AutoClassifyWorker response to an action and returns it, so it can serve as
            // a worker output handler; the Error and IdClassifySuccess actions also get the render
            // context and the captured upload worker object.
            10 -> {
                val renderState = capturedFourth as StatefulWorkflow<Any?, Any?, Any?, Any?>.RenderContext
                val uploadWorker = capturedFirst as `RxJavaHooks$8`
                val props = capturedSecond as GovernmentIdWorkflow.Input
                val state = capturedThird as GovernmentIdState.ReviewImageState
                val response = p1 as AutoClassifyWorker.Response
                return when (response) {
                    is AutoClassifyWorker.Response.Error -> ZipUtil.`action$default`(
                        `UserJavascriptInterfaceBase$$ExternalSyntheticLambda11`(renderState, response, uploadWorker, 29),
                    )
                    is AutoClassifyWorker.Response.Success -> {
                        // Success splits on the classification result: a recognized ID, a rejected
                        // ID type, or no classification. The last two only need the review state
                        // and the result, with numbers 0 and 1.
                        val autoClassificationResult = response.autoClassificationResult
                        when (autoClassificationResult) {
                            is AutoClassifyWorker.AutoClassificationResult.IdClassifySuccess -> ZipUtil.`action$default`(
                                `g$$ExternalSyntheticLambda0`(renderState, props, state, autoClassificationResult, uploadWorker, 6),
                            )
                            is AutoClassifyWorker.AutoClassificationResult.IdTypeRejected -> ZipUtil.`action$default`(
                                ReviewScreenUtilsLambda(state, autoClassificationResult, 0),
                            )
                            is AutoClassifyWorker.AutoClassificationResult.UnableToClassify -> ZipUtil.`action$default`(
                                ReviewScreenUtilsLambda(state, autoClassificationResult, 1),
                            )
                        }
                    }
                }
            }
            // Resolves the best front camera choices before looking at the response, so this runs
            // on errors too, and passes them to the success action.
            11 -> {
                val renderer = capturedFirst as CaptureRenderer
                val currentState = capturedSecond as GovernmentIdState.WaitForAutocapture
                val props = capturedThird as GovernmentIdWorkflow.Input
                val renderState = capturedFourth as StatefulWorkflow<Any?, Any?, Any?, Any?>.RenderContext
                val response = p1 as WebRtcWorker.Response
                val bestCameraChoices = DrawableUtils.getBestCameraChoices(renderer.applicationContext, CameraDirection.FRONT)
                return when (response) {
                    is WebRtcWorker.Response.Success -> ZipUtil.`action$default`(
                        `N$$ExternalSyntheticLambda0`(renderer, bestCameraChoices, response, currentState, props, renderState),
                    )
                    is WebRtcWorker.Response.Error -> ZipUtil.`action$default`(
                        SelfieWorkflowLambda(renderState, 7),
                    )
                }
            }
            // Handles a failure during the capture countdown. Instead of returning an action it
            // sends one through the context's actionSink and returns Unit; the Throwable goes into
            // that action.
            12 -> {
                val renderState = capturedFourth as StatefulWorkflow<Any?, Any?, Any?, Any?>.RenderContext
                val countdownToCapture = capturedFirst as GovernmentIdState.CountdownToCapture
                val props = capturedSecond as GovernmentIdWorkflow.Input
                val uploadWorker = capturedThird as `RxJavaHooks$8`
                val error = p1 as Throwable
                renderState.actionSink.send(
                    ZipUtil.`action$default`(
                        `g$$ExternalSyntheticLambda0`(countdownToCapture, props, error, renderState, uploadWorker, 8),
                    ),
                )
                return Unit
            }
            // Maps a PollingWorker response to an inquiry action: success carries the transition
            // status, while errors carry the cause along with the current state and status URL.
            13 -> {
                val workflow = capturedFirst as InquiryWorkflow
                val transitionStatus = capturedSecond as TransitionStatus
                val renderState = capturedThird as InquiryState
                val statusUrl = capturedFourth as String
                val response = p1 as PollingWorker.Response
                return when (response) {
                    is PollingWorker.Response.Success -> ZipUtil.`action$default`(
                        workflow,
                        `m$$ExternalSyntheticLambda1`(19, response, transitionStatus),
                    )
                    is PollingWorker.Response.Error -> {
                        val cause = response.cause
                        ZipUtil.`action$default`(
                            workflow,
                            UiWorkflowActionLambda(cause, renderState, workflow, statusUrl),
                        )
                    }
                }
            }
            // Runs inside a permission action after a device feature request. Only Failure ends
            // with an output, PermissionRejected for the requested permission; Success and
            // SettingsLaunched send follow-up actions (numbers 4 and 5) and leave this action
            // without output.
            14 -> {
                val deviceRequestOutput = capturedFirst as DeviceFeatureRequestWorkflow.Output
                val context = capturedFourth as StatefulWorkflow<Any?, Any?, Any?, Any?>.RenderContext
                val workflow = capturedSecond as PermissionRequestWorkflow
                val props = capturedThird as PermissionRequestWorkflow.Props
                val updater = p1 as WorkflowAction<*, *, PermissionRequestWorkflow.Output>.Updater
                when (deviceRequestOutput.deviceFeatureState.result) {
                    FeatureRequestResult.Success -> context.actionSink.send(
                        ZipUtil.`action$default`(workflow, PermissionRequestWorkflowLambda(workflow, props, 4)),
                    )
                    FeatureRequestResult.Failure -> updater.setOutput(
                        PermissionRequestWorkflow.Output(
                            PermissionState(props.permission, PermissionResult.PermissionRejected),
                        ),
                    )
                    FeatureRequestResult.SettingsLaunched -> context.actionSink.send(
                        ZipUtil.`action$default`(workflow, PermissionRequestWorkflowLambda(workflow, props, 5)),
                    )
                }
                return Unit
            }
            // Maps a WebRTC setup response in the selfie flow. Camera choices are resolved first
            // and may be null, which the success lambda handles through safe calls.
            15 -> {
                val workflow = capturedFirst as SelfieWorkflow
                val currentState = capturedSecond as SelfieState.WaitForWebRtcSetup
                val props = capturedThird as SelfieWorkflow.Input
                val renderState = capturedFourth as StatefulWorkflow<Any?, Any?, Any?, Any?>.RenderContext
                val response = p1 as WebRtcWorker.Response
                val bestCameraChoices = DrawableUtils.getBestCameraChoices(workflow.applicationContext, CameraDirection.FRONT)
                return when (response) {
                    is WebRtcWorker.Response.Success -> ZipUtil.`action$default`(workflow) { _: Any? ->
                        // Only reads the primary camera choice; the values are not used.
                        val photoWidth = bestCameraChoices?.primaryChoice?.size?.width
                        val photoHeight = bestCameraChoices?.primaryChoice?.size?.height
                        val rotation = bestCameraChoices?.primaryChoice?.rotation
                        Unit
                    }
                    is WebRtcWorker.Response.Error -> ZipUtil.`action$default`(
                        workflow,
                        UiWorkflowActionLambda(renderState, workflow, currentState),
                    )
                }
            }
            // Turns each selfie analysis result during StartCapture into an action carrying the
            // captured state, input, workflow and render context.
            16 -> {
                val workflow = capturedFirst as SelfieWorkflow
                val currentState = capturedSecond as SelfieState.StartCapture
                val props = capturedThird as SelfieWorkflow.Input
                val renderState = capturedFourth as StatefulWorkflow<Any?, Any?, Any?, Any?>.RenderContext
                val analysisOutput = p1 as SelfieAnalyzeWorker.Output
                return ZipUtil.`action$default`(
                    workflow,
                    `g$$ExternalSyntheticLambda0`(analysisOutput, currentState, props, workflow, renderState, 10),
                )
            }
            // Called with the path of a manually captured image from StartCapture. It wraps the
            // path as a MANUAL SelfieImage stamped with the current time in milliseconds and sends
            // an action built with number 13.
            17 -> {
                val initialPose = capturedFirst as Selfie.Pose?
                val renderState = capturedFourth as StatefulWorkflow<Any?, Any?, Any?, Any?>.RenderContext
                val workflow = capturedSecond as SelfieWorkflow
                val currentState = capturedThird as SelfieState.StartCapture
                val imagePath = p1 as String
                val selfie = Selfie.SelfieImage(imagePath, Selfie.CaptureMethod.MANUAL, initialPose, System.currentTimeMillis())
                renderState.actionSink.send(
                    ZipUtil.`action$default`(workflow, UiWorkflowActionLambda(workflow, currentState, selfie, 13)),
                )
                return Unit
            }
            // Like body 16, but for the face-detected state, with a different argument order and
            // number 9.
            18 -> {
                val workflow = capturedFirst as SelfieWorkflow
                val renderState = capturedFourth as StatefulWorkflow<Any?, Any?, Any?, Any?>.RenderContext
                val currentState = capturedSecond as SelfieState.StartCaptureFaceDetected
                val props = capturedThird as SelfieWorkflow.Input
                val analysisOutput = p1 as SelfieAnalyzeWorker.Output
                return ZipUtil.`action$default`(
                    workflow,
                    `g$$ExternalSyntheticLambda0`(analysisOutput, workflow, renderState, currentState, props, 9),
                )
            }
            // Same as body 17, but from the Capture state, with action number 12.
            19 -> {
                val initialPose = capturedFirst as Selfie.Pose?
                val renderState = capturedFourth as StatefulWorkflow<Any?, Any?, Any?, Any?>.RenderContext
                val workflow = capturedSecond as SelfieWorkflow
                val currentState = capturedThird as SelfieState.Capture
                val imagePath = p1 as String
                val selfie = Selfie.SelfieImage(imagePath, Selfie.CaptureMethod.MANUAL, initialPose, System.currentTimeMillis())
                renderState.actionSink.send(
                    ZipUtil.`action$default`(workflow, UiWorkflowActionLambda(workflow, currentState, selfie, 12)),
                )
                return Unit
            }
            // Same as body 17, but from CountdownToManualCapture, with action number 10.
            20 -> {
                val initialPose = capturedFirst as Selfie.Pose?
                val renderState = capturedFourth as StatefulWorkflow<Any?, Any?, Any?, Any?>.RenderContext
                val workflow = capturedSecond as SelfieWorkflow
                val currentState = capturedThird as SelfieState.CountdownToManualCapture
                val imagePath = p1 as String
                val selfie = Selfie.SelfieImage(imagePath, Selfie.CaptureMethod.MANUAL, initialPose, System.currentTimeMillis())
                renderState.actionSink.send(
                    ZipUtil.`action$default`(workflow, UiWorkflowActionLambda(workflow, currentState, selfie, 10)),
                )
                return Unit
            }
            // Applies one analysis result inside an action. It acts only while the live state is
            // still Capture, so a result that arrives after the state has moved on changes
            // nothing.
            21 -> {
                val analysisOutput = capturedFirst as SelfieAnalyzeWorker.Output
                val workflow = capturedSecond as SelfieWorkflow
                val currentState = capturedThird as SelfieState.Capture
                val renderState = capturedFourth as StatefulWorkflow<Any?, Any?, Any?, Any?>.RenderContext
                val sink = p1 as WorkflowAction<*, SelfieState, *>.Updater
                val capture = sink.state as? SelfieState.Capture
                if (capture != null) {
                    // Of the three outcomes, only a RuntimeError leaves the state alone; it passes
                    // the error to setErrorOutput.
                    when (analysisOutput) {
                        is SelfieAnalyzeWorker.Output.Detected -> {
                            val selfie = analysisOutput.selfie
                            // A detection that carries a selfie advances through nextState, which
                            // receives the captured render-time state. A detection without one
                            // only turns the flash on and stays in Capture.
                            if (selfie != null) {
                                sink.state = workflow.nextState(sink, currentState, selfie)
                            } else {
                                sink.state = capture.copy(flashState = SelfieState.FlashState.FlashOn)
                            }
                        }
                        is SelfieAnalyzeWorker.Output.SelfieDetectionError -> {
                            val error = analysisOutput.error
                            // An unsupported-face-detection error is not stored as an error; only
                            // the pose score and brightness are updated. Any other error is stored
                            // along with the same two readings.
                            if (error == SelfieError.FaceDetectionUnsupported) {
                                sink.state = capture.copy(
                                    poseScore = analysisOutput.poseScore,
                                    brightnessInfo = analysisOutput.brightnessInfo,
                                )
                            } else {
                                sink.state = capture.copy(
                                    error = error,
                                    poseScore = analysisOutput.poseScore,
                                    brightnessInfo = analysisOutput.brightnessInfo,
                                )
                            }
                        }
                        is SelfieAnalyzeWorker.Output.RuntimeError ->
                            workflow.setErrorOutput(renderState, analysisOutput.error)
                    }
                }
                return Unit
            }
            // Replaces a checkbox group with one holding the new set of checked names, and
            // recomputes that component's error entry.
            22 -> {
                val currentState = capturedFirst as UiState.Displaying
                val component = capturedSecond as UiComponent
                val newValue = capturedThird as Set<String>
                val helper = capturedFourth as ComponentWorkHelper
                val sink = p1 as WorkflowAction<*, UiState, *>.Updater
                val components = currentState.components
                val checkboxGroup = component as InputCheckboxGroupComponent
                // Only name, the new set, hidden and disabled are passed to the new component.
                val updatedComponent = InputCheckboxGroupComponent(
                    checkboxGroup.name,
                    newValue,
                    checkboxGroup.hidden,
                    checkboxGroup.disabled,
                )
                // The old controller is moved onto the new component, so the flow a running worker
                // collects stays the same object.
                updatedComponent.stringSetController = checkboxGroup.stringSetController
                // An empty set counts as an error: unchecking the last box gives hasError true,
                // and checking any box gives false.
                sink.state = currentState.copy(
                    components = components.updateComponent(component, updatedComponent),
                    componentErrors = helper.getComponentErrors(
                        hasError = newValue.isEmpty(),
                        existingErrors = currentState.componentErrors,
                        componentName = component.name,
                    ),
                )
                return Unit
            }
            // Same pattern for a number input: the component is updated with the new value, and
            // only null flags an error, so a cleared field gives hasError true while 0 counts as a
            // value.
            23 -> {
                val currentState = capturedFirst as UiState.Displaying
                val component = capturedSecond as UiComponent
                val number = capturedThird as Number?
                val helper = capturedFourth as ComponentWorkHelper
                val sink = p1 as WorkflowAction<*, UiState, *>.Updater
                sink.state = currentState.copy(
                    components = currentState.components.updateComponent(
                        component,
                        (component as SingleNumberValueComponent).update(number),
                    ),
                    componentErrors = helper.getComponentErrors(
                        hasError = number == null,
                        existingErrors = currentState.componentErrors,
                        componentName = component.name,
                    ),
                )
                return Unit
            }
            // Maps an NFC reader result to an action: Cancel goes to a displaying-state action
            // with number 0, Error passes the scan state and component, and Success passes the
            // reader output with the scan state.
            24 -> {
                val workflow = capturedFirst as UiWorkflow
                val currentState = capturedSecond as UiState.Displaying
                val nfcScanState = capturedThird as UiState.Displaying.NfcScan
                val component = capturedFourth as GovernmentIdNfcScanComponent
                val nfcReaderOutput = p1 as PassportNfcReaderOutput
                return when (nfcReaderOutput) {
                    PassportNfcReaderOutput.Cancel -> ZipUtil.`action$default`(
                        workflow,
                        UiWorkflowDisplayingLambda(currentState, 0),
                    )
                    is PassportNfcReaderOutput.Error -> ZipUtil.`action$default`(
                        workflow,
                        UiWorkflowActionLambda(nfcScanState, component, currentState, 27),
                    )
                    is PassportNfcReaderOutput.Success -> ZipUtil.`action$default`(
                        workflow,
                        UiWorkflowActionLambda(nfcScanState, nfcReaderOutput, currentState, 28),
                    )
                }
            }
            // Handles a failed reusable-persona creation inside an action. The output must be an
            // Error and the pending action must be CreateReusablePersona, or a cast throws.
            25 -> {
                val workerOutput = capturedSecond as CreateReusablePersonaWorker.Output
                val displayingCurrState = capturedThird as UiState.Displaying
                val workflow = capturedFirst as UiWorkflow
                val pendingAction = capturedFourth as UiState.PendingAction
                val sink = p1 as WorkflowAction<*, UiState, *>.Updater
                // A network failure only sets the localized connection-error text. Any other
                // failure leaves the error as it was and instead turns off the sheet component's
                // flag.
                val newState = if ((workerOutput as CreateReusablePersonaWorker.Output.Error).errorInfo is InternalErrorInfo.NetworkErrorInfo) {
                    displayingCurrState.copy(
                        error = workflow.applicationContext.getString(R.string.pi2_network_connection_error),
                    )
                } else {
                    val createPersonaSheetComponent =
                        (pendingAction as UiState.PendingAction.CreateReusablePersona).createPersonaSheetComponent
                    displayingCurrState.copy(
                        components = displayingCurrState.components.updateComponent(
                            createPersonaSheetComponent,
                            createPersonaSheetComponent.copy(
                                keepPersonaInfoUnderAccountAnalyticsHelper = false,
                            ),
                        ),
                    )
                }
                // The chosen state replaces the updater's state in one assignment.
                sink.state = newState
                return Unit
            }
            else -> {
                // Reads bytes from a BufferedSource into a ByteBuffer and reports the count
                // through the IntRef; read failures become the coroutine's cancellation or a
                // timeout that carries the request.
                val bytesRead = capturedFirst as Ref.IntRef
                val source = capturedSecond as BufferedSource
                val requestData = capturedThird as HttpRequestData
                val coroutineContext = capturedFourth as CoroutineContext
                val buffer = p1 as ByteBuffer
                // BufferedSource is a ReadableByteChannel, so read returns the number of bytes
                // copied into the buffer, or -1 at end of stream, and advances the buffer's
                // position by that count.
                val read = try {
                    source.read(buffer)
                } catch (e: Throwable) {
                    // Prefer the job's cancellation cause when the read fails because of cancellation.
                    val cancellation = runCatching { coroutineContext.job.getCancellationException() }.getOrNull()
                    // The runCatching above gives null when the context has no Job or the Job is
                    // still active, since both calls throw then; in that case the read error e is
                    // used as it is.
                    val cause = cancellation ?: e
                    // A timeout cause is rethrown wrapped together with requestData; any other
                    // cause, a cancellation included, is rethrown unchanged.
                    throw if (cause is SocketTimeoutException) SocketTimeoutException(requestData, cause) else cause
                }
                // Reached only after a read succeeds; a stored -1 tells whoever holds the Ref that
                // the stream has ended.
                bytesRead.element = read
                return Unit
            }
        }
    }
}
