/*
 * Turns a stream of selfie check results into workflow outputs: a null result becomes Found and
 * any other result is wrapped in Error. Repeated outputs are dropped, and an output is passed on
 * only once it has held for 200 ms.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.Worker
import com.jalrador.sdk2.camera.SelfieDirectionFeed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class SelfieDetectWorker(
  private val selfieDirectionFeed: SelfieDirectionFeed,
) : Worker<SelfieDetectWorker.Output> {

  sealed class Output {
    object Found : Output()
    data class Error(val error: SelfieError) : Output()
  }

  @OptIn(FlowPreview::class)
  override fun run(): Flow<Output> {
    // Example: the feed gives null and then errorA 100 ms later, then nothing more; debounce drops
    // Found and only Error(errorA) is emitted. Two equal errors in a row collapse because Error is
    // a data class.
    return selfieDirectionFeed
      .map { selfieError ->
        if (selfieError == null) Output.Found else selfieError.toError()
      }
      .distinctUntilChanged()
      .debounce(200)
      .flowOn(Dispatchers.Default)
  }

  private fun SelfieError.toError() = Output.Error(this)

  /**
   * Any other instance counts as the same work, so the workflow keeps the running flow instead of
   * restarting it.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean = otherWorker is SelfieDetectWorker
}
