/*
 * Bottom-sheet alert with a title, message and up to two buttons, configured through the argument
 * bundle that newInstance fills. Once the view exists, the texts are read from those arguments and
 * both buttons route clicks to onClick. That method reports the pressed button to whichever host
 * implements Callback, using index 0 for primary or 1 for secondary. Dismissal is reported
 * separately through onAlertDismiss.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.setTextOrGone

class BottomSheetAlertDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {
	lateinit var titleView: TextView
	lateinit var messageView: TextView
	lateinit var primaryButton: Button
	lateinit var secondaryButton: Button

	// The callback is looked up on the target fragment, then the parent fragment, then the activity
	fun getCallback(): Callback? {
		return (targetFragment as? Callback)
			?: (parentFragment as? Callback)
			?: (activity as? Callback)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.dialog_alert_bottom_sheet, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		titleView = view.findViewById(R.id.title)
		messageView = view.findViewById(R.id.message)
		primaryButton = view.findViewById(R.id.primary_button)
		secondaryButton = view.findViewById(R.id.secondary_button)
		// Without arguments the views keep whatever the layout defines.
		arguments?.also {
			titleView.text = it.getCharSequence("title")
			messageView.text = it.getCharSequence("message")
			primaryButton.setTextOrGone(it.getCharSequence("primary"))
			secondaryButton.setTextOrGone(it.getCharSequence("secondary"))
		}
		primaryButton.setOnClickListener(this)
		secondaryButton.setOnClickListener(this)
	}

	/**
	 * The buttons never dismiss the sheet themselves, so the host must close it from
	 * onAlertButtonPress if a press should end the dialog.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		getCallback()?.onAlertDismiss(this)
	}

	/**
	 * Clicks from any other view fall through both checks and are ignored.
	 */
	override fun onClick(v: View?) {
		val button = v as? Button
		if (button == primaryButton) {
			getCallback()?.onAlertButtonPress(this, button, 0)
		} else if (button == secondaryButton) {
			getCallback()?.onAlertButtonPress(this, button, 1)
		}
	}

	companion object {
		fun newInstance(
			title: CharSequence, message: CharSequence,
			primary: CharSequence?, secondary: CharSequence?
		): BottomSheetAlertDialogFragment {
			// Values go into the arguments bundle rather than fields so they survive the fragment
			// being recreated by the system.
			return BottomSheetAlertDialogFragment().apply {
				val args = Bundle()
				args.putCharSequence("title", title)
				args.putCharSequence("message", message)
				args.putCharSequence("primary", primary)
				args.putCharSequence("secondary", secondary)
				arguments = args
			}
		}
	}

	interface Callback {
		fun onAlertButtonPress(
			fragment: BottomSheetAlertDialogFragment,
			button: Button?,
			index: Int
		)

		fun onAlertDismiss(fragment: BottomSheetAlertDialogFragment)
	}
}
