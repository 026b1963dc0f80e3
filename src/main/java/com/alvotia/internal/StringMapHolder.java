package com.alvotia.internal;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class StringMapHolder {

    public final Map<String, String> entries = MapsKt.mutableMapOf(TuplesKt.to((String) StringResources.mapKeyName.getValue(), (String) StringResources.mapValueName.getValue()));
}
