/*
 * Shows the logout screen and passes the button press on to the model. The view binding goes to
 * the model through a Bind intent before the view is returned. The action button sends a Logout
 * intent. Back navigation always returns true, and the toolbar up arrow is hidden on every resume.
 */
package com.garvotia.driver.neon.account.delete.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.garvotia.driver.R
import com.garvotia.driver.databinding.FragmentLogoutBinding
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.neon.account.delete.intent.LogoutIntents
import com.garvotia.driver.neon.account.delete.model.LogoutModel
import com.garvotia.driver.neon.account.delete.model.LogoutState
import com.garvotia.driver.tasks.BackNavigationInterface
import kotlin.reflect.KClass

class LogoutFragment : MviDaggerFragment<LogoutState, LogoutIntents>(), BackNavigationInterface {

    lateinit var viewModel: LogoutModel

    /**
     * Reads the lateinit viewModel, so reading it before viewModel is assigned throws
     * UninitializedPropertyAccessException.
     */
    override val model: LogoutModel get() = viewModel

    override val stateType: KClass<LogoutState> get() = LogoutState::class

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLogoutBinding.inflate(inflater, container, false)
        // Bind is published before the root is returned, so the model holds the binding before
        // onViewCreated runs.
        viewModel.publish(LogoutIntents.Bind(binding))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val logoutButton = view.findViewById<Button>(R.id.action_button)
        // The safe call means that if the layout has no action_button, no listener is set and
        // nothing fails.
        logoutButton?.setOnClickListener {
            viewModel.publish(LogoutIntents.Logout)
        }
    }

    /**
     * Returns true in every case, whatever the screen's state.
     */
    override fun onBackNavigation(): Boolean = true

    /**
     * Runs on each resume, so the up arrow stays hidden even if another screen turned it on. The
     * safe cast skips this when the host is not an AppCompatActivity or has no action bar.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }
}
