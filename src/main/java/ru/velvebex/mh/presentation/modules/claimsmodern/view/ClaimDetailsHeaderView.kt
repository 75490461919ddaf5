/*
 * Fills the header of a claim detail screen from a ClaimDetail: the number, a colored status pill,
 * the icon, group, type, address, last-modified date, an unread-updates badge and the current
 * executor. Child views are looked up once in onFinishInflate, so bind must come after inflation.
 * Only the address icon is clickable, and it reports a tap to the ActionListener with no payload.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.format.DateUtils
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.claim.ClaimDetail
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.CustomURLSpan
import ru.velvebex.mh.presentation.common.view.PillOutlineProvider
import ru.velvebex.mh.presentation.common.view.parseColorSafe
import ru.velvebex.mh.presentation.common.view.setGone

class ClaimDetailsHeaderView : LinearLayout, AnyBindable, ActionSender,
    View.OnClickListener {

    private lateinit var numberView : TextView
    private lateinit var statusView : TextView
    private lateinit var iconView : URLImageView
    private lateinit var counterView : TextView
    private lateinit var groupView : TextView
    private lateinit var typeView : TextView
    private lateinit var addressView : TextView
    private lateinit var addressButton : ImageView
    private lateinit var executorView : TextView
    private lateinit var dateView : TextView

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)


    override fun onFinishInflate() {
        super.onFinishInflate()
        numberView = findViewById(R.id.number)
        statusView = findViewById(R.id.status)
        iconView = findViewById(R.id.icon)
        counterView = findViewById(R.id.counter)
        groupView = findViewById(R.id.txt_claim_group)
        typeView = findViewById(R.id.txt_claim_type)
        addressView = findViewById(R.id.address)
        addressButton = findViewById(R.id.address_icon)
        dateView = findViewById(R.id.date)
        executorView = findViewById(R.id.executor)

        // Clipping to the pill outline rounds the status background that bind colors.
        statusView.outlineProvider = PillOutlineProvider()
        statusView.clipToOutline = true

        addressButton.setOnClickListener(this)
    }

    override fun bind(value: Any) {
        if(value is ClaimDetail) {

            numberView.text = "№" + value.num
            statusView.text = value.status?.title
            // Dark gray is passed to parseColorSafe as the fallback color.
            statusView.setBackgroundColor(parseColorSafe(value.status?.color, Color.DKGRAY))
            iconView.url = value.iconUrl
            groupView.text = value.group
            typeView.text = value.type
            addressView.text = value.address
            // lastModified is treated as seconds and scaled to the milliseconds that DateUtils
            // expects, and both date and time are shown.
            dateView.text = DateUtils.formatDateTime(context, value.lastModified * 1000, DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE)

            // The badge shows the number of unread updates and is hidden when there are none;
            // three unread out of five updates shows 3.
            val unread = value.updates.filter { it.isUnread }.size
            setGone(counterView, unread == 0)
            if(unread > 0) counterView.text = unread.toString()

            val executor = value.currentExecutor
            // Builds the name with a second phone line when a phone is present. A null name gives
            // an empty first line, and a null executor leaves the field empty.
            val executorName = executor?.let {
                val sb = StringBuilder(it.name ?: "")

                val phone = it.phone

                if(phone != null) {
                    sb.append("\nТел.: ")
                    sb.append(phone)
                }

                sb
            }

            executorView.text = executorName

            //замена URLSpan на CustomURLSpan
            val text = executorView.text
            // The text is read back from the view because the StringBuilder has no spans and only
            // the view's stored text can carry URLSpans. Each span is replaced over the same range
            // with the same flags.
            if(text is Spannable) {
                // getSpans returns an array, so removing spans inside the loop does not disturb
                // the iteration.
                val urls = text.getSpans(0, text.length, URLSpan::class.java)

                for(url in urls){
                    val start = text.getSpanStart(url)
                    val end = text.getSpanEnd(url)
                    val flags = text.getSpanFlags(url)

                    text.removeSpan(url)

                    val customUrl = CustomURLSpan(url.url)
                    text.setSpan(customUrl, start, end, flags)
                }
            }
        }
    }

    override var actionListener: ActionListener? = null

    /**
     * Only the address icon sends this, as "tap" with the clicked view and no file. With no
     * listener set, the click does nothing.
     */
    override fun onClick(v: View?) = actionListener?.onAction(this, "tap", v, null) ?: Unit
}
