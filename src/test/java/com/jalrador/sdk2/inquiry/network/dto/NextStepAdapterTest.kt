package com.jalrador.sdk2.inquiry.network.dto

import com.jalrador.sdk2.inquiry.network.dto.ui.components.HorizontalStack
import com.jalrador.sdk2.inquiry.network.dto.ui.components.InputInternationalDb
import com.jalrador.sdk2.inquiry.network.dto.ui.components.InputText
import com.jalrador.sdk2.inquiry.network.dto.ui.components.Spacer
import com.jalrador.sdk2.inquiry.network.dto.ui.components.Title
import com.jalrador.sdk2.inquiry.network.dto.ui.components.UiComponentConfig
import com.jalrador.sdk2.inquiry.network.dto.ui.components.UnknownComponentConfig
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class NextStepAdapterTest {

    private val adapter = Moshi.Builder()
        .add(NextStep.createAdapter())
        .add(UiComponentConfig.createAdapter())
        .add(JsonLogicBoolean)
        .build()
        .adapter(NextStep::class.java)

    private val json = """{"type":"ui","name":"start","config":{"components":[
        {"type":"title","name":"title","attributes":{"text":"Verify your identity"}},
        {"type":"input_text","name":"first_name","attributes":{"label":"First name","hidden":{"!":{"var":"form.show"}}}},
        {"type":"horizontal_stack","name":"row","attributes":{"children":[
          {"type":"spacer","name":"gap","attributes":{"height":"16"}},
          {"type":"input_international_db","name":"idb","attributes":{"labelIdbCountry":"Country"}}]}},
        {"type":"some_later_component","name":"later"}]}}"""

    @Test
    fun `a ui step's components read into their types by their type label and write back`() {
        val step = adapter.fromJson(json) as NextStep.Ui
        val read = step.config.components!!

        assertEquals("start", step.name)
        assertEquals("Verify your identity", (read[0] as Title).attributes?.text)
        val input = read[1] as InputText
        assertEquals("First name", input.attributes?.label)
        assertEquals(true, input.attributes?.hidden?.getValue(mapOf("show" to false), null))
        val children = (read[2] as HorizontalStack).attributes?.children!!
        assertEquals("16", (children[0] as Spacer).attributes?.height)
        assertEquals("Country", (children[1] as InputInternationalDb).attributes?.labelIdbCountry)
        assertSame(UnknownComponentConfig, read[3])

        // An unknown component has no label to be written under, so it is left out of the write.
        val written = adapter.toJson(NextStep.Ui(step.name, NextStep.Ui.Config(read.take(3))))
        assertTrue(written, written.startsWith("{\"type\":\"ui\""))
        val again = (adapter.fromJson(written) as NextStep.Ui).config.components!!
        assertEquals(listOf("title", "first_name", "row"), again.map { it.name })
        assertEquals(false, (again[1] as InputText).attributes?.hidden?.getValue(mapOf("show" to true), null))
        val stack = (again[2] as HorizontalStack).attributes?.children!!
        assertEquals("Country", (stack[1] as InputInternationalDb).attributes?.labelIdbCountry)
    }
}
