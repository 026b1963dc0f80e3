/*
 * Lists every sensor on the device through SensorManager and converts the list with
 * SensorInfoMapper. Any failure makes getSensors return null instead of throwing.
 */
package com.alvotia.internal;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

public final class SensorListProvider {
    public final SensorManager sensorManager;
    public final SensorInfoMapper sensorMapper;

    public SensorListProvider(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService("sensor");
        this.sensorMapper = new SensorInfoMapper();
    }

    public final ArrayList getSensors() {
        try {
            // -1 is Sensor.TYPE_ALL, so sensors of all types are returned. A null sensorManager
            // throws here and ends in the catch.
            List<Sensor> sensorList = this.sensorManager.getSensorList(-1);
            SensorInfoMapper sensorInfoMapper = this.sensorMapper;
            // Only acts as a null check on the mapper, because mapSensors is called statically.
            sensorInfoMapper.getClass();
            return SensorInfoMapper.mapSensors(sensorList);
        } catch (Throwable unused) {
            return null;
        }
    }
}
