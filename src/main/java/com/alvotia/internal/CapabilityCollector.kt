/*
 * Builds one list of FlaggedValue entries, each pairing a singleton key object with a boolean
 * about device or app state. The checks run in a fixed order: app state, location availability,
 * connectivity, location permission, cached session, and an optional last entry. No state is kept
 * between calls; every call queries the injected checkers again.
 */
package com.alvotia.internal

class CapabilityCollector(
    private val permissionChecker: PermissionChecker,
    private val stateProvider: AppStateReader,
    private val locationHelper: LocationProvider2,
    private val networkMonitor: ConnectivityMonitor,
    private val sessionStore: CachedValueTask
) {

    /**
     * Returns five entries in the order listed below, or six when valueHolder is not
     * ZeroArityLambda.instance. Callers that read entries by index depend on this order.
     */
    fun collectCapabilities(valueHolder: ValueHolder): List<FlaggedValue> {
        val context = DefaultDispatcher2.instance.run {
            // True when either the primary or the secondary state reports active.
            FlaggedValue(
                this,
                stateProvider.isPrimaryActive() || stateProvider.isSecondaryActive()
            )
        }

        val location = DefaultStateHolder.INSTANCE.run {
            val hasGpsProvider = locationHelper.isProviderAvailable("gps")
            val hasProvider = locationHelper.isProviderAvailable("network")
            val ifHasFineLocationPermission =
                permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION") && hasGpsProvider
            val ifHasCoarseLocationPermission =
                (permissionChecker.hasPermission("android.permission.ACCESS_COARSE_LOCATION") || permissionChecker.hasPermission(
                    "android.permission.ACCESS_FINE_LOCATION"
                )) && hasProvider

            // Location counts as usable through two routes: fine permission with the gps provider,
            // or either location permission with the network provider. For example, with fine
            // permission granted, gps off and network on, the first route fails but the second
            // succeeds, so the flag is true.
            if (!ifHasFineLocationPermission && !ifHasCoarseLocationPermission) {
                return@run FlaggedValue(this, (false))
            }

            FlaggedValue(this, true)
        }

        // Uses the monitored state on API 24+ once registered, otherwise asks the connectivity manager directly
        val connectivity =
            DefaultStateA.INSTANCE.run {
                // If the monitor is not used and there is no active network, activeNetworkInfo is
                // null and the elvis operator yields false.
                FlaggedValue(
                    this,
                    if (SdkVersionChecker.isSdkInRange(
                            24
                        ) && networkMonitor.registered.get()
                    ) networkMonitor.enabled else networkMonitor.connectivityManager.activeNetworkInfo?.isConnectedOrConnecting
                        ?: false
                )
            }

        val coarseLocation = CoarseLocationCapability.INSTANCE.run {
            // Fine permission also satisfies this check, so it reports permission alone, whatever
            // the providers' state.
            FlaggedValue(
                this,
                permissionChecker.hasPermission("android.permission.ACCESS_COARSE_LOCATION") || permissionChecker.hasPermission(
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            )
        }

        val foreground =
            DefaultForegroundState.INSTANCE.run {
                // True only while sessionStore.cache holds a non-null value.
                FlaggedValue(
                    this,
                    sessionStore.cache.get() != null
                )
            }

        val preferredController = mutableListOf<FlaggedValue>(
            context,
            location,
            connectivity,
            coarseLocation,
            foreground
        )

        // The sixth entry is true only when valueHolder is BluetoothCollector.INSTANCE. Any other
        // holder except ZeroArityLambda.instance gets false.
        if (valueHolder != ZeroArityLambda.instance) {
            preferredController.add(
                DefaultRecord.INSTANCE.run { FlaggedValue(this, valueHolder == BluetoothCollector.INSTANCE) }
            )
        }

        return preferredController
    }
}
