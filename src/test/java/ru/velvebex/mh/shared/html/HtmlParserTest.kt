/*
 * Tests parseHtml and parseCssColor. An HTML string becomes an AnnotatedString whose text, span
 * styles, paragraph styles and link annotations are checked one by one, and CSS colour strings
 * outside the accepted forms give Color.Unspecified.
 */
package ru.velvebex.mh.shared.html

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HtmlParserTest {

    @Test
    fun tagsBecomeStylesLinksAndLineBreaks() {
        val text = "<p>Привет, <b>жилец</b>!</p><ul><li><a href=\"https://example.org\">раз</a></li></ul>"
            .parseHtml(Color.Blue)
        // The closing paragraph and the list item leave a single line break between them, with no
        // break at the end, and the item starts with a bullet and two spaces.
        assertEquals("Привет, жилец!\n•  раз", text.text)
        val bold = text.spanStyles.single { it.item.fontWeight == FontWeight.Bold }
        assertEquals("жилец", text.text.substring(bold.start, bold.end))
        val link = text.getLinkAnnotations(0, text.length).single()
        assertEquals("https://example.org", (link.item as LinkAnnotation.Url).url)
        assertEquals("раз", text.text.substring(link.start, link.end))
    }

    @Test
    fun inlineCssSetsColourAndAlignment() {
        val text = "<div style=\"color: rgba(255, 0, 0, 0.5); text-align: center\">красный</div>".parseHtml()
        assertEquals("красный", text.text)
        // An alpha of 0.5 becomes 128 of 255, so 255 × 0.5 = 127.5 is rounded up.
        assertEquals(Color(255, 0, 0, 128), text.spanStyles.single().item.color)
        assertEquals(TextAlign.Center, text.paragraphStyles.single().item.textAlign)
    }

    @Test
    fun boldWordStaysInItsAlignedParagraph() {
        val text = "<p style=\"text-align: center\">Привет, <b>жилец</b>!</p>".parseHtml()
        assertEquals("Привет, жилец!", text.text)
        // one centred paragraph: a second one nested in it would put the bold word on a line of its own
        assertEquals(TextAlign.Center, text.paragraphStyles.single().item.textAlign)
    }

    @Test
    fun plainTextAndUnknownColoursPassThrough() {
        assertEquals("без разметки", "без разметки".parseHtml().text)
        // A hex colour is expected to give Color.Unspecified, not red.
        assertEquals(Color.Unspecified, "#ff0000".parseCssColor())
        // An rgb() with only two components is not accepted either.
        assertTrue("rgb(1, 2)".parseCssColor() == Color.Unspecified)
    }
}
