package com.alvotia.internal;

public final class ResultPair {
    public final AllowBlockListProvider allowBlockListProvider;
    public final StringConstants stringConstants;

    public ResultPair(AllowBlockListProvider allowBlockListProvider,
                      StringConstants stringConstants) {
        this.allowBlockListProvider = allowBlockListProvider;
        this.stringConstants = stringConstants;
    }
}
