package com.alvotia.internal;

import kotlin.jvm.functions.Function0;

public final class TaskQueue {

    public final EventBus2 eventBus;

    public final CachedValueTask jobQueue;

    public final PendingResultProvider resultProvider;

    public final ResultCollector resultCollector;

    public final PendingResultHolder resultHolder;

    public final SessionResultTask sessionResultTask;

    public final FeatureFlags2 featureFlags;

    public final EventFactory eventFactory;

    public final AddressMapper addressMapper;

    public final EmptyHolder7 emptyHolder7;

    public final TaskRunner taskRunner;

    public final PlaceholderHolder placeholderHolder;

    public final EmptyHolder2 emptyHolder2;

    public final TaskBuffer taskBuffer;

    public TaskQueue(EventBus2 bus, CachedValueTask collectionJobQueue, PendingResultProvider provider, ResultCollector clock, PendingResultHolder packageDetailsCache, SessionResultTask sessionTask, FeatureFlags2 flags) {
        this.eventBus = bus;
        this.jobQueue = collectionJobQueue;
        this.resultProvider = provider;
        this.resultCollector = clock;
        this.resultHolder = packageDetailsCache;
        this.sessionResultTask = sessionTask;
        this.featureFlags = flags;
        this.eventFactory = new EventFactory();
        this.addressMapper = new AddressMapper();
        this.emptyHolder7 = new EmptyHolder7();
        this.taskRunner = new TaskRunner(this.addressMapper);
        this.placeholderHolder = new PlaceholderHolder();
        this.emptyHolder2 = new EmptyHolder2();
        this.taskBuffer = new TaskBuffer();
    }

    public final void runIfEnabled(ScheduledRunnable task, Function0 action) {
        if (this.featureFlags.isEnabled()) {
            action.invoke();
            this.eventBus.post(new KeyWrapper(task));
            return;
        }
        if (EnabledFlag.enabled.get()) {
            String value = (String) StringResources.debugMessage.getValue();
        }
    }
}
