/*
 * Bundles many unrelated library callbacks into one class whose integer classId chooses behaviour
 * only in toString and in the component factory create(container); every other override acts the
 * same for every instance. Several overrides forward straight to platform or library calls:
 * camcorder profile lookup, key-pair-generator lookup, and writing a GIF's source bytes to a file.
 * Others do nothing or return fixed values: the weak memory cache stores nothing, uploads report
 * an unknown status, and actions always succeed. The companion builds default crash-reporting
 * settings and a Branch configuration snapshot, and suspends a coroutine until a credential
 * provider answers.
 */
package rx.plugins

import android.content.Context
import android.graphics.Bitmap
import android.media.CamcorderProfile
import android.os.Build
import android.os.CancellationSignal
import androidx.camera.camera2.internal.CamcorderProfileHelper
import androidx.compose.ui.text.font.PlatformResolveInterceptor
import androidx.credentials.`CredentialManager$getCredential$2$1`
import androidx.credentials.CredentialProvider
import androidx.credentials.CredentialProviderFrameworkImpl
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetDigitalCredentialOption
import androidx.credentials.GetRestoreCredentialOption
import androidx.credentials.exceptions.NoCredentialException
import androidx.fragment.app.Fragment
import androidx.navigation.internal.NavContext
import androidx.profileinstaller.ProfileInstaller
import coil.memory.MemoryCache
import coil.memory.WeakMemoryCache
import coil.util._Bitmaps
import coil.util._Collections
import com.airbnb.lottie.parser.GradientColorParser
import com.bumptech.glide.`GlideIntegrationKt$$ExternalSyntheticLambda0`
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.DecodeJob
import com.bumptech.glide.load.engine.LockedResource
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifFrameLoader
import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.util.pool.FactoryPools
import com.datadog.android.api.context.DatadogContext
import com.datadog.android.api.context.UserInfo
import com.datadog.android.core.internal.data.upload.DataUploader
import com.datadog.android.core.internal.data.upload.UploadStatus
import com.datadog.android.core.internal.utils.toJsonElement
import com.datadog.android.core.persistence.Serializer
import com.google.android.play.core.splitinstall.internal.zzan
import com.google.common.io.LineReader
import com.google.crypto.tink.subtle.EngineWrapper
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform
import com.google.gson.JsonObject
import com.google.mlkit.common.sdkinternal.Cleaner
import com.google.mlkit.common.sdkinternal.ExecutorSelector
import com.google.mlkit.common.sdkinternal.zzd
import com.google.mlkit.nl.translate.internal.zzq
import com.google.mlkit.nl.translate.zzc
import com.google.mlkit.vision.text.internal.zzo
import com.google.mlkit.vision.text.internal.zzp
import com.evreren.mobile_sdk.doctor_app.state.a
import com.evreren.mobile_sdk.doctor_app.state.g
import com.evreren.mobile_sdk.doctor_app.state.h
import com.evreren.mobile_sdk.doctor_app.ui.s
import com.squareup.picasso.`BitmapHunter$3`
import com.zendesk.logger.Logger
import io.branch.referral.Branch
import io.branch.referral.BranchLogger
import io.branch.referral.BranchUtil
import java.io.File
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONException
import org.json.JSONObject
import retrofit2.`KotlinExtensions$await$4$2`
import rx.Single
import rx.functions.Func1
import zendesk.conversationkit.android.ConversationKitResult
import zendesk.conversationkit.android.internal.Action
import zendesk.conversationkit.android.internal.ActionDispatcher

/**
 * classId is fixed at construction and is read only by toString and create(container), so the same
 * value must be passed wherever one of those two behaviours is expected.
 */
