package com.garvotia.driver.startup

import backend.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.rules.ExternalResource
import java.io.File
import java.net.Socket

/**
 * Runs a test against the backend stand-in (stubs/backend), fresh from its seed: before each test it starts one in a
 * JVM of its own, which stops with the test or with this JVM. One that already serves on its port (the README's start
 * command) is used as it is. [seedWith] gives a run its own seed: it changes a copy of seed.json, which the stand-in loads.
 */
class BackendRule(private val seedWith: ((JsonObject) -> Unit)? = null) : ExternalResource() {

    private var process: Process? = null

    override fun before() {
        if (serving()) return
        val seed = seedWith?.let { change ->
            val seed = JsonParser.parseString(File("stubs/backend/seed.json").readText()).asJsonObject.also(change)
            File("target/backend/seed-run.json").apply { writeText(seed.toString()) }.path
        }
        process = ProcessBuilder(listOfNotNull(
            File(System.getProperty("java.home"), "bin/java").path, "-cp", System.getProperty("java.class.path"),
            Backend::class.java.name, "--until-stdin-closes", seed
        )).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(File("target/backend/backend.log"))).start()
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
