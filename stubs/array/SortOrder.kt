package array

import android.content.Context
import com.lanlazo.misnap.params.DocType

/**
 * Stands in for the MiSnap document workflow's first-time-user store (misnapworkflow_UX2, not in the tree and not
 * served), under the name the callers give it. The workflow shows its how-to screens while a document type's flag is
 * set; the flags are kept in SharedPreferences, one for auto capture and one for manual capture per document type.
 */
object SortOrder {
    private const val PREFS_NAME = "MiSnapWorkflowFirstTimeUser"

    fun setIsFirstTimeUser(context: Context, isFirstTimeUser: Boolean, docType: DocType) {
        put(context, "isFirstTimeUser_" + docType.name, isFirstTimeUser)
    }

    fun setIsFirstTimeUserManual(context: Context, isFirstTimeUser: Boolean, docType: DocType) {
        put(context, "isFirstTimeUserManual_" + docType.name, isFirstTimeUser)
    }

    private fun put(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}
