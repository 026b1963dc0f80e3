// Stand-in for json-logic-kmp's CommonJsonLogicEngine (the json-logic rule engine), which no registry serves.
// Only the members the inquiry SDK calls. It evaluates the common json-logic operators for real (var, missing,
// comparisons, logic, if, in, cat, arithmetic); an unknown operator throws, so that rule gives no value.
package unnamed

class CommonJsonLogicEngine : JsonLogicEngine {
    val evaluator: Evaluator = Evaluator()

    class Evaluator {
        fun executeExpression(expression: Map<String, Any?>, data: Any?): Any? {
            val (operator, rawArgs) = expression.entries.single()
            val args = if (rawArgs is List<*>) rawArgs else listOf(rawArgs)
            fun arg(i: Int): Any? = eval(args.getOrNull(i), data)
            return when (operator) {
                "var" -> lookup(data, arg(0)) ?: arg(1)
                "missing" -> args.map { eval(it, data) }.filter { lookup(data, it).let { v -> v == null || v == "" } }
                "==" -> looseEquals(arg(0), arg(1))
                "!=" -> !looseEquals(arg(0), arg(1))
                "===" -> strictEquals(arg(0), arg(1))
                "!==" -> !strictEquals(arg(0), arg(1))
                "!" -> !truthy(arg(0))
                "!!" -> truthy(arg(0))
                "and" -> { var last: Any? = true; for (a in args) { last = eval(a, data); if (!truthy(last)) break }; last }
                "or" -> { var last: Any? = false; for (a in args) { last = eval(a, data); if (truthy(last)) break }; last }
                "if", "?:" -> {
                    var i = 0
                    while (i + 1 < args.size) { if (truthy(eval(args[i], data))) return eval(args[i + 1], data); i += 2 }
                    if (i < args.size) eval(args[i], data) else null
                }
                ">", ">=", "<", "<=" -> {
                    val values = args.map { number(eval(it, data)) }
                    values.zipWithNext().all { (a, b) ->
                        a != null && b != null && when (operator) { ">" -> a > b; ">=" -> a >= b; "<" -> a < b; else -> a <= b }
                    }
                }
                "in" -> when (val haystack = arg(1)) {
                    is String -> haystack.contains(arg(0).toString())
                    is List<*> -> haystack.any { looseEquals(it, arg(0)) }
                    else -> false
                }
                "cat" -> args.joinToString("") { eval(it, data)?.let { v -> text(v) } ?: "" }
                "+" -> args.sumOf { number(eval(it, data)) ?: 0.0 }
                "*" -> args.fold(1.0) { acc, a -> acc * (number(eval(a, data)) ?: 0.0) }
                "-" -> if (args.size == 1) -(number(arg(0)) ?: 0.0) else (number(arg(0)) ?: 0.0) - (number(arg(1)) ?: 0.0)
                "/" -> (number(arg(0)) ?: 0.0) / (number(arg(1)) ?: 0.0)
                "%" -> (number(arg(0)) ?: 0.0) % (number(arg(1)) ?: 0.0)
                "min" -> args.mapNotNull { number(eval(it, data)) }.minOrNull()
                "max" -> args.mapNotNull { number(eval(it, data)) }.maxOrNull()
                else -> throw UnsupportedOperationException("json-logic operator $operator is not available")
            }
        }

        private fun eval(value: Any?, data: Any?): Any? = when {
            value is Map<*, *> && value.size == 1 && value.keys.single() is String ->
                executeExpression(value as Map<String, Any?>, data)
            value is List<*> -> value.map { eval(it, data) }
            else -> value
        }

        private fun lookup(data: Any?, path: Any?): Any? {
            val key = path?.let { p -> text(p) } ?: return data
            if (key.isEmpty()) return data
            return key.split('.').fold(data) { node, part ->
                when (node) {
                    is Map<*, *> -> node[part]
                    is List<*> -> part.toIntOrNull()?.let { node.getOrNull(it) }
                    else -> null
                }
            }
        }

        private fun truthy(value: Any?): Boolean = when (value) {
            null -> false
            is Boolean -> value
            is Number -> value.toDouble() != 0.0
            is String -> value.isNotEmpty()
            is Collection<*> -> value.isNotEmpty()
            else -> true
        }

        private fun number(value: Any?): Double? = when (value) {
            is Number -> value.toDouble()
            is String -> value.trim().toDoubleOrNull()
            is Boolean -> if (value) 1.0 else 0.0
            else -> null
        }

        private fun text(value: Any): String =
            if (value is Double && value == Math.floor(value) && !value.isInfinite()) value.toLong().toString() else value.toString()

        private fun strictEquals(a: Any?, b: Any?): Boolean =
            if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

        private fun looseEquals(a: Any?, b: Any?): Boolean = when {
            a == null || b == null -> a == b
            a is Number || b is Number || a is Boolean || b is Boolean -> number(a) != null && number(a) == number(b)
            else -> a.toString() == b.toString()
        }
    }
}
