/*
 * Runs the screen where a driver attaches receipt photos for a shop-and-pay delivery and submits
 * them. User actions become intents passed to the injected model through publish. render reacts to
 * each new state by rebinding the layout, toggling the action button's loading look and carrying
 * out any navigation action in the state. Photos come either from a camera capture written to a
 * file the adapter created beforehand, or from a gallery pick; both return through
 * onActivityResult and are handed to the ReceiptItemListAdapter. The adapter reports whether any
 * image is present so the model can enable submission. The delivery id in the arguments is read
 * again in most handlers, and without it the screen goes back to the task list.
 */
package com.garvotia.driver.tasks.shopAndPay.uploadReceipt

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvotia.cookbook.CookbookSimpleDialog
import com.garvotia.cookbook.utils.setLoading
import com.garvotia.driver.GHActivity
import com.garvotia.driver.GHActivityWithBannerBar
import com.garvotia.driver.R
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.banner.BannerController
import com.garvotia.driver.databinding.FragmentShopAndPayUploadReceiptBinding
import com.garvotia.driver.helpers.safelyNavigateTo
import com.garvotia.driver.helpers.PermissionsHelper
import com.garvotia.driver.hybrid.HybridWebActivity
import com.garvotia.driver.hybrid.model.HelpPortalHybridContract
import com.garvotia.driver.neon.MviDaggerFragment
import com.garvotia.driver.tasks.OnFailImageLoadingListener
import com.garvotia.driver.tasks.OnReceiptImageFoundListener
import com.garvotia.driver.tasks.OnTakeOrPickPhotoListener
import com.garvotia.driver.tasks.ReceiptItemListAdapter
import com.garvotia.driver.tasks.TaskNavigationControllerV2
import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsFragment
import com.garvotia.driver.toggle.config.ShopAndPayMaxReceiptsUploadConfig
import com.garvotia.localbookbook.CookbookNotSoSimpleDialog
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Implements DialogListener so the positive button of the head-to-checkout dialog, shown under
 * DIALOG_TAG_UPLOAD_RECEIPT, reaches onPositiveClicked.
 */
class ShopAndPayUploadReceiptFragment : MviDaggerFragment<ShopAndPayUploadReceiptStates.ShopAndPayUploadReceiptState, ShopAndPayUploadReceiptIntents>(), CookbookSimpleDialog.DialogListener {

    companion object {

        /**
         * Argument key for the delivery id; getArguments writes it and every handler here reads it
         * back with the same key.
         */
        private const val KEY_DELIVERY_ID = "delivery_id"
        private const val DIALOG_TAG_UPLOAD_RECEIPT = "snp_upload_receipt"
        /**
         * Must match the authority of the FileProvider declared for the app, or
         * FileProvider.getUriForFile rejects the file.
         */
        private const val FILE_PROVIDER_AUTHORITY = "com.garvotia.driver.tasks.FileProvider"
        /**
         * The two request codes must differ, because onActivityResult uses them alone to tell a
         * camera result from a gallery result.
         */
        private const val CAMERA_REQUEST_CODE = 109
        private const val GET_FROM_GALLERY_REQUEST_CODE = 110
        private const val IMAGE_TYPE = "image/*"

        /**
         * Callers should build this fragment's arguments here so the key always matches the one
         * read by the handlers.
         */
        fun getArguments(deliveryId: String) = bundleOf(KEY_DELIVERY_ID to deliveryId)
    }

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is started. A reassigned order leaves for the task list,
     * proceed-through-receipt goes back to the model, and every other result is ignored.
     */
    private val hybridHelpPortalResultLauncher = registerForActivityResult(
        HybridWebActivity.Companion.HelpPortalHybridActivityContract()
    ) {
        when (it) {
            HelpPortalHybridContract.Companion.ResultAction.ORDER_REASSIGNED -> goToTasksList()
            HelpPortalHybridContract.Companion.ResultAction.PROCEED_THROUGH_RECEIPT ->
                uploadReceiptModel.publish(ShopAndPayUploadReceiptIntents.ProceedThroughReceiptIntent)
            else -> { }
        }
    }

    /**
     * Holds the binding only from onCreateView to onDestroyView; the binding getter throws if it
     * is used outside that window.
     */
    private var _binding: FragmentShopAndPayUploadReceiptBinding? = null

    @Inject
    lateinit var uploadReceiptModel: ShopAndPayUploadReceiptModel

    @Inject
    lateinit var taskNavigationControllerV2: TaskNavigationControllerV2

