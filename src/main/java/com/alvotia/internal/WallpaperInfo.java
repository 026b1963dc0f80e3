/*
 * Reads two facts about the wallpaper through WallpaperManager, each behind its own SDK range
 * check. getWallpaperId returns the wallpaper id, and getWallpaperHash returns a hash of the
 * current wallpaper drawable, which also requires the storage read permission. Each returns null
 * when its gate fails.
 */
package com.alvotia.internal;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.drawable.Drawable;

public final class WallpaperInfo {

    public final PermissionChecker permissions;
    public final WallpaperManager wallpaperManager;

    public WallpaperInfo(Context context, PermissionChecker permissionChecker) {
        this.permissions = permissionChecker;
        this.wallpaperManager = WallpaperManager.getInstance(context);
    }

    public final Integer getWallpaperId() {
        if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 24, 0, 2)) {
            try {
                // Any throwable from this call gives null instead of an id.
                return Integer.valueOf(this.wallpaperManager.getWallpaperId(1));
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    public final String getWallpaperHash() {
        boolean inRange = DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 0, 32, 1);
        String str = null;
        // Both the SDK check and the permission must pass, or null is returned without touching
        // the wallpaper.
        if (inRange && this.permissions.hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
            try {
                Drawable wallpaper = this.wallpaperManager.getDrawable();
                if (wallpaper != null) {
                    // The hash is left null when the manager returns no drawable or when loading
                    // or hashing throws.
                    str = DrawableHasher.hashDrawable(wallpaper);
                }
            } catch (Throwable th) {
            }
            // This runs after every attempt in this branch, including failed ones, to drop the
            // wallpaper the manager loaded; it sits outside the try, so an exception here reaches
            // the caller.
            this.wallpaperManager.forgetLoadedWallpaper();
        }
        return str;
    }
}
