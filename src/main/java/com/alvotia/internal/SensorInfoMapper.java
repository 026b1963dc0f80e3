package com.alvotia.internal;

import android.hardware.Sensor;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SensorInfoMapper {

    // Returns null when no sensor has a name or a vendor.
    public static ArrayList mapSensors(List sensors) {
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sensors, 10));

        for (Object sensor : sensors) {
            arrayList.add(new SensorInfo(((Sensor) sensor).getName(), ((Sensor) sensor).getVendor()));
        }

        ArrayList filtered = new ArrayList();

        for (Object item : (Iterable) arrayList) {
            SensorInfo info = (SensorInfo) item;
            if (info.name != null || info.vendor != null) {
                filtered.add(item);
            }
        }

        if (filtered.isEmpty()) {
            return null;
        } else {
            return filtered;
        }
    }
}
