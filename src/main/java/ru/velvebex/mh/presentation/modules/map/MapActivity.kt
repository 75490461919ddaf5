/*
 * Hosts one map screen whose content fragment is picked from the mode extra of the launching
 * intent, with the toolbar title taken from the title extra. The companion builders make those
 * intents; the GeoJSON builder stores the text in GeoJsonLRUCache under a random UUID and passes
 * only that key, which MapFragment later reads back, and finish() removes the entry. When the map
 * reports tapped claims, showClaimsList swaps the map for a claim list on the back stack, so Back
 * returns to the map.
 */
package ru.velvebex.mh.presentation.modules.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.model.presentation.config.AppModule
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.ClaimListFragment
import ru.velvebex.mh.presentation.modules.roads.RoadsMapFragment
import java.util.UUID

class MapActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, so reading it before then throws.
     */
    lateinit var toolbar: Toolbar

    private var mapFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        intent.getStringExtra(EXTRA_TITLE)?.let { title ->
            toolbar.title = title
        }

        // After recreation the fragment manager has already restored the fragment tagged "map", so
        // looking it up first keeps a second map from being added on top.
        mapFragment = supportFragmentManager.findFragmentByTag("map")
        if (mapFragment == null) {
            // A missing mode extra falls back to MODE_GEO_JSON; a value matching no branch leaves
            // mapFragment null, so nothing is added and the container stays empty.
            when (intent.getIntExtra(EXTRA_MODE, MapFragment.MODE_GEO_JSON)) {
                MapFragment.MODE_GEO_JSON -> {
                    val geoJsonKey = intent.getStringExtra(EXTRA_GEO_JSON_KEY)
                    // Without a key no fragment is created and the screen shows only the toolbar.
                    if (geoJsonKey != null) {
                        mapFragment = MapFragment.newGeoJsonInstance(geoJsonKey)
                    }
                }
                MapFragment.MODE_CLAIM_MAP -> {
                    mapFragment = MapFragment.newClaimMapInstance()
                }
                // This activity-level value 100 lies outside MapFragment's 1–3 modes and selects
                // RoadsMapFragment instead.
                MODE_CITY_PROGRAMS_MAP -> {
                    mapFragment = RoadsMapFragment.newCityProgramsInstance()
                }
            }

            // Copied to a local so it can be smart-cast, since mapFragment is a mutable property.
            val fragment = mapFragment
            if (fragment != null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.container, fragment, "map")
                    .commit()
            }
        }

        toolbar.setNavigationOnClickListener { _ ->
            onBackPressed()
        }
    }

    /**
     * Ids are shown newest-first by value, e.g. [3, 10, 7] becomes [10, 7, 3]; replace plus
     * addToBackStack lets Back pop the list and bring the map back.
     */
    fun showClaimsList(claimIds: LongArray) {
        val fragment = ClaimListFragment.newInstance(claimIds.sortedArrayDescending())
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, "list")
            .addToBackStack("list")
            .commit()
    }

    /**
     * The cache entry is dropped only when finish() runs; a configuration change does not call it,
     * so the key stays readable when the fragment is rebuilt.
     */
    override fun finish() {
        super.finish()
        intent?.getStringExtra(EXTRA_GEO_JSON_KEY)?.let { key ->
            GeoJsonLRUCache.remove(key)
        }
    }

    companion object {

        const val EXTRA_MODE = "mode"
        const val EXTRA_TITLE = "title"
        const val EXTRA_GEO_JSON_KEY = "geo_json_key"

        /**
         * Kept apart from MapFragment's mode constants, which this activity checks in the same
         * when.
         */
        const val MODE_CITY_PROGRAMS_MAP = 100

        /**
         * The intent carries only a short random key, while the GeoJSON text stays in the cache
         * until finish() removes it.
         */
        fun createIntent(context: Context, geoJson: String, title: String): Intent {
            val intent = Intent(context, MapActivity::class.java)
            val uniqueKey = UUID.randomUUID().toString()
            GeoJsonLRUCache.put(uniqueKey, geoJson)
            intent.putExtra(EXTRA_GEO_JSON_KEY, uniqueKey)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_MODE, MapFragment.MODE_GEO_JSON)
            return intent
        }

        fun createRequestMapIntent(context: Context): Intent {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra(EXTRA_TITLE, "Карта сообщений")
            intent.putExtra(EXTRA_MODE, MapFragment.MODE_CLAIM_MAP)
            return intent
        }

        fun createCityProgramsIntent(context: Context): Intent {
            val intent = Intent(context, MapActivity::class.java)
            // The title comes from the city config module whose id matches CITY_PROGRAM; the
            // literal is used when there is no config, no such module or no title.
            intent.putExtra(
                EXTRA_TITLE,
                getRootManager(context).cities.config
                    ?.modules.orEmpty()
                    .firstOrNull { it.id == AppModule.CITY_PROGRAM.id }
                    ?.title
                    ?: "Городские проекты"
            )
            intent.putExtra(EXTRA_MODE, MODE_CITY_PROGRAMS_MAP)
            return intent
        }
    }
}
