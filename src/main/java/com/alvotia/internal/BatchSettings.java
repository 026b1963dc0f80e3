package com.alvotia.internal;

import java.util.ArrayList;

public final class BatchSettings {
    public final ArrayList ids;
    public final Integer pageSize;
    public final Integer pageIndex;
    public final Boolean enabled;

    public BatchSettings(ArrayList ids, Integer pageSize, Integer pageIndex, Boolean enabled) {
        this.ids = ids;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.enabled = enabled;
    }
}
