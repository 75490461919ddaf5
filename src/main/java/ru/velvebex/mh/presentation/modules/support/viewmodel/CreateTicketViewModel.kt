/*
 * Collects an outgoing support message: it picks a ticket type from a one-hour cache shared by all
 * instances, uploads attached files through UploadFileTask objects, and then sends the text and
 * uploaded files to an endpoint chosen by the kind of Request. The send is driven by the upload
 * callbacks. uploadTicket only marks the send as pending, and each finished upload checks again
 * whether every file is ready. isUploadPending, isUploading and ticketError together describe the
 * send state, and cancel resets them. Every change writes the current time to state so observers
 * redraw.
 */
package ru.velvebex.mh.presentation.modules.support.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import ru.velvebex.mh.core.network.GsonHelper
import ru.velvebex.mh.data.model.presentation.UserProfile
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.claimsmodern.model.CreateClaimDescriptor
import ru.velvebex.mh.presentation.modules.claimsmodern.model.CreateClaimResponseJson
import ru.velvebex.mh.presentation.modules.incident.modern.model.ApiError
import ru.velvebex.mh.presentation.modules.incident.modern.model.SingleEntityResponseJson
import ru.velvebex.mh.presentation.modules.support.SupportService
import ru.velvebex.mh.presentation.modules.support.model.Ticket

class CreateTicketViewModel(application: Application) : MyHouseViewModel(application), UploadFileTask.Callback {

    companion object {
        /**
         * Shared by every instance; typesCacheDate starts at 0, so the first loadTypesIfNeeded
         * call always finds the cache older than an hour.
         */
        var typesCache: List<Ticket.Type>? = null
        var typesCacheDate: Long = 0
    }

    var types: List<Ticket.Type>? = typesCache
    /**
     * The timestamp carries no data of its own; a new value only signals that fields of this view
     * model changed.
     */
    val state = MutableLiveData<Long>()

    var ticket: Ticket? = null

    val fileTasks = ArrayList<UploadFileTask>()
    var message = ""

    var typeName: String? = null
        set(value) {
            field = value
            // If types are not loaded yet, selectDefaultType returns at once and the match is made
            // again after loadTypes succeeds.
            selectDefaultType()
        }

    var selectedType: Ticket.Type? = null

    private val httpClient = OkHttpClient.Builder().build()
    private val gson = GsonHelper.getGsonSimple()
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    var typesError: Throwable? = null
    var ticketError: Throwable? = null
    var isUploadPending = false
    var isUploading = false
    private var loadTypesDisposable: Disposable? = null
    private var sendDisposable: Disposable? = null

    var request: Request? = null

    var profile: UserProfile? = null
    private var profileDisposable: Disposable? = null

    /**
     * True when some attached file's metadata has the type "image", compared without regard to
     * case.
     */
    fun isPhotoAttached() = fileTasks.any { "image".equals(it.metadata?.type?.type, ignoreCase = true) }

    init {
        // Uses the already known profile if there is one; otherwise it waits for the profile
        // stream and asks the user store to sync.
        profile = root.user.profile.value
        if (profile == null) {
            profileDisposable = root.user.profile.observeOn(AndroidSchedulers.mainThread()).subscribe { profile ->
                this.profile = profile
                notifyStateChanged()
            }
            root.user.syncIfNeeded()
        }
    }

    fun loadTypesIfNeeded() {
        // Reloads only when types are missing or the cache is over an hour old. For example, types
        // cached 59 minutes ago are kept, and at 61 minutes they are fetched again.
        if (types != null && System.currentTimeMillis() - typesCacheDate <= TimeUnit.HOURS.toMillis(1)) return

        loadTypes()
    }

    fun uploadFiles(uris: List<Uri>) {
        val token = serviceMaker.sharedPrefService.tokenBearer
        val storageHash = serviceMaker.sharedPrefService.currentUser?.storageHash
        // Without a bearer token or storage hash, nothing is uploaded and no state change is sent.
        if (token == null || storageHash == null) return

        for (uri in uris) {
            // A URI that already has a task is skipped, so choosing the same file twice does not
            // upload it twice.
            if (fileTasks.any { it.uri == uri }) continue

            val task = UploadFileTask(uri, token, storageHash, getApplication(), httpClient, gson, mainHandler)
            fileTasks.add(task)
            // The callback is added before start, so events raised once the task runs reach this
            // view model.
            task.addCallback(this)
            task.start()
        }

        notifyStateChanged()
    }

    fun uploadTicket(request: Request) {
        // The request is stored and marked pending. If any upload failed, only the failed tasks
        // are restarted and onCompleted sends later; otherwise a send is tried now, which still
        // waits if uploads are running.
        isUploadPending = true
        this.request = request

        val errorTasks = fileTasks.filter { it.error != null }
        if (errorTasks.isNotEmpty()) {
            for (task in errorTasks) task.start()
        } else {
            uploadTicketIfNeededAndPossible()
        }
    }

