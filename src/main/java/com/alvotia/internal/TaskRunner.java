package com.alvotia.internal;

public final class TaskRunner {
    public TaskRunner(AddressMapper addressMapper) {
    }
}
