package com.alvotia.internal;

import java.util.List;

// Written from its callers (EventBatchSender, EventBatchSerializer): the JSON records of one upload.
public final class ItemListHolder {
    public final List items;

    public ItemListHolder(List items) {
        this.items = items;
    }
}
