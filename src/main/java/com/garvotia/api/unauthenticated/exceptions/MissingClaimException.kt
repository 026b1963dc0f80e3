/*
 * Unchecked exception whose message is the claim string passed in.
 */
package com.garvotia.api.unauthenticated.exceptions

class MissingClaimException(claim: String) : RuntimeException(claim)
