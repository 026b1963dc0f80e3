/*
 * Shows a bottom sheet whose content is a Compose screen built from a BottomSheetData value, with
 * a call-to-action that notifies a host listener and closes the sheet. The data is passed in
 * through newInstance as a plain field, written to the saved-state bundle, and read back in
 * onCreateView after recreation. The listener is looked up once in onCreate.
 */
package com.garvotia.localbookbook

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvotia.cookbook.CookbookBottomSheetDialog

import androidx.core.os.BundleCompat

class LocalCookBookBottomSheetFragment : BottomSheetDialogFragment() {
   
   private var bottomSheetData: BottomSheetData? = null
   private var listener: LocalCookBookBottomSheetListener? = null
   
   private fun restoreAnySavedInstanceState(savedInstanceState: Bundle?) {
      // Fills the field only when it is empty, so data set by newInstance is never overwritten;
      // after recreation the field starts null and the bundle supplies it.
      if (bottomSheetData == null) {
         if (savedInstanceState != null) {
            bottomSheetData = BundleCompat.getParcelable(savedInstanceState, BOTTOM_SHEET_DATA, BottomSheetData::class.java) as BottomSheetData?
         }
      }
   }
   
   override fun onCreate(
      savedInstanceState: Bundle?
   ) {
      super.onCreate(savedInstanceState)
      // The parent fragment takes precedence over the activity; if neither implements the
      // interface, the listener stays null and a CTA click only dismisses.
      if (parentFragment is LocalCookBookBottomSheetListener) {
         listener = parentFragment as LocalCookBookBottomSheetListener
      } else if (activity is LocalCookBookBottomSheetListener) {
         listener = activity as LocalCookBookBottomSheetListener
      }
   }
   
   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = CookbookBottomSheetDialog(requireContext(), theme)
   
   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      restoreAnySavedInstanceState(savedInstanceState)
      
      return requireContext().ThemedComposeView {
         // With no data set or restored, the screen renders a default BottomSheetData.
         LocalCookbookBottomSheetScreen(
            bottomSheetData ?: BottomSheetData(),
            {
               listener?.onCtaClick()
               dismissAllowingStateLoss()
            }
         )
      }
   }
   
   override fun onSaveInstanceState(outState: Bundle) {
      outState.run {
         putParcelable(BOTTOM_SHEET_DATA, bottomSheetData)
      }
      super.onSaveInstanceState(outState)
   }
   
   interface LocalCookBookBottomSheetListener {
      fun onCtaClick()
   }
   
   companion object {
      private const val BOTTOM_SHEET_DATA = "bottom_sheet_data"
      
      fun newInstance(
         data: BottomSheetData
      ): LocalCookBookBottomSheetFragment = LocalCookBookBottomSheetFragment().apply { this.bottomSheetData = data }
   }
}