    @Inject
    lateinit var bannerController: BannerController

    @Inject
    lateinit var snpAnalyticsHelper: SNPAnalyticsHelper

    @Inject
    lateinit var tasksAnalyticsHelper: TasksAnalyticsHelper

    /**
     * Supplies the maximum number of receipt images, used both for the adapter and for the list's
     * view cache size.
     */
    @Inject
    lateinit var config: ShopAndPayMaxReceiptsUploadConfig

    val binding: FragmentShopAndPayUploadReceiptBinding
        get() = _binding!!

    override val model: ShopAndPayUploadReceiptModel
        get() = uploadReceiptModel

    override val stateType: KClass<ShopAndPayUploadReceiptStates.ShopAndPayUploadReceiptState>
        get() = ShopAndPayUploadReceiptStates.ShopAndPayUploadReceiptState::class

    /**
     * Only successful results are handled, and only while the fragment is attached, so cancelled
     * captures or picks are dropped. Handling also needs a GHActivity and a delivery id, and it
     * runs inside the callback passed to the storage permission check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)

        if (resultCode == Activity.RESULT_OK && isAdded) {
            activity?.let { activity ->
                arguments?.getString(KEY_DELIVERY_ID)?.let { task ->
                    if (activity is GHActivity) {
                        PermissionsHelper.assertExternalStoragePermission(
                            activity,
                            this,
                            {
                                // A single failure listener shared by both request codes; it shows
                                // a long toast when an image can't be loaded.
                                val receiptImageFoundListener = OnFailImageLoadingListener {
                                    Toast.makeText(context, getString(R.string.receipt_image_loading_fail), Toast.LENGTH_LONG).show()
                                }

                                // The cast relies on onViewCreated having attached a
                                // ReceiptItemListAdapter before any result comes back.
                                val adapter = binding.receiptItemsList.adapter as ReceiptItemListAdapter

                                when (requestCode) {
                                    CAMERA_REQUEST_CODE -> {
                                        // The camera writes into the file created in
                                        // handleOpenCamera, so the adapter reads its own
                                        // lastCreatedReceiptFile and the result intent's data is
                                        // not used.
                                        adapter.addBitmap(adapter.lastCreatedReceiptFile, receiptImageFoundListener)
                                    }
                                    GET_FROM_GALLERY_REQUEST_CODE -> {
                                        // A gallery pick returns a content Uri in resultData.data,
                                        // which may be null; it is passed on unchanged with the
                                        // delivery id and a content resolver.
                                        adapter.addBitmap(
                                            task,
                                            activity.applicationContext,
                                            activity.contentResolver,
                                            resultData?.data,
                                            receiptImageFoundListener
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    override fun onBackNavigation(): Boolean {
        // Tells the model the screen is being abandoned before returning.
        uploadReceiptModel.publish(ShopAndPayUploadReceiptIntents.OnAbandonedIntent)
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the layout's root is not parented here.
        _binding = FragmentShopAndPayUploadReceiptBinding.inflate(inflater)

        val taskDeliveryId = arguments?.getString(KEY_DELIVERY_ID)

        // With no delivery id nothing is initialized and the screen leaves for the task list.
        if (taskDeliveryId != null) {
            uploadReceiptModel.publish(
                ShopAndPayUploadReceiptIntents.InitializeUploadReceiptIntent(taskDeliveryId)
            )
        } else {
            goToTasksList()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment holds none after its view is gone.
        _binding = null
    }

    /**
     * Clears the error banner this screen may have raised so it doesn't stay on the activity after
     * leaving.
     */
    override fun onPause() {
        super.onPause()
        (activity as GHActivityWithBannerBar?)?.dismissLastCreatedErrorBanner()
    }

