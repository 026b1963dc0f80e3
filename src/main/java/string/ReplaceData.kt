/*
 * Holds the candidate string, the substring to find and its replacement.
 */
package string

data class ReplaceData(
    val replaceCandidate: String,
    val oldString: String,
    val newString: String
)
