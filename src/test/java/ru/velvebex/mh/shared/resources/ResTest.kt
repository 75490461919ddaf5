package ru.velvebex.mh.shared.resources

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.velvebex.mh.AppTest

/** A shared-layer string read through its generated accessor, from the offset and size it names in the .cvr file. */
class ResTest : AppTest() {
    @Test
    fun accessorReadsItsStringFromTheCvrFile() {
        assertEquals("Ничего не найдено", runBlocking { getString(Res.string.search_found_nothing_title) })
    }
}
