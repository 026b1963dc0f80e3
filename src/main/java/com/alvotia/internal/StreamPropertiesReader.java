package com.alvotia.internal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.io.TextStreamsKt;

public final class StreamPropertiesReader {
    public final ListMapPair readProperties(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            return new ListMapPair();
        }
        ListMapPair result;
        try {
            ArrayList arrayList = new ArrayList();
            LinkedHashMap map = new LinkedHashMap();
            TextStreamsKt.forEachLine(new BufferedReader(new InputStreamReader(inputStream)), new PropertyLineParser(arrayList, this, map));
            result = new ListMapPair(arrayList, map);
        } catch (Throwable unused) {
            return new ListMapPair();
        } finally {
            inputStream.close();
        }
        return result;
    }
}
