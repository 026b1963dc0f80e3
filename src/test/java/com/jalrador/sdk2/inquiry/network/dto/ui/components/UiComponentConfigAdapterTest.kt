package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class UiComponentConfigAdapterTest {

    private val adapter: JsonAdapter<List<UiComponentConfig>> = Moshi.Builder()
        .add(UiComponentConfig.createAdapter())
        .add(JsonLogicBoolean)
        .build()
        .adapter(Types.newParameterizedType(List::class.java, UiComponentConfig::class.java))

    private val json = """[
        {"type":"title","name":"title","attributes":{"text":"Verify your identity"}},
        {"type":"input_text","name":"first_name","attributes":{"label":"First name","hidden":{"!":{"var":"form.show"}}}},
        {"type":"horizontal_stack","name":"row","attributes":{"children":[
          {"type":"spacer","name":"gap","attributes":{"height":"16"}},
          {"type":"input_international_db","name":"idb","attributes":{"labelIdbCountry":"Country"}}]}},
        {"type":"some_later_component","name":"later"}]"""

    @Test
    fun `a step's components read into their types by their type label and write back`() {
        val read = adapter.fromJson(json)!!

        assertEquals("Verify your identity", (read[0] as Title).attributes?.text)
        val input = read[1] as InputText
        assertEquals("First name", input.attributes?.label)
        assertEquals(true, input.attributes?.hidden?.getValue(mapOf("show" to false), null))
        val children = (read[2] as HorizontalStack).attributes?.children!!
        assertEquals("16", (children[0] as Spacer).attributes?.height)
        assertEquals("Country", (children[1] as InputInternationalDb).attributes?.labelIdbCountry)
        assertSame(UnknownComponentConfig, read[3])

        // An unknown component has no label to be written under, so it is left out of the write.
        val written = adapter.toJson(read.take(3))
        assertTrue(written, written.contains("\"type\":\"horizontal_stack\""))
        val again = adapter.fromJson(written)!!
        assertEquals(listOf("title", "first_name", "row"), again.map { it.name })
        assertEquals("First name", (again[1] as InputText).attributes?.label)
        assertEquals(false, (again[1] as InputText).attributes?.hidden?.getValue(mapOf("show" to true), null))
        val stack = (again[2] as HorizontalStack).attributes?.children!!
        assertEquals("Country", (stack[1] as InputInternationalDb).attributes?.labelIdbCountry)
    }
}
