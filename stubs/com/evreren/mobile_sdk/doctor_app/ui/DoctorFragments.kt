// Stand-ins for the screens of the EvreRen bot-defence SDK's doctor app (its in-app check of the SDK's set-up,
// com.evreren.mobile_sdk.doctor_app.ui), which are not in the tree and served by no registry. Nothing in the app
// opens the doctor app; these screens show nothing.
package com.evreren.mobile_sdk.doctor_app.ui

import androidx.fragment.app.Fragment

/** The doctor app's idle screen. */
class DoctorIdleFragment : Fragment()

/** The doctor app's screen once the SDK is ready. */
class DoctorReadyFragment : Fragment()

/** The doctor app's error screen. */
class DoctorErrorFragment : Fragment()
