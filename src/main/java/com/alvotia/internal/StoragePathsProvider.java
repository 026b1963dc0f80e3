package com.alvotia.internal;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;

import org.json.JSONObject;

public final class StoragePathsProvider {
    public static final List defaultDirNames;
    public static final String appDataSuffix;
    public final JsonStringLists storage;

    public final FileSizeHelper fileHelper;

    static {
        defaultDirNames = CollectionsKt.listOf(new String[] { ((String) LazyStrings.defaultDirName1.getValue()), ((String) LazyStrings.defaultDirName2.getValue()), ((String) LazyStrings.defaultDirName3.getValue()), ((String) LazyStrings.defaultDirName4.getValue()), ((String) LazyStrings.defaultDirName5.getValue()), ((String) LazyStrings.defaultDirName6.getValue()), ((String) LazyStrings.defaultDirName7.getValue()), ((String) LazyStrings.defaultDirName8.getValue()) });
        appDataSuffix = (String) LazyStrings.appDataSuffix.getValue();
    }

    public StoragePathsProvider(JsonStringLists jsonStringLists, FileSizeHelper fileSizeHelper) {
        this.storage = jsonStringLists;
        this.fileHelper = fileSizeHelper;
    }

    public final Set getStoragePaths() {
        Object result;
        String externalPath;
        Set storagePaths;
        if (!((JSONObject) this.storage.jsonRef.get()).optBoolean((String) LazyStrings.storagePathsEnabledKey.getValue(), true)) {
            return SetsKt.emptySet();
        }
        try {
            Result.Companion companion = Result.Companion;
            String dirNamesKey = (String) LazyStrings.storageDirNamesKey.getValue();
            List defaultPaths = StoragePathsProvider.defaultDirNames;
            Set dirNames = CollectionsKt.toMutableSet((Collection) this.storage.readStringList(dirNamesKey, defaultPaths));
            if (((JSONObject) this.storage.jsonRef.get()).optBoolean((String) LazyStrings.storageExtraDirsFlagKey.getValue(), false)) {
                dirNames.addAll(defaultPaths);
            }
            Set paths = SetsKt.createSetBuilder();
            externalPath = null;
            try {
                Context appContext = AppContextHolder.appContext;
                if (appContext == null) {
                    throw new NullPointerException("Using SDK context before initialization");
                }
                String packageName = appContext.getPackageName();
                String dataDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data";
                String appDir = dataDir + "/" + packageName;
                externalPath = appDir + appDataSuffix;
            } catch (Throwable th) {
            }
            if (externalPath != null) {
                paths.add(new File(externalPath, (String) LazyStrings.storageFolderName.getValue()).getAbsolutePath());
                for (String folder : (Set<String>) dirNames) {
                    paths.add(new File(externalPath, ((String) LazyStrings.storageFolderName.getValue()) + File.separator + folder).getAbsolutePath());
                }
            }
            File externalStorageDir = Environment.getExternalStorageDirectory();
            String legacyPath = (String) LazyStrings.legacyStorageDirName.getValue();
            File legacyExternalDir = FilesKt.resolve(externalStorageDir, legacyPath);
            paths.add(new File(legacyExternalDir, (String) LazyStrings.storageFolderName.getValue()).getAbsolutePath());
            for (String folder : (Set<String>) dirNames) {
                paths.add(new File(legacyExternalDir, ((String) LazyStrings.storageFolderName.getValue()) + File.separator + folder).getAbsolutePath());
            }
            result = SetsKt.build(paths);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        storagePaths = SetsKt.emptySet();
        return (Set) ((result instanceof Result.Failure) ? storagePaths : result);
    }
}
