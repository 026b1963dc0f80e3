/*
 * Keeps four untyped slots whose meaning depends on which constructor filled them and which method
 * reads them. The Typeface and MetadataList constructor reads a FlatBuffers table, packs each
 * item's id into a char array and inserts each item's rasterizer under a root node by its
 * codepoints. The Int constructor fills the slots with empty collections chosen by type, and
 * getInstance lazily keeps one repo made with type 1. Other methods cast the slots to what they
 * need: the permission checks cache Booleans in mRootNode and mEmojiCharArray, while zza and zzc
 * read a Context from mEmojiCharArray and share a PackageInfo cached in mTypeface. Each method
 * works only after the slots it casts hold the matching types, since a mismatched slot throws
 * ClassCastException.
 */
package androidx.emoji2.text

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.AssetManager
import android.content.res.XmlResourceParser
import android.graphics.Typeface
import android.os.Build
import android.os.Message
import android.util.SparseArray
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.compose.ui.autofill.Autofill
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.webkit.WebViewFeature
import coil.network.HttpException
import coil3.memory.MemoryCacheService
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Constructor
import java.nio.ByteBuffer
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import java.util.concurrent.LinkedBlockingDeque
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.commonmark.internal.DocumentParser
import org.slf4j.helpers.Util
import org.xmlpull.v1.XmlPullParserException
import unnamed.DropMode

/**
 * Every field is Any? and is cast where it is read, so each slot may hold a different type
 * depending on the caller.
 */
class MetadataRepo() : Autofill {
    @JvmField
    var mMetadataList: Any? = null
    @JvmField
    var mEmojiCharArray: Any? = null
    @JvmField
    var mRootNode: Any? = null
    @JvmField
    var mTypeface: Any? = null

    /**
     * Stores the four values unchanged; here mEmojiCharArray holds a String rather than the
     * CharArray the MetadataList constructor builds.
     */
    constructor(metadataList: Any?, emojiCharArray: String?, rootNode: Serializable?, typeface: Serializable?) : this() {
        mMetadataList = metadataList
        mEmojiCharArray = emojiCharArray
        mRootNode = rootNode
        mTypeface = typeface
    }

    constructor(typeface: Typeface, metadataList: MetadataList) : this() {
        this.mTypeface = typeface
        this.mMetadataList = metadataList
        // Every rasterizer built in the loop below is inserted under this single root.
        this.mRootNode = `MetadataRepo$Node`(1024)
        // Length of the vector referenced at field offset 6
        var listLength = 0
        // FlatBuffers reports an absent field as offset 0, so a list without the vector gives
        // length 0, an empty char array and no loop passes; otherwise the int at the vector's
        // start is its element count.
        var offset = metadataList.__offset(6)
        if (offset != 0) {
            val vectorPos = offset + metadataList.bb_pos
            listLength = (metadataList.bb as ByteBuffer)
                .getInt((metadataList.bb as ByteBuffer).getInt(vectorPos) + vectorPos)
        }
        mEmojiCharArray = CharArray(listLength * 2)
        listLength = 0
        offset = metadataList.__offset(6)
        if (offset != 0) {
            val vectorPos = offset + metadataList.bb_pos
            listLength = (metadataList.bb as ByteBuffer)
                .getInt((metadataList.bb as ByteBuffer).getInt(vectorPos) + vectorPos)
        }
        // Item i's id goes to chars 2i and 2i+1 and its rasterizer into the trie, in list order.
        var i = 0
        while (i < listLength) {
            val rasterizer = TypefaceEmojiRasterizer(this, i)
            val metadataItem = rasterizer.metadataItem
            // Id is field offset 4 of the item table; an absent id stays 0, and an id outside the
            // Unicode range makes Character.toChars throw IllegalArgumentException.
            val idOffset = metadataItem.__offset(4)
            var id = 0
            if (idOffset != 0) {
                id =
                    (metadataItem.bb as ByteBuffer)
                        .getInt(idOffset + metadataItem.bb_pos)
            }
            Character.toChars(id, mEmojiCharArray as CharArray, i * 2)
            val metadataItem1 = rasterizer.metadataItem
            // Codepoint count is the length of the vector at field offset 16, 0 when that field is
            // absent.
            val codepointsOffset = metadataItem1.__offset(16)
            var codepointsLength = 0
            if (codepointsOffset != 0) {
                val vectorPos = codepointsOffset + metadataItem1.bb_pos
                codepointsLength = (metadataItem1.bb as ByteBuffer)
                    .getInt((metadataItem1.bb as ByteBuffer).getInt(vectorPos) + vectorPos)
            }
            // The condition passed requires at least one codepoint per item.
            WebViewFeature.checkArgument("invalid metadata codepoint length", codepointsLength > 0)
            val rootNode = this.mRootNode as `MetadataRepo$Node`
            val metadataItem2 = rasterizer.metadataItem
            val codepointsOffset2 = metadataItem2.__offset(16)
            var codepointsLength2 = 0
            if (codepointsOffset2 != 0) {
                val vectorPos = codepointsOffset2 + metadataItem2.bb_pos
                codepointsLength2 = (metadataItem2.bb as ByteBuffer)
                    .getInt((metadataItem2.bb as ByteBuffer).getInt(vectorPos) + vectorPos)
            }
            // Passes the first and last codepoint indexes, so an item with two codepoints is
            // inserted with 0 and 1.
            rootNode.put(rasterizer, 0, codepointsLength2 - 1)
            i++
        }
    }

