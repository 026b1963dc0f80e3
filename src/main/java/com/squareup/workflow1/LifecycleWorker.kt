package com.squareup.workflow1

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Simple implementation of [Worker] suitable to back for effects.
 *
 * Subclasses can override [onStarted] to run code when this [Worker] starts to get upstream
 * subscriptions, and [onStopped] to cancel any work started in `onStarted`.
 */
public abstract class LifecycleWorker : Worker<Nothing> {

  /**
   * Emits nothing, so override [onStarted] and [onStopped] if you want to do work in response to
   * this [Worker] being subscribed and unsubscribed.
   */
  final override fun run(): Flow<Nothing> = flow {
    // Runs once the flow is collected, before suspending.
    onStarted()
    try {
      // Suspends until the collector is cancelled, so the flow never emits or completes normally.
      awaitCancellation()
    } finally {
      onStopped()
    }
  }

  public open fun onStarted() {}

  public open fun onStopped() {}

  /**
   * Any two instances of the same subclass count as the same work, whatever their fields hold.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker::class == this::class
}
