/*
 * Hosts the pickup verification scanner screen on the MVI base fragment and redraws it from each
 * state the model emits. It inflates a data-binding layout, and once the view exists it sends that
 * binding to the model as an intent. render pushes the state into the binding and sets the three
 * button listeners that publish intents. It also consumes the pending navigation message and pops
 * the back stack on CLOSE.
 */
package com.garvotia.driver.tasks.pickupVerificationScanner.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.garvotia.driver.databinding.FragmentPickupVerificationScannerBinding
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.pickupVerificationScanner.intent.PickupVerificationScannerIntent
import com.garvotia.driver.tasks.pickupVerificationScanner.model.PickupVerificationScannerModel
import com.garvotia.driver.tasks.pickupVerificationScanner.model.PickupVerificationScannerState
import com.garvotia.mvi.view.MviFragment

import kotlin.reflect.KClass

class PickupVerificationScannerFragment : MviFragment<PickupVerificationScannerState, PickupVerificationScannerIntent>() {

    private var _binding: FragmentPickupVerificationScannerBinding? = null
    /**
     * _binding is non-null only between onCreateView and onDestroyView, so this getter throws
     * outside that window.
     */
    private val binding get() = _binding!!

    @get:ExcludeFromJacocoGeneratedReport
    override val model: PickupVerificationScannerModel = PickupVerificationScannerModel()

    @ExcludeFromJacocoGeneratedReport
    override fun render(state: PickupVerificationScannerState) {
        binding.state = state

        // Listeners are set again on every render; setOnClickListener replaces the previous one,
        // so each button keeps a single listener.
        binding.toggleFlashButton.setOnClickListener {
            model.publish(PickupVerificationScannerIntent.OnToggleFlashTappedIntent)
        }

        binding.closeButton.setOnClickListener {
            model.publish(PickupVerificationScannerIntent.OnCloseCameraTappedIntent)
        }

        binding.somethingsWrongButton.setOnClickListener {
            model.publish(PickupVerificationScannerIntent.SomethingsWrongTappedIntent)
        }

        // Navigation runs only when deliver() yields a message; the ?. chain skips the when block
        // otherwise.
        state.navData?.deliver()?.let { message ->
            when (message.navAction) {
                // A captured barcode needs no navigation here
                PickupVerificationScannerState.NavAction.BARCODE_CAPTURED -> Unit
                PickupVerificationScannerState.NavAction.CLOSE -> closeBarcodeScanner()
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun closeBarcodeScanner() {
        // Returns to the destination that opened the scanner.
        findNavController().popBackStack()
    }

    @get:ExcludeFromJacocoGeneratedReport
    override val stateType: KClass<PickupVerificationScannerState>
        get() = PickupVerificationScannerState::class

    @ExcludeFromJacocoGeneratedReport
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPickupVerificationScannerBinding.inflate(inflater)
        return binding.root
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Published after super.onViewCreated, so the model receives a binding whose views are
        // already inflated.
        model.publish(PickupVerificationScannerIntent.BindingIntent(binding))
    }

    @ExcludeFromJacocoGeneratedReport
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases references to the destroyed view hierarchy, while the
        // fragment itself may live on.
        _binding = null
    }
}