class `RxJavaHooks$15`(@JvmField val classId: Int) :
  CamcorderProfileHelper,
  PlatformResolveInterceptor,
  ProfileInstaller.DiagnosticsCallback,
  WeakMemoryCache,
  FactoryPools.Factory<LockedResource<*>>,
  ResourceEncoder<GifDrawable>,
  DataUploader,
  Serializer<UserInfo>,
  zzan,
  EngineWrapper<KeyPairGenerator>,
  SettingsJsonTransform,
  ComponentFactory<Any>,
  g,
  Func1<Any?, Any?>,
  ActionDispatcher {
  /**
   * Forwards to the platform CamcorderProfile lookup without caching, so each call queries the
   * platform again.
   */
  override fun get(cameraId: Int, quality: Int): CamcorderProfile = CamcorderProfile.get(cameraId, quality)

  /**
   * Drops every entry, so the get(key) below can only ever miss and callers always fall back to
   * other caches or decoding.
   */
  override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>?, size: Int) {
  }

  override fun get(key: MemoryCache.Key): MemoryCache.Value? = null

  override fun hasProfile(cameraId: Int, quality: Int): Boolean =
    CamcorderProfile.hasProfile(cameraId, quality)

  /**
   * Pool factory hook that is invoked when the pool has no free instance; each call hands back a
   * fresh, unlocked LockedResource.
   */
  override fun create(): LockedResource<*> = LockedResource<Nothing?>()

  override fun onResultReceived(resultCode: Int, resultData: Any?) {
  }

  companion object {
    /**
     * Mutable static exposed to Java as a plain field; it starts null, so readers must handle
     * null.
     */
    @JvmField
    var DEFAULT: `RxJavaHooks$15`? = null

    // Crashlytics
    @JvmStatic
    fun defaultSettings(timeProvider: zzc): Settings =
      Settings(
        System.currentTimeMillis() + 3600000L,
        GradientColorParser(
          8,
          3
        ),
        DecodeJob.ReleaseManager(true, false, false),
        10.0,
        1.2,
        60
      )

    // Branch
    @JvmStatic
    fun serializeConfiguration(): JSONObject {
      // Every failure is turned into an empty JSONObject after a warning, so callers never see an
      // exception. The specific catches come before the general one so that null-reference and
      // JSON errors get their own log messages.
      return try {
        val configJson = JSONObject()
        // Branch.getInstance() or its prefHelper_ may be null; the elvis fallback then records
        // false instead of throwing.
        configJson.put(
          "expectDelayedSessionInitialization",
          (Branch.getInstance()?.prefHelper_?.getBool(
            "bnc_delayed_session_init_used"
          )
            ?: false)
        )
        configJson.put("testMode", BranchUtil.isTestModeEnabled_)
        configJson.put(
          "instantDeepLinkingEnabled",
          (Branch.getInstance()?.prefHelper_?.getBool("bnc_instant_deep_linking_enabled")
            ?: false)
        )
        configJson.put(
          "deferInitForPluginRuntime",
          (Branch.getInstance()?.prefHelper_?.getBool(
            "bnc_defer_init_for_plugin_runtime"
          ) ?: false)
        )

        // Add branch key source
        val branchKeySource = Branch.getInstance()?.prefHelper_?.getString("bnc_branch_key_source")
        // A missing key source is written as "unknown". For example, null gives
        // {"branch_key_source":"unknown","branch_key_fallback_used":false}.
        configJson.put("branch_key_source", branchKeySource ?: "unknown")
        // This is true only for the exact stored string "branchKey"; any other value, null
        // included, gives false.
        configJson.put(
          "branch_key_fallback_used",
          branchKeySource == "branchKey"
        )
        configJson
      } catch (e: NullPointerException) {
        BranchLogger.w("Error serializing configuration - null reference: ${e.message}")
        JSONObject()
      } catch (e: JSONException) {
        BranchLogger.w("Error serializing configuration - JSON error: ${e.message}")
        JSONObject()
      } catch (e: Exception) {
        BranchLogger.w("Error serializing configuration - unexpected error: ${e.message}")
        JSONObject()
      }
    }

    // Credential Manager
    @JvmStatic
    suspend fun getCredential(
      context: Context,
      request: GetCredentialRequest
    ): Any? =
      suspendCancellableCoroutine<Any?> { continuation ->
        val cancellationSignal = CancellationSignal()
        // Cancelling the suspended caller signals cancellationSignal, which is the same signal
        // handed to the provider below, so the provider can stop its work.
        continuation.invokeOnCancellation(
          `CredentialManager$getCredential$2$1`(
            cancellationSignal, 0
          )
        )
        // The provider's success or error is delivered through this callback, which wraps the
        // continuation and so resumes the suspended caller.
        val callback =
          `KotlinExtensions$await$4$2`(continuation)
        val executor = `GlideIntegrationKt$$ExternalSyntheticLambda0`(2)

        val providerFactory = NavContext(context, 4)
        val sdkInt = Build.VERSION.SDK_INT
        // Restore and digital credential requests go to the pre-U OEM provider; otherwise the framework provider is preferred from API 34
        val provider: CredentialProvider? =
          when {
            // Restore options are checked first and digital options second. Either kind skips the
            // API-level choice, so a restore request on API 34 still goes to the pre-U OEM
            // provider.
            request.credentialOptions.any { it is GetRestoreCredentialOption } ->
              providerFactory.tryCreatePreUOemProvider()
            request.credentialOptions.any { it is GetDigitalCredentialOption } ->
              providerFactory.tryCreatePreUOemProvider()
            // On API 34 and above the framework provider is used only if it reports itself
            // available on the device; otherwise the OEM provider is tried. The result can still
            // be null.
            sdkInt >= 34 -> {
              val frameworkProvider = CredentialProviderFrameworkImpl(providerFactory.context)
              (if (frameworkProvider.isAvailableOnDevice()) frameworkProvider else null)
                ?: providerFactory.tryCreatePreUOemProvider()
            }
            sdkInt <= 33 -> providerFactory.tryCreatePreUOemProvider()
            else -> null
          }

        // With no provider, the failure is reported through the same callback rather than thrown,
        // so the caller still resumes, this time with a NoCredentialException.
        if (provider == null) {
          callback.onError(
            NoCredentialException(
              4,
              "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"
            )
          )
        } else {
          provider.onGetCredential(context, request, cancellationSignal, executor, callback)
        }
      }
  }

  /**
   * The json argument is ignored. Every result is the default settings, whose expiry is the
   * current time plus 3,600,000 ms, which is one hour.
   */
  override fun buildFromJson(timeProvider: zzc, json: JSONObject): Settings =
    defaultSettings(timeProvider)

  // Play Core split install
  override fun zzb(
    loaderClassLoader: ClassLoader,
    splitFile: File,
    optimizedDirectory: File,
    isNativeLibPath: Boolean
  ): Boolean = _Bitmaps.zze(
    loaderClassLoader,
    splitFile,
    optimizedDirectory,
    isNativeLibPath,
    zzc(15),
    "path",
    `RxJavaHooks$14`(15)
  )

  override fun zza(loaderClassLoader: ClassLoader, dexFiles: HashSet<File>) {
    _Collections.zzc(
      loaderClassLoader,
      dexFiles,
      Logger.Java(15)
    )
  }

  /**
   * Only classId 23 has a custom name. For example, `RxJavaHooks$15`(23).toString() gives
   * "EmptyAction", while other ids fall back to the inherited Object text.
   */
  override fun toString(): String =
    when (classId) {
      23 -> "EmptyAction"
      else -> super.toString()
    }

  override fun a(): a? = null

  override fun b(): a? = null

  override fun d(): ArrayList<h> = arrayListOf(h.SDK_READY)

  override fun c(): Fragment = s()

  // The single execution hook passes the OnSubscribe through unchanged
  override fun call(t: Any?): Any? {
    // The cast throws ClassCastException if t is not a Single.OnSubscribe; otherwise the same
    // object is returned.
    val onSubscribe = t as Single.OnSubscribe<*>
    RxJavaPlugins.INSTANCE.singleExecutionHook
    return onSubscribe
  }

  /**
   * Every action is accepted and reported as a Unit success without any work being done.
   */
  override suspend fun dispatch(action: Action): ConversationKitResult<Any> {
    return ConversationKitResult.Success(Unit)
  }

  /**
   * With nothing stored in the cache, there is nothing to release at any trim level.
   */
  override fun trimMemory(level: Int) {
  }

  // GIF resource encoder
  override fun encode(data: Resource<GifDrawable>, file: File, options: Options): Boolean {
    // The raw bytes come from the GIF decoder. Using asReadOnlyBuffer gives the write its own
    // position and limit, so the decoder's buffer state is left as it was.
    val value = data.get()
    return try {
      // Only IOException is turned into false; a frame loader that is not a GifFrameLoader makes
      // the cast throw instead.
      ByteBufferUtil.toFile(
        (value.state.frameLoader as GifFrameLoader).gifDecoder.rawData.asReadOnlyBuffer(),
        file
      )
      true
    } catch (e: IOException) {
      false
    }
  }

  /**
   * SOURCE matches what encode writes, namely the original GIF bytes rather than a re-encoded
   * form.
   */
  override fun getEncodeStrategy(options: Options): EncodeStrategy = EncodeStrategy.SOURCE

  /**
   * Null id, name and email are left out entirely, so a user with only name "Ann" and no extra
   * properties serializes to {"name":"Ann"}.
   */
  override fun serialize(data: UserInfo): String {
    val json = JsonObject()
    data.id?.let { json.addProperty("id", it) }
    data.name?.let { json.addProperty("name", it) }
    data.email?.let { json.addProperty("email", it) }
    // Keys found in UserInfo.RESERVED_PROPERTIES are skipped; all other extra properties are
    // converted with toJsonElement.
    data.additionalProperties.forEach { (key, value) ->
      if (key !in UserInfo.RESERVED_PROPERTIES) {
        json.add(key, value.toJsonElement())
      }
    }
    return json.toString()
  }

  /**
   * Nothing is sent. Each batch is reported as UnknownStatus whatever its contents or metadata.
   */
  override fun upload(
    context: DatadogContext,
    batch: List<Any>,
    batchMetadata: ByteArray?
  ): UploadStatus =
    UploadStatus.UnknownStatus

  // Tink
  @Throws(NoSuchAlgorithmException::class)
  override fun getInstance(algorithm: String, provider: Provider?): KeyPairGenerator {
    // A null provider means the default provider lookup is used. An unknown algorithm throws
    // NoSuchAlgorithmException in both branches.
    return if (provider == null) KeyPairGenerator.getInstance(algorithm)
    else KeyPairGenerator.getInstance(algorithm, provider)
  }

  // Firebase
  override fun create(container: ComponentContainer): Any {
    return when (classId) {
      // The holder entry that refers to the cleaner is added before the thread starts, so the
      // thread finds it in the shared queue and holder from its first run.
      18 -> {
        val cleaner = Cleaner()
        val cleanupAction = com.google.mlkit.common.sdkinternal.zza(0)
        val refQueue = cleaner.zza
        val refHolder = cleaner.zzb
        refHolder.add(zzd(cleaner, refQueue, refHolder, cleanupAction))
        // The thread is marked as a daemon so it does not keep the JVM alive on its own.
        val cleanerThread =
          Thread(`BitmapHunter$3`(13, refQueue, refHolder), "MlKitCleaner")
            .apply { isDaemon = true }
        cleanerThread.start()
        cleaner
      }

      19 -> zzq()
      else -> {
        // Every classId other than 18 and 19 needs the container to be a LineReader that can
        // supply both a zzp and an ExecutorSelector; otherwise one of the casts throws.
        val reader = container as LineReader
        val publisherProxy =
          (reader.get(zzp::class.java) as zzp)
        val adapter = reader.get(ExecutorSelector::class.java) as ExecutorSelector
        zzo(publisherProxy, adapter)
      }
    }
  }
}
