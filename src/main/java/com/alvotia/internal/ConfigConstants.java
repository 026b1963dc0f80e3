package com.alvotia.internal;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ConfigConstants {
    public final JsonStringLists config;

    public ConfigConstants(JsonStringLists jsonStringLists) {
        this.config = jsonStringLists;
    }

    public static final String primaryKeyName = (String) StringResources.primaryKey.getValue();

    public static final String secondaryKeyName = (String) StringResources.secondaryKey.getValue();

    public static final String tertiaryKeyName = (String) StringResources.tertiaryKey.getValue();

    public static final String quaternaryKeyName = (String) StringResources.quaternaryKey.getValue();

    public static final String quinaryKeyName = (String) StringResources.quinaryKey.getValue();

    public static final String senaryKeyName = (String) StringResources.senaryKey.getValue();

    public static final String septenaryKeyName = (String) StringResources.septenaryKey.getValue();

    public static final String octonaryKeyName = (String) StringResources.octonaryKey.getValue();

    public static final String nonaryKeyName = (String) StringResources.nonaryKey.getValue();

    public static final String denaryKeyName = (String) StringResources.denaryKey.getValue();

    public static final String undenaryKeyName = (String) StringResources.undenaryKey.getValue();

    public static final String duodenaryKeyName = (String) StringResources.duodenaryKey.getValue();

    public static final ArrayList ruleNameList = CollectionsKt.arrayListOf(new String[]{(String) StringResources.ruleName1.getValue(), (String) StringResources.ruleName2.getValue(), (String) StringResources.ruleName3.getValue(), (String) StringResources.ruleName4.getValue(), (String) StringResources.ruleName5.getValue(), (String) StringResources.ruleName6.getValue()});

    public static final ArrayList pairNameList = CollectionsKt.arrayListOf(new String[]{(String) StringResources.pairName1.getValue(), (String) StringResources.pairName2.getValue()});

    public static final ArrayList fieldNameList = CollectionsKt.arrayListOf(new String[]{(String) StringResources.fieldName1.getValue(), (String) StringResources.fieldName2.getValue(), (String) StringResources.fieldName3.getValue(), (String) StringResources.fieldName4.getValue(), (String) StringResources.fieldName5.getValue(), (String) StringResources.fieldName6.getValue(), (String) StringResources.fieldName7.getValue(), (String) StringResources.fieldName8.getValue(), (String) StringResources.fieldName9.getValue(), (String) StringResources.fieldName10.getValue(), (String) StringResources.fieldName11.getValue(), (String) StringResources.fieldName12.getValue(), (String) StringResources.fieldName13.getValue(), (String) StringResources.fieldName14.getValue(), (String) StringResources.fieldName15.getValue(), (String) StringResources.fieldName16.getValue(), (String) StringResources.fieldName17.getValue(), (String) StringResources.fieldName18.getValue(), (String) StringResources.fieldName19.getValue(), (String) StringResources.fieldName20.getValue(), (String) StringResources.fieldName21.getValue(), (String) StringResources.fieldName22.getValue(), (String) StringResources.fieldName23.getValue(), (String) StringResources.fieldName24.getValue(), (String) StringResources.fieldName25.getValue(), (String) StringResources.fieldName26.getValue(), (String) StringResources.fieldName27.getValue(), (String) StringResources.fieldName28.getValue(), (String) StringResources.fieldName29.getValue(), (String) StringResources.fieldName30.getValue(), (String) StringResources.fieldName31.getValue(), (String) StringResources.fieldName32.getValue(), (String) StringResources.fieldName33.getValue(), (String) StringResources.fieldName34.getValue(), (String) StringResources.fieldName35.getValue(), (String) StringResources.fieldName36.getValue(), (String) StringResources.fieldName37.getValue(), (String) StringResources.fieldName38.getValue(), (String) StringResources.fieldName39.getValue(), (String) StringResources.fieldName40.getValue(), (String) StringResources.fieldName41.getValue()});

    public static final ArrayList tripleNameList = CollectionsKt.arrayListOf(new String[]{(String) StringResources.tripleName1.getValue(), (String) StringResources.tripleName2.getValue(), (String) StringResources.tripleName3.getValue()});

    public static final ArrayList singleNameList = CollectionsKt.arrayListOf(new String[]{(String) StringResources.singleName.getValue()});

    public static final ArrayList<String> septetNameList = CollectionsKt.arrayListOf(new String[]{(String) StringResources.septetName1.getValue(), (String) StringResources.septetName2.getValue(), (String) StringResources.septetName3.getValue(), (String) StringResources.septetName4.getValue(), (String) StringResources.septetName5.getValue(), (String) StringResources.septetName6.getValue(), (String) StringResources.septetName7.getValue()});
}
