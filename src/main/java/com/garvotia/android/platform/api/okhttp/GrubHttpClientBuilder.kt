/*
 * Wraps a single OkHttpClient.Builder and forwards each configuration call to it, returning itself
 * so calls can be chained. A client is obtained only through build, which takes a
 * GarvotiaAuthenticator, appends two interceptors made from it by
 * InvocationAuthorizationTypeFinder and then builds. Every method mutates the same inner builder,
 * so configuration must come before build, and calling build again on the same instance appends
 * the pair of interceptors once more.
 */
package com.garvotia.android.platform.api.okhttp

import com.garvotia.android.platform.api.GarvotiaAuthenticator
import com.garvotia.android.platform.api.retrofit.InvocationAuthorizationTypeFinder

import java.net.Proxy
import java.net.ProxySelector
import java.time.Duration
import java.util.concurrent.TimeUnit

import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

import kotlin.jvm.JvmName

import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.CookieJar
import okhttp3.Dispatcher
import okhttp3.Dns
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response

public class GrubHttpClientBuilder {
    private var grubAuthenticator: GarvotiaAuthenticator? = null
    /**
     * The one builder every method mutates; settings made by earlier calls persist into every
     * later build.
     */
    private val builder: OkHttpClient.Builder = OkHttpClient.Builder()

    /**
     * The TimeUnit and Duration overloads set the same OkHttp value, so whichever is called last
     * wins.
     */
    fun callTimeout(timeout: Long, unit: TimeUnit): GrubHttpClientBuilder {
        builder.callTimeout(timeout, unit)
        return this
    }
    fun connectTimeout(timeout: Long, unit: TimeUnit): GrubHttpClientBuilder {
        builder.connectTimeout(timeout, unit)
        return this
    }
    fun pingInterval(interval: Long, unit: TimeUnit): GrubHttpClientBuilder {
        builder.pingInterval(interval, unit)
        return this
    }
    fun readTimeout(timeout: Long, unit: TimeUnit): GrubHttpClientBuilder {
        builder.readTimeout(timeout, unit)
        return this
    }
    fun writeTimeout(timeout: Long, unit: TimeUnit): GrubHttpClientBuilder {
        builder.writeTimeout(timeout, unit)
        return this
    }

    fun callTimeout(duration: Duration): GrubHttpClientBuilder {
        builder.callTimeout(duration)
        return this
    }
    fun connectTimeout(duration: Duration): GrubHttpClientBuilder {
        builder.connectTimeout(duration)
        return this
    }
    fun pingInterval(duration: Duration): GrubHttpClientBuilder {
        builder.pingInterval(duration)
        return this
    }
    fun readTimeout(duration: Duration): GrubHttpClientBuilder {
        builder.readTimeout(duration)
        return this
    }
    fun writeTimeout(duration: Duration): GrubHttpClientBuilder {
        builder.writeTimeout(duration)
        return this
    }