    /**
     * Type 4 gives maps and sparse arrays, 11 gives three lists plus
     * DocumentParser.CORE_FACTORY_TYPES, and any other value, including the 1 used by getInstance,
     * leaves three slots null and an ArrayDeque in mTypeface.
     */
    constructor(type: Int) : this() {
        when (type) {
            4 -> {
                mMetadataList = ArrayMap<Any, Any>(0)
                mEmojiCharArray = SparseArray<Any>()
                mRootNode = LongSparseArray<Any>()
                mTypeface = ArrayMap<Any, Any>(0)
            }
            11 -> {
                mMetadataList = ArrayList<Any>()
                mEmojiCharArray = ArrayList<Any>()
                mRootNode = ArrayList<Any>()
                mTypeface = DocumentParser.CORE_FACTORY_TYPES
            }
            else -> {
                mMetadataList = null
                mEmojiCharArray = null
                mRootNode = null
                mTypeface = ArrayDeque<Any>()
            }
        }
    }

    companion object {
        /**
         * Shared repo created lazily by getInstance.
         */
        @JvmField
        var instance: MetadataRepo? = null

        @JvmStatic
        fun `_access$getLatestByCode`(repo: MetadataRepo?, list: ArrayList<Message>, code: Int): Message? {
            return list.filter { it.what == code }.maxByOrNull { it.getWhen() }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): MetadataRepo {
            // Runs under the companion's lock, so concurrent first calls create a single repo.
            if (instance == null) {
                instance = MetadataRepo(1)
            }
            return instance!!
        }
    }

