package com.alvotia.internal;

import java.util.Set;

// Written from its caller (EventBatchSender): a batch's records still to send, the ids sent and
// failed so far, and the callback told once no record is left.
public final class PendingBatch {
    public final Set records;
    public final Set succeededIds;
    public final Set failedIds;
    public final ResultCallbackInvoker callback;

    public PendingBatch(Set records, Set succeededIds, Set failedIds, ResultCallbackInvoker callback) {
        this.records = records;
        this.succeededIds = succeededIds;
        this.failedIds = failedIds;
        this.callback = callback;
    }
}
