/*
 * Implements the subsystem logger factory by holding one delegate factory, set at construction and
 * never reassigned.
 */
package com.jalrador.sdk2.inquiry.logger;

import io.branch.referral.Branch$3;

public final class SubsystemLogger_Factory_Impl implements SubsystemLogger$Factory {
  public final Branch$3 delegateFactory;

  public SubsystemLogger_Factory_Impl(Branch$3 delegateFactory) {
    this.delegateFactory = delegateFactory;
  }
}
