/*
 * Abstract base shared by the selfie capture modes; it declares no members of its own.
 */
package com.jalrador.sdk2.inquiry.selfie;

public abstract class SelfieType {
}
