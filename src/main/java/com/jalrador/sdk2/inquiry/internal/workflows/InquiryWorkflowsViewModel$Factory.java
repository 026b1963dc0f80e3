package com.jalrador.sdk2.inquiry.internal.workflows;

/**
 * Declares no methods; InquiryWorkflowsViewModel_Factory_Impl implements it.
 */
public interface InquiryWorkflowsViewModel$Factory {
}
