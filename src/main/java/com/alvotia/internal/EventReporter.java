package com.alvotia.internal;

import kotlin.jvm.functions.Function1;

public final class EventReporter {
    public static final String userAgent = ((String) ConfigRegistry.userAgentName.getValue());
    public final HttpPoster dispatcher;
    public final SnapshotFactory snapshotSource;

    public EventReporter(PayloadBuilder payloadBuilder, FeatureFlags2 configHolder, OptionBooleanReader optionBooleanReader, ClockTime clockTime, SnapshotFactory snapshotFactory) {
        this.snapshotSource = snapshotFactory;
        this.dispatcher = new HttpPoster(userAgent, (Function1) EventJsonSerializer.INSTANCE, (Function1) EventResponseParser.INSTANCE, new HandlerDispatcher(DefaultRule.INSTANCE, true), optionBooleanReader, clockTime, new StringMapHolder(), configHolder, payloadBuilder);
    }

    public final void report(TimedJsonRecord snapshot, ResponseHandler onSuccess, MutableFlagHandler onError) {
        DeviceInfoRecord3 deviceInfo = this.snapshotSource.buildSnapshot();
        this.dispatcher.post(new DeviceSignalRecord(snapshot != null ? snapshot.durationMillis : 0L, deviceInfo.appVersion, deviceInfo.manufacturer, deviceInfo.brand, deviceInfo.osVersion, deviceInfo.buildFingerprint, deviceInfo.locale, String.valueOf(deviceInfo.apiLevel), deviceInfo.timezone, deviceInfo.timestamp, deviceInfo.packageName), false, null, new XVR$$ExternalSyntheticLambda1(2, onSuccess), new XVR$$ExternalSyntheticLambda1(3, onError));
    }

    public static final void deliverResponse(Function1 function, JsonWithTimestamps response) {
        function.invoke(response);
    }

    public static final void deliverError(Function1 function, AlvotiaException error) {
        function.invoke(error);
    }
}
