/*
 * Applies replaceFirst times times through recursion; zero or negative times returns the candidate
 * unchanged.
 */
package string

fun replace(times: Int, replaceCandidate: String, oldString: String, newString: String): String {
    return when {
        // E.g. times 2 on "aaa" replacing "a" with "b" gives "bba".
        times > 0 -> replace(
            times - 1,
            replaceCandidate.replaceFirst(oldString, newString),
            oldString,
            newString
        )
        else -> replaceCandidate
    }
}
