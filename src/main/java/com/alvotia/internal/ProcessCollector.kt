package com.alvotia.internal

import java.io.InputStream
import java.util.Scanner
import org.json.JSONObject

internal class ProcessCollector(
    private val preferences: ConfigConstants,
    private val runtimeProvider: StorageAccess,
) : Collector {

    override val name: String by lazy(ManufacturerSupplier.INSTANCE)

    override val isEnabled: Boolean
        get() = true

    override fun collect(source: ResultDispatchAction, callback: DeferredResultHandler) {
        ResultCallbacks.deliver(runCatching {
            val configProp = preferences.config
            val names = mutableSetOf<String>().apply {
                addAll(
                    configProp.readStringList(
                        ConfigConstants.senaryKeyName,
                        ConfigConstants.septetNameList
                    )
                )
                if ((configProp.jsonRef.get() as JSONObject).optBoolean(
                        ConfigConstants.duodenaryKeyName,
                        false
                    )
                ) {
                    addAll(ConfigConstants.septetNameList)
                }
            }
            allowedNames = names

            val installedApps = readProcessEntries()

            LambdaStep(name, installedApps, Function1Wrapper(SetListAction(installedApps)))
        }, callback)
    }

    lateinit var allowedNames: Set<String>

    fun readProcessEntries(): ArrayList<String>? {
        val installedApps = ArrayList<String>()
        var inputStream: InputStream? = null
        var processLines: List<String>? = null
        try {
            val runtime = runtimeProvider.runtime
            val process: Process? = runtime?.exec(shellCommand)
            inputStream = process?.inputStream
        } catch (t: Throwable) {
            // Ignore
        }
        if (inputStream != null) {
            try {
                Scanner(inputStream).use { scanner ->
                    // "\\A" makes the scanner return the whole output as one token
                    processLines = scanner.useDelimiter("\\A").next().split("\n")
                }
            } catch (t: Throwable) {
                // Ignore
            } finally {
                inputStream.close()
            }
        }
        if (processLines == null) return null
        processLines?.let { lines ->
            for (i in lines.indices) {
                val words = lines[i].split(" ")
                if (words.size >= 4) {
                    val user = words[1]
                    val flags = words[3].split(",").toMutableList()
                    val perfectApps =
                        allowedNames.filter { user.equals(it, true) && flags.contains(requiredTag) }
                    installedApps.addAll(perfectApps)
                }
            }
        }
        return installedApps
    }

    private companion object {
        val shellCommand = StringResources.processListCommand.value as String
        val requiredTag = StringResources.requiredTag.value as String
    }
}
