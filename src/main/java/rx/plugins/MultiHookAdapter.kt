/*
 * Merges many small interface implementations into one open class whose immutable classId picks
 * the behaviour of create, equals and hashCode. create resolves dependencies from a container cast
 * to LineReader and builds one of three ML Kit objects depending on the id. Integrity-service
 * binding turns an IBinder into a local object or a new wrapper. generate produces a SHA-256
 * string and logs when the algorithm is absent, and zza asks dalvik.system.DexFile by reflection
 * whether a file needs optimization. The camera, scroll, user-info and predicate members return
 * fixed values or do nothing.
 */
package rx.plugins

import android.hardware.camera2.CaptureResult
import android.os.IBinder

import androidx.camera.core.impl.CameraCaptureMetaData.AeState
import androidx.camera.core.impl.CameraCaptureMetaData.AfState
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState
import androidx.camera.core.impl.CameraCaptureMetaData.FlashState
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.TagBundle
import androidx.core.text.PrecomputedTextCompat
import androidx.core.view.ScrollFeedbackProviderCompat.ScrollFeedbackProviderImpl
import androidx.fragment.app.Fragment
import androidx.tracing.Trace

import coil.network.HttpException

import com.datadog.android.api.InternalLogger.Level
import com.datadog.android.api.InternalLogger.Target
import com.datadog.android.api.context.UserInfo
import com.datadog.android.core.internal.`CoreFeature$stop$2`
import com.datadog.android.core.internal.`Sha256HashGenerator$generate$1`
import com.datadog.android.core.internal.user.MutableUserInfoProvider
import com.datadog.android.core.internal.utils.RuntimeUtilsKt
import com.datadog.android.rum.tracking.ComponentPredicate
import com.google.android.play.core.splitinstall.internal.zzar
import com.google.android.play.integrity.internal.l
import com.google.android.play.integrity.internal.n
import com.google.android.play.integrity.internal.z
import com.google.common.io.LineReader
import com.google.crypto.tink.subtle.EngineWrapper
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.mlkit.common.sdkinternal.CloseGuard
import com.google.mlkit.common.sdkinternal.ExecutorSelector
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.common.sdkinternal.MlKitThreadPool
import com.google.mlkit.nl.translate.internal.TranslatorImpl
import com.google.mlkit.nl.translate.internal.zzae
import com.google.mlkit.nl.translate.internal.zzi
import com.google.mlkit.nl.translate.internal.zzp
import com.google.mlkit.nl.translate.internal.zzq
import com.google.mlkit.nl.translate.internal.zzz
import com.evreren.mobile_sdk.doctor_app.state.a
import com.evreren.mobile_sdk.doctor_app.state.g
import com.evreren.mobile_sdk.doctor_app.ui.q
import com.zendesk.service.RetrofitZendeskCallbackAdapter.RequestExtractor

import io.reactivex.functions.Predicate

import java.io.File
import java.lang.reflect.Method
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider

import org.slf4j.helpers.Util

import rx.Observable.OnSubscribe
import rx.functions.Func1

/**
 * Several small implementations merged into one class; [classId] selects the behaviour
 * of the members that depend on it.
 */
