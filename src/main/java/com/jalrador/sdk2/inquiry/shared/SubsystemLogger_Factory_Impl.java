/*
 * Implements the logger factory interface by keeping one delegate factory object, set once in the
 * constructor and exposed as a public final field.
 */
package com.jalrador.sdk2.inquiry.shared;

import io.branch.referral.Branch$3;

public final class SubsystemLogger_Factory_Impl implements SubsystemLogger$Factory {
    public final Branch$3 delegateFactory;

    public SubsystemLogger_Factory_Impl(Branch$3 delegateFactory) {
        this.delegateFactory = delegateFactory;
    }
}
