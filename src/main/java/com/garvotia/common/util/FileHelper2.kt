/*
 * Reads a whole file into a byte array and returns null if opening or reading throws, creating a
 * temp file and deleting it on both paths.
 */
package com.garvotia.common.util

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream

object FileHelper2 {
    fun getByteArrayFromFile(file: File): ByteArray? {
        val temp = File.createTempFile("tmp", null)

        val size = file.length().toInt()
        // An empty file gives a zero-length array.
        val byteArray = ByteArray(size)
        try {
            val buf: BufferedInputStream
            buf = BufferedInputStream(FileInputStream(file))
            buf.read(byteArray, 0, byteArray.size)
            buf.close()
        } catch (e: Exception) {
            try { temp.delete() } catch (e2: Exception) { }
            return null
        }

        // clean up the file ref
        try {
            temp.delete()
        } catch (e: Exception) { }

        return byteArray
    }
}
