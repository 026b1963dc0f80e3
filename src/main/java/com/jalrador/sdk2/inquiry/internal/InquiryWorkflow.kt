/*
 * Drives an inquiry as a state machine. Props or a saved snapshot choose the entry state, network
 * workers move it through the loading states, and each step state renders a child workflow whose
 * output sets a transition status. On every render, a set transition status starts the matching
 * worker: a transition, a back transition, polling or a session update. When that worker succeeds,
 * the whole state is replaced by the next one the server reports. Failures become an Error output
 * through setErrorOutput, except inconsistent-transition errors, which resync to a loading state.
 * A ui step restored from a snapshot reloads its saved component configs before it is shown again.
 */
package com.jalrador.sdk2.inquiry.internal

import android.content.Context
import android.os.Parcel
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.ui.Named
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.jalrador.sdk2.camera.video.VideoCaptureMethod
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.StartPage
import com.jalrador.sdk2.inquiry.featureflag.FeatureFlag
import com.jalrador.sdk2.inquiry.featureflag.FeatureFlagManager
import com.jalrador.sdk2.inquiry.featureflag.network.FeatureFlagWorker
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk2.inquiry.governmentid.IdConfig
import com.jalrador.sdk2.inquiry.governmentid.toIdConfig
import com.jalrador.sdk2.inquiry.governmentid.video_capture.VideoCaptureConfig
import com.jalrador.sdk2.inquiry.integration.IntegrationWorkflow
import com.jalrador.sdk2.inquiry.internal.InquiryState.Complete
import com.jalrador.sdk2.inquiry.internal.InquiryState.CreateInquiryFromTemplate
import com.jalrador.sdk2.inquiry.internal.InquiryState.CreateInquirySession
import com.jalrador.sdk2.inquiry.internal.InquiryState.DocumentStepRunning
import com.jalrador.sdk2.inquiry.internal.InquiryState.ExchangeOneTimeCode
import com.jalrador.sdk2.inquiry.internal.InquiryState.GovernmentIdStepRunning
import com.jalrador.sdk2.inquiry.internal.InquiryState.IntegrationStepRunning
import com.jalrador.sdk2.inquiry.internal.InquiryState.LoadFeatureFlagSession
import com.jalrador.sdk2.inquiry.internal.InquiryState.ResumeFallbackInquiry
import com.jalrador.sdk2.inquiry.internal.InquiryState.SelfieStepRunning
import com.jalrador.sdk2.inquiry.internal.InquiryState.ShowLoadingSpinner
import com.jalrador.sdk2.inquiry.internal.InquiryState.UiStepRunning
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Output
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Output.Error
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Props
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Props.InquiryProps
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Props.OneTimeCodeProps
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Props.TemplateProps
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Screen.InquiryCompleteScreen
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Screen.InquiryLoadingScreen
import com.jalrador.sdk2.inquiry.internal.TransitionStatus.CheckingForNextState
import com.jalrador.sdk2.inquiry.internal.TransitionStatus.Transitioning
import com.jalrador.sdk2.inquiry.internal.TransitionStatus.TransitioningBack
import com.jalrador.sdk2.inquiry.internal.TransitionStatus.UpdateInquirySession
import com.jalrador.sdk2.inquiry.internal.network.InquiryAttributes
import com.jalrador.sdk2.inquiry.internal.network.toOverrideBySideAndId
import com.jalrador.sdk2.inquiry.internal.network.toOverrideTextBySideAndId
import com.jalrador.sdk2.inquiry.internal.ui.DisableableScreen
import com.jalrador.sdk2.inquiry.network.core.ErrorResponse
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.dto.DEFAULT_PROCESSING_TEXT_POSITION
import com.jalrador.sdk2.inquiry.network.dto.InquiryField
import com.jalrador.sdk2.inquiry.network.dto.NextStep
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyle
import com.jalrador.sdk2.inquiry.sandbox.SandboxFlags
import com.jalrador.sdk2.inquiry.sandbox.SandboxScreen
import com.jalrador.sdk2.inquiry.selfie.DesignVersion
import com.jalrador.sdk2.inquiry.selfie.Selfie
import com.jalrador.sdk2.inquiry.selfie.SelfieType
import com.jalrador.sdk2.inquiry.selfie.CenterOnlySelfieType
import com.jalrador.sdk2.inquiry.selfie.ConfigurablePosesSelfieType
import com.jalrador.sdk2.inquiry.selfie.ThreePhotosSelfieType
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow
import com.jalrador.sdk2.inquiry.shared.external_inquiry_controller.ExternalEventLogger
import com.jalrador.sdk2.inquiry.shared.external_inquiry_controller.ExternalInquiryController
import com.jalrador.sdk2.inquiry.shared.inquiry_session.InquirySessionConfig
import com.jalrador.sdk2.inquiry.shared.navigation.NavigationStateManager
import com.jalrador.sdk2.inquiry.shared.ui.ScreenTransition
import com.jalrador.sdk2.inquiry.shared.ui.ScreenWithTransition
import com.jalrador.sdk2.inquiry.types.collected_data.ErrorCode
import com.jalrador.sdk2.inquiry.ui.UiWorkflow

/**
 * A StatefulWorkflow over Props, InquiryState and Output whose rendering type is Any, because
 * render returns either a ScreenWithTransition or a SandboxScreen wrapping one. It keeps no
 * mutable fields of its own, so all progress lives in InquiryState. It also works through the
 * NavigationStateManager and FeatureFlagManager it is given. The worker factories and child
 * workflows are used only from render and its helpers.
 */
