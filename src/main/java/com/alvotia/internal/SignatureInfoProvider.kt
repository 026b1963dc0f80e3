package com.alvotia.internal

import android.content.pm.Signature

class SignatureInfoProvider(val configHolder: PackageInspectorHolder) : Collector {
    val lazyName = lazy(CollectorNameSupplier)

    override val name: String
        get() = lazyName.value as String

    override val isEnabled: Boolean
        get() = true

    override fun collect(dispatch: ResultDispatchAction, handler: DeferredResultHandler) {
        ResultCallbacks.deliver(runCatching {
            var matches: Boolean? = null
            try {
                val cfg = configHolder.config
                val pkg = cfg.packageName
                val certificate: ByteArray? = try {
                    val flags = PendingIntentFlags.INSTANCE.level
                    val details: PackageDetails? = try {
                        if (pkg == cfg.packageName || cfg.debuggable) {
                            val resolved = PackageQueries.getPackageInfoCompat(cfg.packageManager, pkg, flags)
                            if (resolved != null) {
                                PackageInfoReader.read(resolved, null)
                            } else null
                        } else null
                    } catch (err: Throwable) {
                        null
                    }
                    if (details != null) {
                        val signatures = details.signatures
                        if (signatures != null) {
                            (signatures[0] as Signature).toByteArray()
                        } else null
                    } else null
                } catch (err: Throwable) {
                    null
                }
                if (certificate != null) {
                    matches = configHolder.config.matchesCertificate(certificate)
                }
            } catch (err: Throwable) {
                // a failed lookup leaves the match unknown
            }
            LambdaStep(lazyName.value as String, matches, ResultForwarder(BooleanFieldSetter2(matches)))
        }, handler)
    }
}
