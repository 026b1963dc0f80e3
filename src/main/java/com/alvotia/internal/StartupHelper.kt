package com.alvotia.internal

import android.app.Application
import com.alvotia.AlvotiaOptions

// Written from its caller (SdkStartupTask, which Alvotia.init posts to the SDK's worker thread): sets up the container
// the SDK's tasks read through DependencyContainerHolder, its queue on the worker thread. The maker's server keys the
// container holds are not in the tree: none is set (CipherUtils refuses before it would use them).
internal object StartupHelper {
    fun initialize(application: Application, options: AlvotiaOptions) {
        AppContextHolder.appContext = application.applicationContext
        DependencyContainerHolder.containerRef.compareAndSet(
            null,
            ServiceContainer(null, null, DebugFlags(), EventDispatcher(ThreadManager.workerHandler)),
        )
    }
}
