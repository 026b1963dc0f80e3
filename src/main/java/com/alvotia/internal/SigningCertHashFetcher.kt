package com.alvotia.internal

import java.security.MessageDigest

internal class SigningCertHashFetcher(request: PackageInspector) : Collector {
    override val isEnabled: Boolean
        get() = true

    private val digestLazy = lazy(LazyStringSupplier3)

    companion object {
        val packageName: String = LazyRegistry.targetPackageName.value
    }

    override val name: String get() = digestLazy.value as String

    private val request: PackageInspector = request

    /**
     * Reports the SHA-1 hash of the first signing certificate of the target package.
     * Any failure while reading the package leaves the hash null.
     */
    override fun collect(
        dispatchAction: ResultDispatchAction,
        handler: DeferredResultHandler
    ) {
        val result = runCatching {
            val hashString: String? = try {
                val flags = PendingIntentFlags.INSTANCE.level
                val manifest = try {
                    if (Companion.packageName == request.packageName || request.debuggable) {
                        PackageQueries
                            .getPackageInfoCompat(request.packageManager, Companion.packageName, flags)
                            ?.let { pkgInfo -> PackageInfoReader.read(pkgInfo, null) }
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    null
                }
                manifest?.signatures?.let { signatures ->
                    val certBytes = signatures[0].toByteArray()
                    val messageDigest = MessageDigest.getInstance("SHA-1").apply {
                        update(certBytes)
                    }
                    Base642.encodeToString(2, messageDigest.digest())
                }
            } catch (e: Throwable) {
                null
            }
            LambdaStep(
                LazyRegistry.signingHashKey.value,
                hashString,
                ResultForwarder(AssignStringAction(hashString))
            )
        }
        ResultCallbacks.deliver(result, handler)
    }
}
