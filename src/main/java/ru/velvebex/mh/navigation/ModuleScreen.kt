/*
 * A route step that opens one AppModule, with the module's own parcel code doing all the writing
 * and reading.
 */
package ru.velvebex.mh.navigation

import android.os.Parcel
import android.os.Parcelable

import ru.velvebex.mh.data.model.presentation.config.AppModule

data class ModuleScreen(
    val module: AppModule
): NavigationNode {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nothing but the module is written, so createFromParcel reads only the module back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        module.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ModuleScreen> {
        override fun createFromParcel(parcel: Parcel): ModuleScreen {
            val module = AppModule.CREATOR.createFromParcel(parcel)
            return ModuleScreen(module)
        }

        override fun newArray(size: Int): Array<ModuleScreen?> {
            return arrayOfNulls(size)
        }
    }

}
