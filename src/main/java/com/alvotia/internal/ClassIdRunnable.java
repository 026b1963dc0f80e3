/*
 * Holds one deferred task as a numeric case id plus two untyped arguments, and run dispatches on
 * that id to the matching static method. Each case casts arg0 and arg1 to the types its target
 * expects, so a wrong pairing of id and arguments fails with ClassCastException only when run is
 * called, not at construction. Any id outside 0 to 28, negative ones included, falls to the
 * default branch. For example, new ClassIdRunnable(3, task, "x") calls
 * CachedValueTask.saveValue(task, "x") when run.
 */
package com.alvotia.internal;

import android.location.Location;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClassIdRunnable implements InterruptibleTask {

    /**
     * Selects the switch branch in run; it is fixed at construction and must match the types
     * placed in arg0 and arg1.
     */
    public final int classId;
    /**
     * Usually the object the call acts on, but in cases 12, 19, 21, 23, 26 and 27 it is the
     * function, key or constants argument and the acting object is in arg1.
     */
    public final Object arg0;
    public final Object arg1;

    public ClassIdRunnable(int i, Object obj, Object obj2) {
        this.classId = i;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    @Override
    public final void run() {
        // Each branch makes exactly one static call and then breaks, so one run triggers exactly
        // one target.
        switch (classId) {
            case 0:
                RateLimitedCollector.resetAndRun((RateLimitedCollector) arg0, (Function0) arg1);
                break;
            case 1:
                ConsentSyncController.lockAndRun((ConsentSyncController) arg0, (Function0) arg1);
                break;
            case 2:
                CachedValueTask.completeWith((CachedValueTask) arg0, (Function1) arg1);
                break;
            case 3:
                CachedValueTask.saveValue((CachedValueTask) arg0, (String) arg1);
                break;
            case 4:
                SessionProvider.resolveSession((SessionProvider) arg0, (Function1) arg1);
                break;
            case 5:
                SessionProvider.resetState((SessionProvider) arg0, (Function0) arg1);
                break;
            case 6:
                SignalSyncManager.stopAndThen((SignalSyncManager) arg0, (Function0) arg1);
                break;
            case 7:
                SignalSyncManager.requestSnapshot((SignalSyncManager) arg0, (Function1) arg1);
                break;
            case 8:
                FileChecksumProvider.refreshChecksum((FileChecksumProvider) arg0, (Function1) arg1);
                break;
            case 9:
                AppStateReader.updateState((AppStateReader) arg0, (Function0) arg1);
                break;
            case 10:
                LifecycleController.activate((LifecycleController) arg0, (Function0) arg1);
                break;
            case 11:
                ErrorReporter2.resetAndRun((ErrorReporter2) arg0, (Function0) arg1);
                break;
            case 12:
                // Argument order is reversed here: the function is arg0 and the runner is arg1.
                LazyTaskRunner.runSafely((Function1) arg0, (LazyTaskRunner) arg1);
                break;
            case 13:
                CallbackRegistrar.register((CallbackRegistrar) arg0, (Function1) arg1);
                break;
            case 14:
                ReportScheduler.reset((ReportScheduler) arg0, (Function0) arg1);
                break;
            case 15:
                LocationProvider2.clearAndReset((LocationProvider2) arg0, (Function0) arg1);
                break;
            case 16:
                IntEventSink.resetAndRun((IntEventSink) arg0, (Function0) arg1);
                break;
            case 17:
                // arg0 is cast to ReportScheduler, but the call goes to ResultHandler rather than
                // to a ReportScheduler method.
                ResultHandler.handleResult((ReportScheduler) arg0, (KeyWrapper2) arg1);
                break;
            case 18:
                SyncManager.reset((SyncManager) arg0, (Function0) arg1);
                break;
            case 19:
                EventHandlerLambda.onEvent((KeyWrapper2) arg0, (SessionProvider) arg1);
                break;
            case 20:
                // Both values are passed through unchanged: a SessionProvider and the record to
                // publish from it.
                SnapshotBuilder.publishSnapshot((SessionProvider) arg0, (EventRecord7) arg1);
                break;
            case 21:
                // The function comes first and the string second, the reverse of case 3.
                DataLoader.loadWith((Function1) arg0, (String) arg1);
                break;
            case 22:
                ConsentTracker.resetThen((ConsentTracker) arg0, (Function0) arg1);
                break;
            case 23:
                ConsentTracker.resolveStatus((IndexedConstants) arg0, (ConsentTracker) arg1);
                break;
            case 24:
                FusedLocationSource.fetchCurrentLocation((FusedLocationSource) arg0, (EventListener3) arg1);
                break;
            case 25:
                FusedLocationSource.stopCurrentRequest((FusedLocationSource) arg0, (Function0) arg1);
                break;
            case 26:
                ServerPortCheck.checkPortAndReport((Function1) arg0, (ServerPortCheck) arg1);
                break;
            case 27:
                ServiceStatusCheck.checkStatusWith((Function1) arg0, (ServiceStatusCheck) arg1);
                break;
            case 28:
                // This is the only case whose second argument is a platform Location rather than a
                // callback.
                LocationReporter.reportLocation((LocationProvider2) arg0, (Location) arg1);
                break;
            // Catches every id not listed above, so an unexpected id quietly runs a config fetch
            // rather than throwing.
            default:
                RemoteConfigTask.fetchConfig((RemoteConfigTask) arg0, (Function1) arg1);
                break;
        }
    }
}
