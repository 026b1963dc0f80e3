/*
 * Holds one shared SandboxFlags_Factory, constructed with the argument 3 when this class is first
 * initialized.
 */
package com.jalrador.sdk2.inquiry.internal.integrity;

import com.jalrador.sdk2.inquiry.sandbox.SandboxFlags_Factory;

public abstract class RealStandardIntegrityManagerFactory_Factory$InstanceHolder {
  public static final SandboxFlags_Factory INSTANCE = new SandboxFlags_Factory(3);
}
