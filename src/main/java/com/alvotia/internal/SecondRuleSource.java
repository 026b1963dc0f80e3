package com.alvotia.internal;

public final class SecondRuleSource extends Defaults {
    public static final SecondRuleSource instance = new SecondRuleSource();

    public SecondRuleSource() {
        super();
    }
}
