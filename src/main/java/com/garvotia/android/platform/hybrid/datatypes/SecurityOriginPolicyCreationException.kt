package com.garvotia.android.platform.hybrid.datatypes

/**
 * An exception meant to be thrown when an invalid host string is passed
 * to [SecurityOriginPolicy] creation. Specifically, this is thrown when
 * the host string is not present unless the scheme is "file".
 *
 */
public class SecurityOriginPolicyCreationException : IllegalArgumentException("Empty host is not allowed except with file scheme.") {
}
