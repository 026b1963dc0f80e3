package com.jalrador.sdk2.inquiry.network.dto

/** A JsonLogicBoolean's rule once parsed: a json-logic expression, or a bare boolean. */
internal sealed class ParsedRules {
    class ComplexRules(val expression: Map<String, Any?>) : ParsedRules()

    class PrimitiveRule(val value: Boolean) : ParsedRules()
}
