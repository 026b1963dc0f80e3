package com.jalrador.sdk2.inquiry.ui

import android.content.Context
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.core.dto.UiComponentError
import com.jalrador.sdk2.inquiry.network.dto.ui.components.ActionButton
import com.jalrador.sdk2.inquiry.network.dto.ui.components.CancelButton
import com.jalrador.sdk2.inquiry.network.dto.ui.components.InputTextArea
import com.jalrador.sdk2.inquiry.network.dto.ui.components.RemoteImage
import com.jalrador.sdk2.inquiry.network.dto.ui.components.SubmitButton
import com.jalrador.sdk2.inquiry.network.dto.ui.components.Text
import com.jalrador.sdk2.inquiry.network.dto.ui.components.Title
import com.jalrador.sdk2.inquiry.network.dto.ui.components.UiComponentConfig
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyle
import com.jalrador.sdk2.inquiry.shared.data_collection.StepData
import com.jalrador.sdk2.inquiry.shared.inquiry_session.InquirySessionConfig
import com.jalrador.sdk2.inquiry.steps.ui.components.ActionButtonComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.ButtonComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.CancelButtonComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.InputTextAreaComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.RemoteImageComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.SingleTextValueComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.SubmitButtonComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.TextComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.TitleComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.ui.network.ComponentParam
import com.jalrador.sdk2.inquiry.ui.network.UiStepData
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import kotlinx.coroutines.delay

/**
 * A UI step: renders the step's components and answers for them. Its submit hands the collected
 * values to the inquiry as [Output.StepFinished], which sends them through the transition worker;
 * back asks the inquiry to go back a step.
 */
internal class UiWorkflow(
    val applicationContext: Context,
) : StatefulWorkflow<UiWorkflow.Input, UiState, UiWorkflow.Output, Any>() {

    class Input(
        val sessionToken: String,
        val inquiryId: String,
        val components: List<UiComponentConfig>,
        val stepName: String,
        val backStepEnabled: Boolean,
        val cancelButtonEnabled: Boolean,
        val finalStep: Boolean,
        val inquirySessionConfig: InquirySessionConfig,
        val gpsPermissionsTitle: String? = null,
        val gpsPermissionsPrompt: String? = null,
        val gpsFeatureTurnOnText: String? = null,
        val gpsPermissionsCancelButtonText: String? = null,
        val gpsFeatureTitle: String? = null,
        val gpsFeaturePrompt: String? = null,
        val gpsPermissionsAllowButtonText: String? = null,
        val inquiryStyles: StepStyle? = null,
        val serverComponentErrors: List<UiComponentError>? = null,
        val isTransitioning: Boolean = false,
        val transitionError: InternalErrorInfo? = null,
        val isRestoringState: Boolean = false,
    )

    sealed class Output {
        /** The step is answered; [data] goes to the server with the transition. */
        class StepFinished(val data: StepData) : Output()
        data object GoBack : Output()
        class FinishedWithError(val info: InternalErrorInfo) : Output()
        class Error(val cause: InternalErrorInfo) : Output()
        data object Canceled : Output()
        data object Completed : Output()
    }

    sealed class Screen {
        class EntryScreen(
            val components: List<UiComponent>,
            val componentConfigs: List<UiComponentConfig>,
            val componentErrors: List<UiComponentError>?,
            val styles: StepStyle?,
            val isLoading: Boolean,
            val autoSubmitText: String?,
            val backStepEnabled: Boolean,
            val cancelButtonEnabled: Boolean,
            val onClick: (UiComponent) -> Unit,
            val onBack: () -> Unit,
            val onCancel: () -> Unit,
        ) : Screen()
    }

    override fun initialState(props: Input, snapshot: Snapshot?): UiState =
        UiState.Displaying(components = props.components.mapNotNull { it.toComponent() })

    override fun render(
        renderProps: Input,
        renderState: UiState,
        context: RenderContext,
    ): Any {
        val displaying = renderState as UiState.Displaying
        val autoSubmit = displaying.autoSubmit
        if (autoSubmit == null) {
            // A button with an interval starts its countdown once the step is shown.
            displaying.components.firstOrNull { it is ButtonComponent && it.autoSubmitIntervalSeconds != null }?.let { button ->
                context.runningSideEffect("auto_submit_start") {
                    context.actionSink.send(action { state = displaying.startAutoSubmit(button as ButtonComponent) })
                }
            }
        } else if (autoSubmit.countdown > 1) {
            context.runningSideEffect("auto_submit_${autoSubmit.countdown}") {
                delay(1000)
                context.actionSink.send(action { state = displaying.countDown(autoSubmit) })
            }
        } else {
            context.runningSideEffect("auto_submit") { UiWorkflowAutoSubmit(context, this@UiWorkflow, autoSubmit, displaying).send() }
        }
        return Screen.EntryScreen(
            components = displaying.components,
            componentConfigs = renderProps.components,
            componentErrors = displaying.componentErrors ?: renderProps.serverComponentErrors,
            styles = renderProps.inquiryStyles,
            isLoading = displaying.isLoading || renderProps.isTransitioning,
            autoSubmitText = autoSubmit?.text,
            backStepEnabled = renderProps.backStepEnabled,
            cancelButtonEnabled = renderProps.cancelButtonEnabled,
            onClick = { component ->
                when (component) {
                    is CancelButtonComponent -> context.actionSink.send(cancel())
                    is ButtonComponent -> UiWorkflowButtonSubmit(context, this, renderState, component).send()
                    else -> Unit
                }
            },
            onBack = { context.actionSink.send(action { setOutput(Output.GoBack) }) },
            onCancel = { context.actionSink.send(cancel()) },
        )
    }

    private fun cancel() = action {
        setOutput(if (props.finalStep) Output.Completed else Output.Canceled)
    }

    override fun snapshotState(state: UiState): Snapshot? = null

    companion object {
        /** Sends the step's answer: the value of each component that holds one, by name. */
        @OptIn(WorkflowUiExperimentalApi::class)
        fun outputSubmit(
            updater: WorkflowAction<Input, UiState, Output>.Updater,
            state: UiState.Displaying,
        ) {
            val componentParams = LinkedHashMap<String, Parcelable>()
            state.components.forEach { component ->
                if (component is SingleTextValueComponent) {
                    componentParams[component.name] = ComponentParam.ComponentString(component.textController.textValue)
                }
            }
            updater.setOutput(Output.StepFinished(UiStepData(updater.props.stepName, componentParams)))
        }
    }
}

