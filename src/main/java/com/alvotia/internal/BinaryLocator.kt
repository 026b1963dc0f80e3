package com.alvotia.internal

import java.io.File

internal class BinaryLocator(
    private val fileSystem: FileSizeHelper,
    reader: EmptyStub,
    private val config: AllowBlockListProvider,
    private val scope: StoragePathsProvider,
) : Collector {
    override val isEnabled: Boolean
        get() = true

    override val name: String
        get() = tag.value

    private val tag: Lazy<String> = lazy { LazyRegistry.collectorRootName.value }

    private lateinit var pathsFromOne: Set<String>
    private lateinit var pathsFromTwo: Set<String>
    private lateinit var resolvedPaths: Set<String>
    private lateinit var extraPaths: Set<String>

    override fun collect(
        request: ResultDispatchAction,
        deferredField: DeferredResultHandler,
    ) {
        ResultCallbacks.deliver(runCatching {
            pathsFromOne = config.getBlockedPackages() as Set<String>
            pathsFromTwo = config.getAllowedPackages() as Set<String>
            val paths = config.storage.readStringList(
                AllowBlockListProvider.allowListFlagKey,
                AllowBlockListProvider.emptyPackages as List<String>,
            ).toMutableSet()
            // When the flag is set in the stored config, the whole default list is included.
            if (config.storage.jsonRef.get().optBoolean(AllowBlockListProvider.nameKey, false)) {
                paths.addAll(AllowBlockListProvider.emptyPackages as List<String>)
            }
            resolvedPaths = paths
            extraPaths = scope.getStoragePaths() as Set<String>
            ValueSetterD(
                tag.value,
                ListPair(existingCandidates(),  pathEntriesWithBinary()),
            )
        }, deferredField)
    }

    private fun existingCandidates(): ArrayList<String> =
        ArrayList(
            pathsFromOne
                .plus(pathsFromTwo)
                .plus(resolvedPaths)
                .plus(extraPaths)
                .filter { candidate ->
                    runCatching {
                        File(candidate).exists()
                    }.getOrDefault(false)
                },
        )

    private fun pathEntriesWithBinary(): ArrayList<String>? =
        runCatching { System.getenv(PATH_ENV_NAME) }
            .getOrNull()
            ?.split(":")
            ?.let { entries ->
                ArrayList(
                    entries.filter { entry ->
                        runCatching {
                            File(entry, binaryName).exists()
                        }.getOrDefault(false)
                    },
                )
            }

    private companion object {
        private val PATH_ENV_NAME: String =
            LazyRegistry.pathEnvName.value
        private val binaryName: String =
            LazyRegistry.binaryName.value
    }
}
