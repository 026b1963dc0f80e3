package com.garvotia.android.platform.hybrid.datatypes

/**
 * Defines the scheme, host, and a flag of allowing subdomains of a given host.
 * A security origin policy defines which documents are allowed.
 *
 */
public class SecurityOriginPolicy private constructor(
    /**
     * The scheme (e.g. "https").
     *
     */
    public val scheme: String,

    /**
     * The host (e.g. "garvotia.com").
     *
     */
    public val host: String,

    /**
     * True if subdomains of host should be allowed, false otherwise.
     */
    public val allowsSubdomains: Boolean,
) {
    public companion object {
        private const val HTTPS_SCHEME = "https"
        private const val FILE_SCHEME = "file"
        private const val SEAMLESS_URL = "seamless.com"
        private const val GARVOTIA_URL = "garvotia.com"

        private val defaultPolicy = listOf(
            SecurityOriginPolicy.create(host = GARVOTIA_URL),
            SecurityOriginPolicy.create(host = SEAMLESS_URL),
        )

        /**
         * Default policy that allows subdomains of garvotia.com
         * or seamless.com.
         */
        public fun getDefaultPolicy(): List<SecurityOriginPolicy> = defaultPolicy

        /**
         * Create the SecurityOriginPolicy using the constructor arguments.
         * Allows subdomains by default.
         *
         * The host string may not be blank unless the scheme is equal to "file".
         *
         * @param scheme The scheme.
         * @param host The host. Subdomains are allowed by default.
         * @param allowsSubdomains True if subdomains of host should be allowed.
         * @return A valid SecurityOriginPolicy instance.
         */
        public fun create(
            scheme: String = "https",
            host: String,
            allowsSubdomains: Boolean = true,
        ): SecurityOriginPolicy {
            // The scheme is checked before lowercasing, so only the exact "file" scheme may have a
            // blank host; "FILE" with a blank host throws.
            if (host.isBlank() && scheme != FILE_SCHEME) {
                throw SecurityOriginPolicyCreationException()
            }

            // allows() uses plain equality against SecurityOrigin values, which create() also
            // lowercases, so both sides must be lowercase to match.
            val finalScheme = scheme.lowercase()
            val finalHost = host.lowercase()

            // allows() matches subdomains by a dot-prefixed suffix: "api.garvotia.com" passes for
            // "garvotia.com", while "notgrubhub.com" does not.
            return SecurityOriginPolicy(finalScheme, finalHost, allowsSubdomains)
        }
    }

    /**
     * Does this policy allow for the scheme and host of [origin].
     *
     * @param origin The [SecurityOrigin] to test.
     * @return true if allowed, false if disallowed.
     */
    public fun allows(origin: SecurityOrigin): Boolean = scheme == origin.getScheme() &&
        (host == origin.getHost() || (allowsSubdomains && origin.getHost().endsWith(".$host")))
}
