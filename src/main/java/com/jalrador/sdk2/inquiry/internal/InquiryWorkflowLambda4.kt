package com.jalrador.sdk2.inquiry.internal

import androidx.multidex.ZipUtil
import com.jalrador.sdk2.inquiry.internal.network.TransitionBackResult
import com.jalrador.sdk2.inquiry.ui.UiWorkflowLambda7
import io.ktor.client.`HttpClientKt$$ExternalSyntheticLambda0`

class InquiryWorkflowLambda4(
  val workflow: InquiryWorkflow,
  val state: InquiryState,
  val text: String,
  val classId: Int,
) : Function1<Any?, Any?> {
  override fun invoke(input: Any?): Any? {
    // classId 0 maps a forward TransitionWorker response, and any other value maps a
    // TransitionBackResult. Errors keep state and text. Both when expressions must stay exhaustive
    // over Success and Error to compile.
    when (classId) {
      0 -> {
        val it = input as TransitionWorker.Response
        return when (it) {
          is TransitionWorker.Response.Success -> {
            ZipUtil.`action$default`(workflow, `HttpClientKt$$ExternalSyntheticLambda0`(it, 4))
          }
          is TransitionWorker.Response.Error -> {
            ZipUtil.`action$default`(workflow, UiWorkflowLambda7(it.cause, state, workflow, text))
          }
        }
      }
      else -> {
        val it = input as TransitionBackResult
        return when (it) {
          is TransitionBackResult.Success -> {
            ZipUtil.`action$default`(workflow, `HttpClientKt$$ExternalSyntheticLambda0`(it, 5))
          }
          is TransitionBackResult.Error -> {
            ZipUtil.`action$default`(workflow, UiWorkflowLambda7(workflow, it, state, text))
          }
        }
      }
    }
  }
}
