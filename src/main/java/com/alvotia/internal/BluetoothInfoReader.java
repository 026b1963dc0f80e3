package com.alvotia.internal;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import java.util.ArrayList;

public final class BluetoothInfoReader {

    public static final LogEntry read(BluetoothDevice device) {
        String alias;
        Integer majorClass;
        BluetoothClass btClass = device.getBluetoothClass();
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 30, 0, 2)) {
            alias = device.getAlias();
        } else {
            alias = null;
        }
        ParcelUuid[] uuids = device.getUuids();
        ArrayList uuidStrings = null;
        if (uuids != null) {
            ArrayList uuidList = new ArrayList(uuids.length);
            ParcelUuid[] parcelUuidArr = uuids;
            int length = parcelUuidArr.length;
            int i = 0;
            while (i < length) {
                uuidList.add(parcelUuidArr[i].getUuid().toString());
                i++;
            }
            uuidStrings = uuidList;
        }
        ArrayList uuids2 = uuidStrings;
        Integer addressType = null;
        Integer deviceClass = null;
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 35, 0, 2)) {
            addressType = Integer.valueOf(device.getAddressType());
        }
        String name = device.getName();
        String address = device.getAddress();
        int bondState = device.getBondState();
        int type = device.getType();
        if (btClass != null) {
            majorClass = Integer.valueOf(btClass.getMajorDeviceClass());
        } else {
            majorClass = null;
        }
        if (btClass != null) {
            deviceClass = Integer.valueOf(btClass.getDeviceClass());
        }
        return new LogEntry(name, address, alias, bondState, type, majorClass, deviceClass, uuids2, addressType);
    }
}
