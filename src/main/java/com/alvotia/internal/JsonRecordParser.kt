package com.alvotia.internal

import org.json.JSONObject

internal object JsonRecordParser : (JSONObject) -> SignalSnapshot {
    override fun invoke(json: JSONObject): SignalSnapshot {
        val latitude = if (!json.isNull(SignalJsonSerializer.latitudeKey)) {
            json.getDouble(SignalJsonSerializer.latitudeKey)
        } else {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }

        val longitude = if (!json.isNull(SignalJsonSerializer.longitudeKey)) {
            json.getDouble(SignalJsonSerializer.longitudeKey)
        } else {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }

        val accuracy = if (!json.isNull(SignalJsonSerializer.accuracyKey)) {
            json.getDouble(SignalJsonSerializer.accuracyKey).toFloat()
        } else {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }

        val timestamp = if (!json.isNull(SignalJsonSerializer.timestampKey)) {
            json.getLong(SignalJsonSerializer.timestampKey)
        } else {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }

        val enabled = if (!json.isNull(SignalJsonSerializer.isEnabledKey)) {
            json.getBoolean(SignalJsonSerializer.isEnabledKey)
        } else {
            throw IllegalArgumentException("Non-nullable field missing in JSON.")
        }

        val altitude = if (!json.isNull(SignalJsonSerializer.altitudeKey)) {
            json.getDouble(SignalJsonSerializer.altitudeKey)
        } else null

        val heading = if (!json.isNull(SignalJsonSerializer.headingKey)) {
            json.getDouble(SignalJsonSerializer.headingKey).toFloat()
        } else null

        val pressure = if (!json.isNull(SignalJsonSerializer.pressureKey)) {
            json.getDouble(SignalJsonSerializer.pressureKey).toFloat()
        } else null

        val light = if (!json.isNull(SignalJsonSerializer.lightLevelKey)) {
            json.getDouble(SignalJsonSerializer.lightLevelKey).toFloat()
        } else null

        val proximity = if (!json.isNull(SignalJsonSerializer.proximityKey)) {
            json.getDouble(SignalJsonSerializer.proximityKey).toFloat()
        } else null

        val brightness = if (!json.isNull(SignalJsonSerializer.brightnessKey)) {
            json.getDouble(SignalJsonSerializer.brightnessKey).toFloat()
        } else null

        val network = if (!json.isNull(SignalJsonSerializer.networkNameKey)) {
            json.getString(SignalJsonSerializer.networkNameKey)
        } else null

        val charging = if (!json.isNull(SignalJsonSerializer.isChargingKey)) {
            json.getBoolean(SignalJsonSerializer.isChargingKey)
        } else null

        val carrier = if (!json.isNull(SignalJsonSerializer.carrierNameKey)) {
            json.getString(SignalJsonSerializer.carrierNameKey)
        } else null

        val battery = if (!json.isNull(SignalJsonSerializer.batteryLevelKey)) {
            json.getInt(SignalJsonSerializer.batteryLevelKey)
        } else null

        return SignalSnapshot(
            latitude = latitude,
            longitude = longitude,
            accuracy = accuracy,
            timestamp = timestamp,
            locationEnabled = enabled,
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
