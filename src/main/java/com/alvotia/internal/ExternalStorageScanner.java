package com.alvotia.internal;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ExternalStorageScanner {

    public static final ArrayList externalDirNames = CollectionsKt.arrayListOf(new String[]{(String) StringResources.externalDirName1.getValue(), (String) StringResources.externalDirName2.getValue(), (String) StringResources.externalDirName3.getValue(), (String) StringResources.externalDirName4.getValue(), (String) StringResources.externalDirName5.getValue(), (String) StringResources.externalDirName6.getValue(), (String) StringResources.externalDirName7.getValue(), (String) StringResources.externalDirName8.getValue(), (String) StringResources.externalDirName9.getValue(), (String) StringResources.externalDirName10.getValue()});

    public final FileSizeHelper fileHelper;

    public final JsonStringLists config;

    public ExternalStorageScanner(JsonStringLists nif, FileSizeHelper helper) {
        this.fileHelper = helper;
        this.config = nif;
    }

    // Returns the existing paths with their last modification time, or null when the scan fails
    public final Set scan() {
        Iterable names = this.config.readStringList((String) StringResources.externalDirKey.getValue(), externalDirNames);
        ArrayList paths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
        for (String name : (Iterable<String>) names) {
            this.fileHelper.getClass();
            String dataDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data";
            paths.add(dataDir + "/" + name);
        }
        try {
            Iterable allPaths = CollectionsKt.toSet(CollectionsKt.plus(paths,
                    this.config.readStringList((String) StringResources.extraDirKey.getValue(), CollectionsKt.emptyList())));
            ArrayList entries = new ArrayList<>();
            Iterator iterator = allPaths.iterator();
            while (iterator.hasNext()) {
                String path = (String) iterator.next();
                StringLongKey entry = null;
                try {
                    this.fileHelper.getClass();
                    boolean exists = false;
                    try {
                        exists = new File(path).exists();
                    } catch (Throwable ignored) {
                    }
                    if (exists) {
                        this.fileHelper.getClass();
                        Long lastModified = null;
                        try {
                            long modified = new File(path).lastModified();
                            if (modified > 0L) {
                                lastModified = modified;
                            }
                        } catch (Throwable ignored) {
                        }
                        if (lastModified != null && lastModified > 0L) {
                            entry = new StringLongKey(path, lastModified);
                        }
                    }
                } catch (Throwable ignored) {
                }
                if (entry != null) {
                    entries.add(entry);
                }
            }
            return CollectionsKt.toSet(entries);
        } catch (Throwable e) {
            return null;
        }
    }
}
