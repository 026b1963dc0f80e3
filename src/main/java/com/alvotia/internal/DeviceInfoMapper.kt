package com.alvotia.internal

import org.json.JSONObject

internal object DeviceInfoMapper : Function1<SignalSnapshot, JSONObject?> {

    override fun invoke(signalSnapshot: SignalSnapshot): JSONObject? {
        return SignalJsonSerializer.toJson(signalSnapshot)
    }
}
