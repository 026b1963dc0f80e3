package com.alvotia.internal

import org.json.JSONObject

internal object JsonRecordParser : (JSONObject) -> SignalSnapshot {
    override fun invoke(json: JSONObject): SignalSnapshot {
        val latitude = if (!json.isNull(SignalJsonSerializer.KEY_1)) {
            json.getDouble(SignalJsonSerializer.KEY_1)
        } else {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }

        val longitude = if (!json.isNull(SignalJsonSerializer.KEY_2)) {
            json.getDouble(SignalJsonSerializer.KEY_2)
        } else {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }

        val accuracy = if (!json.isNull(SignalJsonSerializer.KEY_3)) {
            json.getDouble(SignalJsonSerializer.KEY_3).toFloat()
        } else {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }

        val timestamp = if (!json.isNull(SignalJsonSerializer.KEY_4)) {
            json.getLong(SignalJsonSerializer.KEY_4)
        } else {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }

        val enabled = if (!json.isNull(SignalJsonSerializer.KEY_5)) {
            json.getBoolean(SignalJsonSerializer.KEY_5)
        } else {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }

        val altitude = if (!json.isNull(SignalJsonSerializer.KEY_6)) {
            json.getDouble(SignalJsonSerializer.KEY_6)
        } else null

        val heading = if (!json.isNull(SignalJsonSerializer.KEY_7)) {
            json.getDouble(SignalJsonSerializer.KEY_7).toFloat()
        } else null

        val pressure = if (!json.isNull(SignalJsonSerializer.KEY_8)) {
            json.getDouble(SignalJsonSerializer.KEY_8).toFloat()
        } else null

        val light = if (!json.isNull(SignalJsonSerializer.KEY_9)) {
            json.getDouble(SignalJsonSerializer.KEY_9).toFloat()
        } else null

        val proximity = if (!json.isNull(SignalJsonSerializer.KEY_10)) {
            json.getDouble(SignalJsonSerializer.KEY_10).toFloat()
        } else null

        val brightness = if (!json.isNull(SignalJsonSerializer.KEY_11)) {
            json.getDouble(SignalJsonSerializer.KEY_11).toFloat()
        } else null

        val network = if (!json.isNull(SignalJsonSerializer.KEY_12)) {
            json.getString(SignalJsonSerializer.KEY_12)
        } else null

        val charging = if (!json.isNull(SignalJsonSerializer.KEY_13)) {
            json.getBoolean(SignalJsonSerializer.KEY_13)
        } else null

        val carrier = if (!json.isNull(SignalJsonSerializer.KEY_14)) {
            json.getString(SignalJsonSerializer.KEY_14)
        } else null

        val battery = if (!json.isNull(SignalJsonSerializer.KEY_15)) {
            json.getInt(SignalJsonSerializer.KEY_15)
        } else null

        return SignalSnapshot(
            latitude = latitude,
            longitude = longitude,
            accuracy = accuracy,
            timestampMillis = timestamp,
            isEnabled = enabled,
            altitude = altitude,
            heading = heading,
            pressure = pressure,
            lightLevel = light,
            proximity = proximity,
            brightness = brightness,
            networkName = network,
            isCharging = charging,
            carrierName = carrier,
            batteryLevel = battery
        )
    }
}
