/*
 * Shows a dialog with a padded text field that holds the current name and, on save, sends a rename
 * request for the given agreement. Each call to showDialog first disposes any request from a
 * previous call. The running request stays in disposable until it succeeds or fails, and then the
 * field is set back to null.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlin.math.roundToInt
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager

class RenameAgreementHelper {
    /**
     * Both callbacks reset this to null, so it is non-null only while a request started here is
     * running.
     */
    var disposable: Disposable? = null

    fun showDialog(context: Context, agreementId: String, oldName: String?) {
        disposable?.dispose()
        disposable = null

        val input = EditText(context)
        if (oldName != null) {
            input.append(oldName)
        }
        input.hint = "Введите новое имя"
        
        val frame = FrameLayout(context)
        // Converts 16 dp to pixels, so a density of 2.0 gives 32 px of padding on each side.
        val padding = (16 * context.resources.displayMetrics.density).roundToInt()
        frame.setPadding(padding, padding, padding, padding)
        frame.addView(input)

        val positiveListener = DialogInterface.OnClickListener { _, _ ->
            val newName = input.text?.toString()?.takeIf { it.isNotBlank() }
            if (newName != null) {
                val rootManager = context.getRootManager()
                // The result is delivered on the main thread because the error path shows a Toast.
                disposable = rootManager.rentersOffice
                    .renameAgreement(agreementId, newName)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        disposable = null
                    }, {
                        disposable = null
                        it.printStackTrace()
                        // Success shows nothing, and only a failure tells the user.
                        Toast.makeText(context, "Не удалось переименовать", Toast.LENGTH_SHORT).show()
                    })
            }
        }
        AlertDialog.Builder(context)
            .setTitle("Наименование")
            .setView(frame)
            .setPositiveButton(R.string.str_save, positiveListener)
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

}
