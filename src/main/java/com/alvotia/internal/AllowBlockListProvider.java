package com.alvotia.internal;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

public final class AllowBlockListProvider {
    public static final String extraListFlagKey;
    public static final String defaultListFlagKey;
    public static final String nameKey;
    public static final String blockListKey;
    public static final String allowListKey;
    public static final String allowListFlagKey;
    public static final List defaultBlockedPackages;
    public static final List defaultAllowedPackages;
    public static final List emptyPackages;
    public final JsonStringLists storage;

    static {
        extraListFlagKey = (String) LazyStrings.extraListFlagKey.getValue();
        defaultListFlagKey = (String) LazyStrings.defaultListFlagKey.getValue();
        nameKey = (String) LazyStrings.nameKey.getValue();
        blockListKey = (String) LazyStrings.blockListKey.getValue();
        allowListKey = (String) LazyStrings.allowListKey.getValue();
        allowListFlagKey = (String) LazyStrings.allowListFlagKey.getValue();
        defaultBlockedPackages = CollectionsKt.listOf(new String[] { ((String) LazyStrings.defaultBlockedPackage1.getValue()), ((String) LazyStrings.defaultBlockedPackage2.getValue()), ((String) LazyStrings.defaultBlockedPackage3.getValue()), ((String) LazyStrings.defaultBlockedPackage4.getValue()), ((String) LazyStrings.defaultBlockedPackage5.getValue()), ((String) LazyStrings.defaultBlockedPackage6.getValue()), ((String) LazyStrings.defaultBlockedPackage7.getValue()), ((String) LazyStrings.defaultBlockedPackage8.getValue()), ((String) LazyStrings.defaultBlockedPackage9.getValue()), ((String) LazyStrings.defaultBlockedPackage10.getValue()), ((String) LazyStrings.defaultBlockedPackage11.getValue()), ((String) LazyStrings.defaultBlockedPackage12.getValue()), ((String) LazyStrings.defaultBlockedPackage13.getValue()), ((String) LazyStrings.defaultBlockedPackage14.getValue()), ((String) LazyStrings.defaultBlockedPackage15.getValue()), ((String) LazyStrings.defaultBlockedPackage16.getValue()), ((String) LazyStrings.defaultBlockedPackage17.getValue()), ((String) LazyStrings.defaultBlockedPackage18.getValue()), ((String) LazyStrings.defaultBlockedPackage19.getValue()) });
        defaultAllowedPackages = CollectionsKt.listOf(new String[] { ((String) LazyStrings.defaultAllowedPackage1.getValue()), ((String) LazyStrings.defaultAllowedPackage2.getValue()), ((String) LazyStrings.defaultAllowedPackage3.getValue()), ((String) LazyStrings.defaultAllowedPackage4.getValue()), ((String) LazyStrings.defaultAllowedPackage5.getValue()), ((String) LazyStrings.defaultAllowedPackage6.getValue()), ((String) LazyStrings.defaultAllowedPackage7.getValue()), ((String) LazyStrings.defaultAllowedPackage8.getValue()), ((String) LazyStrings.defaultAllowedPackage9.getValue()), ((String) LazyStrings.defaultAllowedPackage10.getValue()), ((String) LazyStrings.defaultAllowedPackage11.getValue()), ((String) LazyStrings.defaultAllowedPackage12.getValue()), ((String) LazyStrings.defaultAllowedPackage13.getValue()), ((String) LazyStrings.defaultAllowedPackage14.getValue()), ((String) LazyStrings.defaultAllowedPackage15.getValue()), ((String) LazyStrings.defaultAllowedPackage16.getValue()), ((String) LazyStrings.defaultAllowedPackage17.getValue()), ((String) LazyStrings.defaultAllowedPackage18.getValue()), ((String) LazyStrings.defaultAllowedPackage19.getValue()), ((String) LazyStrings.defaultAllowedPackage20.getValue()), ((String) LazyStrings.defaultAllowedPackage21.getValue()), ((String) LazyStrings.defaultAllowedPackage22.getValue()), ((String) LazyStrings.defaultAllowedPackage23.getValue()), ((String) LazyStrings.defaultAllowedPackage24.getValue()), ((String) LazyStrings.defaultAllowedPackage25.getValue()), ((String) LazyStrings.defaultAllowedPackage26.getValue()), ((String) LazyStrings.defaultAllowedPackage27.getValue()), ((String) LazyStrings.defaultAllowedPackage28.getValue()), ((String) LazyStrings.defaultAllowedPackage29.getValue()), ((String) LazyStrings.defaultAllowedPackage30.getValue()), ((String) LazyStrings.defaultAllowedPackage31.getValue()), ((String) LazyStrings.defaultAllowedPackage32.getValue()), ((String) LazyStrings.defaultAllowedPackage33.getValue()), ((String) LazyStrings.defaultAllowedPackage34.getValue()), ((String) LazyStrings.defaultAllowedPackage35.getValue()), ((String) LazyStrings.defaultAllowedPackage36.getValue()), ((String) LazyStrings.defaultAllowedPackage37.getValue()), ((String) LazyStrings.defaultAllowedPackage38.getValue()), ((String) LazyStrings.defaultAllowedPackage39.getValue()), ((String) LazyStrings.defaultAllowedPackage40.getValue()), ((String) LazyStrings.defaultAllowedPackage41.getValue()), ((String) LazyStrings.defaultAllowedPackage42.getValue()), ((String) LazyStrings.defaultAllowedPackage43.getValue()), ((String) LazyStrings.defaultAllowedPackage44.getValue()), ((String) LazyStrings.defaultAllowedPackage45.getValue()), ((String) LazyStrings.defaultAllowedPackage46.getValue()), ((String) LazyStrings.defaultAllowedPackage47.getValue()), ((String) LazyStrings.defaultAllowedPackage48.getValue()), ((String) LazyStrings.defaultAllowedPackage49.getValue()), ((String) LazyStrings.defaultAllowedPackage50.getValue()), ((String) LazyStrings.defaultAllowedPackage51.getValue()), ((String) LazyStrings.defaultAllowedPackage52.getValue()), ((String) LazyStrings.defaultAllowedPackage53.getValue()), ((String) LazyStrings.defaultAllowedPackage54.getValue()), ((String) LazyStrings.defaultAllowedPackage55.getValue()), ((String) LazyStrings.defaultAllowedPackage56.getValue()), ((String) LazyStrings.defaultAllowedPackage57.getValue()), ((String) LazyStrings.defaultAllowedPackage58.getValue()), ((String) LazyStrings.defaultAllowedPackage59.getValue()), ((String) LazyStrings.defaultAllowedPackage60.getValue()), ((String) LazyStrings.defaultAllowedPackage61.getValue()), ((String) LazyStrings.defaultAllowedPackage62.getValue()), ((String) LazyStrings.defaultAllowedPackage63.getValue()), ((String) LazyStrings.defaultAllowedPackage64.getValue()), ((String) LazyStrings.defaultAllowedPackage65.getValue()), ((String) LazyStrings.defaultAllowedPackage66.getValue()), ((String) LazyStrings.defaultAllowedPackage67.getValue()), ((String) LazyStrings.defaultAllowedPackage68.getValue()), ((String) LazyStrings.defaultAllowedPackage69.getValue()), ((String) LazyStrings.defaultAllowedPackage70.getValue()), ((String) LazyStrings.defaultAllowedPackage71.getValue()), ((String) LazyStrings.defaultAllowedPackage72.getValue()), ((String) LazyStrings.defaultAllowedPackage73.getValue()), ((String) LazyStrings.defaultAllowedPackage74.getValue()), ((String) LazyStrings.defaultAllowedPackage75.getValue()), ((String) LazyStrings.defaultAllowedPackage76.getValue()), ((String) LazyStrings.defaultAllowedPackage77.getValue()), ((String) LazyStrings.defaultAllowedPackage78.getValue()), ((String) LazyStrings.defaultAllowedPackage79.getValue()), ((String) LazyStrings.defaultAllowedPackage80.getValue()), ((String) LazyStrings.defaultAllowedPackage81.getValue()), ((String) LazyStrings.defaultAllowedPackage82.getValue()), ((String) LazyStrings.defaultAllowedPackage83.getValue()), ((String) LazyStrings.defaultAllowedPackage84.getValue()), ((String) LazyStrings.defaultAllowedPackage85.getValue()), ((String) LazyStrings.defaultAllowedPackage86.getValue()), ((String) LazyStrings.defaultAllowedPackage87.getValue()), ((String) LazyStrings.defaultAllowedPackage88.getValue()), ((String) LazyStrings.defaultAllowedPackage89.getValue()), ((String) LazyStrings.defaultAllowedPackage90.getValue()), ((String) LazyStrings.defaultAllowedPackage91.getValue()), ((String) LazyStrings.defaultAllowedPackage92.getValue()), ((String) LazyStrings.defaultAllowedPackage93.getValue()), ((String) LazyStrings.defaultAllowedPackage94.getValue()), ((String) LazyStrings.defaultAllowedPackage95.getValue()), ((String) LazyStrings.defaultAllowedPackage96.getValue()), ((String) LazyStrings.defaultAllowedPackage97.getValue()), ((String) LazyStrings.defaultAllowedPackage98.getValue()), ((String) LazyStrings.defaultAllowedPackage99.getValue()), ((String) LazyStrings.defaultAllowedPackage100.getValue()), ((String) LazyStrings.defaultAllowedPackage101.getValue()), ((String) LazyStrings.defaultAllowedPackage102.getValue()), ((String) LazyStrings.defaultAllowedPackage103.getValue()), ((String) LazyStrings.defaultAllowedPackage104.getValue()), ((String) LazyStrings.defaultAllowedPackage105.getValue()), ((String) LazyStrings.defaultAllowedPackage106.getValue()), ((String) LazyStrings.defaultAllowedPackage107.getValue()), ((String) LazyStrings.defaultAllowedPackage108.getValue()) });
        emptyPackages = CollectionsKt.emptyList();
    }

    public AllowBlockListProvider(JsonStringLists jsonStringLists) {
        this.storage = jsonStringLists;
    }

    public final Set getBlockedPackages() {
        Set set = CollectionsKt.toMutableSet((Collection) this.storage.readStringList(blockListKey, AllowBlockListProvider.defaultBlockedPackages));
        if (((JSONObject) this.storage.jsonRef.get()).optBoolean(extraListFlagKey, false)) {
            set.addAll(AllowBlockListProvider.defaultBlockedPackages);
        }
        return set;
    }

    public final Set getAllowedPackages() {
        Set allowedPackages = CollectionsKt.toMutableSet((Collection) this.storage.readStringList(allowListKey, AllowBlockListProvider.defaultAllowedPackages));
        if (((JSONObject) this.storage.jsonRef.get()).optBoolean(defaultListFlagKey, true)) {
            allowedPackages.addAll(AllowBlockListProvider.defaultAllowedPackages);
        }
        return allowedPackages;
    }
}
