/*
 * Implements the workflows view-model factory interface with no members of its own.
 */
package com.jalrador.sdk2.inquiry.internal.workflows;

public final class InquiryWorkflowsViewModel_Factory_Impl implements InquiryWorkflowsViewModel$Factory {}
