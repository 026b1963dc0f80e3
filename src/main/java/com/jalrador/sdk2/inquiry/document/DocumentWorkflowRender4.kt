/*
 * Two suspending helpers send actions through the render context's action sink that replace the
 * workflow's State with a new upload step. Both go through State.copyWithUploadState, so the
 * subtype of the current state decides which fields actually change.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal suspend fun <PropsT, OutputT, RenderingT> StatefulWorkflow<PropsT, State, OutputT, RenderingT>.renderDocumentAction(
    context: StatefulWorkflow<PropsT, State, OutputT, RenderingT>.RenderContext,
    documentId: String,
) {
    context.actionSink.send(
        action {
            // Only Start and ReviewCapturesWithoutDocumentId store the passed documentId.
            // ReviewCaptures also has its remote reset to null, because copyWithUploadState
            // assigns remote even when no value is passed.
            state = state.copyWithUploadState(State.UploadState.UploadFiles(documentId), documentId = documentId)
        }
    )
}

internal suspend fun <PropsT, OutputT, RenderingT> StatefulWorkflow<PropsT, State, OutputT, RenderingT>.runUploadAction(
    context: StatefulWorkflow<PropsT, State, OutputT, RenderingT>.RenderContext,
    uploadState: State.UploadState,
) {
    context.actionSink.send(
        action {
            state = state.copyWithUploadState(uploadState)
        }
    )
}
