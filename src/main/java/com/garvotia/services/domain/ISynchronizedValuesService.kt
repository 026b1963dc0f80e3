package com.garvotia.services.domain

import com.garvotia.data.entities.SynchronizedValue

/**
 * performPoll comes in suspending and callback forms for callers inside or outside coroutines.
 */
interface ISynchronizedValuesService {
  /** Publish a value under the given key  */
  fun publish(key: String, value: Any)

  /**  Poll for synchronized values  */
  suspend fun performPoll(): Boolean?

  fun performPoll(callback: SynchronizationPollListener)

  suspend fun get(key: String): SynchronizedValue?
}
