package com.alvotia.internal

import android.os.Build

object NativeLibraryLoader : () -> Boolean {

    override fun invoke(): Boolean = if (DeviceBuildInfo.isSdkInRange(Build.VERSION_CODES.M)) {
        LazyHolder.lazyLoader // Touches the holder so it is initialized before loading
        runCatching { System.loadLibrary(StringResources.nativeLibName) }.isSuccess
    } else {
        false
    }
}
