package com.jalrador.sdk2.inquiry.governmentid.network

/**
 * The auto-classify call's own types: the supplementary data sent as a part of
 * GovernmentIdService.autoClassifyGovernmentId. No file shows its fields or the worker's run.
 */
internal class AutoClassifyWorker {
    class SupplementaryData
}
