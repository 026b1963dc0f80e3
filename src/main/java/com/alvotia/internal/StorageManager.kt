/*
 * Keeps small files in per-purpose subfolders of the app's no-backup files directory.
 * resolveDirectory maps a type constant to a subfolder name and creates that folder when it is
 * missing. writeTimestamp writes into the TertiaryDetector folder, and createProvider hands three
 * FileDeleter objects to SessionStateResolver to obtain a state constant.
 */
package com.alvotia.internal

import android.content.Context
import java.io.File

class StorageManager(val context: Context) {

    companion object {
        /**
         * Each name is read from StringResources once, when the companion is first initialized,
         * and then shared by every instance.
         */
        @JvmField val timestampFileName: String = StringResources.timestampFileName.value
        @JvmField val firstFileName: String = StringResources.firstFileName.value
        @JvmField val secondFileName: String = StringResources.secondFileName.value
        @JvmField val thirdFileName: String = StringResources.thirdFileName.value
        @JvmField val defaultStateDirName: String = StringResources.defaultStateDirName.value
        @JvmField val emptyStringHolderDirName: String = StringResources.emptyStringHolderDirName.value
        @JvmField val defaultProviderDirName: String = StringResources.defaultProviderDirName.value
    }

    fun writeTimestamp(value: Long) {
        // A null directory skips the write, and any thrown error is swallowed, so callers never
        // learn whether the value was stored.
        try {
            val dir = resolveDirectory(TertiaryDetector.INSTANCE)
            if (dir != null) {
                val file = File(dir, timestampFileName)
                // Replaces any earlier contents with the number's decimal text, for example 1700
                // becomes "1700".
                file.writeText(value.toString())
            }
        } catch (ignore: Throwable) {
        }
    }

    fun resolveDirectory(type: IntConstants): File? {
        // When DeviceBuildInfo.isSdkInRange rejects these arguments, no directory is offered at
        // all.
        if (!DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, 21, 0, 2)) {
            return null
        }

        val noBackupDir = context.noBackupFilesDir ?: return null

        // Any IntConstants value other than these three throws NoWhenBranchMatchedException.
        val dirName = when (type) {
            DeviceProbe.INSTANCE -> emptyStringHolderDirName
            DefaultState.INSTANCE -> defaultStateDirName
            TertiaryDetector.INSTANCE -> defaultProviderDirName
            else -> throw NoWhenBranchMatchedException()
        }

        val dir = File(noBackupDir, dirName)
        // An existing folder is reused as is; null is returned only when the folder is absent and
        // mkdirs fails.
        if (dir.exists() || dir.mkdirs()) {
            return dir
        }

        return null
    }

    fun createProvider(): IntConstants {
        val firstDeleter = FileDeleter(context, firstFileName)
        val secondDeleter = FileDeleter(context, secondFileName)
        val thirdDeleter = FileDeleter(context, thirdFileName)

        // The deleters go in second, third, first order, so changing a file name here changes
        // which role that file plays in the resolver.
        return SessionStateResolver(secondDeleter, thirdDeleter, firstDeleter).resolveAccountState()
    }
}