open class MultiHookAdapter : ComponentPredicate<Fragment>, CameraCaptureResult,
                              ScrollFeedbackProviderImpl, MutableUserInfoProvider, z, zzar,
                              EngineWrapper<KeyFactory>, ComponentFactory<Any>, g,
                              RequestExtractor<Any?, Any?>, Predicate<Any>,
                              Func1<OnSubscribe<*>?, OnSubscribe<*>?> {

    /**
     * Read by create, equals and hashCode, and fixed at construction.
     */
    @JvmField
    val classId : Int

    constructor(i : Int) {
        this.classId = i
    }

    override fun a() : a {
        return a.EXIT_STATE
    }

    /**
     * A null binder yields null; a local interface of type n for the descriptor is returned
     * directly, otherwise the binder and descriptor are wrapped in a new l.
     */
    override fun a(iBinder : IBinder?) : Any? {
        if (iBinder == null) {
            return null
        }
        val queryLocalInterface =
            iBinder.queryLocalInterface("com.google.android.play.core.integrity.protocol.IIntegrityService")
        if (queryLocalInterface is n) {
            return queryLocalInterface
        }
        return l(
            iBinder,
            "com.google.android.play.core.integrity.protocol.IIntegrityService"
        )
    }

    /**
     * Accepts every fragment, so no fragment is filtered out.
     */
    override fun accept(fragment : Fragment) : Boolean {
        return true
    }

    override fun b() : a? {
        return null
    }

    /**
     * Builds a new q on each call rather than reusing one.
     */
    override fun c() : Fragment {
        return q()
    }

    /**
     * Returns its argument unchanged, so a null argument stays null.
     */
    override fun call(o : OnSubscribe<*>?) : OnSubscribe<*>? {
        val subscribe = o

        RxJavaPlugins.INSTANCE.observableExecutionHook

        return subscribe
    }

    /**
     * The container must be a LineReader or the cast throws ClassCastException; id 18 and id 19
     * build the executor selector and the translator factory, and every other id builds the text
     * zzp from the MlKitContext.
     */
    override fun create(container : ComponentContainer) : Any {
        when (classId) {
            18 ->
                return ExecutorSelector(
                    (container as LineReader).getProvider(
                        MlKitThreadPool::class.java
                    )
                )
            19 -> {
                val reader = container as LineReader
                // The seven dependencies are passed positionally, so their order must match the
                // factory's parameters; the first is taken as a provider, the rest as instances.
                return TranslatorImpl.Factory(
                    reader.getProvider(
                        zzz::class.java
                    ),
                    reader.get(zzi::class.java),
                    reader.get(zzq::class.java),
                    reader.get(zzae::class.java),
                    reader.get(ExecutorSelector::class.java),
                    reader.get(
                        zzp::class.java
                    ),
                    reader.get(CloseGuard.Factory::class.java)
                )
            }
            else ->
                return com.google.mlkit.vision.text.internal.zzp(
                    (container as LineReader).get(MlKitContext::class.java)
                )
        }
    }

    /**
     * Returns a new empty list on each call, so callers may modify it freely.
     */
    override fun d() : ArrayList<Any?> {
        return ArrayList()
    }

    override fun equals(
        other : Any?
    ) : Boolean {
        // For id 1, any object whose runtime class is exactly MultiHookAdapter counts as equal,
        // whatever its classId; subclass instances do not.
        when (classId) {
            1 -> {
                return this === other || MultiHookAdapter::class.java == other?.javaClass
            }
            else -> return super.equals(other)
        }
    }

    override fun extract(data : Any?) : Any? {
        return data
    }

    /**
     * Returns the SHA-256 hash of [input] as a string, or null when SHA-256 is unavailable.
     */
    fun generate(input : String) : String? {
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            // Encodes with UTF-8 so the same text always hashes to the same bytes regardless of
            // the platform's default charset.
            val bytes = input.toByteArray(Charsets.UTF_8)
            digest.update(bytes)
            val hashBytes = digest.digest()
            // Each of the 32 digest bytes is formatted by the shared transform and joined with no
            // separator.
            return hashBytes.joinToString(
                "",
                transform = `Sha256HashGenerator$generate$1`.INSTANCE
            )
        } catch (ex : NoSuchAlgorithmException) {
            // The missing-algorithm case is logged at ERROR level to the user target before null
            // is returned.
            Trace.log(
                RuntimeUtilsKt.unboundInternalLogger,
                Level.ERROR,
                Target.USER, `CoreFeature$stop$2`.`INSTANCE$6`, ex
            )
            return null
        }
    }

    /**
     * All capture-state getters report UNKNOWN, and there is no capture result, tag data or valid
     * timestamp.
     */
    override fun getAeState() : AeState {
        return AeState.UNKNOWN
    }

    override fun getAfState() : AfState {
        return AfState.UNKNOWN
    }

    override fun getAwbState() : AwbState {
        return AwbState.UNKNOWN
    }

    override fun getCaptureResult() : CaptureResult? {
        return null
    }

    override fun getFlashState() : FlashState {
        return FlashState.UNKNOWN
    }

    /**
     * A null provider lets the platform pick any installed provider; otherwise the lookup is
     * limited to the given one, and an unsupported algorithm throws NoSuchAlgorithmException
     * either way.
     */
    override fun getInstance(
        algorithm : String,
        provider : Provider?
    ) : KeyFactory {
        return if (provider == null)
            KeyFactory.getInstance(algorithm)
        else
            KeyFactory.getInstance(algorithm, provider)
    }

    override fun getTagBundle() : TagBundle {
        return TagBundle.EMPTY_TAGBUNDLE
    }

    /**
     * Returns -1 in place of a capture timestamp.
     */
    override fun getTimestamp() : Long {
        return -1L
    }

    /**
     * Returns a new empty UserInfo on each call, and setUserInfo does not store what it receives.
     */
    override fun getUserInfo() : UserInfo {
        return UserInfo()
    }

    override fun getViewName(a : Fragment) {}

    /**
     * For id 1 every instance shares the class's hash code, keeping hashCode consistent with the
     * id-1 equals rule.
     */
    override fun hashCode() : Int {
        when (classId) {
            1 -> return MultiHookAdapter::class.java.hashCode()
            else ->
                return super.hashCode()
        }
    }

    /**
     * Null and plain strings both give false; only PrecomputedTextCompat instances pass.
     */
    fun isPrecomputedText(value : CharSequence?) : Boolean {
        return value is PrecomputedTextCompat
    }

    override fun onScrollLimit(
        viewIndex : Int,
        x : Int,
        y : Int,
        isOverscrollDirectionUp : Boolean
    ) {}

    override fun onScrollProgress(viewIndex : Int, x : Int, y : Int, feature : Int) {}

    override fun setUserInfo(userInfo : UserInfo) {}

    /**
     * Passes every value through the predicate.
     */
    override fun test(t : Any) : Boolean {
        return true
    }

    /**
     * Returns true when dalvik.system.DexFile reports that the given file needs no dex optimization.
     */
    override fun zza(
        o : Any?,
        file : File,
        secondFile : File
    ) : Boolean {
        val dexFileClass : Class<*>
        val isDexOptNeededMethod : Method
        try {
            // On platforms without dalvik.system.DexFile the method returns false rather than
            // throwing.
            dexFileClass = Class.forName("dalvik.system.DexFile")
            isDexOptNeededMethod = Util.zzi(dexFileClass, "isDexOptNeeded", String::class.java)
        } catch (ex : ClassNotFoundException) {
            return false
        }
        val needed = try {
            // The method is static, so it is invoked with a null receiver and the file's path
            // string.
            Boolean::class.javaObjectType.cast(isDexOptNeededMethod.invoke(null, file.path))
        } catch (ex : Exception) {
            // Any reflection or cast failure is rethrown as HttpException with code 10, keeping
            // the original exception as its cause.
            throw HttpException("Failed to invoke static method isDexOptNeeded on type $dexFileClass", ex, 10)
        }
        // Inverts the platform's answer, so true means no optimization is needed.
        return !(needed as Boolean)
    }
}
