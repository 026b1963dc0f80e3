package com.alvotia.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public abstract class ProtoDecoder {
    public static RecordSnapshot decode(byte[] bArr) throws IOException {
        VarintStreamReader varintStreamReader = new VarintStreamReader(new ByteArrayInputStream(bArr));
        String str = null;
        String str2 = null;
        String str3 = null;
        Long l = 0L;
        Long l2 = l;
        Long l3 = l2;
        Long l4 = l3;
        Long l5 = l4;
        while (varintStreamReader.hasAvailable()) {
            ProtoField readTaggedField = varintStreamReader.readTaggedField();
            switch (readTaggedField.fieldNumber) {
                case 1:
                    l = Long.valueOf(readTaggedField.asLong());
                    break;
                case 2:
                    l2 = Long.valueOf(readTaggedField.asLong());
                    break;
                case 3:
                    l3 = Long.valueOf(readTaggedField.asLong());
                    break;
                case 4:
                    str = readTaggedField.asString();
                    break;
                case 5:
                    l4 = Long.valueOf(readTaggedField.asLong());
                    break;
                case 6:
                    str2 = readTaggedField.asString();
                    break;
                case 7:
                    l5 = Long.valueOf(readTaggedField.asLong());
                    break;
                case 8:
                    str3 = readTaggedField.asString();
                    break;
            }
        }
        return new RecordSnapshot(l, l2, l3, str, l4, str2, l5, str3);
    }
}
