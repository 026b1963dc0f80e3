// Stand-in for the MiSnap document workflow's AutoResizeTextView (misnapworkflow_UX2.ui), which the
// tree lacks; the camera overlay layout names it. A text view that shrinks its text to fit its
// bounds, done here for real with the platform's uniform auto-size.
package com.lanlazo.misnap.misnapworkflow_UX2.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

class AutoResizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }
}
