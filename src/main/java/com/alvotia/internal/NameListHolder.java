package com.alvotia.internal;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class NameListHolder {
    public static final String firstKey = (String) LazyRegistry.nameListFirstKey.getValue();
    public static final String secondKey = (String) LazyRegistry.nameListSecondKey.getValue();
    public static final ArrayList names = CollectionsKt.arrayListOf(new String[]{(String) LazyRegistry.defaultName1.getValue(),
            (String) LazyRegistry.defaultName2.getValue(), (String) LazyRegistry.defaultName3.getValue(), (String) LazyRegistry.defaultName4.getValue(),
            (String) LazyRegistry.defaultName5.getValue(), (String) LazyRegistry.defaultName6.getValue(), (String) LazyRegistry.defaultName7.getValue(),
            (String) LazyRegistry.defaultName8.getValue(), (String) LazyRegistry.defaultName9.getValue(), (String) LazyRegistry.defaultName10.getValue(),
            (String) LazyRegistry.defaultName11.getValue(), (String) LazyRegistry.defaultName12.getValue(), (String) LazyRegistry.defaultName13.getValue(),
            (String) LazyRegistry.defaultName14.getValue(), (String) LazyRegistry.defaultName15.getValue(), (String) LazyRegistry.defaultName16.getValue(),
            (String) LazyRegistry.defaultName17.getValue(), (String) LazyRegistry.defaultName18.getValue(), (String) LazyRegistry.defaultName19.getValue(),
            (String) LazyRegistry.defaultName20.getValue(), (String) LazyRegistry.defaultName21.getValue()});
    public final JsonStringLists config;

    public NameListHolder(JsonStringLists jsonStringLists) {
        this.config = jsonStringLists;
    }
}
