/*
 * Reads the bonded Bluetooth devices and maps each one through BluetoothInfoReader. It looks up
 * the adapter lazily, checks the permission that fits the OS release, and returns null instead of
 * throwing whenever the data cannot be read.
 */
package com.alvotia.internal;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class BluetoothDeviceReader {
    public final Lazy adapter;
    public final Context context;
    public final BluetoothInfoReader deviceMapper;
    public final PermissionChecker permissions;

    public BluetoothDeviceReader(Context context2, PermissionChecker permissions2) {
        this.context = context2;
        this.permissions = permissions2;
        // The adapter is resolved on the first getBondedDevices call, not at construction, and
        // that value is reused afterwards.
        this.adapter = LazyKt.lazy(new BluetoothAdapterProvider(this));
        this.deviceMapper = new BluetoothInfoReader();
    }

    /**
     * Returns one mapped entry per bonded device. It returns null when there is no adapter, when
     * the needed permission is missing, when the bonded set is null, or when anything throws.
     */
    public final List getBondedDevices() {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) this.adapter.getValue();
            if (bluetoothAdapter == null) {
                return null;
            }
            // Android 12+ needs BLUETOOTH_CONNECT to read bonded devices
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 31, 0, 2)) {
                if (!this.permissions.hasPermission("android.permission.BLUETOOTH_CONNECT")) {
                    return null;
                }
            } else if (!this.permissions.hasPermission("android.permission.BLUETOOTH")) {
                return null;
            }
            Iterable set = bluetoothAdapter.getBondedDevices();
            if (set == null) {
                return null;
            }
            // Sizes the list from the set when it is a Collection, and falls back to a capacity of
            // 10 otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(set, 10));
            for (BluetoothDevice model : (Iterable<BluetoothDevice>) set) {
                this.deviceMapper.getClass();
                arrayList.add(BluetoothInfoReader.read(model));
            }
            result = arrayList;
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        if (!(result instanceof Result.Failure)) {
            return (List) result;
        }
        return null;
    }
}