    override fun onPositiveClicked(args: Bundle?, tag: String?) {
        // Only the upload-receipt dialog tag is handled; taps from any other dialog are ignored.
        when (tag) {
            DIALOG_TAG_UPLOAD_RECEIPT -> uploadReceiptModel.publish(ShopAndPayUploadReceiptIntents.OnGotItTappedIntent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including the return from the camera or gallery; the id may be
        // null.
        snpAnalyticsHelper.logUploadReceiptScreenView(arguments?.getString(KEY_DELIVERY_ID))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is set up first because the action button's listener reads it from the list.
        initReceiptItemListAdapter(binding)

        with(binding) {
            theresAProblem.setOnClickListener {
                uploadReceiptModel.publish(ShopAndPayUploadReceiptIntents.OnTheresAProblemIntent)
            }

            // Sends the adapter's uploadedFiles at tap time; if no adapter is attached nothing is
            // published.
            actionButton.setOnClickListener {
                (receiptItemsList.adapter as ReceiptItemListAdapter?)?.let { itemListAdapter ->
                    uploadReceiptModel.publish(
                        ShopAndPayUploadReceiptIntents.OnActionButtonTappedIntent(itemListAdapter.uploadedFiles)
                    )
                }
            }
        }

        // Bound to viewLifecycleOwner so the callback is removed with the view. While enabled it
        // takes over the system back press and navigates to the pickup details for the same
        // delivery; with no delivery id, back does nothing.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                arguments?.getString(KEY_DELIVERY_ID)?.let { taskId ->
                    safelyNavigateTo(
                        R.id.action_shop_and_pay_pickup_details,
                        ShopAndPayPickupTaskDetailsFragment.getArguments(taskId)
                    )
                }
            }
        })
    }

    override fun render(state: ShopAndPayUploadReceiptStates.ShopAndPayUploadReceiptState) {
        binding.state = state

        // The loading look follows the model's requestInProgress flag on every render.
        binding.actionButton.setLoading(state.requestInProgress)

        // A state without a navigation action falls through to the empty branch, so ordinary
        // renders only rebind.
        when (state.navAction?.deliver()) {
            ShopAndPayUploadReceiptStates.NavAction.COMPLETE -> completeTask()
            ShopAndPayUploadReceiptStates.NavAction.THERES_A_PROBLEM -> launchTheresAProblem(state.deliveryId)
            ShopAndPayUploadReceiptStates.NavAction.LOOKUP_ERROR -> goToTasksList()
            ShopAndPayUploadReceiptStates.NavAction.HEAD_TO_CHECKOUT_INTERSTITIAL -> showHeadToCheckoutInterstitial()
            ShopAndPayUploadReceiptStates.NavAction.ERROR -> {
                // The context check keeps getString from being called while the fragment is
                // detached.
                if (context != null) {
                    (activity as GHActivityWithBannerBar?)?.replaceTopErrorBanner(getString(R.string.something_went_wrong_try_again_error))
                }
            }
            // The retry action on the network banner republishes ProceedThroughReceiptIntent,
            // repeating the step that failed.
            ShopAndPayUploadReceiptStates.NavAction.NETWORK_ERROR -> {
                (activity as GHActivityWithBannerBar?)
                    ?.replaceTopErrorBannerWithCustomClick(getString(R.string.include_network_error_copy), getString(R.string.retry)) {
                        uploadReceiptModel.publish(ShopAndPayUploadReceiptIntents.ProceedThroughReceiptIntent)
                    }
            }
            null -> { }
        }
    }

    /**
     * Hands the activity over inside a WeakReference, so the navigation controller doesn't keep it
     * alive; without an activity or delivery id nothing happens.
     */
    private fun completeTask() {
        activity?.let { activity ->
            arguments?.getString(KEY_DELIVERY_ID)?.let { task ->
                taskNavigationControllerV2.showNextShopAndPayTask(WeakReference(activity), task)
            }
        }
    }

    private fun goToTasksList() {
        // Navigates only from a fragment that is attached and not being removed, for example when
        // a late result or banner action arrives as the screen leaves.
        if (isAdded && !isRemoving) {
            findNavController().navigate(com.garvotia.driver.R.id.global_nav_task_list, null)
        }
    }

    /**
     * Needs a GHActivity and a delivery id, otherwise it returns silently. The checks run in
     * order: camera hardware, camera permission, an app that resolves the capture intent, then
     * creating the target file. Each failed check shows a toast except a failed file creation,
     * which stops without one.
     */
    private fun handleOpenCamera(activity: Activity, adapter: ReceiptItemListAdapter) {
        if (activity is GHActivity) {
            arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
                tasksAnalyticsHelper.logReceiptTakePhoto(uploadReceiptModel.delivery?.offerId, deliveryId)
                if (activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                    PermissionsHelper.assertCameraPermission(activity, this, {
                        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
                            // Ensure that there's a camera activity to handle the intent
                            takePictureIntent.resolveActivity(activity.packageManager)?.also {
                                // Create the File where the photo should go
                                val photoFile: File? = adapter.createReceiptImageFile(
                                    deliveryId,
                                    activity.applicationContext,
                                    true
                                )
                                // Continue only if the File was successfully created
                                photoFile?.also {
                                    // The capture app is given a content Uri from the FileProvider
                                    // rather than a raw path to the adapter-created file.
                                    val photoURI = FileProvider.getUriForFile(
                                        activity,
                                        FILE_PROVIDER_AUTHORITY,
                                        it
                                    )

                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                                    // The captured image is picked up in onActivityResult under
                                    // CAMERA_REQUEST_CODE.
                                    startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE)
                                }
                            } ?: Toast.makeText(context, getString(R.string.no_camera_app), Toast.LENGTH_SHORT).show()
                        }
                    })
                } else {
                    Toast.makeText(context, getString(R.string.no_camera_feature), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Logs only when a delivery id exists, but opens the picker either way.
     */
    private fun handlePickPhotoFromGallery(context: Context) {
        arguments?.getString(KEY_DELIVERY_ID)?.let { deliveryId ->
            tasksAnalyticsHelper.logReceiptChoosePhoto(uploadReceiptModel.delivery?.offerId, deliveryId)
        }

        // ACTION_GET_CONTENT limited to images and to local content; if no app can handle it, the
        // ActivityNotFoundException becomes a toast.
        val pickPhoto = Intent(Intent.ACTION_GET_CONTENT)
        pickPhoto.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        pickPhoto.type = IMAGE_TYPE
        try {
            startActivityForResult(pickPhoto, GET_FROM_GALLERY_REQUEST_CODE)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(context, getString(R.string.no_photo_chooser_app), Toast.LENGTH_SHORT).show()
        }
    }

    private fun initReceiptItemListAdapter(binding: FragmentShopAndPayUploadReceiptBinding) {
        val maxReceiptItems = config.getMaxReceiptItems()

        // The adapter's image-found callback becomes EnableSubmitButtonIntent, so the model
        // decides whether submission is allowed.
        val receiptItemListAdapter = ReceiptItemListAdapter(
            maxReceiptItems,
            LayoutInflater.from(context),
            OnReceiptImageFoundListener { imageFound ->
                uploadReceiptModel.publish(
                    ShopAndPayUploadReceiptIntents.EnableSubmitButtonIntent(imageFound)
                )
            }
        )
        // Stable ids must be set before the adapter is attached to the RecyclerView, which happens
        // further down.
        receiptItemListAdapter.setHasStableIds(true)
        // Both callbacks check that the fragment still has an activity or context, so taps after
        // detaching do nothing.
        receiptItemListAdapter.setTakeOrPickPhotoListener(
            object : OnTakeOrPickPhotoListener {
                override fun onOpenCamera() {
                    activity?.let { activity ->
                        handleOpenCamera(activity, receiptItemListAdapter)
                    }
                }

                override fun onPickPhotoFromGallery() {
                    context?.let { context ->
                        handlePickPhotoFromGallery(context)
                    }
                }
            }
        )
        with(binding.receiptItemsList) {
            setHasFixedSize(true)
            // Keeps up to maxReceiptItems + 1 item views cached off screen; with a maximum of 5,
            // six are kept.
            setItemViewCacheSize(maxReceiptItems + 1)
            layoutManager = LinearLayoutManager(this@ShopAndPayUploadReceiptFragment.context, RecyclerView.HORIZONTAL, false)
            // An adapter that is already attached is kept together with its images instead of
            // being replaced.
            if (adapter == null) {
                adapter = receiptItemListAdapter
            }
        }
    }

    /**
     * Launch the hybrid "there's a problem" flow
     */
    private fun launchTheresAProblem(deliveryId: String?) {
        // A null delivery id launches nothing; the result is handled by
        // hybridHelpPortalResultLauncher.
        deliveryId?.let { hybridHelpPortalResultLauncher.launch(HelpPortalHybridContract.UploadReceiptView(it)) }
    }

    /**
     * Logs the view, then shows the dialog under DIALOG_TAG_UPLOAD_RECEIPT; its positive tap
     * returns through onPositiveClicked as OnGotItTappedIntent. With no context nothing is shown,
     * but the view is still logged.
     */
    private fun showHeadToCheckoutInterstitial() {
        snpAnalyticsHelper.logHeadToCheckoutInterstitialScreenView()

        context?.let { ctx ->
            CookbookNotSoSimpleDialog(
                CookbookSimpleDialog.Builder(ctx)
                    .setImage(R.drawable.icn_snp_head_to_checkout)
                    .setMessage(getString(R.string.snp_head_to_checkout_interstitial_body))
                    .setPositiveButton(R.string.snp_head_to_checkout_interstitial_button)
            ).show(childFragmentManager, DIALOG_TAG_UPLOAD_RECEIPT)
        }
    }
}
