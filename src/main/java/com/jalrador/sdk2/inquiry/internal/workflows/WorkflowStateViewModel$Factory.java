package com.jalrador.sdk2.inquiry.internal.workflows;

/**
 * Declares no methods; WorkflowStateViewModel_Factory_Impl implements it.
 */
public interface WorkflowStateViewModel$Factory {
}
