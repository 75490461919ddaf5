/*
 * Records which AppModule sits in each of three tab-bar slots and maps a module back to its
 * 1-based slot. Both lookup methods compute the same result. The three modules are parceled by
 * delegating to AppModule in slot order, and the creator reads them back in that same order.
 */
package ru.velvebex.mh.data.model.presentation.config

import android.os.Parcel
import android.os.Parcelable

data class ActiveTabs(val tabBarFirstModule: AppModule, val tabBarSecondModule: AppModule, val tabBarThirdModule: AppModule
): Parcelable {
    // Later tabs take precedence when the same module is set on several tabs
    fun isActiveTab(tab: AppModule): Int {
        // Returns -1 when the module is on no tab. For example, with slots (MAIN, CLAIMS, VOTING),
        // CLAIMS gives 2 and RENT gives -1.
        var position = if (tabBarFirstModule == tab) 1 else -1
        if (tabBarSecondModule == tab) position = 2
        if (tabBarThirdModule == tab) return 3
        return position
    }
    fun getActiveTabByPosition(tab: AppModule): Int {
        // Takes a module and returns its slot, using exactly the same rules as isActiveTab.
        var position = if (tabBarFirstModule == tab) 1 else -1
        if (tabBarSecondModule == tab) position = 2
        if (tabBarThirdModule == tab) return 3
        return position
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        tabBarFirstModule.writeToParcel(dest, flags)
        tabBarSecondModule.writeToParcel(dest, flags)
        tabBarThirdModule.writeToParcel(dest, flags)
    }
    override fun describeContents(): Int = 0
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveTabs> = object : Parcelable.Creator<ActiveTabs> {
            // Arguments are read in the order first, second, third, matching writeToParcel.
            override fun createFromParcel(parcel: Parcel) = ActiveTabs(
                AppModule.CREATOR.createFromParcel(parcel),
                AppModule.CREATOR.createFromParcel(parcel),
                AppModule.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<ActiveTabs?> = arrayOfNulls(size)
        }
    }
}
