package com.alvotia.internal;

public interface ResultCallback3 {
    void onResult(JsonStringLists result);
}
