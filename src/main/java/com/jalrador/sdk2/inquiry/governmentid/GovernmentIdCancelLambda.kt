/*
 * Sends the Canceled output to the given sink when invoked; every classId branch sends the same
 * value, so the index does not change behavior.
 */
package com.jalrador.sdk2.inquiry.governmentid

import org.sqlite.core.`DB$$ExternalSyntheticLambda1`

class GovernmentIdCancelLambda(
  private val sink: `DB$$ExternalSyntheticLambda1`,
  private val classId: Int,
) : () -> Unit {
  override fun invoke() {
    when (classId) {
      0 -> sink.send(GovernmentIdWorkflow.Output.Canceled)
      1 -> sink.send(GovernmentIdWorkflow.Output.Canceled)
      else -> sink.send(GovernmentIdWorkflow.Output.Canceled)
    }
  }
}
