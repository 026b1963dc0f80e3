package com.alvotia.internal;

public final class BluetoothCollector extends CollectorSpec {

    public static final BluetoothCollector INSTANCE = new BluetoothCollector();

    public BluetoothCollector(){
        super(1);
    }
}
