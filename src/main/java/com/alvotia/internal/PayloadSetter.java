/*
 * Named ValueProvider whose apply assigns its ScanResultBundle reference to
 * RequestPayload.scanResultBundle, replacing whatever that field held.
 */
package com.alvotia.internal;

public final class PayloadSetter implements ValueProvider {
    public final String name;
    public final ScanResultBundle payload;

    @Override
    public final String getName() {
        return this.name;
    }

    public PayloadSetter(String str, ScanResultBundle data) {
        this.name = str;
        this.payload = data;
    }

    @Override
    public final void apply(RequestPayload buffer) {
        buffer.scanResultBundle = this.payload;
    }
}
