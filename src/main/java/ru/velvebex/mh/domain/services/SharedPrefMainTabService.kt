/*
 * Persists which blocks of the main screen are collapsed, as six boolean entries in one private
 * preferences file, and carries the same six flags between components as a Parcelable.
 * saveCollapsingSettings writes all six in one editor transaction and getCollapsingSettings reads
 * them back into a BlockCollapsingSettings. Both go through getPrefFile, so they use the same file
 * and the same keys. The parcel form writes each flag as an int in constructor order, and CREATOR
 * reads them back in that same order.
 */
package ru.velvebex.mh.domain.services

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable

/**
 * Сервис для сохранения/чтения настроек вкладок экрана Главная.
 */
class SharedPrefMainTabService(val context: Context) {

    val tag = "SharedPrefMainTabService"

    /**
     * This file name is shared by the save and read paths. Renaming it or any key below leaves
     * earlier saved flags unread, so every block would fall back to not collapsed.
     */
    private val prefFileKey = "pref_mh"

    private val prefKeyBlockHomeCollapsed = "prefKeyBlockHomeCollapsed"
    private val prefKeyBlockClaimsCollapsed = "prefKeyBlockClaimsCollapsed"
    private val prefKeyBlockVotingCollapsed = "prefKeyBlockVotingCollapsed"
    private val prefKeyBlockCityProgramsCollapsed = "prefKeyBlockCityProgramsCollapsed"
    private val prefKeyBlockCityNewsCollapsed = "prefKeyBlockCityNewsCollapsed"
    private val prefKeyBlockCityNotificationsCollapsed = "prefKeyBlockCityNotificationsCollapsed"

    /**
     * Writes all six flags in one edit. apply() updates the in-memory preferences at once and
     * writes to disk in the background, so a getCollapsingSettings call right after sees the new
     * values.
     */
    fun saveCollapsingSettings(settings: BlockCollapsingSettings) {
        getPrefFile().edit()
            .putBoolean(prefKeyBlockHomeCollapsed, settings.isCollapsedBlockHome)
            .putBoolean(prefKeyBlockClaimsCollapsed, settings.isCollapsedBlockClaims)
            .putBoolean(prefKeyBlockVotingCollapsed, settings.isCollapsedBlockVoting)
            .putBoolean(
                prefKeyBlockCityProgramsCollapsed,
                settings.isCollapsedBlockCityPrograms
            )
            .putBoolean(
                prefKeyBlockCityNewsCollapsed,
                settings.isCollapsedBlockCityNews
            )
            .putBoolean(
                prefKeyBlockCityNotificationsCollapsed,
                settings.isCollapsedBlockNotifications
            )
            .apply()
    }

    /**
     * A key that was never written reads as false, so on first launch every block counts as not
     * collapsed.
     */
    fun getCollapsingSettings(): BlockCollapsingSettings {
        val prefFile = getPrefFile()
        return BlockCollapsingSettings(
            prefFile.getBoolean(prefKeyBlockHomeCollapsed, false),
            prefFile.getBoolean(prefKeyBlockClaimsCollapsed, false),
            prefFile.getBoolean(prefKeyBlockVotingCollapsed, false),
            prefFile.getBoolean(prefKeyBlockCityProgramsCollapsed, false),
            prefFile.getBoolean(prefKeyBlockCityNewsCollapsed, false),
            prefFile.getBoolean(prefKeyBlockCityNotificationsCollapsed, false)
        )
    }

    private fun getPrefFile(): SharedPreferences {
        return context.getSharedPreferences(prefFileKey, Context.MODE_PRIVATE)
    }

    /**
     * The constructor parameter order is also the parcel order. writeToParcel and createFromParcel
     * both walk the six flags in this order, so adding or reordering a field needs the same change
     * in both places.
     */
    data class BlockCollapsingSettings(
        var isCollapsedBlockHome: Boolean,
        var isCollapsedBlockClaims: Boolean,
        var isCollapsedBlockVoting: Boolean,
        var isCollapsedBlockCityPrograms: Boolean,
        var isCollapsedBlockCityNews: Boolean,
        var isCollapsedBlockNotifications: Boolean
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            writeBool(dest, isCollapsedBlockHome)
            writeBool(dest, isCollapsedBlockClaims)
            writeBool(dest, isCollapsedBlockVoting)
            writeBool(dest, isCollapsedBlockCityPrograms)
            writeBool(dest, isCollapsedBlockCityNews)
            writeBool(dest, isCollapsedBlockNotifications)
        }

        /**
         * Booleans travel as ints: 1 for true, 0 for false.
         */
        private fun writeBool(dest: Parcel, value: Boolean) {
            dest.writeInt(if (value) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<BlockCollapsingSettings> =
                object : Parcelable.Creator<BlockCollapsingSettings> {

                    // Kotlin evaluates arguments left to right, so the six reads fill the
                    // constructor in the order writeToParcel wrote them.
                    override fun createFromParcel(source: Parcel): BlockCollapsingSettings {
                        return BlockCollapsingSettings(
                            readBool(source),
                            readBool(source),
                            readBool(source),
                            readBool(source),
                            readBool(source),
                            readBool(source)
                        )
                    }

                    // Returns an all-null array of the requested size for the framework to fill.
                    override fun newArray(size: Int): Array<BlockCollapsingSettings?> {
                        return arrayOfNulls(size)
                    }
                }

            /**
             * Any nonzero int reads as true, so the 1 written by writeBool comes back as true.
             */
            private fun readBool(source: Parcel): Boolean {
                return source.readInt() != 0
            }
        }
    }
}
