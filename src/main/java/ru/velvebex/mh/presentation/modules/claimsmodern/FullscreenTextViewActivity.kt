/*
 * Full-screen editor for one piece of text: a caller builds the launch intent with newIntent, the
 * activity seeds an EditText from the text extra, and it returns the edited text under that same
 * key with RESULT_OK. That result is sent when the toolbar's done action is tapped or when the
 * user answers Yes to the save prompt on back. Backing out with unchanged text sets no result,
 * which Android reports to the caller as RESULT_CANCELED, and No sets RESULT_CANCELED explicitly.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import ru.velvebex.mh.R

class FullscreenTextViewActivity : AppCompatActivity(), Toolbar.OnMenuItemClickListener {
	private lateinit var toolbar: Toolbar
	private lateinit var textView: EditText

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_fullscreen_text)
		toolbar = findViewById(R.id.toolbar)
		textView = findViewById(R.id.text)
		toolbar.title = intent?.getCharSequenceExtra(EXTRA_TITLE)
		textView.hint = intent?.getCharSequenceExtra(EXTRA_PLACEHOLDER)
		// The done action is added in code rather than from a menu resource, with its icon tinted
		// opaque white and always shown; onMenuItemClick matches its R.id.action id.
		val item = toolbar.menu.add(0, R.id.action, 0, "Готово").apply {
			val normalIcon = DrawableCompat.wrap(resources.getDrawable(R.drawable.ic_baseline_done))
			DrawableCompat.setTint(normalIcon, 0xffffffff.toInt())
			icon = normalIcon
			setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
		}
		toolbar.setOnMenuItemClickListener(this)

		// Seeds the text only on a fresh start; after recreation the EditText restores its own
		// edited content, and appending again would duplicate it.
		if (savedInstanceState == null) {
			val text = intent?.getCharSequenceExtra(EXTRA_TEXT)
			if (text != null) textView.text.append(text)
		}
	}

	override fun onBackPressed() {
		// Both sides are turned into strings because the editor holds an Editable and the extra is
		// a plain CharSequence, so comparing the objects directly would report a change even when
		// the text is identical.
		if (textView.text?.toString() != intent.getCharSequenceExtra(EXTRA_TEXT)?.toString()) {
			val listener = DialogInterface.OnClickListener { d, which ->
				when (which) {
					DialogInterface.BUTTON_NEUTRAL -> {
						// keep editing
					}
					DialogInterface.BUTTON_NEGATIVE -> {
						setResult(Activity.RESULT_CANCELED)
						finish()
					}
					DialogInterface.BUTTON_POSITIVE -> {
						reportAndFinish()
					}
				}
			}
			AlertDialog.Builder(this)
				.setMessage("Cохранить изменения?")
				.setPositiveButton("Да", listener)
				.setNegativeButton("Нет", listener)
				.setNeutralButton("Отмена", listener)
				.show()
		} else {
			super.onBackPressed()
		}
	}

	override fun onResume() {
		super.onResume()
		textView.requestFocus()
	}

	/**
	 * Every item click returns true and is treated as handled, though only R.id.action does
	 * anything.
	 */
	override fun onMenuItemClick(item: MenuItem?): Boolean {
		when (item?.itemId) {
			R.id.action -> {
				reportAndFinish()
			}
		}
		return true
	}

	private fun reportAndFinish() {
		val intent = Intent().apply {
			// The result uses the same EXTRA_TEXT key as the input, so the caller reads the edited
			// text back with that constant.
			putExtra(EXTRA_TEXT, textView.text)
		}
		setResult(Activity.RESULT_OK, intent)
		finish()
	}

	companion object {
		const val EXTRA_TITLE = "title"
		const val EXTRA_TEXT = "text"
		const val EXTRA_PLACEHOLDER = "placeholder"

		/**
		 * Title is required, while a null text or placeholder is stored as a null extra, which
		 * leaves the field empty or without a hint.
		 */
		fun newIntent(
			context: Context,
			text: CharSequence?,
			title: CharSequence,
			placeholder: CharSequence?
		): Intent {
			val intent = Intent(context, FullscreenTextViewActivity::class.java)
			intent.putExtra(EXTRA_TEXT, text)
			intent.putExtra(EXTRA_TITLE, title)
			intent.putExtra(EXTRA_PLACEHOLDER, placeholder)
			return intent
		}

		/**
		 * Opens the editor with the current text and hint of an existing TextView, so the caller
		 * can write the result back into that same view.
		 */
		fun newIntent(context: Context, title: CharSequence, from: TextView): Intent {
			return newIntent(context, from.text, title, from.hint)
		}
	}
}
