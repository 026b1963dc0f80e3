package com.alvotia.internal;

// Written from its callers (SystemInfoReader, SystemInfoCollector, ProcessCollector): the process runtime they run
// their commands on. Its other callers' members (readProperty, readRecords, resolve) belong to collectors that stay
// out for other causes, so nothing shows what they read.
public final class StorageAccess {
    public final Runtime getRuntime() {
        return Runtime.getRuntime();
    }
}
