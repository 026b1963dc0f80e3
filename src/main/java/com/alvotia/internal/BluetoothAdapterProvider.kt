/*
 * Gets the Bluetooth system service through the reader's context and returns its adapter, or null
 * when the service is not a BluetoothManager or has no adapter.
 */
package com.alvotia.internal

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

class BluetoothAdapterProvider(
    val context: BluetoothDeviceReader
): () -> BluetoothAdapter? {
    override fun invoke(): BluetoothAdapter? =
        (context.context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)
            ?.adapter
}
