package com.alvotia.internal

import com.google.android.gms.appset.AppSetIdInfo

internal class AppSetIdMapper(private val deliverer: ResultDeliverer2) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        (it as AppSetIdInfo).let { info ->
            deliverer.invoke(
                KeyIndexPair(
                    info.id,
                    info.scope
                )
            )
        }
    }
}