internal class InquiryWorkflow(
    applicationContext: Context,
    val createInquiryWorker: CreateInquiryWorker.Factory,
    val inquirySessionWorker: CreateInquirySessionWorker.Factory,
    val pollingWorker: PollingWorker.Factory,
    val transitionBackWorker: TransitionBackWorker.Factory,
    val transitionWorkerFactory: TransitionWorker.Factory,
    val updateInquirySessionWorkerFactory: UpdateInquirySessionWorker.Factory,
    val exchangeOneTimeCodeWorkerFactory: ExchangeOneTimeCodeWorker.Factory,
    val governmentIdWorkflow: GovernmentIdWorkflow,
    val selfieWorkflow: SelfieWorkflow,
    val uiWorkflow: UiWorkflow,
    val documentWorkflow: DocumentWorkflow,
    val integrationWorkflow: IntegrationWorkflow,
    val sandboxFlags: SandboxFlags,
    val externalInquiryController: ExternalInquiryController,
    val navigationStateManager: NavigationStateManager,
    val externalEventLogger: ExternalEventLogger,
    val uiStepSavedStateHelper: UiStepSavedStateHelper,
    val restoreUiStepStateWorkerFactory: RestoreUiStepStateWorker.Factory,
    val featureFlagWorkerFactory: FeatureFlagWorker.Factory,
    val featureFlagManager: FeatureFlagManager,
) : StatefulWorkflow<Props, InquiryState, Output, Any>() {
    /**
     * Used by both the template state and the fallback-resume state. It declares a
     * CreateInquiryWorker for the given attributes and, while that runs, returns a plain spinner
     * with no styles. The worker is declared again on each render of the same state, so the
     * workflow runtime matches it to the instance already running rather than starting a new
     * request each time.
     */
    fun renderInquiryFromAttributes(
        attributes: InquiryAttributes,
        context: RenderContext,
        onCancelLambda: (Boolean) -> Unit,
    ): InquiryLoadingScreen {
        // renderInquiryFromAttributes disables back navigation when initializing the workflow
        navigationStateManager.setState()
        // A created inquiry moves to CreateInquirySession with the new id, so a session token is
        // fetched next. A failure ends the flow with an Error whose fromStep is null.
        context.runningWorker(
            createInquiryWorker.create(attributes = attributes)
        ) { output ->
            action {
                when (output) {
                    is CreateInquiryWorker.Output.InquiryCreated -> {
                        state = CreateInquirySession(inquiryId = output.inquiryId)
                    }
                    is CreateInquiryWorker.Output.ErrorOccurred -> {
                        // Passing a null message lets setErrorOutput choose the text from the kind
                        // of error.
                        setErrorOutput(this, null, output.errorInfo, null)
                    }
                }
            }
        }

        return InquiryLoadingScreen(
            inquiryStyles = null,
            useBasicSpinner = true,
            onCancel = onCancelLambda
        )
    }

    /**
     * For a ui step, the current component configs are handed to uiStepSavedStateHelper, keyed by
     * session token, inquiry id and step name. The state itself is then saved with
     * isRestoringState cleared. initialState sets that flag again on restore, which makes render
     * run the restore worker that reads those configs back. Every other state is saved unchanged
     * through toSnapshot.
     */
    override fun snapshotState(state: InquiryState): Snapshot {
        if (state is UiStepRunning) {
            uiStepSavedStateHelper.saveComponentConfigs(
                sessionToken = state.sessionToken,
                inquiryId = state.inquiryId,
                stepName = state.stepName,
                components = state.components,
            )
            return state.copy(isRestoringState = false).toSnapshot()
        } else {
            return state.toSnapshot()
        }
    }

    /**
     * Works in three phases. First, the transitionStatus carried by the current state decides
     * which network worker to run. Next, shared hooks are set up: navigation state, cancel routing
     * and host back requests. Last, the concrete state picks the screen or child workflow to
     * render. No handler mutates renderState; each one builds a copy or a new state, and that new
     * state triggers the next render.
     */
    @OptIn(WorkflowUiExperimentalApi::class)
    override fun render(
        renderProps: Props,
        renderState: InquiryState,
        context: RenderContext
    ): Any {
        // These four values come from the common InquiryState contract, so the worker blocks below
        // work the same for any state. Token and id can be null in the early loading states; then
        // no worker is started and the state waits as it is.
        val sessionToken = renderState.sessionToken
        val inquiryId = renderState.inquiryId
        val inquirySessionConfig = renderState.inquirySessionConfig
        val fromStep = renderState.fromStep
        // A null status, or one not matched here, starts nothing. A worker declared here lives
        // only while the status stays the same: once a handler replaces the state, the next render
        // no longer declares it and the runtime cancels it.
        when (val transitionStatus = renderState.transitionStatus) {
            is Transitioning -> {
                // Transitioning carries the data the step submitted. Without a token or id, no
                // request is made and the state is left unchanged.
                if (sessionToken != null && inquiryId != null) {
                    context.runningWorker(
                        transitionWorkerFactory.create(
                            sessionToken, inquiryId, inquirySessionConfig, transitionStatus.transitionData
                        )
                    ) { output ->
                        action {
                            when (output) {
                                is TransitionWorker.Output.Success -> {
                                    // The worker returns a complete next state, which replaces the
                                    // current one outright rather than being merged into it.
                                    state = output.nextState
                                }
                                // An inconsistent step on the server is resolved by reloading the current step
                                is TransitionWorker.Output.Error -> {
                                    if (isInconsistentStateError(output.errorInfo)) {
                                        // resyncState keeps the session token, inquiry id, styles
                                        // and session config, and drops the step itself.
                                        state = resyncState(renderState as StepState)
                                    } else {
                                        // Any other error ends the inquiry, tagged with the step
                                        // the request left from.
                                        setErrorOutput(this, fromStep, output.errorInfo, null)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            is UpdateInquirySession -> {
                // A session update needs only the token and id. In the resulting spinner the
                // inquiry id comes from the worker output, while the token is the one already
                // held.
                if (sessionToken != null && inquiryId != null) {
                    context.runningWorker(
                        updateInquirySessionWorkerFactory.create(
                            sessionToken,
                            inquiryId,
                            inquirySessionConfig,
                        )
                    ) { output ->
                        action {
                            when (output) {
                                is UpdateInquirySessionWorker.Output.Success -> {
                                    // On success the flow returns to a plain loading state with
                                    // the updated session config and no styles.
                                    state = ShowLoadingSpinner(
                                        sessionToken = sessionToken,
                                        inquiryId = output.inquiryId,
                                        styles = null,
                                        inquirySessionConfig = output.inquirySessionConfig
                                    )
                                }
                                is UpdateInquirySessionWorker.Output.Error -> {
                                    // Errors from a session update are reported without a
                                    // fromStep.
                                    setErrorOutput(this, null, output.errorInfo, null)
                                }
                            }
                        }
                    }
                }
            }
            is CheckingForNextState -> {
                // Polling asks the server for the next state, passing pollingMode and
                // canReuseWorkflow through from the status. The same pollingMode also decides,
                // further down, whether a ui or integration step shows itself as busy.
                if (sessionToken != null && inquiryId != null) {
                    context.runningWorker(
                        pollingWorker.create(
                            sessionToken,
                            inquiryId,
                            transitionStatus.pollingMode,
                            inquirySessionConfig,
                            canReuseWorkflow = transitionStatus.canReuseWorkflow
                        )
                    ) { output ->
                        action {
                            when (output) {
                                is PollingWorker.Output.Success -> {
                                    // As with a transition, the polled result replaces the state
                                    // whole.
                                    state = output.nextState
                                }
                                is PollingWorker.Output.Error -> {
                                    setErrorOutput(this, fromStep, output.errorInfo, null)
                                }
                            }
                        }
                    }
                }
            }
            is TransitioningBack -> {
                // Going back also needs fromStep, the step being left; each child's back handler
                // sets it in the same copy that sets this status.
                if (sessionToken != null && inquiryId != null && fromStep != null) {
                    context.runningWorker(
                        transitionBackWorker.create(
                            sessionToken, inquiryId, fromStep, inquirySessionConfig
                        )
                    ) { output ->
                        action {
                            when (output) {
                                is TransitionBackWorker.Output.Success -> {
                                    state = output.nextState
                                }
                                is TransitionBackWorker.Output.Error -> {
                                    // Uses the same recovery as a forward transition: inconsistent
                                    // and terminal-state errors resync instead of ending the
                                    // inquiry.
                                    if (isInconsistentStateError(output.errorInfo)) {
                                        state = resyncState(renderState as StepState)
                                    } else {
                                        setErrorOutput(this, fromStep, output.errorInfo, null)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {}
        }

        // Runs on every render, so the manager always knows whether the current state is moving
        // back. TransitioningBack is a single object, so plain equality is enough.
        navigationStateManager.apply {
            isTransitioningBack = renderState.transitionStatus == TransitioningBack
            updateScreenState()
        }

        // Cancelling goes through the action sink because it is called from side effects and
        // screen callbacks, not from inside an action.
        fun onCancel(cancelAlternate: Boolean) {
            context.actionSink.send(action { setOutput(Output.Cancel(cancelAlternate)) })
        }

        // Handed to every InquiryLoadingScreen so the user can cancel while a request is pending;
        // the screen decides the cancelAlternate value.
        val onCancelLambda: (Boolean) -> Unit = { cancelAlternate -> onCancel(cancelAlternate) }

        // Declared with the same key on every render, so one collector keeps running for the
        // workflow's lifetime instead of restarting. Only Back requests are acted on; every other
        // request is ignored.
        context.runningSideEffect(key = "controllerRequestCollector") {
            externalInquiryController.actionRequests.collect { event ->
                when (event) {
                    ExternalInquiryController.ActionRequest.Back -> {
                        // Navigation is marked as not internal before the cancel output is sent.
                        navigationStateManager.setIsNavigationInternalState(false)
                        onCancel(false)
                    }
                    else -> Unit
                }
            }
        }

        // While the host keeps isCancelled true, the keyed side effect runs once and sends a
        // single Cancel(false). Clearing the flag and setting it again would run it anew.
        if (renderProps.isCancelled) {
            context.runningSideEffect("cancel_inquiry") {
                onCancel(false)
            }
        }

        // Each state maps to the screen placed inside the transition wrapper below. The loading
        // states also declare the worker that will replace them.
        val templatedScreens = when (renderState) {
            is CreateInquiryFromTemplate -> {
                // A new inquiry is created from the template fields. Environment is read from the
                // props, and the id and token are null because none exist yet.
                renderInquiryFromAttributes(
                    attributes = InquiryAttributes(
                        templateId = renderState.templateId,
                        templateVersionId = renderState.templateVersion,
                        inquiryId = null,
                        sessionToken = null,
                        environment = renderProps.environment,
                        environmentId = renderState.environmentId,
                        accountId = renderState.accountId,
                        referenceId = renderState.referenceId,
                        fields = renderState.fields,
                        themeSetId = renderState.themeSetId,
                    ),
                    context = context,
                    onCancelLambda = onCancelLambda,
                )
            }
            is ResumeFallbackInquiry -> {
                // A fallback inquiry already has an id and token, so the same creation worker is
                // given those instead of a template.
                renderInquiryFromAttributes(
                    attributes = InquiryAttributes(
                        templateId = null,
                        templateVersionId = null,
                        inquiryId = renderState.fallbackInquiryId,
                        sessionToken = renderState.fallbackSessionToken,
                        environment = renderProps.environment,
                    ),
                    context = context,
                    onCancelLambda = onCancelLambda,
                )
            }
            is CreateInquirySession -> {
                // renderInquiryFromAttributes disables back navigation when initializing the workflow
                navigationStateManager.setState()
                // Besides loaded and failed, the session worker can report an expired inquiry.
                // That case becomes an InquiryExpired output rather than an error.
                context.runningWorker(
                    inquirySessionWorker.create(inquiryId = renderState.inquiryId)
                ) { output ->
                    action {
                        when (output) {
                            CreateInquirySessionWorker.Output.InquiryExpired -> {
                                setOutput(Output.InquiryExpired(renderState.inquiryId))
                            }
                            is CreateInquirySessionWorker.Output.Loaded -> {
                                // The spinner state keeps the new token, styles and session
                                // config; the inquiry id is the one this state already had.
                                state = ShowLoadingSpinner(
                                    sessionToken = output.sessionToken,
                                    inquiryId = renderState.inquiryId,
                                    styles = output.styles,
                                    inquirySessionConfig = output.inquirySessionConfig
                                )
                            }
                            is CreateInquirySessionWorker.Output.Failed -> {
                                setErrorOutput(this, null, output.errorInfo, null)
                            }
                        }
                    }
                }

                // A plain spinner with no styles, since no session has supplied styles yet.
                InquiryLoadingScreen(
                    inquiryStyles = null,
                    useBasicSpinner = true,
                    onCancel = onCancelLambda
                )
            }
            is ExchangeOneTimeCode -> {
                // renderInquiryFromAttributes disables back navigation when initializing the workflow
                navigationStateManager.setState()
                // A one-time link code is traded for a session. The token, inquiry id, styles and
                // config all come from the worker output, because this state starts with only the
                // code.
                context.runningWorker(
                    exchangeOneTimeCodeWorkerFactory.create(oneTimeLinkCode = renderState.oneTimeLinkCode)
                ) { output ->
                    action {
                        when (output) {
                            is ExchangeOneTimeCodeWorker.Output.ErrorOccurred -> {
                                setErrorOutput(this, null, output.errorInfo, null)
                            }
                            is ExchangeOneTimeCodeWorker.Output.Success -> {
                                state = ShowLoadingSpinner(
                                    sessionToken = output.sessionToken,
                                    inquiryId = output.inquiryId,
                                    styles = output.styles,
                                    inquirySessionConfig = output.inquirySessionConfig
                                )
                            }
                        }
                    }
                }

                InquiryLoadingScreen(
                    inquiryStyles = null,
                    useBasicSpinner = true,
                    onCancel = onCancelLambda
                )
            }
            is ShowLoadingSpinner -> {
                // No worker is declared here. This state moves on only through its
                // transitionStatus, which the first part of render handles. Styles and the spinner
                // kind come from the state.
                navigationStateManager.setState()
                InquiryLoadingScreen(
                    inquiryStyles = renderState.styles,
                    useBasicSpinner = renderState.useBasicSpinner,
                    onCancel = onCancelLambda
                )
            }
            is GovernmentIdStepRunning -> {
                // Falls back to "US" when the state has no country. The same code is used to build
                // the id configs and to match the select page overrides.
                val countryCode = renderState.countryCode ?: "US"
                // Id classes for which toIdConfig returns null are dropped, so idClasses can be
                // shorter than enabledIdClasses without failing the step.
                val idConfigs = renderState.enabledIdClasses.mapNotNull { id ->
                    id.toIdConfig(countryCode, renderState.manualCaptureButtonDelayMs)
                }
                // Sorted once into descending natural order, so every lookup below, including
                // firstOrNull for the select page, finds the greatest matching override first. A
                // null list stays null.
                val localizationOverrides = renderState.localizationOverrides?.sortedDescending()
                val strings = renderState.localizations.let {
                    // Example: countryCode "US", idClassToName mapping "pp" to "Passport", and an
                    // override with countryCode "US", idClass null, key "pp" and text "Pass". The
                    // name becomes "Pass". With key "dl" it stays "Passport", because the key must
                    // equal the id class.
                    val selectPageOverrides = localizationOverrides?.filter { override -> override.page == "selectPage" }
                    // Each string takes its default from the step's localizations. Some keys can
                    // be replaced by an override chosen by page, side and id. A missing disclaimer
                    // becomes an empty string, and the auto-classification texts stay null when
                    // that page is absent.
                    GovernmentIdWorkflow.Input.Strings(
                        requestTitle = it.selectPage.title,
                        requestDescription = it.selectPage.prompt,
                        requestSelectIdType = it.selectPage.choose,
                        requestDisclaimer = it.selectPage.disclaimer ?: "",
                        captureTitle = toOverrideBySideAndId(
                            defaultText = it.capturePage.title,
                            id = "title",
                            page = "capturePage",
                            overrides = localizationOverrides
                        ),
                        captureDescription = toOverrideTextBySideAndId(
                            overrides = localizationOverrides,
                            page = "capturePage",
                            defaultTextMap = mapOf(
                                (IdConfig.Side.Front to "scanFront") to it.capturePage.scanFront,
                                (IdConfig.Side.Back to "scanBack") to it.capturePage.scanBack,
                                (IdConfig.Side.BarcodePdf417 to "scanPdf417") to it.capturePage.scanPdf417,
                                (IdConfig.Side.PassportSignature to "scanSignature") to it.capturePage.scanSignature,
                                (IdConfig.Side.FrontOrBack to "scanFrontOrBack") to it.capturePage.scanFrontOrBack,
                            )
                        ),
                        requestVideoDisclaimer = it.capturePage.capturing,
                        reviewTitle = toOverrideBySideAndId(
                            defaultText = it.capturePage.confirmCapture,
                            id = "confirmCapture",
                            page = "capturePage",
                            overrides = localizationOverrides
                        ),
                        reviewDescription = it.capturePage.disclaimer ?: "",
                        reviewButtonSubmit = it.checkPage.buttonSubmit,
                        reviewButtonRetake = it.checkPage.buttonRetake,
                        titleConfirmCapture = toOverrideBySideAndId(
                            defaultText = it.checkPage.titleConfirmCapture,
                            id = "titleConfirmCapture",
                            page = "checkPage",
                            overrides = localizationOverrides
                        ),
                        pendingTitle = it.pendingPage.title,
                        pendingDescription = it.pendingPage.description,
                        // An id class name is replaced by the first select page override for this country and id class
                        selectPage = it.selectPage.idClassToName.mapValues { (idClass, name) ->
                            selectPageOverrides?.firstOrNull { override ->
                                override.countryCode == countryCode &&
                                    (override.idClass == idClass || override.idClass == null) &&
                                    override.key == idClass
                            }?.text ?: name
                        },
                        requestPage = toOverrideTextBySideAndId(
                            overrides = localizationOverrides,
                            page = "requestPage",
                            defaultTextMap = mapOf(
                                (IdConfig.Side.Front to "titleFront") to it.requestPage.titleFront,
                                (IdConfig.Side.Back to "titleBack") to it.requestPage.titleBack,
                                (IdConfig.Side.BarcodePdf417 to "titlePdf417") to it.requestPage.titlePdf417,
                                (IdConfig.Side.PassportSignature to "titlePassportSignature") to
                                    it.requestPage.titlePassportSignature,
                            )
                        ),
                        requestAdditionalInstructions = toOverrideTextBySideAndId(
                            overrides = localizationOverrides,
                            page = "requestPage",
                            defaultTextMap = mapOf(
                                (IdConfig.Side.Front to "descriptionFront") to it.requestPage.descriptionFront,
                                (IdConfig.Side.Back to "descriptionBack") to it.requestPage.descriptionBack,
                                (IdConfig.Side.BarcodePdf417 to "descriptionPdf417") to
                                    it.requestPage.descriptionPdf417,
                                (IdConfig.Side.PassportSignature to "descriptionPassportSignature") to
                                    it.requestPage.descriptionPassportSignature,
                            )
                        ),
                        requestLiveUploadButtonText = it.requestPage.liveUploadButtonText,
                        requestChoosePhotoButtonText = it.requestPage.choosePhotoButtonText,
                        reviewUploadTitle = mapOf(
                            IdConfig.Side.Front to it.reviewUploadPage.titleFront,
                            IdConfig.Side.Back to it.reviewUploadPage.titleBack,
                            IdConfig.Side.BarcodePdf417 to it.reviewUploadPage.titlePdf417,
                            IdConfig.Side.PassportSignature to it.reviewUploadPage.titlePassportSignature,
                        ),
                        reviewUploadDescription = mapOf(
                            IdConfig.Side.Front to it.reviewUploadPage.descriptionFront,
                            IdConfig.Side.Back to it.reviewUploadPage.descriptionBack,
                            IdConfig.Side.BarcodePdf417 to it.reviewUploadPage.descriptionPdf417,
                            IdConfig.Side.PassportSignature to it.reviewUploadPage.descriptionPassportSignature,
                        ),
                        reviewUploadConfirm = it.reviewUploadPage.confirmButtonText,
                        reviewUploadChooseAnother = it.reviewUploadPage.chooseAnotherButtonText,
                        cameraPermissionsTitle = it.promptPage.cameraPermissionsTitle,
                        cameraPermissionsPrompt = it.promptPage.cameraPermissionsPrompt,
                        cameraPermissionsAllowButtonText = it.promptPage.cameraPermissionsAllowButtonText,
                        cameraPermissionsCancelButtonText = it.promptPage.cameraPermissionsCancelButtonText,
                        microphonePermissionsTitle = it.promptPage.microphonePermissionsTitle,
                        microphonePermissionsPrompt = it.promptPage.microphonePermissionsPrompt,
                        microphonePermissionsBtnContinueMobile = it.promptPage.microphonePermissionsBtnContinueMobile,
                        microphonePermissionsBtnCancel = it.promptPage.microphonePermissionsBtnCancel,
                        capturePageHintHoldStill = it.capturePage.hintHoldStill,
                        capturePageHintLowLight = it.capturePage.hintLowLight,
                        capturePageBtnHelp = it.capturePage.btnHelp,
                        captureBarcodeHelpModalTitle = it.capturePage.barcodeHelpModalTitle,
                        captureBarcodeHelpModalPrompt = it.capturePage.barcodeHelpModalPrompt,
                        captureBarcodeHelpModalHints = it.capturePage.barcodeHelpModalHints,
                        captureBarcodeHelpModalContinueBtn = it.capturePage.barcodeHelpModalContinueBtn,
                        captureIdFrontHelpModalTitle = it.capturePage.idFrontHelpModalTitle,
                        captureIdFrontHelpModalPrompt = it.capturePage.idFrontHelpModalPrompt,
                        captureIdFrontHelpModalHints = it.capturePage.idFrontHelpModalHintsMobile,
                        captureIdFrontHelpModalContinueBtn = it.capturePage.idFrontHelpModalContinueBtn,
                        captureIdBackHelpModalTitle = it.capturePage.idBackHelpModalTitle,
                        captureIdBackHelpModalPrompt = it.capturePage.idBackHelpModalPrompt,
                        captureIdBackHelpModalHints = it.capturePage.idBackHelpModalHintsMobile,
                        captureIdBackHelpModalContinueBtn = it.capturePage.idBackHelpModalContinueBtn,
                        autoClassificationPageUnableToClassifyDocumentTitle = it.autoClassificationPage?.unableToClassifyDocumentTitle,
                        autoClassificationPageUnableToClassifyDocumentContinueButtonText = it.autoClassificationPage?.unableToClassifyDocumentContinueButtonText,
                        autoClassificationPageIdClassRejectedTitle = it.autoClassificationPage?.idClassRejectedTitle,
                        autoClassificationPageIdClassRejectedContinueButtonText = it.autoClassificationPage?.idClassRejectedContinueButtonText,
                        autoClassificationPageCountryInputTitle = it.autoClassificationPage?.countryInputTitle,
                        autoClassificationPageIdClassInputTitle = it.autoClassificationPage?.idClassInputTitle,
                        autoClassificationPageManualClassificationTitle = it.autoClassificationPage?.manualClassificationTitle,
                        autoClassificationPageManualClassificationContinueButtonText = it.autoClassificationPage?.manualClassificationContinueButtonText,
                        autoClassificationPageCaptureTipText = it.autoClassificationPage?.autoClassificationCaptureTipText,
                        localizationOverrides = localizationOverrides,
                    )
                }

                // The child is keyed by fromStep. A new step name starts a fresh government id
                // workflow, while repeated renders of the same step keep the child's state.
                context.renderChild(
                    child = governmentIdWorkflow,
                    props = GovernmentIdWorkflow.Input(
                        sessionToken = renderState.sessionToken,
                        countryCode = renderState.countryCode,
                        inquiryId = renderState.inquiryId,
                        fromStep = renderState.fromStep,
                        fromComponent = renderState.fromComponent,
                        backStepEnabled = renderState.backStepEnabled,
                        cancelButtonEnabled = renderState.cancelButtonEnabled,
                        allowedDocumentCaptureOptions = renderState.enabledCaptureOptionsNativeMobile,
                        inquiryStyles = renderState.styles,
                        strings = strings,
                        imageCaptureCount = renderState.imageCaptureCount,
                        fieldKeyDocument = renderState.fieldKeyDocument,
                        fieldKeyIdClass = renderState.fieldKeyIdClass,
                        manualCaptureButtonDelayMs = renderState.manualCaptureButtonDelayMs,
                        shouldSkipReviewScreen = renderState.shouldSkipReviewScreen,
                        videoCaptureConfig = VideoCaptureConfig(
                            captureTimeoutMs = 1000L * 60 * 2, // 2 minutes
                            enabledCaptureFileTypes = renderState.enabledCaptureFileTypes,
                            videoCaptureMethods = renderState.videoCaptureMethods.map { VideoCaptureMethod.valueOf(it.toString()) },
                            webRtcJwt = renderState.webRtcJwt,
                            hasAudioEnabled = renderState.audioEnabled,
                        ),
                        assetConfig = renderState.assetConfig
                            ?: NextStep.GovernmentId.AssetConfig(),
                        isOneStepEnabled = renderState.transitionStatus != TransitioningBack,
                        idClasses = idConfigs,
                        autoClassificationConfig = renderState.autoClassificationConfig,
                        reviewCaptureButtonsAxis = renderState.reviewCaptureButtonsAxis,
                        pendingPageTextVerticalPosition = renderState.pendingPageTextVerticalPosition,
                    ),
                    key = renderState.fromStep,
                    handler = { output ->
                        action {
                            // MissingRequiredFeature ends the flow with a fixed message and the
                            // child's fromStep. Finished and GoBack only change transitionStatus,
                            // leaving the next render to start the matching worker.
                            when (output) {
                                is GovernmentIdWorkflow.Output.MissingRequiredFeature -> {
                                    setOutput(
                                        Error(
                                            "Server configuration requires features not supported " +
                                                "by this version of the SDK, please update in order " +
                                                "to continue.",
                                            fromStep = output.fromStep,
                                            errorCode = ErrorCode.MISSING_REQUIRED_FEATURE,
                                            cause = null,
                                        ),
                                    )
                                }
                                is GovernmentIdWorkflow.Output.Finished -> {
                                    // The step state itself is kept during the transition, so the
                                    // child stays rendered while its submitted data is sent.
                                    state = renderState.copy(
                                        transitionStatus = Transitioning(output.transitionData)
                                    )
                                }

                                is GovernmentIdWorkflow.Output.GoBack -> {
                                    // fromStep comes from the child output and names the step the
                                    // back transition starts from.
                                    state = renderState.copy(
                                        fromStep = output.fromStep,
                                        transitionStatus = TransitioningBack
                                    )
                                }

                                // Every cancel coming from this child reports cancelAlternate as
                                // false.
                                GovernmentIdWorkflow.Output.Cancel -> setOutput(Output.Cancel(false))

                                is GovernmentIdWorkflow.Output.Error ->
                                    setErrorOutput(this, renderState.fromStep, output.cause, null)
                            }
                        }
                    },
                )
            }
            is SelfieStepRunning -> {
                // Strings come from the selfie localizations. The request description uses the
                // center-only prompt only when the capture method is ONLY_CENTER, and a missing
                // capture title becomes an empty string.
                val strings = renderState.localizations.let {
                    SelfieWorkflow.Input.Strings(
                        requestTitle = it.promptPage.title,
                        requestDescription = if (renderState.selfieType == NextStep.Selfie.CaptureMethod.ONLY_CENTER) {
                            it.promptPage.promptCenter
                        } else {
                            it.promptPage.prompt
                        },
                        requestDisclaimer = it.promptPage.disclosure,
                        requestCapture = it.promptPage.buttonSubmit,
                        captureDescription = it.capturePage.title ?: "",
                        captureHintTakePhoto = it.capturePage.selfieHintTakePhoto,
                        captureHintCenterFace = it.capturePage.selfieHintCenterFace,
                        captureHintFaceTooClose = it.capturePage.selfieHintFaceTooClose,
                        captureHintFaceTooFar = it.capturePage.selfieHintFaceTooFar,
                        captureHintMultipleFaces = it.capturePage.selfieHintMultipleFaces,
                        captureHintFaceIncomplete = it.capturePage.selfieHintFaceIncomplete,
                        captureHintPoseNotCenter = it.capturePage.selfieHintPoseNotCenter,
                        captureHintLookLeft = it.capturePage.selfieHintLookLeft,
                        captureHintLookRight = it.capturePage.selfieHintLookRight,
                        captureHintHoldStill = it.capturePage.selfieHintHoldStill,
                        pendingTitle = it.pendingPage.title,
                        pendingPageDescription = it.pendingPage.description,
                        reviewTitle = it.checkPage?.title,
                        reviewDescription = it.checkPage?.description,
                        reviewLabelFront = it.checkPage?.selfieLabelFront,
                        reviewLabelLeft = it.checkPage?.selfieLabelLeft,
                        reviewLabelRight = it.checkPage?.selfieLabelRight,
                        reviewButtonSubmit = it.checkPage?.btnSubmit,
                        reviewButtonRetake = it.checkPage?.btnRetake,
                        captureAutoCaptureOn = it.capturePage.autoCaptureOn,
                        captureSuccess = it.capturePage.captureSuccess,
                        captureHintCenterFaceDescription = it.capturePage.selfieHintCenterFaceDescription,
                        captureHintLookLeftDescription = it.capturePage.selfieHintLookLeftDescription,
                        captureHintLookRightDescription = it.capturePage.selfieHintLookRightDescription,
                        captureTitle = it.capturePage.cameraLoadingTitle,
                    )
                }
                // Maps the server capture method to a selfie type object. The when lists every
                // CaptureMethod value, so it needs no else branch.
                val selfieType = when (renderState.selfieType) {
                    NextStep.Selfie.CaptureMethod.ONLY_CENTER -> CenterOnlySelfieType.INSTANCE
                    NextStep.Selfie.CaptureMethod.PROFILE_AND_CENTER -> ThreePhotosSelfieType.INSTANCE
                    NextStep.Selfie.CaptureMethod.CONFIGURABLE_POSES -> ConfigurablePosesSelfieType.INSTANCE
                }
                // When the server sends no poses, the defaults follow the capture method:
                // ONLY_CENTER gives [Center], and the other two give [Center, Left, Right]. Poses
                // that are sent keep their order, so [RIGHT, CENTER] becomes [Right, Center].
                val orderedPoses = if (renderState.orderedPoses.isNullOrEmpty()) {
                    when (renderState.selfieType) {
                        NextStep.Selfie.CaptureMethod.ONLY_CENTER -> listOf(Selfie.Pose.Center)
                        NextStep.Selfie.CaptureMethod.PROFILE_AND_CENTER,
                        NextStep.Selfie.CaptureMethod.CONFIGURABLE_POSES ->
                            listOf(Selfie.Pose.Center, Selfie.Pose.Left, Selfie.Pose.Right)
                    }
                } else {
                    renderState.orderedPoses.map {
                        when (it) {
                            NextStep.Selfie.SelfiePose.CENTER -> Selfie.Pose.Center
                            NextStep.Selfie.SelfiePose.LEFT -> Selfie.Pose.Left
                            NextStep.Selfie.SelfiePose.RIGHT -> Selfie.Pose.Right
                        }
                    }
                }
                // "nil" marks a flag the server has not set; it then falls back to the cached value
                val selfieRedesignValue = featureFlagManager.featureFlagPrefs.getString("selfie_redesign_mobile_sdk", "nil")
                // A stored value other than "nil" decides directly, and only the exact string
                // "true" enables the redesign. For "nil", the cached Boolean is used when present;
                // otherwise both remaining branches end in false.
                val isSelfieRedesignEnabled = if (selfieRedesignValue == "nil") {
                    featureFlagManager.cache["selfie_redesign_mobile_sdk"] as Boolean?
                        ?: (if (featureFlagManager.defaultFeatureFlagMap["selfie_redesign_mobile_sdk"] as FeatureFlag? != null) false else null)
                        ?: false
                } else {
                    selfieRedesignValue == "true"
                }
                // Keyed by the step name, with isOneStepEnabled false while a back transition
                // runs.
                DisableableScreen(
                    clientSideKey = renderState.fromStep,
                    inner = context.renderChild(
                        child = selfieWorkflow,
                        props = SelfieWorkflow.Input(
                            sessionToken = renderState.sessionToken,
                            inquiryId = renderState.inquiryId,
                            fromComponent = renderState.fromComponent,
                            fromStep = renderState.fromStep,
                            backStepEnabled = renderState.backStepEnabled,
                            cancelButtonEnabled = renderState.cancelButtonEnabled,
                            fieldKeySelfie = renderState.fieldKeySelfie,
                            strictModeEnabled = renderState.requireStrictSelfieCapture,
                            showBackdrop = renderState.skipPromptPage,
                            inquiryStyles = renderState.styles,
                            strings = strings,
                            selfieType = selfieType,
                            orderedPoses = orderedPoses,
                            cameraPermissionsTitle = renderState.localizations.promptPage.cameraPermissionsTitle,
                            cameraPermissionsPrompt = renderState.localizations.promptPage.cameraPermissionsPrompt,
                            cameraPermissionsAllowButtonText = renderState.localizations.promptPage.cameraPermissionsAllowButtonText,
                            cameraPermissionsCancelButtonText = renderState.localizations.promptPage.cameraPermissionsCancelButtonText,
                            microphonePermissionsTitle = renderState.localizations.promptPage.microphonePermissionsTitle,
                            microphonePermissionsPrompt = renderState.localizations.promptPage.microphonePermissionsPrompt,
                            microphonePermissionsBtnContinueMobile = renderState.localizations.promptPage.microphonePermissionsBtnContinueMobile,
                            microphonePermissionsBtnCancel = renderState.localizations.promptPage.microphonePermissionsBtnCancel,
                            assetConfig = renderState.assetConfig ?: NextStep.Selfie.AssetConfig(),
                            pendingPageTextVerticalPosition = renderState.pendingPageTextVerticalPosition,
                            videoCaptureConfig = com.jalrador.sdk2.inquiry.selfie.video_capture.VideoCaptureConfig(
                                captureTimeoutMs = 1000L * 60, // 1 minute
                                enabledCaptureFileTypes = renderState.enabledCaptureFileTypes,
                                videoCaptureMethods = renderState.videoCaptureMethods.map { VideoCaptureMethod.valueOf(it.toString()) },
                                webRtcJwt = renderState.webRtcJwt,
                                hasAudioEnabled = renderState.audioEnabled,
                            ),
                            poseConfigs = renderState.poseConfigs,
                            designVersion = when (isSelfieRedesignEnabled) {
                                // A true flag selects DesignVersion.V1; false selects V0.
                                true -> DesignVersion.V1
                                else -> DesignVersion.V0
                            },
                        ),
                        key = renderState.fromStep,
                        handler = { output ->
                            action {
                                // Handled like the government id outputs, except there is no
                                // missing-feature case.
                                when (output) {
                                    is SelfieWorkflow.Output.Finished -> {
                                        state = renderState.copy(
                                            transitionStatus = Transitioning(output.transitionData)
                                        )
                                    }
                                    is SelfieWorkflow.Output.GoBack -> {
                                        state = renderState.copy(
                                            fromStep = output.fromStep,
                                            transitionStatus = TransitioningBack
                                        )
                                    }

                                    SelfieWorkflow.Output.Cancel -> setOutput(Output.Cancel(false))

                                    is SelfieWorkflow.Output.Error ->
                                        setErrorOutput(this, renderState.fromStep, output.cause, null)
                                }
                            }
                        },
                    ),
                    isOneStepEnabled = renderState.transitionStatus != TransitioningBack
                )
            }
            is UiStepRunning -> {
                // The screen is built, and the ui child rendered, before the restore check below.
                // That keeps the child alive during a restore even though only the spinner is
                // shown. Named pairs the rendering with clientSideKey, so a different key counts
                // as a different screen.
                val screen = DisableableScreen(
                    clientSideKey = renderState.clientSideKey,
                    inner = Named(
                        context.renderChild(
                            child = uiWorkflow,
                            props = UiWorkflow.Input(
                                sessionToken = renderState.sessionToken,
                                inquiryId = renderState.inquiryId,
                                components = renderState.components,
                                stepName = renderState.stepName,
                                backStepEnabled = renderState.backStepEnabled,
                                cancelButtonEnabled = renderState.cancelButtonEnabled,
                                finalStep = renderState.finalStep,
                                inquirySessionConfig = renderState.inquirySessionConfig,
                                gpsPermissionsTitle = renderState.localizations?.promptPage?.gpsPermissionsTitle,
                                gpsPermissionsPrompt = renderState.localizations?.promptPage?.gpsPermissionsPrompt,
                                gpsFeatureTurnOnText = renderState.localizations?.promptPage?.gpsFeatureTurnOnText,
                                gpsPermissionsCancelButtonText = renderState.localizations?.promptPage?.gpsPermissionsBtnCancel,
                                gpsFeatureTitle = renderState.localizations?.promptPage?.gpsFeatureTitle,
                                gpsFeaturePrompt = renderState.localizations?.promptPage?.gpsFeaturePrompt,
                                gpsPermissionsAllowButtonText = renderState.localizations?.promptPage?.gpsPermissionsAllowButtonText,
                                inquiryStyles = renderState.styles,
                                serverComponentErrors = renderState.serverComponentErrors,
                                isTransitioning = when (val status = renderState.transitionStatus) {
                                    is CheckingForNextState -> when (status.pollingMode) {
                                        // Background polling leaves the step usable. Blocking
                                        // polling, any transition and a session update mark it
                                        // busy, and no status means idle.
                                        PollingMode.Background -> false
                                        PollingMode.Blocking -> true
                                    }
                                    is Transitioning,
                                    TransitioningBack,
                                    is UpdateInquirySession -> true
                                    null -> false
                                },
                                transitionError = renderState.transitionError,
                                isRestoringState = renderState.isRestoringState,
                            ),
                            key = renderState.clientSideKey,
                            handler = { output ->
                                action {
                                    // GoBack uses this step's clientSideKey as fromStep, because
                                    // the ui child's back output carries none. FinishedWithError
                                    // keeps the step and only stores the error, which the side
                                    // effect below clears after it has been rendered once.
                                    when (output) {
                                        is UiWorkflow.Output.GoBack -> {
                                            state = renderState.copy(
                                                fromStep = renderState.clientSideKey,
                                                transitionStatus = TransitioningBack,
                                            )
                                        }
                                        is UiWorkflow.Output.StepFinished -> {
                                            state = renderState.copy(
                                                transitionStatus = Transitioning(output.data)
                                            )
                                        }
                                        is UiWorkflow.Output.FinishedWithError -> {
                                            state = renderState.copy(transitionError = output.info)
                                        }
                                        // A ui step's cancel ends the flow as the other steps'
                                        // do; on the final step the inquiry is complete.
                                        UiWorkflow.Output.Canceled -> setOutput(Output.Cancel(false))
                                        // Completing on the final step skips the transition
                                        // workers and goes straight to Complete, with no status.
                                        UiWorkflow.Output.Completed -> state = Complete(
                                            renderState.sessionToken, renderState.inquiryId, status = null
                                        )
                                        is UiWorkflow.Output.Error ->
                                            setErrorOutput(this, renderState.stepName, output.cause, null)
                                    }
                                }
                            },
                        ),
                        renderState.clientSideKey,
                    ),
                    isOneStepEnabled = renderState.transitionStatus != TransitioningBack
                )

                // isRestoringState is set only by initialState, for a ui step read back from a
                // snapshot.
                when {
                    renderState.isRestoringState -> {
                        // The restore worker reads back the component configs saved in
                        // snapshotState; if it finds none, the current components stay. In both
                        // cases isRestoringState is cleared, so this branch runs only until the
                        // worker answers.
                        context.runningWorker(
                            restoreUiStepStateWorkerFactory.create(
                                sessionToken = renderState.sessionToken,
                                inquiryId = renderState.inquiryId,
                                stepName = renderState.stepName,
                            )
                        ) { output ->
                            action {
                                state = renderState.copy(
                                    components = output.uiComponentConfigs ?: renderState.components,
                                    isRestoringState = false,
                                )
                            }
                        }

                        // Shown in place of the ui screen until the saved configs are back.
                        InquiryLoadingScreen(
                            inquiryStyles = renderState.styles,
                            useBasicSpinner = true,
                            onCancel = onCancelLambda
                        )
                    }
                    else -> {
                        // A transition error reaches the child in this render and is then cleared,
                        // so the child sees it once rather than on every later render.
                        val transitionError = renderState.transitionError
                        if (transitionError != null) {
                            // Keyed by the error code's name, so one clearing effect runs for each
                            // distinct code while an error is set.
                            context.runningSideEffect(toErrorCode(transitionError).name) {
                                context.actionSink.send(
                                    action {
                                        // Reads the state when the action runs, not renderState,
                                        // so a state that has already left the ui step is not
                                        // overwritten.
                                        val currentState = state
                                        if (currentState is UiStepRunning) {
                                            state = currentState.copy(transitionError = null)
                                        }
                                    }
                                )
                            }
                        }
                        // Returned only once no restore is pending, after the clearing effect has
                        // been declared.
                        screen
                    }
                }
            }
            is DocumentStepRunning -> {
                // REVIEW starts on StartPage.Review only when a document id is present; without
                // one it falls back to the prompt.
                val startPage = when (renderState.documentStep.config.startPage) {
                    NextStep.Document.StartPage.PROMPT -> StartPage.Prompt
                    NextStep.Document.StartPage.REVIEW -> {
                        renderState.documentStep.config.documentId?.let { StartPage.Review(it) }
                            ?: StartPage.Prompt
                    }
                }
                // Config flags that are null default to no back button and a visible cancel
                // button, and a missing text position uses DEFAULT_PROCESSING_TEXT_POSITION.
                DisableableScreen(
                    clientSideKey = renderState.fromStep,
                    inner = context.renderChild(
                        child = documentWorkflow,
                        props = DocumentWorkflow.Input(
                            sessionToken = renderState.sessionToken,
                            inquiryId = renderState.inquiryId,
                            fromComponent = renderState.fromComponent,
                            fromStep = renderState.fromStep,
                            promptTitle = renderState.documentStep.config.localizations.promptPage.title,
                            promptDescription = renderState.documentStep.config.localizations.promptPage.prompt,
                            disclaimer = renderState.documentStep.config.localizations.promptPage.disclaimer,
                            submitButtonText = renderState.documentStep.config.localizations.promptPage.btnSubmit,
                            pendingTitle = renderState.documentStep.config.localizations.pendingPage.title,
                            pendingDescription = renderState.documentStep.config.localizations.pendingPage.description,
                            fieldKeyDocument = renderState.documentStep.config.fieldKeyDocument,
                            kind = renderState.documentStep.config.kind,
                            documentId = renderState.documentStep.config.documentId,
                            startPage = startPage,
                            pages = renderState.pages,
                            documentFileLimit = renderState.documentStep.config.documentFileLimit,
                            backStepEnabled = renderState.documentStep.config.backStepEnabled
                                ?: false,
                            cancelButtonEnabled = renderState.documentStep.config.cancelButtonEnabled
                                ?: true,
                            styles = renderState.styles,
                            permissionsTitle = renderState.documentStep.config.localizations.promptPage.cameraPermissionsTitle,
                            permissionsRationale = renderState.documentStep.config.localizations.promptPage.cameraPermissionsPrompt,
                            permissionsModalPositiveButton = renderState.documentStep.config.localizations.promptPage.cameraPermissionsAllowButtonText,
                            permissionsModalNegativeButton = renderState.documentStep.config.localizations.promptPage.cameraPermissionsCancelButtonText,
                            assetConfig = renderState.assetConfig
                                ?: NextStep.Document.AssetConfig(),
                            pendingPageTextVerticalPosition = renderState.documentStep.config.pendingPageTextVerticalPosition
                                ?: DEFAULT_PROCESSING_TEXT_POSITION
                        ),
                        key = renderState.fromStep,
                        handler = { output ->
                            action {
                                when (output) {
                                    DocumentWorkflow.Output.Finished -> {
                                        // The step's submit has already transitioned the inquiry,
                                        // so its next step is read again.
                                        state = renderState.copy(
                                            transitionStatus = CheckingForNextState()
                                        )
                                    }

                                    // Going back from the prompt keeps this state's own fromStep,
                                    // unlike the other steps, whose output names the step.
                                    DocumentWorkflow.Output.BackedUpFromPrompt -> {
                                        state = renderState.copy(
                                            transitionStatus = TransitioningBack
                                        )
                                    }

                                    // Closing from the prompt cancels the whole inquiry.
                                    DocumentWorkflow.Output.ClosedFromPrompt -> setOutput(Output.Cancel(false))
                                }
                            }
                        },
                    ),
                    isOneStepEnabled = renderState.transitionStatus != TransitioningBack
                )
            }
            is Complete -> {
                // The log call runs once when the state becomes Complete, because the side effect
                // keeps its key for as long as the state stays Complete.
                context.runningSideEffect("complete") {
                    externalEventLogger.logInquiryComplete(renderState.inquiryId, renderState.status)
                }

                // The completion screen carries no data or callbacks.
                InquiryCompleteScreen()
            }
            is IntegrationStepRunning -> {
                // Integration steps are keyed by stepName and report busy the same way ui steps
                // do. Their handler covers only back, finish and error, and an error is stored on
                // the state rather than ending the flow.
                DisableableScreen(
                    clientSideKey = renderState.stepName,
                    inner = context.renderChild(
                        child = integrationWorkflow,
                        props = IntegrationWorkflow.Input(
                            sessionToken = renderState.sessionToken,
                            inquiryId = renderState.inquiryId,
                            stepName = renderState.stepName,
                            integrationPage = renderState.integrationPage,
                            backStepEnabled = renderState.backStepEnabled,
                            cancelButtonEnabled = renderState.cancelButtonEnabled,
                            inquiryStyles = renderState.styles,
                            inquirySessionConfig = renderState.inquirySessionConfig,
                            type = renderState.type,
                            isTransitioning = when (val status = renderState.transitionStatus) {
                                is CheckingForNextState -> when (status.pollingMode) {
                                    PollingMode.Background -> false
                                    PollingMode.Blocking -> true
                                }
                                is Transitioning,
                                TransitioningBack,
                                is UpdateInquirySession -> true
                                null -> false
                            },
                            transitionError = renderState.transitionError,
                            flowUrl = renderState.flowUrl,
                        ),
                        key = renderState.stepName,
                        handler = { output ->
                            action {
                                when (output) {
                                    is IntegrationWorkflow.Output.GoBack -> {
                                        state = renderState.copy(
                                            fromStep = renderState.stepName,
                                            transitionStatus = TransitioningBack
                                        )
                                    }
                                    is IntegrationWorkflow.Output.StepFinished -> {
                                        state = renderState.copy(
                                            transitionStatus = Transitioning(output.data)
                                        )
                                    }
                                    is IntegrationWorkflow.Output.FinishedWithError -> {
                                        state = renderState.copy(
                                            transitionError = output.info
                                        )
                                    }
                                }
                            }
                        },
                    ),
                    isOneStepEnabled = renderState.transitionStatus != TransitioningBack
                )
            }
            is LoadFeatureFlagSession -> {
                // renderInquiryFromAttributes disables back navigation when initializing the workflow
                navigationStateManager.setState()

                // The worker's result is not inspected: whatever it returns, the flow moves on to
                // creating a session for the same inquiry.
                context.runningWorker(
                    featureFlagWorkerFactory.create(
                        sessionToken = renderState.sessionToken
                    )
                ) { output ->
                    action {
                        state = CreateInquirySession(inquiryId = renderState.inquiryId)
                    }
                }

                // The same plain spinner as the other early loading states.
                InquiryLoadingScreen(
                    inquiryStyles = null,
                    useBasicSpinner = true,
                    onCancel = onCancelLambda
                )
            }
        }

        // didGoBack picks the slide direction, so a back transition slides out and any other
        // change slides in.
        val backScreen = ScreenWithTransition(
            backStackScreen = templatedScreens,
            transition = when {
                renderState.didGoBack -> ScreenTransition.SLIDE_OUT
                else -> ScreenTransition.SLIDE_IN
            }
        )
        return when {
            // In sandbox mode the normal screen is wrapped with test controls. Restarting a step
            // resyncs the live state, and a failed simulated NFC prompt cancels the inquiry.
            sandboxFlags.isSandboxModeEnabled -> SandboxScreen(
                backStackScreen = backScreen,
                onStartStepWorkflow = {
                    context.actionSink.send(
                        action {
                            val currentState = state
                            // Only step states can be resynced; loading and completion states are
                            // left unchanged.
                            if (currentState is StepState) {
                                state = resyncState(currentState)
                            }
                        }
                    )
                },
                onMockNavigation = { navigationStateManager.updateScreenState() },
                simulateGovIdNfc = sandboxFlags.isSandboxModeEnabled && sandboxFlags.simulateGovIdNfc,
                onPromptNfcFailure = { onCancel(false) },
            )
            else -> backScreen
        }
    }

    /**
     * A non-empty snapshot takes priority over props: its bytes are read back as a parcelled
     * InquiryState. With no snapshot, or an empty one, the props choose the entry state.
     */
    override fun initialState(props: Props, snapshot: Snapshot?): InquiryState {
        // takeIf drops an empty byte string, so an empty snapshot is treated exactly like no
        // snapshot.
        val restoredState = snapshot?.bytes?.takeIf { it.size > 0 }?.let { bytes ->
            val parcel = Parcel.obtain()
            val marshalledData = bytes.toByteArray()
            parcel.unmarshall(marshalledData, 0, marshalledData.size)
            // unmarshall leaves the parcel position at the end of the data, so it is rewound
            // before reading.
            parcel.setDataPosition(0)
            // The state classes are found through this class loader, and a null result throws a
            // NullPointerException here.
            val parceledState = parcel.readParcelable<InquiryState>(Snapshot::class.java.classLoader)!!
            // The state has already been read out, so the parcel can go back to the pool.
            parcel.recycle()
            parceledState
        }

        if (restoredState != null) {
            return when (restoredState) {
                is UiStepRunning -> {
                    // A restored ui step is flagged again so render reloads its saved component
                    // configs before showing it; snapshotState saved it with the flag cleared.
                    restoredState.copy(
                        isRestoringState = true
                    )
                }
                else -> restoredState
            }
        }

        // Without a snapshot, a template creates a new inquiry, an inquiry id resumes one, and a
        // one-time code is exchanged first. An inquiry id that comes with a non-empty token starts
        // at a spinner that is already polling through CheckingForNextState.
        return when (props) {
            is TemplateProps ->
                CreateInquiryFromTemplate(
                    templateId = props.templateId,
                    templateVersion = props.templateVersion,
                    accountId = props.accountId,
                    environmentId = props.environmentId,
                    referenceId = props.referenceId,
                    fields = props.fields,
                    themeSetId = props.themeSetId,
                    staticInquiryTemplate = props.staticInquiryTemplate,
                )
            is InquiryProps ->
                when {
                    // Fallback-mode inquiries are recognized by their id prefix
                    props.inquiryId.startsWith("iqfs", ignoreCase = true) && props.sessionToken != null -> {
                        // The prefix check ignores case and only needs a non-null token, so an
                        // empty token with this prefix still takes this branch.
                        ResumeFallbackInquiry(
                            fallbackInquiryId = props.inquiryId,
                            fallbackSessionToken = props.sessionToken,
                        )
                    }

                    // A null or empty token means a session must first be created for this id.
                    props.sessionToken.isNullOrEmpty() -> {
                        CreateInquirySession(inquiryId = props.inquiryId)
                    }

                    else -> ShowLoadingSpinner(
                        sessionToken = props.sessionToken,
                        transitionStatus = CheckingForNextState(),
                        inquiryId = props.inquiryId,
                        styles = null,
                        useBasicSpinner = true,
                        inquirySessionConfig = InquirySessionConfig.Default,
                    )
                }
            is OneTimeCodeProps ->
                ExchangeOneTimeCode(
                    oneTimeLinkCode = props.oneTimeLinkCode
                )
        }
    }

    /**
     * Builds a loading state from a step, keeping the token, inquiry id, styles and session config
     * and dropping everything specific to the step. It is used after inconsistent-transition
     * errors and by the sandbox restart control.
     */
    fun resyncState(
        currentState: StepState,
    ): ShowLoadingSpinner {
        return ShowLoadingSpinner(
            sessionToken = currentState.sessionToken,
            inquiryId = currentState.inquiryId,
            styles = currentState.styles,
            inquirySessionConfig = currentState.inquirySessionConfig,
        )
    }

    /**
     * What the inquiry starts from: a template (a new inquiry is created), an inquiry the host
     * created (with its session token when it has one), or a one-time link code. isCancelled set
     * by the host ends the flow with a cancel.
     */
    sealed class Props {
        /**
         * In this class, environment is read only when building InquiryAttributes for the template
         * and fallback paths.
         */
        abstract val environment: Environment?
        abstract val isCancelled: Boolean

        /**
         * Every field is copied into CreateInquiryFromTemplate. All of them except
         * staticInquiryTemplate then reach InquiryAttributes, together with the environment.
         */
        data class TemplateProps(
            val templateId: String,
            val templateVersion: String?,
            val accountId: String?,
            val environmentId: String?,
            val referenceId: String?,
            val fields: Map<String, InquiryField>?,
            val themeSetId: String?,
            val staticInquiryTemplate: String?,
            override val environment: Environment?,
            override val isCancelled: Boolean = false,
        ) : Props()

        /**
         * Together with sessionToken, inquiryId decides which of three entry states initialState
         * picks.
         */
        data class InquiryProps(
            val inquiryId: String,
            val sessionToken: String?,
            override val environment: Environment?,
            override val isCancelled: Boolean = false,
        ) : Props()

        /**
         * Starts the flow at ExchangeOneTimeCode, which trades the code for a session token and
         * inquiry id.
         */
        data class OneTimeCodeProps(
            val oneTimeLinkCode: String,
            override val environment: Environment?,
            override val isCancelled: Boolean = false,
        ) : Props()
    }

    /** How the inquiry ends, when it ends other than by completing. */
    sealed class Output {
        /**
         * Every cancel raised by a step, the sandbox or the host's back request passes false; only
         * the onCancel callback given to loading screens can pass another value.
         */
        data class Cancel(val cancelAlternate: Boolean) : Output()

        /**
         * Built by setErrorOutput, or directly for a missing required feature. fromStep is null
         * for errors raised before any step has run.
         */
        data class Error(
            val message: String,
            val errorCode: ErrorCode,
            val cause: InternalErrorInfo?,
            val fromStep: String?,
        ) : Output()

        /**
         * Sent when session creation reports that the inquiry has expired.
         */
        data class InquiryExpired(val inquiryId: String) : Output()
    }

    /** The inquiry's own screens, between and after its steps. */
    sealed class Screen {
        /**
         * onCancel is the render's cancel lambda. inquiryStyles is null in the early states,
         * before a session has supplied styles.
         */
        class InquiryLoadingScreen(
            val inquiryStyles: StepStyle?,
            val useBasicSpinner: Boolean,
            val onCancel: (Boolean) -> Unit,
        ) : Screen()

        /**
         * Shown while the state is Complete.
         */
        class InquiryCompleteScreen : Screen()
    }

    companion object {
        @JvmStatic
        fun isInconsistentStateError(errorInfo: InternalErrorInfo): Boolean {
            // True only for a network error whose response is an inconsistent transition or a
            // transition from a terminal state. Callers then resync to a loading state instead of
            // ending the inquiry.
            return errorInfo is InternalErrorInfo.NetworkErrorInfo && (
                errorInfo.responseError is ErrorResponse.Error.InconsistentTransitionError ||
                    errorInfo.responseError is ErrorResponse.Error.TransitionFromTerminalStateError
                )
        }

        /**
         * Turns an internal error into the Error output: an explicit message wins, and otherwise a
         * fixed text is chosen by the error's kind. Every caller in this class passes null, so the
         * kind-based text is what gets sent.
         */
        @JvmStatic
        fun setErrorOutput(
            updater: WorkflowAction<Props, InquiryState, Output>.Updater,
            fromStep: String?,
            cause: InternalErrorInfo,
            message: String?,
        ) {
            val readableMessage = when (message) {
                // This when has no else branch, so each InternalErrorInfo kind needs its own text
                // here.
                null -> when (cause) {
                    is InternalErrorInfo.CameraErrorInfo -> "Unable to find a suitable camera."
                    is InternalErrorInfo.IntegrationErrorInfo -> "The SDK is misconfigured."
                    is InternalErrorInfo.NetworkErrorInfo -> "There was a problem reaching the server."
                    is InternalErrorInfo.PermissionErrorInfo -> "There was an issue with camera permissions."
                    is InternalErrorInfo.ConfigurationErrorInfo -> "The SDK needs a template ID that starts with `itmpl_`. If your template ID starts with `tmpl_`, you should use version v1.x of the Persona Android SDK. https://docs.example/docs/mobile-sdks-v1"
                    is InternalErrorInfo.NoDiskSpaceErrorInfo -> "The device has no available disk space."
                    is InternalErrorInfo.WebRtcIntegrationErrorInfo -> "WebRTC is listed as the preferred or only capture method, but it has not been configured for this project."
                    is InternalErrorInfo.InvalidOneTimeLinkCode -> "Invalid one time link code."
                    is InternalErrorInfo.UnknownErrorInfo -> "An otherwise unexpected error occurred."
                }

                else -> message
            }
            // errorCode is derived by toErrorCode from the same cause, and the cause is kept
            // alongside the readable message.
            updater.setOutput(
                Error(
                    message = readableMessage,
                    errorCode = toErrorCode(cause),
                    cause = cause,
                    fromStep = fromStep,
                )
            )
        }
    }
}
