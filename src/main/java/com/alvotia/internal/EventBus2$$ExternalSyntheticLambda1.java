package com.alvotia.internal;

public final class EventBus2$$ExternalSyntheticLambda1 implements InterruptibleTask {
    public final int $r8$classId;
    public final EventBus2 f$0;
    public final Class f$1;
    public final ProviderEntry f$2;

    public EventBus2$$ExternalSyntheticLambda1(EventBus2 bus, Class cls, ProviderEntry providerEntry, int classId) {
        $r8$classId = classId;
        f$0 = bus;
        f$1 = cls;
        f$2 = providerEntry;
    }

    @Override
    public final void run() {
        switch ($r8$classId) {
            case 0:
                {
                    Class cls = f$1;
                    ProviderEntry providerEntry = f$2;
                    EventBus2.addSubscriber(f$0, cls, providerEntry);
                    return;
                }
            default:
                {
                    Class cls = f$1;
                    ProviderEntry providerEntry = f$2;
                    EventBus2.removeSubscriber(f$0, cls, providerEntry);
                    return;
                }
        }
    }
}
