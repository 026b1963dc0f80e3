package com.alvotia.internal

import android.app.Application
import android.content.Context
import com.alvotia.AlvotiaOptions
import com.garvotia.driver.R
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

// Written from its caller (SdkStartupTask, which Alvotia.init posts to the SDK's worker thread): sets up the container
// the SDK's tasks read through DependencyContainerHolder, its queue on the worker thread. The maker's server keys the
// container holds are not in the tree: none is set (CipherUtils refuses before it would use them).
internal object StartupHelper {
    fun initialize(application: Application, options: AlvotiaOptions) {
        AppContextHolder.appContext = application.applicationContext
        DependencyContainerHolder.containerRef.compareAndSet(
            null,
            ServiceContainer(
                null, null, DebugFlags(), EventDispatcher(ThreadManager.workerHandler),
                // The pipeline's parts read hidden keys as their classes load: with the cipher refusing, building it
                // stops there and the container holds none.
                runCatching { errorPipeline(application.applicationContext, options) }.getOrNull(),
            ),
        )
    }

    // The error pipeline (ErrorReporter2): records sent by EventSender over HttpPoster to the upload address in the
    // app's settings (no address is named in the SDK), the process exit records read by RecordCollector.
    private fun errorPipeline(context: Context, options: AlvotiaOptions): ErrorReporter2 {
        val settings = JsonStringLists(AtomicReference(JSONObject()))
        val requestOptions = RequestOptions2(options.apiKey)
        val packageInspector = PackageInspector(context, requestOptions, FlagChecker2(SetConstants(settings)))
        val clock = ClockTime()
        val flags = FeatureFlags2(settings)
        val snapshots = SnapshotFactory(AdvertisingIdProvider(context), requestOptions, packageInspector, clock)
        val queue = HandlerDispatcher(DefaultLazyInit.INSTANCE, true)
        val poster = HttpPoster(
            context.getString(R.string.alvotia_errors_url),
            { body -> body.toString().encodeToByteArray() },
            config = OptionBooleanReader(ConnectivityMonitor(context, queue)),
            clock = clock,
            settings = flags,
            headerProvider = PayloadBuilder(clock, snapshots),
        )
        val exitRecords = ConfigHolder2(ProcessExitCollector(context, settings))
        return ErrorReporter2(
            queue, EventSender(poster), packageInspector, snapshots, clock, flags,
            RecordCollector(settings, snapshots, packageInspector, clock, exitRecords, EmptyPlaceholder()),
        )
    }
}
