package com.alvotia.internal;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.List;

public final class UserManagerInfo {
    public final UserManager userManager;

    public UserManagerInfo(Context context) {
        this.userManager = (UserManager) context.getSystemService("user");
    }

    public static Boolean isHeadlessSystemUserMode() {
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 31, 0, 2)) {
            try {
                return UserManager.isHeadlessSystemUserMode();
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    public static Boolean supportsMultipleUsers() {
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 24, 0, 2)) {
            try {
                return UserManager.supportsMultipleUsers();
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    public final Boolean isAdminUser() {
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 34, 0, 2)) {
            try {
                return this.userManager.isAdminUser();
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    public final Boolean isDemoUser() {
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 25, 0, 2)) {
            try {
                return this.userManager.isDemoUser();
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    public final Boolean isManagedProfile() {
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 30, 0, 2)) {
            try {
                return this.userManager.isManagedProfile();
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    public final Boolean isProfile() {
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 33, 0, 2)) {
            try {
                return this.userManager.isProfile();
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    public final Boolean isQuietModeEnabled() {
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 24, 0, 2)) {
            try {
                return this.userManager.isQuietModeEnabled(android.os.Process.myUserHandle());
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    public final Boolean isSystemUser() {
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 23, 0, 2)) {
            try {
                return this.userManager.isSystemUser();
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    public final Boolean isUserForeground() {
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 31, 0, 2)) {
            try {
                return this.userManager.isUserForeground();
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    public final Boolean isUserUnlocked() {
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 24, 0, 2)) {
            try {
                return this.userManager.isUserUnlocked();
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    public final Integer getUserProfileCount() {
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 21, 0, 2)) {
            try {
                List<UserHandle> profiles = this.userManager.getUserProfiles();
                return profiles != null ? profiles.size() : null;
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }
}
