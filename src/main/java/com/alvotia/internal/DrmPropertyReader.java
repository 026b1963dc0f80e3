package com.alvotia.internal;

import android.media.MediaDrm;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class DrmPropertyReader {
    public static final UUID DRM_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);

    public static String readDrmProperty(Function1 propertyReader) {
        MediaDrm mediaDrm = null;
        String result = null;
        try {
            mediaDrm = new MediaDrm(DRM_UUID);
            result = (String) propertyReader.invoke(mediaDrm);
        } catch (Throwable ignored) {
        } finally {
            try {
                if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 28, 0, 2) && mediaDrm != null) {
                    mediaDrm.release();
                } else if (mediaDrm != null) {
                    mediaDrm.release();
                }
            } catch (Throwable ignored) {
            }
        }
        return result;
    }
}
