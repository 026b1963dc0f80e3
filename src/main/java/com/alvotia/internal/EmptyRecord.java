package com.alvotia.internal;

public final class EmptyRecord extends ResultHandle {
    public static final EmptyRecord INSTANCE = new EmptyRecord();

    @Override
    public final String getValue() {
        return (String) StringResources.emptyRecordName.getValue();
    }

    @Override
    public final String getEmptyString() {
        return "";
    }
}
