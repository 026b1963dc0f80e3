package com.alvotia

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.alvotia.internal.AccountIdUpdater
import com.alvotia.internal.AppContextHolder
import com.alvotia.internal.CallbackDispatcher
import com.alvotia.internal.ClearAccountIdTask
import com.alvotia.internal.FfZ
import com.alvotia.internal.SdkStartupTask
import com.alvotia.internal.ThreadManager
import com.alvotia.internal.TokenStatusLatchCallback
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

object Alvotia {
    private val initialized = AtomicBoolean(false)
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun init(application: Application, options: AlvotiaOptions) {
        AppContextHolder.appContext = application.applicationContext
        if (initialized.compareAndSet(false, true)) {
            runOnAlvotiaThread(SdkStartupTask(application, options))
        }
    }

    @JvmStatic
    fun disable(application: Application) {
        initialized.set(false)
    }

    @JvmStatic
    fun setAccountId(accountId: String) {
        runOnAlvotiaThreadIfInitialized("setAccountId", AccountIdUpdater(accountId))
    }

    @JvmStatic
    fun clearAccountId() {
        ClearAccountIdTask()
    }

    @JvmStatic
    fun setLocationEnabled(enabled: Boolean) {
        FfZ(enabled)()
    }

    @JvmStatic
    fun generateRequestTokenWithStatus(callback: Callback<RequestTokenWithStatus>) {
        CallbackDispatcher(null, callback)()
    }

    // Waits on the caller's thread for the token the asynchronous call hands back.
    @JvmStatic
    fun generateRequestTokenWithStatusSync(): RequestTokenWithStatus {
        val result = Ref.ObjectRef<RequestTokenWithStatus?>()
        val latch = CountDownLatch(1)
        val done = TokenStatusLatchCallback(result, latch)
        generateRequestTokenWithStatus(object : Callback<RequestTokenWithStatus> {
            override fun onCompleted(result: RequestTokenWithStatus?) {
                done(result)
            }
        })
        latch.await()
        return result.element ?: RequestTokenWithStatus("", RequestTokenStatus.INTERNAL_ERROR)
    }

    @JvmStatic
    fun runOnAlvotiaThread(block: () -> Unit) {
        ThreadManager.workerHandler.post(block)
    }

    @JvmStatic
    fun runOnAlvotiaThreadIfInitialized(name: String, block: () -> Unit) {
        if (initialized.get()) runOnAlvotiaThread(block)
    }

    @JvmStatic
    fun runOnMainThread(block: () -> Unit) {
        mainHandler.post(block)
    }
}
