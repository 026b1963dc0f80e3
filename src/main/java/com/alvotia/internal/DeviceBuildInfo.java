package com.alvotia.internal;

import android.os.Build;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class DeviceBuildInfo {

    public static final DeviceBuildInfo INSTANCE;

    public static final String osName;
    public static final String model = android.os.Build.MODEL;
    public static final String board = android.os.Build.BOARD;
    public static final String bootloader = android.os.Build.BOOTLOADER;
    public static final String brand = android.os.Build.BRAND;
    public static final String fingerprint = android.os.Build.FINGERPRINT;
    public static final String radioVersion = android.os.Build.getRadioVersion();
    public static final String host = android.os.Build.HOST;
    public static final String hardware = android.os.Build.HARDWARE;
    public static final String device = android.os.Build.DEVICE;
    public static final String display = android.os.Build.DISPLAY;
    public static final String id = android.os.Build.ID;
    public static final String manufacturer = android.os.Build.MANUFACTURER;
    public static final String product = android.os.Build.PRODUCT;
    public static final String tags = android.os.Build.TAGS;
    public static final long time = (long) android.os.Build.TIME;
    public static final String user = android.os.Build.USER;
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;

    static {
        INSTANCE = new DeviceBuildInfo();
        osName = "android";
    }

    public final String getSerial() {
        String serial = null;
        if (isSdkInRange(this, 0, 25, 1)) {
            String serialString = android.os.Build.SERIAL;
            serial = serialString;
        }
        return serial;
    }

    public final Integer getMediaPerformanceClass() {
        Integer mediaPerformanceClass = null;
        if (isSdkInRange(this, 31, 0, 2)) {
            Integer mpcClass = android.os.Build.VERSION.MEDIA_PERFORMANCE_CLASS;
            mediaPerformanceClass = mpcClass;
        }
        return mediaPerformanceClass;
    }

    public final String getSocManufacturer() {
        String socManufacturer = null;
        if (isSdkInRange(this, 31, 0, 2)) {
            String socmanufacturer = android.os.Build.SOC_MANUFACTURER;
            socManufacturer = socmanufacturer;
        }
        return socManufacturer;
    }

    public final String getSocModel() {
        String SocModel = null;
        if (isSdkInRange(this, 31, 0, 2)) {
            String socmodel = android.os.Build.SOC_MODEL;
            SocModel = socmodel;
        }
        return SocModel;
    }

    public final List getAbis() {
        List abis = null;
        if (isSdkInRange(this, 21, 0, 2)) {
            abis = ArraysKt.asList((Object[]) android.os.Build.SUPPORTED_ABIS);
        } else abis =
                CollectionsKt.listOf(
                        new String[]{Build.CPU_ABI, Build.CPU_ABI2});
        return abis;
    }

    // The Kotlin callers' form: minSdk and up
    public static boolean isSdkInRange(int minSdk) {
        return isSdkInRange(INSTANCE, minSdk, 0, 2);
    }

    // Bit 1 of flags drops the lower bound, bit 2 drops the upper bound
    public static boolean isSdkInRange(
            final DeviceBuildInfo instance,
            int minSdk,
            int maxSdk,
            final int flags) {
        if ((flags & 1) != 0) {
            final int NEG_INF = Integer.MIN_VALUE;
            minSdk = NEG_INF;
        }
        if ((flags & 2) != 0) {
            final int INF = Integer.MAX_VALUE;
            maxSdk = INF;
        }
        final int sdkInt = DeviceBuildInfo.sdkInt;
        return ((minSdk) <= sdkInt) && (sdkInt <= maxSdk);
    }

    public final List getSupportedAbis64() {
        List ls = null;
        if (isSdkInRange(this, 21, 0, 2)) {
            String[] abis = android.os.Build.SUPPORTED_64_BIT_ABIS;
            ls = ArraysKt.asList((Object[]) abis);
        }
        return ls;
    }

    public final List getSupportedAbis32() {
        List ls = null;
        if (isSdkInRange(this, 21, 0, 2)) {
            String[] abis = android.os.Build.SUPPORTED_32_BIT_ABIS;
            ls = ArraysKt.asList((Object[]) abis);
        }
        return ls;
    }
}
