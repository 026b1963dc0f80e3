package evaluation

/**
 * Evaluates one json-logic expression (a map from operator to arguments) against [data].
 */
interface CommonLogicEvaluator {
    fun evaluateLogic(expression: Map<String, Any?>, data: Any?): Any?
}
