package com.alvotia.internal;

import android.content.Context;
import android.provider.Settings;

public final class SettingsReader {
    public final Context context;

    public final Integer getAccessibilityEnabled() {
        try {
            return Integer.valueOf(Settings.Secure.getInt(this.context.getContentResolver(), "accessibility_enabled"));
        } catch (Throwable unused) {
            return null;
        }
    }

    public final String getGlobalSetting(String str) {
        try {
            return Settings.Global.getString(this.context.getContentResolver(), str);
        } catch (Throwable unused) {
            return null;
        }
    }

    public SettingsReader(Context context) {
        this.context = context;
    }

    public final String getSecureSetting(String str) {
        try {
            return Settings.Secure.getString(this.context.getContentResolver(), str);
        } catch (Throwable unused) {
            return null;
        }
    }

    public final String getSystemSetting(String str) {
        try {
            return Settings.System.getString(this.context.getContentResolver(), str);
        } catch (Throwable unused) {
            return null;
        }
    }
}
