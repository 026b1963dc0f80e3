/*
 * Holds the text and the delimiter strings to split it on.
 */
package string

data class SplitArguments(
    val text: String,
    val delimiters: List<String>
)
