package com.alvotia.internal;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PathBuilder {
    public static final String PREFIX = (String) StringResources.pathPrefix.getValue();
    public static final String SUFFIX_FIRST = (String) StringResources.pathFirstSuffix.getValue();
    public static final String SUFFIX_SECOND = (String) StringResources.pathSecondSuffix.getValue();

    public static final List buildPaths(String prefixName) {
        return CollectionsKt.listOf(
                new String[]{PREFIX + '.' + prefixName + '.' + SUFFIX_FIRST, PREFIX + '.' + prefixName + '.' + SUFFIX_SECOND});
    }
}
