/*
 * Feeds a ViewPager2 with one TripOfferFragment per offer. Each fragment receives its offer, the
 * employee flag, the total offer count and its own index.
 */
package com.garvotia.driver.offer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvotia.driver.offer.v2.view.model.OfferViewModel

class TripOfferPagerAdapter(
    val offers: List<OfferViewModel>,
    val isEmployee: Boolean = false,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        return TripOfferFragment.newInstance(offers[position], isEmployee, offers.size, position)
    }

    override fun getItemCount(): Int = offers.size
}
