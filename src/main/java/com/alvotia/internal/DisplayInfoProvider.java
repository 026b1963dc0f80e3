package com.alvotia.internal;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.display.DeviceProductInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DisplayInfoProvider {
    public final Context context;
    public final Lazy defaultDisplay;
    public final WindowManager windowManager;

    public DisplayInfoProvider(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService("window");
        this.defaultDisplay = LazyKt.lazy(new DisplaySupplier(this));
    }

    public final String getResolutionString() {
        try {
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 30, 0, 2)) {
                WindowMetrics maximumWindowMetrics = this.windowManager.getMaximumWindowMetrics();
                return maximumWindowMetrics.getBounds().height() + "" + maximumWindowMetrics.getBounds().width();
            }
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display display = (Display) this.defaultDisplay.getValue();
            if (display != null) {
                display.getRealMetrics(displayMetrics);
            }
            int i = displayMetrics.heightPixels;
            int i2 = displayMetrics.widthPixels;
            StringBuilder sb = new StringBuilder();
            sb.append(i);
            sb.append("");
            sb.append(i2);
            return sb.toString();
        } catch (Throwable unused) {
            return null;
        }
    }

    public final String getDisplayName() {
        try {
            Display display = (Display) this.defaultDisplay.getValue();
            if (display != null) {
                return display.getName();
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }

    public final Integer getDensityDpi() {
        try {
            Resources resources = this.context.getResources();
            DisplayMetrics displayMetrics = resources != null ? resources.getDisplayMetrics() : new DisplayMetrics();
            return Integer.valueOf(displayMetrics.densityDpi);
        } catch (Throwable unused) {
            return null;
        }
    }

    public final String getManufacturerId() {
        try {
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 31, 0, 2)) {
                Display display = (Display) this.defaultDisplay.getValue();
                if (display != null) {
                    DeviceProductInfo deviceProductInfo = display.getDeviceProductInfo();
                    if (deviceProductInfo != null) {
                        return deviceProductInfo.getManufacturerPnpId();
                    }
                }
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }

    public final String getProductName() {
        try {
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 31, 0, 2)) {
                Display display = (Display) this.defaultDisplay.getValue();
                if (display != null) {
                    DeviceProductInfo deviceProductInfo = display.getDeviceProductInfo();
                    if (deviceProductInfo != null) {
                        return deviceProductInfo.getName();
                    }
                }
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }
}
