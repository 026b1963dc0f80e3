package com.alvotia.internal;

import kotlin.text.Charsets;

public final class ProtoField {
    public final int fieldNumber;
    public final byte[] rawBytes;

    public ProtoField(int i, byte[] bArr) {
        this.fieldNumber = i;
        this.rawBytes = bArr;
    }

    public final String asString() {
        return new String(this.rawBytes, Charsets.UTF_8).intern();
    }

    public final long asLong() {
        return ByteUtils.decodeNumber(this.rawBytes).longValue();
    }
}
