package com.alvotia.internal;

public abstract class TaggedException extends Exception {
    public final String tag;

    public TaggedException(String str) {
        super(str);
        this.tag = str;
    }

    @Override
    public final String getMessage() {
        return this.tag;
    }
}
