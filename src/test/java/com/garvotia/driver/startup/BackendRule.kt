package com.garvotia.driver.startup

import backend.Backend
import org.junit.rules.ExternalResource
import java.io.File
import java.net.Socket

/**
 * Runs a test against the backend stand-in (stubs/backend), fresh from its seed: before each test it starts one in a
 * JVM of its own, which stops with the test or with this JVM. One that already serves on its port (the README's start
 * command) is used as it is. seedWith (JSON) is the run's own data: its entries are set over the seed's.
 */
class BackendRule(private val seedWith: String? = null) : ExternalResource() {

    private var process: Process? = null

    override fun before() {
        if (serving()) return
        process = ProcessBuilder(
            File(System.getProperty("java.home"), "bin/java").path, "-cp", System.getProperty("java.class.path"),
            Backend::class.java.name, "--until-stdin-closes", *listOfNotNull(seedWith?.let { "--seed-with" }, seedWith).toTypedArray()
        ).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(File("target/backend/backend.log"))).start()
        var waited = 0
        while (!serving()) {
            check(process!!.isAlive && waited++ < 300) { "the backend stand-in did not start" }
            Thread.sleep(50)
        }
    }

    override fun after() {
        process?.apply {
            destroy()
            waitFor()
        }
    }

    private fun serving(): Boolean = try {
        Socket("127.0.0.1", Backend.PORT).close()
        true
    } catch (e: java.io.IOException) {
        false
    }
}
