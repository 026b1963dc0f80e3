/*
 * Supplies the two pages of a ViewPager2 for a return task. Position 0 is the restaurant tab and
 * any other position is the order tab, which receives the delivery id the adapter was built with.
 */
package com.garvotia.driver.tasks.alcohol.returns.view

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class ReturnAlcoholTaskStateAdapter(fragment: Fragment, private val deliveryId: String) : FragmentStateAdapter(fragment) {
    private val fragmentList: MutableList<Fragment> = ArrayList()

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        val newFragment = if (position == 0) {
            ReturnAlcoholTaskRestaurantTabFragment.newInstance()
        } else {
            ReturnAlcoholTaskOrderTabFragment.newInstance(deliveryId)
        }

        fragmentList.add(newFragment)
        return newFragment
    }

    fun getDeliveryId(): String {
        return deliveryId
    }
}
