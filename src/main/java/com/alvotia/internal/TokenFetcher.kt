package com.alvotia.internal

// Reads the value from config only when the sampler selects StringValueProvider;
// otherwise the collected value is null.
class TokenFetcher(
    val config: AdvertisingIdProvider,
    val transport: LocationStatusProvider,
) : Collector {
    override val name: String by lazy(GStringSupplier)

    override val isEnabled: Boolean get() = true

    override fun collect(
        request: ResultDispatchAction,
        callback: DeferredResultHandler,
    ) {
        ResultCallbacks.deliver(
            request.runCatching {
                val id =
                    if (transport.select() == StringValueProvider.INSTANCE) {
                        config.getAdvertisingId()
                    } else {
                        null
                    }
                LambdaStep(
                    name,
                    id,
                    ResultForwarder(StringFieldAssigner2(id)),
                )
            },
            callback,
        )
    }
}
