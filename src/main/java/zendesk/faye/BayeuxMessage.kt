/*
 * Resolves JSON-logic operands against data: lists are walked recursively, each expression element
 * is evaluated with the given evaluator, and other values pass through unchanged.
 */
package zendesk.faye

import evaluation.CommonLogicEvaluator
import type.JsonLogicList
import utils.isExpression

abstract class BayeuxMessage {

    companion object {

        @JvmStatic
        fun unwrapDataByEvaluation(
            expression: JsonLogicList,
            data: Any?,
            evaluator: CommonLogicEvaluator
        ): List<Any>? {
            // Only the first operand is unwrapped, and the result is null when it isn't a list,
            // such as a bare number.
            return unwrapOperationData(expression.firstOrNull(), data, evaluator) as? List<Any>
        }

        @JvmStatic
        fun unwrapOperationData(value: Any?, data: Any?, evaluator: CommonLogicEvaluator): Any? {
            return when {
                value is List<*> -> {
                    val list = value as List<*>
                    list.map { x -> unwrapOperationData(x, data, evaluator) }
                }

                value.isExpression() -> evaluator.evaluateLogic(
                    value as Map<String, Any?>,
                    data
                )

                else -> value
            }
        }

    }
}
