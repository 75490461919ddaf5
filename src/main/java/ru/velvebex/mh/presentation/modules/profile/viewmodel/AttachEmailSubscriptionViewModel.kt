/*
 * Runs a two-step flow that attaches an email subscription. The user enters an email and
 * requestCode sends it; the response gives a confirm id and the text for the code step, and
 * sendCode then sends the entered code with that id. Status, email, code, message and error are
 * state flows for the UI to observe, and changeStatus sets status and message together. One
 * Disposable holds the request in flight and is disposed before each new request, on cancel and in
 * onCleared.
 */
package ru.velvebex.mh.presentation.modules.profile.viewmodel

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.core.RootManager
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.model.gson.profile.AttachEmailSubscriptionResponse
import ru.velvebex.mh.editorjs.HtmlString

class AttachEmailSubscriptionViewModel : ViewModel() {
    
    enum class Status {
        EmailInput,
        CodeInput,
        Processing,
        Finished
    }
    
    /**
     * Null when AppDelegate.get() returns null; requestCode and sendCode then return at once and
     * nothing changes.
     */
    val root = AppDelegate.get()?.let { getRootManager(it) }
    
    val status = MutableStateFlow(Status.EmailInput)
    val email = MutableStateFlow("")
    val code = MutableStateFlow("")
    val message = MutableStateFlow(AnnotatedString(""))
    val error = MutableStateFlow("")
    var response: AttachEmailSubscriptionResponse? = null
        private set
    
    private var disposable: Disposable? = null
    
    init {
        changeStatus(Status.EmailInput)
    }
    
    fun requestCode() {
        if (root == null) return
        
        error.value = ""
        status.value = Status.Processing
        
        // Disposes the earlier request so its late result cannot overwrite the state of the new
        // one.
        disposable?.dispose()
        disposable = root.user
            .attachEmailSubscription(email.value)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result, throwable ->
                if (throwable != null) {
                    changeStatus(Status.EmailInput)
                    // Set after changeStatus because changeStatus clears error first.
                    error.value = throwable.localizedMessage ?: ""
                } else {
                    // Stored before changeStatus, because the CodeInput branch reads sendCodeText
                    // from this response.
                    response = result
                    changeStatus(Status.CodeInput)
                }
            }
    }
    
    fun sendCode() {
        if (root == null) return
        
        // With no response from requestCode there is no confirm id, so the call does nothing and
        // the status stays the same.
        val confirmId = response?.confirmId ?: return
        
        changeStatus(Status.Processing)
        
        disposable?.dispose()
        disposable = root.user
            .confirmEmailSubscription(code.value, confirmId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _, throwable ->
                if (throwable != null) {
                    changeStatus(Status.CodeInput)
                    error.value = throwable.localizedMessage ?: ""
                } else {
                    changeStatus(Status.Finished)
                }
            }
    }
    
    private fun changeStatus(newStatus: Status) {
        // If the app instance is null, status, message and error all stay as they were.
        AppDelegate.get()?.let {
            error.value = ""
            status.value = newStatus
            
            when (newStatus) {
                Status.EmailInput ->
                    message.value = AnnotatedString(it.getString(R.string.profile_attach_email_message))
                Status.CodeInput ->
                    message.value = response?.sendCodeText?.annotated ?: AnnotatedString("")
                // Processing keeps the previous message on screen.
                Status.Processing -> {}
                Status.Finished ->
                    message.value = HtmlString(it.getString(R.string.profile_attach_email_success, email.value)).annotated
            }
        }
    }
    
    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
    
    fun cancel() {
        disposable?.dispose()
        email.value = ""
        code.value = ""
        // Clearing response means sendCode does nothing until requestCode succeeds again.
        response = null
        changeStatus(Status.EmailInput)
    }
}
