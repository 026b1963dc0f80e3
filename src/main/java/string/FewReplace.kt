/*
 * Replaces oldString at most times times, one first match per pass.
 */
package string

class FewReplace(val replaceData: ReplaceData, val times: Int) : ReplaceMode() {
    override fun invoke(): String {
        return replace(times, replaceData.replaceCandidate, replaceData.oldString, replaceData.newString)
    }
}
