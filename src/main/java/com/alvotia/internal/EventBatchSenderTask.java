package com.alvotia.internal;

import java.util.List;

public final class EventBatchSenderTask implements InterruptibleTask {
    public final int kind;
    public final EventBatchSender sender;
    public final String batchId;
    public final List records;
    public final LazyNamedBase options;

    public EventBatchSenderTask(EventBatchSender eventBatchSender, String str, List list, LazyNamedBase lazyNamedBase, int i) {
        this.kind = i;
        this.sender = eventBatchSender;
        this.batchId = str;
        this.records = list;
        this.options = lazyNamedBase;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EventBatchSender.markFailed(this.sender, this.batchId, this.records, this.options);
                break;
            default:
                EventBatchSender.markSent(this.sender, this.batchId, this.records, this.options);
                break;
        }
    }
}