/** Submits the step from [component], a button of [this] state. */
internal fun WorkflowAction<UiWorkflow.Input, UiState, UiWorkflow.Output>.Updater.submit(
    state: UiState,
    component: ButtonComponent,
) {
    val displaying = state as? UiState.Displaying ?: return
    component.wasTapped = true
    UiWorkflow.outputSubmit(this, displaying)
}

/** Starts [component]'s countdown at its full interval; "{time}" in its text is the seconds left. */
private fun UiState.Displaying.startAutoSubmit(component: ButtonComponent): UiState.Displaying {
    val autoSubmitCountdown = component.autoSubmitIntervalSeconds!!
    val autoSubmitText = component.autoSubmitCountdownText?.replace("{time}", autoSubmitCountdown.toString())
    return copy(autoSubmit = UiState.Displaying.AutoSubmit(component, autoSubmitCountdown, autoSubmitText))
}

/** One second less on [autoSubmit]'s countdown, its text rebuilt from the new number. */
private fun UiState.Displaying.countDown(autoSubmit: UiState.Displaying.AutoSubmit): UiState.Displaying {
    val autoSubmitCountdown = autoSubmit.countdown - 1
    val autoSubmitText = autoSubmit.component.autoSubmitCountdownText?.replace("{time}", autoSubmitCountdown.toString())
    return copy(autoSubmit = UiState.Displaying.AutoSubmit(autoSubmit.component, autoSubmitCountdown, autoSubmitText))
}

/** The component a config stands for; configs of components not in this copy give none. */
private fun UiComponentConfig.toComponent(): UiComponent? = when (this) {
    is Text -> TextComponent(name, attributes?.hidden, attributes?.disabled)
    is Title -> TitleComponent(name, attributes?.hidden, attributes?.disabled)
    is SubmitButton -> SubmitButtonComponent(this)
    is ActionButton -> ActionButtonComponent(
        name, attributes?.hidden, attributes?.disabled,
        attributes?.autoSubmitCountdownText, attributes?.autoSubmitIntervalSeconds,
    )
    is CancelButton -> CancelButtonComponent(
        name, attributes?.hidden, attributes?.disabled,
        attributes?.autoSubmitCountdownText, attributes?.autoSubmitIntervalSeconds,
    )
    is InputTextArea -> InputTextAreaComponent(name, "", attributes?.hidden, attributes?.disabled, null)
    is RemoteImage -> RemoteImageComponent(this)
    else -> null
}
