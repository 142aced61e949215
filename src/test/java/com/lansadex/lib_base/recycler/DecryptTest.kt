/*
 * Checks that decrypt, both as an extension and as a function, turns Base64 of UTF-8 text back
 * into the text.
 */
package com.lansadex.lib_base.recycler

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class DecryptTest {

    @Test
    fun `decrypt reads Base64 of UTF-8 text, on one line or wrapped`() {
        // The 80 extra characters push the encoding past 76 characters, so the MIME encoder wraps
        // it onto several lines.
        val text = """[{"content":"周一 跑步 ${"x".repeat(80)}"}]"""
        val oneLine = Base64.getEncoder().encodeToString(text.toByteArray())
        val wrapped = Base64.getMimeEncoder().encodeToString(text.toByteArray())
        assertEquals(listOf(text, text), listOf(oneLine.decrypt(), decrypt(wrapped)))
    }
}