    /**
     * A JvmName containing a hyphen cannot be called from Java source, so Java callers see only
     * the Interceptor overload. The lambda is wrapped in an anonymous Interceptor that delegates
     * to it. It must be crossinline because it runs inside that object rather than in the inline
     * body itself.
     */
    @JvmName("-addInterceptor")
    inline fun addInterceptor(crossinline block: (Interceptor.Chain) -> Response): GrubHttpClientBuilder =
        addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response = block(chain)
        })
    @JvmName("-addNetworkInterceptor")
    inline fun addNetworkInterceptor(crossinline block: (Interceptor.Chain) -> Response): GrubHttpClientBuilder =
        addNetworkInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response = block(chain)
        })

    /**
     * Application interceptors run in the order they were added, so any added here see each
     * request before the two interceptors that build appends.
     */
    fun addInterceptor(interceptor: Interceptor): GrubHttpClientBuilder {
        builder.addInterceptor(interceptor)
        return this
    }

    /**
     * Network interceptors run after every application interceptor, including the two added by
     * build, and only for requests that actually reach the network.
     */
    fun addNetworkInterceptor(interceptor: Interceptor): GrubHttpClientBuilder {
        builder.addNetworkInterceptor(interceptor)
        return this
    }
    /**
     * This sets OkHttp's own Authenticator, which OkHttp calls for 401 challenges. It is separate
     * from the GarvotiaAuthenticator passed to build.
     */
    fun authenticator(authenticator: Authenticator): GrubHttpClientBuilder {
        builder.authenticator(authenticator)
        return this
    }

    /**
     * The prepare-request interceptor is added before the authenticator interceptor, so on each
     * call it handles the request first. Both are added after the caller's interceptors. Changing
     * this order changes what each interceptor receives.
     */
    fun build(authenticator: GarvotiaAuthenticator): OkHttpClient {
        val finder = InvocationAuthorizationTypeFinder
        this.builder.addInterceptor(finder.okHttpInterceptorPrepareRequest(authenticator))
        this.builder.addInterceptor(finder.okHttpInterceptorAuthenticator(authenticator))

        return this.builder.build()
    }

    /**
     * Passing null turns off response caching.
     */
    fun cache(cache: Cache?): GrubHttpClientBuilder {
        builder.cache(cache)
        return this
    }

    fun certificatePinner(certificatePinner: CertificatePinner): GrubHttpClientBuilder {
        builder.certificatePinner(certificatePinner)
        return this
    }

    fun connectionPool(connectionPool: ConnectionPool): GrubHttpClientBuilder {
        builder.connectionPool(connectionPool)
        return this
    }

    fun connectionSpecs(connectionSpecs: List<ConnectionSpec>): GrubHttpClientBuilder {
        builder.connectionSpecs(connectionSpecs)
        return this
    }

    fun cookieJar(cookieJar: CookieJar): GrubHttpClientBuilder {
        builder.cookieJar(cookieJar)
        return this
    }

    fun dispatcher(dispatcher: Dispatcher): GrubHttpClientBuilder {
        builder.dispatcher(dispatcher)
        return this
    }

    fun dns(dns: Dns): GrubHttpClientBuilder {
        builder.dns(dns)
        return this
    }

    fun eventListener(eventListener: EventListener): GrubHttpClientBuilder {
        builder.eventListener(eventListener)
        return this
    }

    fun eventListenerFactory(eventListenerFactory: EventListener.Factory): GrubHttpClientBuilder {
        builder.eventListenerFactory(eventListenerFactory)
        return this
    }

    fun followRedirects(followRedirects: Boolean): GrubHttpClientBuilder {
        builder.followRedirects(followRedirects)
        return this
    }

    fun followSslRedirects(followProtocolRedirects: Boolean): GrubHttpClientBuilder {
        builder.followSslRedirects(followProtocolRedirects)
        return this
    }

    fun hostnameVerifier(hostnameVerifier: HostnameVerifier): GrubHttpClientBuilder {
        builder.hostnameVerifier(hostnameVerifier)
        return this
    }

    /**
     * Returns the inner builder's live list rather than a copy. Edits made through it change what
     * build produces, and build appends its two interceptors to this same list.
     */
    fun interceptors(): MutableList<Interceptor> = builder.interceptors()

    fun minWebSocketMessageToCompress(bytes: Long): GrubHttpClientBuilder {
        builder.minWebSocketMessageToCompress(bytes)
        return this
    }

    /**
     * Also a live list; edits change the network interceptors of clients built afterwards.
     */
    fun networkInterceptors(): MutableList<Interceptor> = builder.networkInterceptors()

    fun protocols(protocols: List<Protocol>): GrubHttpClientBuilder {
        builder.protocols(protocols)
        return this
    }

    /**
     * When this is null, OkHttp picks a proxy through the proxy selector instead.
     */
    fun proxy(proxy: Proxy?): GrubHttpClientBuilder {
        builder.proxy(proxy)
        return this
    }

    fun proxyAuthenticator(proxyAuthenticator: Authenticator): GrubHttpClientBuilder {
        builder.proxyAuthenticator(proxyAuthenticator)
        return this
    }

    fun proxySelector(proxySelector: ProxySelector): GrubHttpClientBuilder {
        builder.proxySelector(proxySelector)
        return this
    }

    fun retryOnConnectionFailure(retryOnConnectionFailure: Boolean): GrubHttpClientBuilder {
        builder.retryOnConnectionFailure(retryOnConnectionFailure)
        return this
    }

    fun socketFactory(socketFactory: SocketFactory): GrubHttpClientBuilder {
        builder.socketFactory(socketFactory)
        return this
    }

    /**
     * The trust manager must be the one that backs the given socket factory, because OkHttp uses
     * it to check certificate chains.
     */
    fun sslSocketFactory(sslSocketFactory: SSLSocketFactory, trustManager: X509TrustManager): GrubHttpClientBuilder {
        builder.sslSocketFactory(sslSocketFactory, trustManager)
        return this
    }
}
