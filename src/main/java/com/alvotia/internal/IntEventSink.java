package com.alvotia.internal;

import android.Manifest;
import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class IntEventSink implements SessionController {
    public final ErrorReporter2 logger;
    public final CellInfoParser cellInfoCollector;
    public final TelephonyManager telephonyManager;
    public final CallStateListener phoneStateListener;
    public final CallStateCallback telephonyCallback;
    public final Executor executor;
    public final HandlerDispatcher handler;
    public final LinkedHashSet<EventListener2> listeners;
    public boolean listening;
    public ControllerState state;
    public final LocationPermissionChecker locationPermissionChecker;
    public final PermissionChecker permissionChecker;
    public final LocationProvider2 locationProvider;

    public IntEventSink(
            Context context,
            HandlerDispatcher handler,
            ErrorReporter2 logger,
            LocationProvider2 locationProvider,
            LocationPermissionChecker locationPermissionChecker,
            PermissionChecker permissionChecker,
            ClockTime clock
    ) {
        this.handler = handler;
        this.logger = logger;
        this.locationProvider = locationProvider;
        this.locationPermissionChecker = locationPermissionChecker;
        this.permissionChecker = permissionChecker;
        this.state = DefaultSingleton.INSTANCE;
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        this.cellInfoCollector = new CellInfoParser(clock);
        this.executor = ExecutorUtils.createExecutor(handler);
        this.listeners = new LinkedHashSet<>();
        this.phoneStateListener = new CallStateListener(this);
        this.telephonyCallback = DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 31, 0, 2)
                ? new CallStateCallback(new IntCallbackAdapter(this))
                : null;
    }

    @Override
    public final HandlerDispatcher getConfig() {
        return this.handler;
    }

    @Override
    public final ControllerState getStore() {
        return this.state;
    }

    @Override
    public final void start() {
        this.state = ProviderSingleton.INSTANCE;
        AsyncRunner.tryPost(this, () -> restartIfListening(this));
    }

    @Override
    public final void onDestroy() {
        this.state = NoOpHolder.INSTANCE;
    }

    public final void addListener(EventListener2 listener) {
        AsyncRunner.tryPost(this, () -> addListenerTask(this, listener));
    }

    public static final void addListenerTask(IntEventSink intEventSink, EventListener2 listener) {
        if (intEventSink.listeners.isEmpty() || !intEventSink.listening) {
            intEventSink.startListening();
        }
        intEventSink.listeners.add(listener);
    }

    public final void removeListener(EventListener2 listener) {
        AsyncRunner.tryPost(this, () -> removeListenerTask(this, listener));
    }

    public static final void removeListenerTask(IntEventSink intEventSink, EventListener2 listener) {
        intEventSink.listeners.remove(listener);
        if (intEventSink.listeners.isEmpty() && intEventSink.listening) {
            intEventSink.stopListening();
        }
    }

    public final void startListening() {
    	if (this.permissionChecker.hasPermission(Manifest.permission.READ_PHONE_STATE) && !this.listening) {
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 31, 0, 2)) {
                CallStateCallback callStateCallback = this.telephonyCallback;
                if (callStateCallback != null) {
                    this.telephonyManager.registerTelephonyCallback(this.executor, callStateCallback);
                }
            } else {
                this.telephonyManager.listen(this.phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }

            this.listening = true;
        }
    }

    public final void stopListening() {
    	if (this.permissionChecker.hasPermission(Manifest.permission.READ_PHONE_STATE) && this.listening) {
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 31, 0, 2)) {
                CallStateCallback callStateCallback = this.telephonyCallback;
                if (callStateCallback != null) {
                    this.telephonyManager.unregisterTelephonyCallback(callStateCallback);
                }
            } else {
                this.telephonyManager.listen(this.phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
            this.listening = false;
        }
    }

    @Override
    public final void setListener(Callback2 callback) {
        AsyncRunner.tryPost(this, () -> resetAndRun(this, callback));
    }

    public final void broadcastState(int code) {
        AsyncRunner.tryPost(this, () -> sendState(code, this));
    }

    public final ArrayList getCellInfoList() {
        if (this.locationPermissionChecker.hasBackgroundLocation()
                && this.locationProvider.isLocationEnabled()) {
            try {
                Iterable cellInfoList = this.telephonyManager.getAllCellInfo();
                if (cellInfoList != null) {
                    ArrayList<SessionRecord3> parsedCells = new ArrayList<>();
                    for (Object cellInfo : cellInfoList) {
                        SessionRecord3 cellDataRecord = this.cellInfoCollector.parseCellInfo((CellInfo) cellInfo);
                        if (cellDataRecord != null) {
                            parsedCells.add(cellDataRecord);
                        }
                    }
                    ArrayList<SessionRecord3> validCells = new ArrayList<>();
                    for (SessionRecord3 parsedCell : parsedCells) {
                        if (parsedCell.isValid()) {
                            validCells.add(parsedCell);
                        }
                    }
                    return validCells;
                } else {
                    return null;
                }
            } catch (Throwable e) {
                this.logger.reportError(e, false);
            }
        }
        return null;
    }

    public final Integer getNetworkType() {
        if (!this.permissionChecker.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            PermissionChecker permissionProvider = this.permissionChecker;
            
            // Below API 33 there is no basic phone state permission to fall back on
            if (!DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 33, 0, 2)
                    || !permissionProvider.hasPermission(Manifest.permission.READ_BASIC_PHONE_STATE)) {
                return null;
            }
        }

        try {
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 30, 0, 2)) {
                return this.telephonyManager.getDataNetworkType();
            } else {
                if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 24, 0, 2)) {
                    return this.telephonyManager.getNetworkType();
                }
                return null;
            }
        } catch (Throwable e) {
            this.logger.reportError(e, false);
            return null;
        }
    }

    public final Boolean isDataRoaming() {
        try {
            if (DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 29, 0, 2)) {
                return this.telephonyManager.isDataRoamingEnabled();
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static final void resetAndRun(IntEventSink intEventSink, Function0 block) {
        intEventSink.listeners.clear();
        intEventSink.stopListening();
        intEventSink.listening = false;
        intEventSink.state = StoppedState.INSTANCE;
        block.invoke();
    }

    public static final void restartIfListening(IntEventSink intEventSink) {
        if (!intEventSink.listeners.isEmpty()) {
            intEventSink.startListening();
        }
    }

    public static final void sendState(int code, IntEventSink intEventSink) {
        IndexedConstants eventType = StatusLevels.fromCode(code);
        Iterator listenerIterator = intEventSink.listeners.iterator();
        while (listenerIterator.hasNext()) {
            ((EventListener2) listenerIterator.next()).onEvent(eventType);
        }
    }
}
