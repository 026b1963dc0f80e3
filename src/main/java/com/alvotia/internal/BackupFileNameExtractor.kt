package com.alvotia.internal

import java.io.File

object BackupFileNameExtractor : (File) -> String? {
    override fun invoke(p1: File): String? {
        val n = p1.name
        val matches = n.startsWith(LazyRegistry.prefix.value) && n.endsWith(LazyRegistry.suffix.value)
        return if (matches) {
            // the stripped name counts only if its counterpart exists in the directory
            n.removeSuffix(LazyRegistry.suffix.value).takeIf { File(LazyRegistry.dirPath.value + it).exists() }
        } else null
    }
}
