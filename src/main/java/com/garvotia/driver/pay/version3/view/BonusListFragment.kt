/*
 * Shows a tabbed list of bonuses and turns every user action into an intent published to the
 * injected BonusListModel. onCreateView inflates the binding and hands it to the model in a
 * BindingIntent, together with the optional starting tab read from the arguments. onViewCreated
 * then wires up the RecyclerView adapter and the three tab buttons. The fragment is itself the
 * adapter's span and item click listener, so taps on rows and on link spans come back here and go
 * out as intents. buildDeepLink writes the same argument key that onCreateView reads, so the two
 * must stay in step.
 */
package com.garvotia.driver.pay.version3.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvotia.driver.databinding.FragmentBonusListBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.pay.version3.adapter.BonusV2Adapter
import com.garvotia.driver.pay.version3.intent.BonusListIntents
import com.garvotia.driver.pay.version3.model.BonusListModel
import com.garvotia.driver.pay.version3.model.BonusListState
import com.garvotia.driver.pay.version3.model.enums.BonusListType
import com.garvotia.driver.pay.version3.model.enums.SpanClickType
import javax.inject.Inject
import kotlin.reflect.KClass

class BonusListFragment : MviDaggerFragment<BonusListState, BonusListIntents>(), BonusV2Adapter.SpanClickListener, BonusV2Adapter.ItemClickListener {
    /**
     * Field injection fills this before the view callbacks use it; model and every publish call go
     * through this instance.
     */
    @Inject
    lateinit var viewModel: BonusListModel
    override val model: BonusListModel get() = viewModel
    override val stateType: KClass<BonusListState> get() = BonusListState::class
    override fun render(state: BonusListState) {}

    private var _binding: FragmentBonusListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The argument holds an enum constant name, so "Upcoming" gives BonusListType.Upcoming. A
        // missing argument gives null, while a name matching no constant makes valueOf throw
        // IllegalArgumentException.
        val fromDeepLink: BonusListType? = arguments?.getString(KEY_FROM_DEEPLINK)?.let { BonusListType.valueOf(it) }
        _binding = FragmentBonusListBinding.inflate(inflater, container, false)
        // The binding is published before onViewCreated runs, so the adapter and button listeners
        // are not yet attached when the model receives it.
        viewModel.publish(BonusListIntents.BindingIntent(binding, fromDeepLink))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment instance
        // stays alive, for example on the back stack.
        _binding = null
    }

    override fun onItemClick(id: String) {
        viewModel.publish(BonusListIntents.LoadDetailIntent(id))
    }

    override fun onSpanClick(type: SpanClickType) {
        // Each span type maps to exactly one intent with no payload.
        when(type) {
            SpanClickType.PushNotificationsSettings ->
                viewModel.publish(BonusListIntents.PushNotificationsClick)
            SpanClickType.UpcomingOpportunities->
                viewModel.publish(BonusListIntents.UpcomingOpportunitiesClick)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // A fresh adapter is built each time the view is created, and both click listeners are
            // set before it is attached to the list.
            bonusList.layoutManager = LinearLayoutManager(context)
            val adapter = BonusV2Adapter()
            adapter.spanClickListener = this@BonusListFragment
            adapter.itemClickListener = this@BonusListFragment
            bonusList.adapter = adapter
            // Each button publishes a LoadTabIntent with a fixed BonusListType; switching tabs is
            // left to the model.
            btnActive.setOnClickListener {
                viewModel.publish(BonusListIntents.LoadTabIntent(BonusListType.Active))
            }
            btnUpcoming.setOnClickListener {
                viewModel.publish(BonusListIntents.LoadTabIntent(BonusListType.Upcoming))
            }
            btnPast.setOnClickListener {
                viewModel.publish(BonusListIntents.LoadTabIntent(BonusListType.Past))
            }
        }
    }

    companion object {
        private const val KEY_FROM_DEEPLINK = "timing"

        @JvmStatic
        fun buildDeepLink(timing: BonusListType): Uri {
            return Uri.parse("ghd://bonus_list").buildUpon()
                .appendQueryParameter(KEY_FROM_DEEPLINK, timing.name)
                .build()
        }
    }

}
