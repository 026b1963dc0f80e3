/*
 * Returns the fragment for a bottom sheet type. It reuses a fragment the FragmentManager already
 * holds under that type's tag and otherwise creates a new one. The new fragment is not added here.
 */
package com.garvotia.driver.home.bottomSheet

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class HomeBottomSheetFactory {

    companion object {

        private fun buildEmptyFragment(fragmentManager: FragmentManager): Fragment {
            val emptyTaskFragment = fragmentManager.findFragmentByTag(BottomSheetTypes.EMPTY.tag)

            return emptyTaskFragment ?: EmptyHomeBottomSheetFragment()
        }

        private fun buildActiveTaskFragment(fragmentManager: FragmentManager): Fragment {
            val activeTaskFragment = fragmentManager.findFragmentByTag(BottomSheetTypes.ACTIVE.tag)

            return activeTaskFragment ?: ActiveHomeBottomSheetFragment()
        }

        private fun buildFutureTasksFragment(fragmentManager: FragmentManager): Fragment {
            val futureTasksFragment = fragmentManager.findFragmentByTag(BottomSheetTypes.FUTURE.tag)

            return futureTasksFragment ?: FutureHomeBottomSheetFragment()
        }

        /**
         * The when is exhaustive over BottomSheetTypes. Reuse works only if the caller adds the
         * returned fragment under the same type's tag, because findFragmentByTag finds nothing
         * otherwise.
         */
        fun getBottomSheetByType(fragmentManager: FragmentManager, bottomSheetType: BottomSheetTypes): Fragment {
            return when (bottomSheetType) {
                BottomSheetTypes.EMPTY -> buildEmptyFragment(fragmentManager)
                BottomSheetTypes.ACTIVE -> buildActiveTaskFragment(fragmentManager)
                BottomSheetTypes.FUTURE -> buildFutureTasksFragment(fragmentManager)
            }
        }
    }
}
