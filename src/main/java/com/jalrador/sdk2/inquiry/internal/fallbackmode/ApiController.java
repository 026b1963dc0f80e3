/*
 * Contract for fallback-mode API calls, each written as a Kotlin suspend function that takes a
 * Continuation and returns its result as a plain Object.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode;

import com.jalrador.sdk2.inquiry.internal.network.InquiryAttributes;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

/**
 * Creates and transitions sessions through API calls in fallback mode.
 */
public interface ApiController {
  Object createSession_gIAlu_s(InquiryAttributes attributes, Continuation continuation);

  Object transitionBack(String runToken, RequestBody requestBody, Continuation continuation);

  Object transitionWithRequestBody(String runToken, RequestBody requestBody,
      Continuation continuation);
}
