package com.alvotia.internal

internal class LambdaStep(
    private val name: String,
    private val payload: Any?,
    private val action: Function1<RequestPayload, Unit>
) : ValueProvider {
    override fun getName() = name

    override fun apply(request: RequestPayload) {
        action(request)
    }

    val isActive: Boolean by lazy {
        payload?.toString()?.isNotBlank() ?: false
    }
}
