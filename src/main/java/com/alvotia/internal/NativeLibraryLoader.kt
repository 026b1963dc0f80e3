package com.alvotia.internal

import android.os.Build

object NativeLibraryLoader : () -> Boolean {

    override fun invoke(): Boolean = if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, Build.VERSION_CODES.M, 0, 2)) {
        LazyHolder.lazyLoader // Touches the holder so it is initialized before loading
        runCatching { System.loadLibrary(StringResources.nativeLibName) }.isSuccess
    } else {
        false
    }
}
