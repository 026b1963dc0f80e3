/*
 * Delivers a location result to a callback on the controller's scheduler rather than on the
 * caller's thread. invoke posts a Runnable to target.scheduler, and completeResult runs there
 * later. completeResult tries to move the primary timer's state from 0 to 3 and calls the callback
 * only if that swap succeeds, so a finisher that loses the race, or one that finds the state
 * already past 0, reports nothing.
 */
package com.alvotia.internal

import kotlin.jvm.internal.Lambda

internal class ResultDispatcher(
  private val target: RequestTimeoutController,
  private val callback: Function1<Result<Any?>, Unit>
) : Function1<Result<Any?>, Unit>, Lambda<Unit>(1) {
  fun dispatchResult(value: Result<Any?>) {
    val task = Runnable { completeResult(value, target, callback) }
    target.scheduler.post(task)
  }

  public override fun invoke(p1: Result<Any?>) {
    dispatchResult(p1)
  }

  public companion object {
    @JvmStatic
    fun completeResult(
      result: Result<Any?>,
      controller: RequestTimeoutController,
      function: Function1<Result<Any?>, Unit>
    ) {
      val error: Throwable? = (result.exceptionOrNull())
      if (error == null) {
        // The cast throws if a successful result holds null or a value of another type.
        val details = result.getOrNull() as (LocationDetails)
        // With no primary timer, nothing is reported.
        val timer: PrimaryTimer? = (controller.primaryTimer)
        // only the first finisher moves the timer state from 0 to 3
        if (timer != null && timer.state.compareAndSet(0, 3)) {
          val pending: PendingRequest? = (controller.pendingRequest)
          // The reported pair holds sourceName and either the pending request with the details, or
          // null when no request is pending.
          val success = Result.Companion.success(KeyValuePair(RequestTimeoutController.sourceName,
              (if (pending != null) KeyPair2(pending, details) else null)))
          function(success)
        }
      } else {
        // A failure is still reported as a success, wrapping the pending request with code 2; the
        // throwable itself is not passed on.
        val timer: PrimaryTimer? = (controller.primaryTimer)
        if (timer != null && timer.state.compareAndSet(0, 3)) {
          function(Result.Companion.success(RequestTimeoutController.wrapRequest(controller.pendingRequest, 2)))
        }
      }
    }
  }
}
