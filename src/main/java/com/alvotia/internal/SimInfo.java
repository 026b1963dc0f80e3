package com.alvotia.internal;

public final class SimInfo {
    public final Boolean enabled;
    public final PagedResult pagedResult;

    public SimInfo(Boolean enabled, PagedResult pagedResult) {
        this.enabled = enabled;
        this.pagedResult = pagedResult;
    }
}
