package com.alvotia.internal;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class DeviceInfoProvider3 {

    public static final Long totalStorageBytes() {
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            return Long.valueOf(statFs.getBlockCountLong() * statFs.getBlockSizeLong());
        } catch (Throwable th) {
            return null;
        }
    }

    public static final Boolean isExternalStorageEmulated() {
        try {
            return Boolean.valueOf(Environment.isExternalStorageEmulated());
        } catch (Throwable th) {
            return null;
        }
    }

    public static final Long availableStorageBytes() {
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            return Long.valueOf(statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong());
        } catch (Throwable th) {
            return null;
        }
    }

    public static final Boolean externalDirectoryExists() {
        Object obj = null;
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 0, 28, 1)) {
            try {
                obj = new File(Environment.getExternalStorageDirectory().toString() + File.separatorChar + LazyRegistry.externalDirName.getValue() + File.separatorChar + LazyRegistry.appDirName.getValue()).exists();
            } catch (Throwable th) {
            }
        }
        return (Boolean) obj;
    }

    public static final Long downloadCacheCreationTime() {
        try {
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 26, 0, 2)) {
                FileTime creationTime = ((BasicFileAttributes) Files.readAttributes(Paths.get(Environment.getDownloadCacheDirectory().getPath(), new String[0]), BasicFileAttributes.class, new LinkOption[0])).creationTime();
                return creationTime != null ? Long.valueOf(creationTime.toMillis()) : null;
            }
        } catch (Throwable th) {
        }
        return null;
    }

    public static final Long externalStorageCreationTime() {
        try {
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 26, 0, 2)) {
                FileTime creationTime = ((BasicFileAttributes) Files.readAttributes(Paths.get(Environment.getExternalStorageDirectory().getPath(), new String[0]), BasicFileAttributes.class, new LinkOption[0])).creationTime();
                return creationTime != null ? Long.valueOf(creationTime.toMillis()) : null;
            }
        } catch (Throwable th) {
        }
        return null;
    }
}
