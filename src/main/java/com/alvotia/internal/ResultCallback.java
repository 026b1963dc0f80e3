package com.alvotia.internal;

import java.util.List;

// Written from its callers (EventBatchSender, ResultCallbackInvoker): told whether a batch was
// sent, with the ids of the records that were.
public interface ResultCallback {
    void onResult(boolean success, List<String> ids);
}
