/*
 * Checks the grouping done by ArticleVM.initData. A helper fills gameData with GameBeans whose
 * content is the id plus its index, runs initData, and maps each resulting group to its contents.
 */
package com.lansadex.module_home.model

import com.lansadex.module_home.bean.GameBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticleVMTest {

    private fun group(vararg ids: String): Map<String, List<String>> = ArticleVM().run {
        gameData = ids.mapIndexed { i, id -> GameBean("0", "$id$i", "", id, "", "", "") }
        initData()
        // On every call, gameTypes must equal the key set of gameTypeBeans.
        assertEquals(gameTypeBeans.keys, gameTypes)
        gameTypeBeans.mapValues { (_, games) -> games.map { it.content } }
    }

    @Test
    fun `initData groups runs of one id under the id that starts them`() {
        assertEquals(mapOf("A" to listOf("A0", "A1"), "B" to listOf("B2", "B3"), "C" to listOf("C4")), group("A", "A", "B", "B", "C"))
        // An id seen before does not start a group: it joins the current one.
        assertEquals(mapOf("A" to listOf("A0", "A1"), "B" to listOf("B2", "A3")), group("A", "A", "B", "A"))
        assertEquals(emptyMap<String, List<String>>(), group())
    }
}
