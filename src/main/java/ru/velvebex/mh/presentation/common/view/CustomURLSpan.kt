/*
 * A link span that draws in the paint's link color without the underline a plain URLSpan adds.
 */
package ru.velvebex.mh.presentation.common.view

import android.os.Parcel
import android.text.TextPaint
import android.text.style.URLSpan

class CustomURLSpan : URLSpan {
    constructor(url: String?) : super(url)

    constructor(src: Parcel) : super(src)

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
