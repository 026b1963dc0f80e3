package com.alvotia.internal;

public final class EmptyRecord extends ValueEnum {
    public static final EmptyRecord INSTANCE = new EmptyRecord();

    @Override
    public final String name() {
        return (String) StringResources.emptyRecordName.getValue();
    }

    @Override
    public final String value() {
        return "";
    }
}
