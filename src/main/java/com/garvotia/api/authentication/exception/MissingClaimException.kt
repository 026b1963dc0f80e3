/*
 * Unchecked exception whose message is the name of the missing claim.
 */
package com.garvotia.api.authentication.exception

class MissingClaimException : RuntimeException {

    constructor(claim: String) : super(claim)
}