    private fun uploadTicketIfNeededAndPossible() {
        val request = request ?: return

        if (isUploading || !isUploadPending) return

        val files = fileTasks.mapNotNull { it.file }

        // A task without a file has not finished. For example, with three tasks and two files, the
        // send waits for the next onCompleted.
        if (files.size != fileTasks.size) return

        // Pick the endpoint matching the kind of request
        val source = when (request) {
            is Request.NewTicket -> apiService.createSupportTicket(request.typeId, message, files)
            is Request.NewMessage -> apiService.createSupportTicketMessage(request.ticketId, message, files)
            is Request.NewPollRequest -> apiService.createSupportPollRequest(request.pollId, message, files)
            is Request.NewClaim -> root.claims.repository.createClaim(request.descriptor, message, files)
            is Request.NewClaimMessage -> root.claims.repository.createClaimMessage(request.claimId, message, files)
            is Request.ConfirmClaim -> root.claims.repository.confirmClaim(request.claimId, message, request.rating, files)
            is Request.DeclineClaim -> root.claims.repository.declineClaim(request.claimId, message, files)
            is Request.Question -> root.cityProgram.repository.postQuestion(request.programId, message, request.phone, request.email, files)
            is Request.RentQuestion -> root.rentersOffice.postQuestion(request.agreementId, message, files)
        }

        // The flags are set before subscribing, so a repeated call returns early at the
        // isUploading check.
        isUploading = true
        isUploadPending = false
        ticketError = null

        notifyStateChanged()

        sendDisposable?.dispose()
        // Waits 300 ms on the io scheduler before subscribing to the chosen endpoint's source.
        sendDisposable = Observable.just(true).delay(300, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .flatMap {
                source
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                isUploading = false
                when (result) {
                    is SingleEntityResponseJson<*> -> {
                        // A response whose entity is not a Ticket still counts as success, using
                        // Ticket.DUMMY.
                        val newTicket = result.entity as? Ticket ?: Ticket.DUMMY
                        ticket = newTicket
                        // Notify listeners about the ticket
                        if (request is Request.NewMessage) {
                            SupportService.notifyUpdate(newTicket)
                        } else {
                            SupportService.notifyCreate(newTicket)
                        }
                    }
                    is CreateClaimResponseJson -> ticket = Ticket.DUMMY.copy(id = result.request.id, num = result.request.num)
                    else -> {
                        // Any other response type is judged by isSuccess; a failure is reported as
                        // ApiError code 520.
                        if (result.isSuccess())
                            ticket = Ticket.DUMMY
                        else
                            ticketError = ApiError(520, "Unknown response")
                    }
                }
                notifyStateChanged()
            }, { e ->
                isUploading = false
                // The send stays un-pending after an error; uploadTicket must be called again to
                // retry.
                ticketError = e
                notifyStateChanged()
            })
    }

    fun removeFile(uri: Uri) {
        val task = fileTasks.firstOrNull { it.uri == uri } ?: return
        // An unknown URI is ignored.
        removeFile(task)
    }

    fun removeFile(task: UploadFileTask) {
        // Dropping the task from the list means a later send no longer waits for its file.
        fileTasks.remove(task)
        task.removeCallback(this)
        task.cancel()
        notifyStateChanged()
    }

    private fun selectDefaultType() {
        val types = types ?: return
        val typeName = typeName ?: return
        // Leaves selectedType null when no loaded type has the given name.
        selectedType = types.find { it.name == typeName }
    }

    private fun notifyStateChanged() {
        state.value = System.currentTimeMillis()
    }

    fun loadTypes() {
        loadTypesDisposable?.dispose()
        // Success replaces both the shared cache and its timestamp; failure keeps the current
        // types and only records typesError.
        loadTypesDisposable = serviceMaker.apiService.getSupportTicketTypes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                typesCache = data.entities
                typesCacheDate = System.currentTimeMillis()
                types = typesCache
                selectDefaultType()
                notifyStateChanged()
            }, { e ->
                typesError = e
                notifyStateChanged()
            })
    }

    /**
     * Progress is not tracked here.
     */
    override fun onProgressChanged(task: UploadFileTask, current: Long, total: Long) {

    }

    override fun onCompleted(task: UploadFileTask, file: Ticket.File) {
        // Each finished upload tries the send again; it goes ahead only when a send is pending and
        // every task has its file.
        uploadTicketIfNeededAndPossible()
        notifyStateChanged()
    }

    override fun onFailed(task: UploadFileTask, e: Throwable) {
        // A failed upload drops the pending send; uploadTicket restarts failed tasks when it is
        // called again.
        if (isUploadPending) isUploadPending = false
        notifyStateChanged()
    }

    fun cancel() {
        // Acts only while a send is pending, running or showing an error. Disposing stops delivery
        // of an in-flight result, while file uploads keep running.
        if (ticketError != null || isUploadPending || isUploading) {
            ticketError = null
            isUploadPending = false
            isUploading = false

            sendDisposable?.dispose()
            sendDisposable = null

            notifyStateChanged()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every file upload and disposes all three subscriptions when the view model is
        // discarded.
        for (task in fileTasks) task.cancel()
        profileDisposable?.dispose()
        sendDisposable?.dispose()
        loadTypesDisposable?.dispose()
    }

    /**
     * Each kind maps to exactly one endpoint in uploadTicketIfNeededAndPossible, and NewMessage
     * alone leads to SupportService.notifyUpdate rather than notifyCreate.
     */
    sealed class Request {
        data class NewTicket(val typeId: Long) : Request()
        data class NewMessage(val ticketId: Long) : Request()
        data class NewPollRequest(val pollId: Long) : Request()
        data class NewClaim(val descriptor: CreateClaimDescriptor) : Request()
        data class NewClaimMessage(val claimId: Long) : Request()
        data class ConfirmClaim(val claimId: Long, val rating: Int) : Request()
        data class DeclineClaim(val claimId: Long) : Request()
        data class Question(val programId: Long, val phone: String?, val email: String?) : Request()
        data class RentQuestion(val agreementId: String) : Request()
    }

}