    /**
     * The permission check runs once and its result, true when it equals
     * PackageManager.PERMISSION_GRANTED, is cached in mRootNode; later calls return the cached
     * value even if the grant changes, and a non-Boolean non-null slot throws ClassCastException.
     */
    fun hasAccessNetworkStatePermission(context: Context): Boolean {
        if (this.mRootNode as Boolean? == null) {
            this.mRootNode =
                context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        // Reads the wake-lock flag; the value itself is not used
        (this.mEmojiCharArray as Boolean?)

        return (this.mRootNode as Boolean)
    }

    /**
     * Same once-only caching as the network check, stored in mEmojiCharArray.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        if (this.mEmojiCharArray as Boolean? == null) {
            this.mEmojiCharArray =
                context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        (this.mEmojiCharArray as Boolean)

        return (this.mEmojiCharArray as Boolean)
    }

    /**
     * Moves every queued message out of the deque in mRootNode, appends the new message last, and
     * hands the batch to a coroutine in the scope built from mMetadataList; draining and appending
     * finish before this returns, while sending happens asynchronously.
     */
    fun sendLifecycleEvent(messageCode: Int) {
        val arrayList = ArrayList<Message>()
        (this.mRootNode as LinkedBlockingDeque<Message>).drainTo(arrayList)
        // New message carries only messageCode, with both int arguments set to 0 and no target.
        val message: Message = Message.obtain(null, messageCode, 0, 0)
        arrayList.add(message)
        CoroutineScope(this.mMetadataList as CoroutineContext).launch {
            sendLifecycleEvents(this@MetadataRepo, arrayList)
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun zza(files: Array<File>): Boolean {
        val cacheService = this.mRootNode as MemoryCacheService
        val context = this.mEmojiCharArray as Context

        // PackageInfo fetched with flag 64, PackageManager.GET_SIGNATURES, is cached in mTypeface
        // and reused by zzc.
        var packageInfo = this.mTypeface as PackageInfo?
        if (packageInfo == null) {
            try {
                val packageManager: PackageManager = context.getPackageManager()
                val str: String = context.getPackageName()
                packageInfo = packageManager.getPackageInfo(str, 64)
                this.mTypeface = packageInfo
            } catch (e: PackageManager.NameNotFoundException) {
                packageInfo = null
            }
        }
        // On API 28 and later longVersionCode includes the major part, matching the combined value
        // built from the manifest below.
        val l: Long =
            if (Build.VERSION.SDK_INT >= 28) packageInfo!!.longVersionCode
            else packageInfo!!.versionCode.toLong()

        // The no-argument AssetManager constructor is invoked by reflection, made accessible
        // first; any failure is rethrown wrapped in HttpException.
        val assetManager: AssetManager =
            try {
                val declaredConstructor: Constructor<AssetManager> =
                    AssetManager::class.java.getDeclaredConstructor()
                if (!declaredConstructor.isAccessible) {
                    declaredConstructor.setAccessible(true)
                }
                declaredConstructor.newInstance()
            } catch (exc: Exception) {
                throw HttpException(
                    "Failed to invoke default constructor on class ${AssetManager::class.java.getName()}",
                    exc,
                    10
                )
            }

        var length = files.size

        try {
            // Files are checked from last to first, and the first mismatch stops the scan.
            while (--length >= 0) {
                // The Int returned for this file's path is the cookie passed to
                // openXmlResourceParser.
                val addAssetPath: Int =
                    Util.zzd(
                        assetManager,
                        "addAssetPath",
                        Int::class.javaObjectType,
                        String::class.java,
                        files[length].getPath()
                    ) as Int
                (cacheService.imageLoader as? XmlResourceParser)?.close()
                // The parser from the previous file was closed just above, so one parser is open
                // at a time.
                cacheService.imageLoader =
                    assetManager.openXmlResourceParser(addAssetPath, "AndroidManifest.xml")
                if (cacheService.imageLoader == null) {
                    throw XmlPullParserException("Manifest file needs to be loaded before parsing.")
                }
                // Events other than START_TAG (2) and END_DOCUMENT (1) are skipped; the first
                // start tag must be manifest, and both another start tag and reaching the document
                // end without one lead to the throw below.
                while (true) {
                    val eventType: Int =
                        (cacheService.imageLoader as XmlResourceParser).next()
                    if (eventType != 2) {
                        if (eventType != 1) {
                            continue
                        }
                    } else if (
                        (cacheService.imageLoader as XmlResourceParser).name == "manifest"
                    ) {
                        val attributeValue: String? =
                            (cacheService.imageLoader as XmlResourceParser)
                                .getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "versionCode"
                                )
                        val attributeValue2: String? =
                            (cacheService.imageLoader as XmlResourceParser)
                                .getAttributeValue(
                                    "http://schemas.android.com/apk/res/android",
                                    "versionCodeMajor"
                                )
                        // A missing versionCode or one that is not a valid int aborts the whole
                        // check with XmlPullParserException.
                        if (attributeValue == null) {
                            throw XmlPullParserException(
                                "Manifest entry doesn't contain 'versionCode' attribute.")
                        }
                        val intValue: Int =
                            try {
                                Integer.parseInt(attributeValue)
                            } catch (e: NumberFormatException) {
                                throw XmlPullParserException(
                                    "Couldn't parse versionCode to int: " +
                                        e.message
                                )
                            }
                        val apkVersionCode: Long
                        apkVersionCode =
                            try {
                                // Without versionCodeMajor the int is widened as is; otherwise its
                                // low 32 bits are joined with major in the high bits, for example
                                // versionCode 5 and major 1 give 4294967301, and versionCode -1
                                // with major 0 gives 4294967295.
                                if (attributeValue2 == null) {
                                    intValue.toLong()
                                } else
                                    (intValue.toLong() and 4294967295L) or
                                        (Integer.parseInt(attributeValue2).toLong()
                                            shl 32)
                            } catch (e: NumberFormatException) {
                                throw XmlPullParserException(
                                    "Couldn't parse versionCodeMajor to int: " +
                                        e.message
                                )
                            }
                        // Returning here still runs the finally block, which closes the parser and
                        // AssetManager.
                        if (l != apkVersionCode) {
                            return false
                        }
                        break
                    }
                    throw XmlPullParserException("Couldn't find manifest entry at top-level.")
                }
            }
            // The last parser and the AssetManager are closed in finally whether the method
            // returns or throws.
            return true
        } finally {
            (cacheService.imageLoader as? XmlResourceParser)?.close()
            assetManager.close()
        }
    }

    /**
     * Returns true only when some installed signing certificate can be parsed and every file
     * passes the chain test below; with no parsed certificates it returns false even for an empty
     * file array.
     */
    fun zzc(files: Array<File>): Boolean {
        val context = this.mEmojiCharArray as Context
        var packageInfo = this.mTypeface as PackageInfo?
        if (packageInfo == null) {
            try {
                val packageManager: PackageManager = context.getPackageManager()
                val str: String = context.getPackageName()
                packageInfo = packageManager.getPackageInfo(str, 64)
                this.mTypeface = packageInfo
            } catch (e: PackageManager.NameNotFoundException) {
                packageInfo = null
            }
        }
        var arrayList: ArrayList<X509Certificate>? = null
        val signatures: Array<Signature>? = packageInfo?.signatures
        if (packageInfo != null && signatures != null) {
            arrayList = ArrayList()
            // A signature whose bytes fail X.509 parsing is skipped rather than failing the check.
            for (signature: Signature in signatures) {
                var certificate: X509Certificate? = null
                try {
                    certificate =
                        CertificateFactory.getInstance("X509").generateCertificate(
                            ByteArrayInputStream(signature.toByteArray())
                        ) as X509Certificate
                } catch (e: CertificateException) {
                }
                if (certificate != null) {
                    arrayList.add(certificate)
                }
            }
        }
        // An empty file array reaches the final true here as long as at least one certificate was
        // parsed.
        if (arrayList != null && !arrayList.isEmpty()) {
            var length = files.size
            while (--length >= 0) {
                val file = files[length]
                try {
                    // The result is treated as an array of certificate arrays, and each inner
                    // array's first element is compared with the installed certificates.
                    val certificates = DropMode.zza(file.absolutePath)
                    // A null or empty result, or an empty first array, makes the file fail.
                    if (certificates != null && certificates.size != 0 && certificates[0].size != 0
                        && !arrayList.isEmpty()
                    ) {
                        // Every installed signer must head one of the file's certificate chains
                        for (certificate in arrayList) {
                            // A later inner array that is empty makes it[0] throw, which the catch
                            // below turns into false.
                            if (certificates.none { it[0].equals(certificate) }) {
                                return false
                            }
                        }
                        continue
                    }
                    return false
                } catch (e: Exception) {
                    // Any exception while reading a file's certificates counts as a failed match.
                    return false
                }
            }

            return true
        }
        return false
    }
}
