package com.alvotia.internal;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class HexDecoder {
    public static byte[] hexToBytes(String str) {
        if (str.length() % 2 != 0) {
            throw new IllegalStateException("Must have an even length");
        }

        List<String> chunks = StringsKt.chunked(str, 2);
        ArrayList hexValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunks, 10));

        for (String chunk : chunks) {
            int intValue = Integer.parseInt(chunk, CharsKt.checkRadix(16));
            hexValues.add(Byte.valueOf(
                    (byte) intValue
            ));
        }

        return CollectionsKt.toByteArray(hexValues);
    }
}
