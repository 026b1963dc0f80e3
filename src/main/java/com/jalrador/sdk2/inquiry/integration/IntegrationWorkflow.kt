package com.jalrador.sdk2.inquiry.integration

import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.dto.NextStep
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyle
import com.jalrador.sdk2.inquiry.shared.data_collection.StepData
import com.jalrador.sdk2.inquiry.shared.inquiry_session.InquirySessionConfig

/**
 * A step that an integration outside the SDK runs at flowUrl: its pending page offers to launch the
 * flow. A step without a flow URL can't run and finishes with an integration error.
 */
class IntegrationWorkflow : StatelessWorkflow<IntegrationWorkflow.Input, IntegrationWorkflow.Output, Any>() {

    class Input(
        val sessionToken: String,
        val inquiryId: String,
        val stepName: String,
        val integrationPage: NextStep.Integration.PendingPage?,
        val backStepEnabled: Boolean,
        val cancelButtonEnabled: Boolean,
        val inquiryStyles: StepStyle?,
        val inquirySessionConfig: InquirySessionConfig,
        val type: String,
        val isTransitioning: Boolean,
        val transitionError: InternalErrorInfo?,
        val flowUrl: String?,
    )

    sealed class Output {
        data object GoBack : Output()
        class StepFinished(val data: StepData) : Output()
        class FinishedWithError(val info: InternalErrorInfo) : Output()
    }

    sealed class Screen {
        /** The pending page; onBack is null where the step may not go back. */
        class PendingScreen(
            val title: String?,
            val description: String?,
            val launchButtonText: String?,
            val flowUrl: String,
            val isLoading: Boolean,
            val error: InternalErrorInfo?,
            val styles: StepStyle?,
            val onBack: (() -> Unit)?,
        ) : Screen()
    }

    override fun render(renderProps: Input, context: RenderContext): Any {
        val flowUrl = renderProps.flowUrl
        if (flowUrl == null) {
            context.runningSideEffect("missing_flow_url") {
                context.actionSink.send(action {
                    setOutput(Output.FinishedWithError(
                        InternalErrorInfo.IntegrationErrorInfo("The ${renderProps.type} step has no flow URL.")
                    ))
                })
            }
        }
        return Screen.PendingScreen(
            title = renderProps.integrationPage?.title,
            description = renderProps.integrationPage?.descriptionMobile,
            launchButtonText = renderProps.integrationPage?.btnLaunchMobile,
            flowUrl = flowUrl.orEmpty(),
            isLoading = renderProps.isTransitioning,
            error = renderProps.transitionError,
            styles = renderProps.inquiryStyles,
            onBack = if (renderProps.backStepEnabled) {
                { context.actionSink.send(action { setOutput(Output.GoBack) }) }
            } else {
                null
            },
        )
    }
}
