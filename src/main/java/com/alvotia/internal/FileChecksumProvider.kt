package com.alvotia.internal

import java.io.File
import java.io.FileInputStream
import java.util.zip.CRC32

internal class FileChecksumProvider(
    dispatcher: HandlerDispatcher,
    private val fileSource: PackageInspector,
) : SessionController {

    /**
     * Posts a task that refreshes the stored CRC32 checksum and size of the app's file
     * and delivers the stored value. Fails right away when the task can't be posted.
     */
    fun request(callback: ResponseCallback) {
        if (!AsyncRunner.tryPost(this) {
                refreshChecksum(this) { result -> callback.onResult(result) }
            }
        ) callback.onResult(Result.failure(CollectionFailureException(errorKey)))
    }

    override fun setListener(listener: Callback2) {
        store = StoppedState.INSTANCE
        listener.invoke()
    }

    override val config = dispatcher

    override var store: ControllerState = DefaultSingleton.INSTANCE
        private set

    override fun onDestroy() {
        store = NoOpHolder.INSTANCE
    }

    override fun start() {
        store = ProviderSingleton.INSTANCE
    }

    private companion object {
        val errorKey = StringResources.errorKey.value as String
        val lastModifiedKey = StringResources.lastModifiedKey.value as String

        fun refreshChecksum(
            provider: FileChecksumProvider,
            function: (Result<LongPair?>) -> Unit,
        ) {
            val appInfo = provider.fileSource.appInfo
            val lastUpdateTime: Long? = appInfo?.lastUpdateTime
            if (appInfo != null) {
                SdkGlobals.primary.run {
                    if (getLong(lastModifiedKey) == null
                        || getLong(lastModifiedKey) != lastUpdateTime
                    ) {
                        val filePath = appInfo.processName
                        val file =
                            filePath?.let {
                                try {
                                    File(it)
                                } catch (t: Throwable) {
                                    null
                                }
                            }
                        putSerialized(
                            errorKey,
                            LongPair(
                                file?.let {
                                    try {
                                        FileInputStream(it).use { inputStream ->
                                            val crc = CRC32()
                                            val buffer = ByteArray(8192)
                                            do {
                                                val count = inputStream.read(buffer)
                                                if (count > 0) crc.update(buffer, 0, count)
                                            } while (count != -1)
                                            crc.value
                                        }
                                    } catch (t: Throwable) {
                                        null
                                    }
                                },
                                filePath?.let { file?.length() }
                            ),
                            LongPairToJson)
                        put(lastModifiedKey, lastUpdateTime)
                    }
                }
            }
            function(
                Result.success(
                    SdkGlobals.primary.getJson(
                        NullableLongPairParser,
                        errorKey
                    )
                )
            )
        }
    }
}
