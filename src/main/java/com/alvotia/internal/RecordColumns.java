package com.alvotia.internal;

public abstract class RecordColumns {
    public static final String COLUMN_ID = CipherUtils.decryptToString(new byte[] {});
    public static final String COLUMN_TIMESTAMP = CipherUtils.decryptToString(new byte[] {});
    public static final String COLUMN_PAYLOAD = CipherUtils.decryptToString(new byte[] {});
}
