package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonLogicBooleanTest {

    private val adapter = Moshi.Builder().add(JsonLogicBoolean).build().adapter(JsonLogicBoolean::class.java)

    @Test
    fun `a bare boolean rule gives its value and any other plain value gives none`() {
        assertEquals(false, adapter.fromJson("false")!!.getValue(emptyMap(), null))
        assertEquals(true, adapter.fromJson("true")!!.getValue(emptyMap(), null))
        assertNull(adapter.fromJson("\"yes\"")!!.getValue(emptyMap(), null))
    }

    @Test
    fun `a rule reads the form's values under form and the component's own value under value`() {
        val hidden = adapter.fromJson("""{"!":{"var":"form.name"}}""")!!
        val disabled = adapter.fromJson("""{"==":[{"var":"value"},"locked"]}""")!!

        assertEquals(true, hidden.getValue(mapOf("name" to ""), null))
        assertEquals(false, hidden.getValue(mapOf("name" to "Ann"), null))
        assertEquals(true, disabled.getValue(emptyMap(), "locked"))
    }
}
