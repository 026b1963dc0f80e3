/*
 * Shows the driver's profile (phone, address, avatar, names, email, creation date and bank account
 * details) and starts edits of the photo, phone, address, bank account and tax information. Fixed
 * profile fields come from the injected ProfileViewModel when the view is created. Phone, address
 * and photo are refreshed from the driver repository through an observer registered in onResume
 * and unregistered in onPause. Bank details load asynchronously through view model callbacks, with
 * a dimmer and spinner covering the screen while a request runs. Feature toggles decide which edit
 * controls are visible and wired.
 */
package com.garvotia.driver.settings

import android.content.DialogInterface
import android.database.ContentObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Response
import com.garvotia.data.entities.Driver
import com.garvotia.data.repos.accounts.IDriverRepository
import com.garvotia.data.repos.base.EntityObserver
import com.garvotia.driver.R
import com.garvotia.driver.analytics.AnalyticsHelper
import com.garvotia.driver.analytics.BankAccountAnalyticsHelper
import com.garvotia.driver.analytics.ChosenNameAnalyticsHelper
import com.garvotia.driver.analytics.TaxInformationAnalyticsHelper
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.driver.network.DriverCache
import com.garvotia.driver.helpers.CallCareHelper
import com.garvotia.driver.helpers.DialogHelper
import com.garvotia.driver.helpers.formattedAddress
import com.garvotia.driver.helpers.PhoneNumberHelper
import com.garvotia.driver.network.GHNetworkImageView
import com.garvotia.driver.network.RequestController
import com.garvotia.driver.settings.editaddress.EditHomeAddressNavigationController
import com.garvotia.driver.settings.editphone.EditPhoneNavigationController
import com.garvotia.driver.settings.taxInformation.view.TaxInformationFragment
import com.garvotia.driver.tasks.DeliveriesActivity
import com.garvotia.driver.tasks.DeliveriesActivityFragmentActorProvider
import com.garvotia.driver.toggle.feature.EditBankAccountFeatureToggle
import com.garvotia.driver.toggle.feature.EnableTaxInformationFeatureToggle
import com.garvotia.driver.toggle.feature.ShowUpdateAddressFeatureToggle
import dagger.android.ContributesAndroidInjector
import dagger.android.support.DaggerFragment
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProfileFragment : DaggerFragment() {
    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }

        /**
         * Both the avatar and the edit-photo button call onEditPhoto, so the host decides how a
         * new photo is picked.
         */
        interface ProfileListener {
            fun onEditPhoto()
        }
    }

    /**
     * Held weakly so the fragment does not keep its activity alive. When get() returns null, the
     * photo taps do nothing.
     */
    private lateinit var profileListener: WeakReference<ProfileListener>

    /**
     * Each of these getters calls findViewById on every read instead of caching. requireView
     * throws IllegalStateException outside the window between onCreateView and onDestroyView, so
     * they are only usable while the view exists.
     */
    private val currentPhoneNumber: TextView get() = requireView().findViewById(R.id.currentPhoneNumber)
    private val address: TextView get() = requireView().findViewById(R.id.address)
    private val chosenName: TextView get() = requireView().findViewById(R.id.chosenName)
    private val createdDate: TextView get() = requireView().findViewById(R.id.createdDate)
    private val courierName: TextView get() = requireView().findViewById(R.id.courierName)
    private val legalName: TextView get() = requireView().findViewById(R.id.legalName)
    private val email: TextView get() = requireView().findViewById(R.id.email)
    private val accountHolderName: TextView get() = requireView().findViewById(R.id.accountHolderName)
    private val routingNumber: TextView get() = requireView().findViewById(R.id.routingNumber)
    private val accountNumber: TextView get() = requireView().findViewById(R.id.accountNumber)
    private val dividerMiddle4: View get() = requireView().findViewById(R.id.dividerMiddle4)
    private val taxInformationLabel: View get() = requireView().findViewById(R.id.taxInformationLabel)
    private val taxInformationDescription: View get() = requireView().findViewById(R.id.taxInformationDescription)
    private val editTaxInformationButton: View get() = requireView().findViewById(R.id.editTaxInformationButton)
    private val editPhoto: View get() = requireView().findViewById(R.id.editPhoto)
    private val editPhone: View get() = requireView().findViewById(R.id.editPhone)
    private val chosenNameTooltip: View get() = requireView().findViewById(R.id.chosenNameTooltip)
    private val editAddress: View get() = requireView().findViewById(R.id.editAddress)
    private val editBankAccount: View get() = requireView().findViewById(R.id.editBankAccount)
    private val chosenNameHeader: View get() = requireView().findViewById(R.id.chosenNameHeader)
    private val dimmer: View get() = requireView().findViewById(R.id.dimmer)
    private val spinner: View get() = requireView().findViewById(R.id.spinner)
    private val driverAvatar: GHNetworkImageView get() = requireView().findViewById(R.id.driverAvatar)

    @Inject
    lateinit var tracker: AnalyticsHelper

    @Inject
    lateinit var callCareHelper: CallCareHelper

    @Inject
    lateinit var requestController: RequestController

    @Inject
    lateinit var viewModel: ProfileViewModel

    @Inject
    lateinit var phoneNumberHelper: PhoneNumberHelper

    @Inject
    lateinit var driverRepository: IDriverRepository

    @Inject
    lateinit var driverCache: DriverCache

    @Inject
    lateinit var bankAccountAnalyticsHelper: BankAccountAnalyticsHelper

    @Inject
    lateinit var chosenNameAnalyticsHelper: ChosenNameAnalyticsHelper

    @Inject
    lateinit var taxInformationAnalyticsHelper: TaxInformationAnalyticsHelper

    @Inject
    lateinit var editPhoneNavigationController: EditPhoneNavigationController

    @Inject
    lateinit var editHomeAddressNavigationController: EditHomeAddressNavigationController

    @Inject
    lateinit var bannerController: BannerController

    @Inject
    lateinit var editBankAccountFeatureToggle: EditBankAccountFeatureToggle

    @Inject
    lateinit var enableTaxInformationFeatureToggle: EnableTaxInformationFeatureToggle

    @Inject
    lateinit var showUpdateAddressFeatureToggle: ShowUpdateAddressFeatureToggle

    /**
     * Runs both from the repository observer and right after registration in onResume. It
     * overwrites the phone text that onViewCreated took from the view model. The photo URL is
     * stored on the view model before updateAvatar because updateAvatar reads it from there.
     */
    fun mapDriver(driver: Driver) {
        currentPhoneNumber.text = viewModel.getCourierPhoneNumber(driver.phone)
        address.text = driver.formattedAddress
        viewModel.courierPhotoUrl = driver.photoUrl
        updateAvatar()
    }

    /**
     * Reassigned on every resume, so the handle unregistered in onPause is always the one from the
     * latest onResume.
     */
    private lateinit var driverObserver: ContentObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, and the action bar title would
        // not be set to the profile string.
        setHasOptionsMenu(true)
        // The cast throws ClassCastException if the host activity does not implement
        // ProfileListener.
        profileListener = WeakReference(activity as ProfileListener)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        val activity = activity as AppCompatActivity?
        val bar = activity!!.supportActionBar
        // A null action bar is skipped by the safe call, leaving the title unchanged.
        bar?.setTitle(getString(R.string.profile))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so repository changes are not mapped onto the
        // screen while it is paused.
        unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        // observe returns both an observer handle and the current entity. A null driver in a
        // change notification is ignored, so the last shown values stay.
        val entity = driverRepository.observe(context!!.applicationContext, object : EntityObserver<Driver> {
            override fun onEntityChanged(driver: Driver?) {
                if (driver != null) {
                    mapDriver(driver)
                }
            }
        })
        // The current entity is mapped right away, so the screen does not wait for the first
        // change notification. If the entity is null, the values from onViewCreated remain.
        driverObserver = entity.observer
        (entity.entity)?.let { mapDriver(it) }

        // Checked on every resume, unlike the address and bank toggles in onViewCreated. The first
        // lambda shows the divider, label, description and button and wires navigation. The second
        // hides all four and replaces the click listener with an empty one.
        enableTaxInformationFeatureToggle.apply({
            for (view in arrayOf(dividerMiddle4, taxInformationLabel, taxInformationDescription, editTaxInformationButton)) {
                view.visibility = View.VISIBLE
            }
            editTaxInformationButton.setOnClickListener {
                taxInformationAnalyticsHelper.logTaxInformationClicked()
                // If the provider returns null, the tap is only logged and no fragment is pushed.
                DeliveriesActivityFragmentActorProvider.get()?.addToStack(TaxInformationFragment.newInstance(), TaxInformationFragment.TAG)

            }
        }, {
            for (view in arrayOf(dividerMiddle4, taxInformationLabel, taxInformationDescription, editTaxInformationButton)) {
                view.visibility = View.GONE
            }
            editTaxInformationButton.setOnClickListener {}
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the photo URL the view model holds at this point. The observer path in onResume
        // later replaces it with the repository's value.
        updateAvatar()
        driverAvatar.setOnClickListener {
            profileListener.get()?.onEditPhoto()
        }
        editPhoto.setOnClickListener {
            profileListener.get()?.onEditPhoto()
        }
        editPhone.setOnClickListener {
            editPhoneNavigationController.editPhoneStart()
        }
        chosenNameTooltip.setOnClickListener {
            chosenNameAnalyticsHelper.logChosenNameTooltipClicked()

            // The first listener opens the care call dialog and logs the call choice. The second
            // dismisses the tooltip and logs the nevermind choice.
            DialogHelper.showChosenNameTooltipDialog(context,
                    DialogInterface.OnClickListener { _, _ ->
                        callCareHelper.showCallDeliverySupportDialog(activity,
                                "",
                                "Profile",
                                false,
                                object : DialogHelper.DialCallback {
                                    override fun onCall() {
                                    }
                                })
                        chosenNameAnalyticsHelper.logChosenNameAlertCallCareClicked()
                    },
                    DialogInterface.OnClickListener { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        chosenNameAnalyticsHelper.logChosenNameAlertNevermindClicked()
                    })
        }

        // Evaluated once per view creation. When disabled, the button is hidden and its listener
        // is cleared.
        showUpdateAddressFeatureToggle.apply(
                {
                    editAddress.visibility = View.VISIBLE
                    editAddress.setOnClickListener {
                        editHomeAddressNavigationController.editHomeAddressStart()
                    }
                },
                {
                    editAddress.visibility = View.GONE
                    editAddress.setOnClickListener(null)
                })

        editBankAccountFeatureToggle.apply(
                {
                    editBankAccount.visibility = View.VISIBLE
                    editBankAccount.setOnClickListener {
                        bankAccountAnalyticsHelper.logEditBankInfoClicked()
                        // After a failed bank load, the tap offers a retry that reruns
                        // requestBankAccountInfo instead of asking for the password.
                        if (viewModel.hasBankAccountError) {
                            DialogHelper.showCantLoadBankInformationDialog(activity,
                                    DialogInterface.OnClickListener { _, _ -> requestBankAccountInfo() })
                        } else {
                            activity?.let {
                                DialogHelper.showValidatePasswordDialog(it,
                                        object : DialogHelper.ValidatePasswordDialogPositiveClickListener {
                                            override fun onClick(currentPassword: String) {
                                                // The dimmer covers the screen while the password is
                                                // checked. The success and error callbacks each hide
                                                // it again.
                                                updateDimAndSpin(true)
                                                viewModel.validatePassword(currentPassword,
                                                        Response.Listener {
                                                            // On success the host is cast to DeliveriesActivity,
                                                            // which throws if the fragment sits in another
                                                            // activity. The bank account info held by the view
                                                            // model is passed on.
                                                            updateDimAndSpin(false)
                                                            (activity as DeliveriesActivity).displayEditBankInfo(viewModel.bankAccountInfo)
                                                        },
                                                        Response.ErrorListener {
                                                            updateDimAndSpin(false)
                                                            // A failed validation shows a high-priority banner
                                                            // and leaves the driver on the profile screen.
                                                            bannerController.addHighPriorityBanner(resources.getString(R.string.edit_bank_account_confirm_password_fail))
                                                        }
                                                )
                                            }
                                        },
                                        DialogInterface.OnClickListener { dialogInterface, _ ->
                                            dialogInterface.dismiss()
                                            bankAccountAnalyticsHelper.logEditBankInfoCancelValidation()
                                        })
                            }
                        }
                    }
                },
                {
                    editBankAccount.visibility = View.GONE
                    editBankAccount.setOnClickListener(null)
                })

        // The chosen-name header and value are made visible only when a chosen name exists.
        // Otherwise they keep the visibility set in the layout.
        if (viewModel.courierChosenName != null) {
            chosenNameHeader.visibility = View.VISIBLE
            chosenName.visibility = View.VISIBLE
            chosenName.text = viewModel.courierChosenName
        }
        createdDate.text = viewModel.createdDate
        currentPhoneNumber.text = viewModel.phoneNumber
        courierName.text = viewModel.courierName
        legalName.text = viewModel.courierLegalName
        email.text = viewModel.courierEmail

        // Bank details are fetched again each time the view is created, for example after
        // returning from the back stack.
        requestBankAccountInfo()
    }

    /**
     * The edit button is disabled while the load runs and re-enabled on both success and error. It
     * is therefore usable again after a failure, when its click handler can offer the retry
     * dialog.
     */
    fun requestBankAccountInfo() {
        editBankAccount.isEnabled = false
        updateDimAndSpin(true)
        viewModel.initBankAccountInfo(Response.Listener { info ->
            updateDimAndSpin(false)
            accountHolderName.text = info.accountHolderName
            routingNumber.text = info.routingNumber
            accountNumber.text = info.accountNumber
            editBankAccount.isEnabled = true
        },
                Response.ErrorListener {
                    updateDimAndSpin(false)
                    // On error all three fields show the same unavailable text instead of keeping
                    // values from an earlier load.
                    accountHolderName.text = getString(R.string.bank_account_info_unavailable)
                    routingNumber.text = getString(R.string.bank_account_info_unavailable)
                    accountNumber.text = getString(R.string.bank_account_info_unavailable)
                    editBankAccount.isEnabled = true
                })
    }

    fun unsubscribe() {
        // activity!! throws if the fragment is already detached. This method is reached from
        // onPause, while the activity is still attached.
        driverRepository.unregister(activity!!.applicationContext, driverObserver)
    }

    /**
     * The launcher icon is passed as the default image for the view. The image cache is cleared
     * before forceReload, so the avatar is fetched again rather than taken from a cached copy,
     * even when the URL has not changed.
     */
    fun updateAvatar() {
        requestController.setNetworkImage(driverAvatar,
                viewModel.courierPhotoUrl,
                R.drawable.ic_launcher)
        requestController.clearImageCache()
        driverAvatar.forceReload()
    }

    /**
     * true shows both the dimmer and the spinner, and false hides both. Each request above calls
     * this with true before it starts and with false in every callback.
     */
    fun updateDimAndSpin(showDimmer: Boolean) {
        if (showDimmer) {
            dimmer.visibility = View.VISIBLE
            spinner.visibility = View.VISIBLE
        } else if (!showDimmer) {
            dimmer.visibility = View.GONE
            spinner.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending requests are cancelled as the view goes away, so their callbacks do not touch
        // stale views. A request still running at pause ends on the same views when resumed.
        viewModel.cancelPendingRequests()
    }

    /**
     * The contributed injector lets DaggerFragment inject this fragment when it attaches, which
     * happens before onCreate reads any injected field.
     */
    @dagger.Module
    abstract class Module {
        @ContributesAndroidInjector
        internal abstract fun contributeInjector(): ProfileFragment
    }
}
