/*
 * Holds the text, the regex pattern and its option names.
 */
package string

data class MatchArguments(
    val text: String,
    val regexPattern: String,
    val regexOptions: List<String>
)
