/*
 * When invoked, builds an event from the captured name, source, properties, category and payload.
 * It then pairs the build result, which may be null, with the address mapped by AddressMapper and
 * stores that pair in owner.prefs.latest, replacing the previous value.
 */
package com.alvotia.internal

import com.alvotia.EventAddress
import com.alvotia.EventProperties
import kotlin.jvm.internal.Lambda

internal class SendEventTask(
  private val owner: TaskQueue,
  private val eventName: String?,
  private val address: EventAddress?,
  private val source: String,
  private val properties: EventProperties?,
  private val category: String,
  private val payload: String
) : Function0<Unit>, Lambda<Unit>(0) {
  public override fun invoke() {
    val result: SendResult? = (owner.eventBuilder.build(eventName, source, properties, category, payload))
    val pair: KeyDataPair = KeyDataPair(result, AddressMapper.toAddressData(address))
    owner.prefs.latest.set(pair)
  }
}
