package com.jalrador.sdk2.inquiry.network.dto.ui.styling

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ButtonStyleAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(ButtonSubmitComponentStyle::class.java)

    private val json = """{"textColor":{"base":{"base":"#112233","disabled":"#999999"}},
        "fontSize":{"base":{"base":16}},"width":{"base":{"base":{"percent":50}}},
        "padding":{"base":{"base":{"top":4,"left":8}}},"justify":{"base":{"base":"center"}},
        "fontWeight":{"base":{"base":"bold"}},"unknown":{"x":1}}"""

    @Test
    fun `a button style reads the server's styles and survives a round trip`() {
        val read = adapter.fromJson(adapter.toJson(adapter.fromJson(json)))!!

        assertEquals("#112233", read.textColor?.base?.base?.value)
        assertEquals("#999999", read.textColor?.base?.disabled?.value)
        assertNull(read.textColor?.base?.active)
        assertEquals(16.0, (read.fontSize?.base?.base as StyleElements.DPSize).dp)
        assertEquals(50.0, (read.width?.base?.base as StyleElements.Size.PercentSize).percent, 0.0)
        assertEquals(4.0, read.padding?.base?.base?.top?.dp)
        assertEquals(8.0, read.padding?.base?.base?.left?.dp)
        assertNull(read.padding?.base?.base?.right)
        assertEquals(StyleElements.PositionType.CENTER, read.justify?.base?.base)
        assertEquals(StyleElements.FontWeight.BOLD, read.fontWeight?.base?.base)
        assertNull(read.borderColor)
    }
}
