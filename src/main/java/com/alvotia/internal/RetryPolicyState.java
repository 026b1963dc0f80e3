package com.alvotia.internal;

public final class RetryPolicyState extends LazyHolderBase2 {
    public static final RetryPolicyState INSTANCE = new RetryPolicyState();
}
