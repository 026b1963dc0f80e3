package com.alvotia.internal;

import java.util.TimeZone;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionProvider implements SessionController {
    public static final String SNAPSHOT_TASK_NAME = (String) LazyRegistry.snapshotTaskName.getValue();
    public static final String EVENT_TASK_NAME    = (String) LazyRegistry.eventTaskName.getValue();
    public static final String COLLECTION_NAME    = (String) LazyRegistry.collectionName.getValue();
    public static final String COUNTER_KEY        = (String) LazyRegistry.counterKey.getValue();
    public static final String PENDING_KEY        = (String) LazyRegistry.pendingKey.getValue();
    public RequestPayload2 cachedPayload;
    public final HandlerDispatcher dispatcher;
    public final EventBus2 eventBus;
    public final ResultPair resultPair;
    public final ClockTime clock;
    public final FeatureFlags2 featureFlags;
    public final String apiKey;
    public ControllerState state;
    public final ProviderEntry eventProvider;
    public final ProviderEntry snapshotProvider;

    @Override
    public final HandlerDispatcher getConfig() {
        return this.dispatcher;
    }

    public static final void resetState(SessionProvider provider, Function0 cb) {
        provider.state = StoppedState.INSTANCE;
        cb.invoke();
    }

    public final void requestToken(RequestTokenCallback request) {
        boolean s = AsyncRunner.tryPost(this, () -> resolveSession(this, request));
        if (!s) {
            Result.Companion companion = Result.Companion;
            Throwable ex = new CollectionFailureException(COLLECTION_NAME);
            request.dispatch(ResultKt.createFailure(ex));
        }
    }

    public static final void resolveSession(SessionProvider $self, Function1 cb) {
        if (!$self.featureFlags.isEnabled()) {
            Result.Companion companion = Result.Companion;
            Throwable ex = new CollectionDisabledException(COLLECTION_NAME);
            ((RequestTokenCallback) cb).dispatch(ResultKt.createFailure(ex));
            return;
        }
        RequestPayload2 cached = $self.cachedPayload;
        if (cached == null) {
            String key = $self.apiKey;
            String id = InstallIdStore.getOrCreateId();
            FileBackedKeyValueStore store = SdkGlobals.primary;
            String counterKey = COUNTER_KEY;
            Long l = store.getLong(counterKey);
            long cnt = l != null ? l.longValue() : 0L;
            Long ts = System.currentTimeMillis();
            String tz = TimeZone.getDefault().getID();
            Integer sdkVersion = 70701;
            String platform = DeviceBuildInfo.osName;
            String device = String.valueOf(DeviceBuildInfo.sdkInt);
            RequestPayload2 payload = new RequestPayload2(null, key, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, id, null, null, null, null, null, null, null, null, null, platform, device, null,
                    null, null, null, null, sdkVersion, null, null, null, null, null, null, null, tz, cnt, ts, null);
            Long existing = store.getLong(counterKey);
            long next = existing != null ? existing.longValue() : 0L;
            Long nextVal = next + 1L;
            store.put(counterKey, nextVal);
            $self.cachedPayload = payload;
            ((RequestTokenCallback) cb).dispatch(payload);
            return;
        }
        ((RequestTokenCallback) cb).dispatch(cached);
    }

    @Override
    public final void setListener(Callback2 listener) {
        this.eventBus.register(EventRecord7.class, this.snapshotProvider);
        this.eventBus.register(KeyWrapper2.class, this.eventProvider);
        AsyncRunner.tryPost(this, () -> resetState(this, listener));
    }

    public SessionProvider(HandlerDispatcher dispatcher, EventBus2 eventBus, ResultPair resultPair,
                    ClockTime clockTime, FeatureFlags2 featureFlagsSource, String apiKey) {
        this.dispatcher = dispatcher;
        this.eventBus = eventBus;
        this.resultPair = resultPair;
        this.clock = clockTime;
        this.featureFlags = featureFlagsSource;
        this.apiKey = apiKey;
        this.state = DefaultSingleton.INSTANCE;
        this.eventProvider = new ProviderEntry(EVENT_TASK_NAME, dispatcher,
                new EventHandlerLambda(this));
        this.snapshotProvider = new ProviderEntry(SNAPSHOT_TASK_NAME, dispatcher,
                new SnapshotBuilder(this));
    }

    @Override
    public final void onDestroy() {
        this.state = NoOpHolder.INSTANCE;
        this.eventBus.unregister(EventRecord7.class, this.snapshotProvider);
        this.eventBus.unregister(KeyWrapper2.class, this.eventProvider);
    }

    @Override
    public final void start() {
        this.state = ProviderSingleton.INSTANCE;
    }

    @Override
    public final ControllerState getStore() {
        return this.state;
    }
}
