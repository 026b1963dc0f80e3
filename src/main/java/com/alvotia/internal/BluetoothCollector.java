/*
 * Provides a shared ValueHolder instance that is constructed with the argument 1.
 */
package com.alvotia.internal;

public final class BluetoothCollector extends ValueHolder {

    public static final BluetoothCollector INSTANCE = new BluetoothCollector();

    public BluetoothCollector(){
        super(1);
    }
}
