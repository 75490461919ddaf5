/*
 * Collects the properties a tag or inline CSS can set, with Unspecified or null meaning not set.
 * inherit copies only set values from a parent, and the two create methods split set values into a
 * span style for character formatting and a paragraph style for alignment. Each of them returns
 * null when there is nothing to apply. reset restores the unset state so pooled entries can be
 * reused.
 */
package ru.velvebex.mh.shared.html

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Style container
 */
class Style {
    var backgroundColor: Color = Color.Unspecified
    var foregroundColor: Color = Color.Unspecified
    var textAlign: TextAlign = TextAlign.Unspecified
    var fontSize: TextUnit = TextUnit.Unspecified
    var fontWeight: FontWeight? = null
    var fontStyle: FontStyle? = null

    fun reset() {
        this.backgroundColor = Color.Unspecified
        this.foregroundColor = Color.Unspecified
        this.textAlign = TextAlign.Unspecified
        this.fontSize = TextUnit.Unspecified
        this.fontWeight = null
        this.fontStyle = null
    }

    /**
     * Overwrites a field only where the parent has it set; TagStack.push calls this after reset
     * and before the tag's own settings, so the tag's values win.
     */
    fun inherit(style: Style) {
        if (style.backgroundColor != Color.Unspecified)
            this.backgroundColor = style.backgroundColor
        if (style.foregroundColor != Color.Unspecified)
            this.foregroundColor = style.foregroundColor
        if (style.textAlign != TextAlign.Unspecified)
            this.textAlign = style.textAlign
        if(style.fontSize != TextUnit.Unspecified)
            this.fontSize = style.fontSize
        if (style.fontWeight != null)
            this.fontWeight = style.fontWeight
        if(style.fontStyle != null)
            this.fontStyle = style.fontStyle
    }
    /**
     * Create InlineSpan style
     */
    fun createSpanStyle(): SpanStyle? {
        // textAlign is left out here because it is emitted separately as a ParagraphStyle.
        if (this.backgroundColor != Color.Unspecified ||
            this.foregroundColor != Color.Unspecified ||
            this.fontSize != TextUnit.Unspecified ||
            this.fontWeight != null ||
            this.fontStyle != null) {
            // Unset fields pass through as Unspecified or null, which SpanStyle treats as not set.
            return SpanStyle(
                color = this.foregroundColor,
                fontSize = this.fontSize,
                fontWeight = this.fontWeight,
                fontStyle = this.fontStyle,
                background = this.backgroundColor
            )
        }
        return null
    }
    /**
     * Create paragraph style:
     */
    fun createParagraphStyle(): ParagraphStyle? {
        if (this.textAlign != TextAlign.Unspecified) {
            return ParagraphStyle(textAlign = this.textAlign)
        }
        return null
    }
}
