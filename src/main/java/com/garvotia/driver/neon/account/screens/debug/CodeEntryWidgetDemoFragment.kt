/*
 * Debug screen that puts the pin input widget in a Compose column, with buttons to change its
 * length, force its error state and show the typed value in a toast. The two MutableState fields
 * drive recomposition. pinValue is a plain string that the widget's listener updates.
 */
package com.garvotia.driver.neon.account.screens.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.localbookbook.compose.PinInputField
import com.garvotia.localbookbook.compose.PinInputListener

class CodeEntryWidgetDemoFragment : Fragment() {

  /**
   * Read inside the composition, so changing it redraws the field with or without its error look.
   */
  val hasError: MutableState<Boolean> = mutableStateOf(false)
  /**
   * Starts at two digits, and each press of Increment or Decrement changes it by one.
   */
  var pinLength: MutableState<Int> = mutableStateOf(2)
  /**
   * Not Compose state, so updating it redraws nothing; the toasts read whatever the listener
   * stored last.
   */
  var pinValue = ""


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {

    return requireContext().ThemedComposeView {
      Column(
        modifier = Modifier
          .fillMaxSize()
          .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {

        PinInputField(
          length = pinLength.value,
          isError = hasError.value,
          autoFocus = true,
          listener = object : PinInputListener {
            override fun onValueChanged(value: String) {
              pinValue = value
              // Any edit clears an error set by Mark Error.
              hasError.value = false
            }

            // Submitting shows the same toast as the Check Value button.
            override fun onSubmit() {
              Toast.makeText(
                context,
                "The pin is $pinValue",
                Toast.LENGTH_SHORT,
              ).show()
            }
          },
        )

        CookbookButton(
          onClick = { pinLength.value++ },
        ) {
          Text("Increment")
        }

        CookbookButton(
          onClick = { pinLength.value-- },
        ) {
          Text("Decrement")
        }

        CookbookButton(
          onClick = { hasError.value = true },
        ) {
          Text("Mark Error")
        }

        CookbookButton(
          onClick = {
            Toast.makeText(
              context,
              "The pin is $pinValue",
              Toast.LENGTH_SHORT,
            ).show()
          },
        ) {
          Text("Check Value")
        }
      }
    }
  }
}
