/*
 * Shows a blocking screen for a city whose modules config carries a block entry, rendered as a
 * tinted header, a logo, and an HTML title and description. The nested view model fetches that
 * config on an IO thread when its city id changes and publishes success or failure into LiveData.
 * The activity observes that LiveData and switches between three states: progress, content, or
 * error with retry. The buttons open the store link, return to or launch the city picker, or
 * reload; picking another blocked city reloads in place, while any other picked city closes the
 * screen with RESULT_OK.
 */
package ru.velvebex.mh.presentation.modules.cities.view.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.data.model.gson.config.ModulesConfigGson
import ru.velvebex.mh.data.model.gson.config.ModulesConfigResponseGson
import ru.velvebex.mh.data.model.presentation.City
import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput
import ru.velvebex.mh.presentation.modules.claimsmodern.Either
import ru.velvebex.mh.presentation.modules.claimsmodern.subscribe
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed

/**
 * Activity showing the block message from the city's modules config, with a link to the store app
 */
class SideProjectActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var headerView: View
    lateinit var logoView: ImageView
    lateinit var titleView: TextView
    lateinit var messageView: TextView
    lateinit var playStoreButton: ImageButton
    lateinit var selectCityButton: Button
    lateinit var bottomButtonsView: ViewGroup
    lateinit var retryButton: Button
    lateinit var progressView: ProgressBar

    private var fromCitySelector = false

    private lateinit var viewModel: ViewModel

    /**
     * Obtained through ViewModelProvider, so the request and its result survive activity
     * recreation.
     */
    class ViewModel(application: Application) : AndroidViewModel(application) {

        private val api = (application as AppDelegate).businessComponent().serviceMaker.apiService
        private var disposable: Disposable? = null

        /**
         * Assigning the same id is ignored, so re-reading the extra after recreation does not
         * restart the request, while a new id starts a fresh load that cancels the previous one.
         * The value -1 means no city is set.
         */
        var cityId: Long = -1L
            set(value) {
                if(field == value) return
                field = value
                load()
            }

        /**
         * Left carries the successful response and Right the failure; the subscription in load
         * writes into it.
         */
        val data = MutableLiveData<Either<ModulesConfigResponseGson, Throwable>>()

        /**
         * Negative ids count as unset and are skipped. Disposing first keeps a slower earlier
         * response from overwriting the latest city's result. Retry calls this directly with the
         * unchanged id.
         */
        fun load() {
            if (cityId < 0L) return
            disposable?.dispose()
            disposable = api.getModulesConfig(cityId)
                .throwErrorIfFailed()
                .subscribeOn(Schedulers.io())
                .subscribe(data)
        }

        /**
         * Stops any request still running once the view model is discarded.
         */
        override fun onCleared() {
            super.onCleared()
            disposable?.dispose()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ViewModel::class.java)
        // Without extras cityId stays at -1, nothing loads, and only the spinner is shown.
        intent.extras?.let { bundle ->
            viewModel.cityId = bundle.getLong(EXTRA_CITY_ID, -1L)
            fromCitySelector = bundle.getBoolean(EXTRA_FROM_CITY_SELECTOR, false)
        }
        setContentView(R.layout.activity_side_project)
        headerView = findViewById(R.id.header)
        logoView = findViewById(R.id.img_logo)
        titleView = findViewById(R.id.title)
        messageView = findViewById(R.id.message)
        playStoreButton = findViewById(R.id.play_store)
        selectCityButton = findViewById(R.id.change_city)
        retryButton = findViewById(R.id.btn_retry)
        progressView = findViewById(R.id.progress)
        bottomButtonsView = findViewById(R.id.bottom_buttons)

        listOf(playStoreButton, selectCityButton, retryButton)
            .forEach { it.setOnClickListener(this) }

        // Registered after the views are bound, because updateView touches all of them.
        viewModel.data.observe(this, Observer { updateView(it) })
    }

    /**
     * Back works only when this screen was opened from the city selector; otherwise the press does
     * nothing and the user stays here.
     */
    override fun onBackPressed() {
        if (fromCitySelector) {
            super.onBackPressed()
        }
    }

    /**
     * Re-renders from whatever result is already held, so the state is rebuilt without a new
     * request.
     */
    override fun onResume() {
        super.onResume()
        updateView(viewModel.data.value)
    }

    /**
     * Every flag starts in the progress-only state, so null (not loaded yet, or reset before a
     * reload) shows just the spinner.
     */
    private fun updateView(data: Either<ModulesConfigResponseGson, Throwable>?) {
        var showProgress = true
        var showHeader = false
        var showTitle = false
        var showMessage = false
        var showButtons = false
        var showRetries = false
        when (data) {
            is Either.Left -> {
                val block = data.value.modulesConfig?.block
                if (block != null) {
                    updateView(block)
                } else {
                    // A response without a block closes the screen; the visibility flags below are
                    // still applied while it finishes.
                    finish()
                }
                showProgress = false
                showHeader = true
                showTitle = true
                showMessage = true
                showButtons = true
            }
            is Either.Right -> {
                // The message shows the throwable's toString, and only the retry button is made
                // visible.
                titleView.setText(R.string.msg_error)
                messageView.text = data.value.toString()
                showProgress = false
                showTitle = true
                showMessage = true
                showRetries = true
            }
            null -> {
            }
        }
        progressView.visibility = if (showProgress) View.VISIBLE else View.GONE
        headerView.visibility = if (showHeader) View.VISIBLE else View.GONE
        titleView.visibility = if (showTitle) View.VISIBLE else View.GONE
        messageView.visibility = if (showMessage) View.VISIBLE else View.GONE
        bottomButtonsView.visibility = if (showButtons) View.VISIBLE else View.GONE
        retryButton.visibility = if (showRetries) View.VISIBLE else View.GONE
    }

    private fun parseHtml(text: String?): Spanned? {
        return if (text != null) {
            HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
        } else {
            null
        }
    }

    private fun updateView(block: ModulesConfigGson.Block) {
        // A null colour falls back to black and an unparseable one to the accent colour. For
        // example "#FF0000" gives opaque red, while "not-a-color" makes parseColor throw, so
        // colorAccent is used.
        val color = block.color?.let {
            try {
                Color.parseColor(it)
            } catch (e: Exception) {
                resources.getColor(R.color.colorAccent)
            }
        } ?: Color.BLACK
        // statusBarColor only takes effect once translucency is cleared and the window draws
        // system bar backgrounds.
        with(window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = color
        }
        ViewCompat.setBackgroundTintList(selectCityButton, ColorStateList.valueOf(color))
        headerView.background = makeHeaderBackgroundDrawable(color)
        // Coil loads the logo asynchronously into logoView; a null URL is passed through as is.
        SingletonImageLoader.get(logoView.context).enqueue(
            ImageRequest.Builder(logoView.context)
                .data(block.imageUrl)
                .target(logoView)
                .build()
        )
        // parseHtml returns null for a missing field, which clears the view's text.
        titleView.text = parseHtml(block.title)
        messageView.text = parseHtml(block.description)
    }

    private fun makeHeaderBackgroundDrawable(color: Int): Drawable {
        // The radii array holds x,y pairs for top-left, top-right, bottom-right and bottom-left.
        // Zeros keep the top corners square, and the bottom corners are rounded by 10dp. At
        // density 2.0, r is 20px.
        val r = 10 * resources.displayMetrics.density
        val radii = floatArrayOf(0f, 0f, 0f, 0f, r, r, r, r)
        val shape = RoundRectShape(radii, null, null)
        val background = ShapeDrawable(shape)
        background.paint.color = color
        return background
    }

    /**
     * The result is read at click time, so the store button does nothing until a successful load.
     */
    override fun onClick(v: View?) {
        val data = viewModel.data.value
        when (v) {
            playStoreButton -> {
                if (data !is Either.Left) return
                data.value.modulesConfig?.block?.androidAppUrl?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
            selectCityButton -> {
                // When the picker launched this screen, finishing returns to it instead of
                // stacking a second picker.
                if (fromCitySelector) {
                    finish()
                    return
                }
                startActivityForResult(
                    CitiesActivity.createIntent(
                        this,
                        CitiesModuleInput.Action.CHANGE
                    ).apply {
                        // Tells the picker that it was opened from this screen.
                        putExtra("EXTRA_SHOWN_FROM_BLOCKER", true)
                    },
                    SELECT_CITY_CODE
                )
            }
            retryButton -> {
                viewModel.load()
                updateView(null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SELECT_CITY_CODE -> {
                // A cancelled pick or a result without a City is ignored.
                val city = data?.extras?.get(CitiesModuleInput.ARG_ACTIVITY_RESULT) as? City
                        ?: return
                // Re-picking the current city leaves everything as is.
                if (city.extId == viewModel.cityId) return
                if (city.isBlock) {
                    // Resets the view to progress before the setter triggers a load for the new
                    // blocked city.
                    updateView(null)
                    viewModel.cityId = city.extId
                } else {
                    // A non-blocked city ends the block, and the caller is told via RESULT_OK.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the picker's result.
         */
        const val SELECT_CITY_CODE = 1

        const val EXTRA_CITY_ID = "city_id"
        const val EXTRA_FROM_CITY_SELECTOR = "from_city_selector"
    }

}
