package com.alvotia.internal;

public final class ZeroPriorityTask extends ByteCodeHolder {
    public static final ZeroPriorityTask instance = new ZeroPriorityTask();

    public ZeroPriorityTask() {
        super(0);
    }
}
