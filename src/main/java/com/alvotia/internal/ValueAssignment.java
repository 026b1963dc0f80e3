package com.alvotia.internal;

public final class ValueAssignment implements ValueProvider {
    public final String name;
    public final KeyedEntryRecord value;

    public ValueAssignment(String str, KeyedEntryRecord keyedEntryRecord) {
        this.name = str;
        this.value = keyedEntryRecord;
    }

    @Override // com.alvotia.internal.ValueProvider
    public String getName() {
        return this.name;
    }

    @Override // com.alvotia.internal.ValueProvider
    public void apply(RequestPayload payload) {
        payload.entryRecord = this.value;
    }
}
