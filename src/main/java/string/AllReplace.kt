/*
 * Replaces every occurrence of oldString in the candidate with newString.
 */
package string

class AllReplace(val replaceData: ReplaceData) : ReplaceMode() {
    override fun invoke(): String {
        return replaceData.replaceCandidate.replace(replaceData.oldString, replaceData.newString)
    }
}
