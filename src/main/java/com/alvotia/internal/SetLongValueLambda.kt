/*
 * When applied to a RequestPayload, sets its longValue to the captured value, which may be null.
 */
package com.alvotia.internal

import kotlin.jvm.internal.Lambda

class SetLongValueLambda(private val value: Long?) : Lambda<Unit>(1), Function1<RequestPayload, Unit> { override fun invoke(p: RequestPayload) { p.longValue = value } }
