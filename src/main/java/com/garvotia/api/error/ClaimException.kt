/*
 * Declares an empty class with no supertype, fields or methods.
 */
package com.garvotia.api.error

class ClaimException
