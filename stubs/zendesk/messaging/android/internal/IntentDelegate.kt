// Stand-in for the Zendesk messaging SDK's Intent extra delegates (zendesk.messaging.android.internal,
// not served by any registry): a property kept as the Intent's String extra under the given key
// (read as "" while unset).
package zendesk.messaging.android.internal

import android.content.Intent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal object IntentDelegate {

    class String(private val key: kotlin.String) : ReadWriteProperty<Intent, kotlin.String> {

        override fun getValue(thisRef: Intent, property: KProperty<*>): kotlin.String =
            thisRef.getStringExtra(key).orEmpty()

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: kotlin.String) {
            thisRef.putExtra(key, value)
        }
    }
}
