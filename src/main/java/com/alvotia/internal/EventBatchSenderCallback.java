package com.alvotia.internal;

import java.util.ArrayList;

public final class EventBatchSenderCallback implements SuccessCallback, Listener {
    public final EventBatchSender sender;
    public final String batchId;
    public final ArrayList records;
    public final LazyNamedBase options;

    public EventBatchSenderCallback(EventBatchSender eventBatchSender, String str, ArrayList arrayList, LazyNamedBase lazyNamedBase) {
        this.sender = eventBatchSender;
        this.batchId = str;
        this.records = arrayList;
        this.options = lazyNamedBase;
    }

    @Override
    public final void onEvent(AlvotiaException alvotiaException) {
        EventBatchSender.onSendFailure(this.sender, this.batchId, this.records, this.options, alvotiaException);
    }

    @Override
    public final void onSuccess(Object response) {
        EventBatchSender.onSendSuccess(this.sender, this.batchId, this.records, this.options, response);
    }
}
