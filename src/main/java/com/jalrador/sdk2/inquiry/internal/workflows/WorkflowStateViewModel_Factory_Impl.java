/*
 * Empty implementation of the workflow-state view-model factory interface, adding no fields or
 * methods.
 */
package com.jalrador.sdk2.inquiry.internal.workflows;

public final class WorkflowStateViewModel_Factory_Impl implements WorkflowStateViewModel$Factory {}
