/*
 * Wraps a list of QuickCommand values as a main-tab item that can be parcelled. writeToParcel
 * writes the count and then each command. The CREATOR reads the count and rebuilds that many
 * commands through the parcelize creator, so both sides depend on QuickCommand keeping the same
 * layout. QuickCommandType pairs a tag string with a drawable resource for each kind of command.
 */
package ru.velvebex.mh.data.model.presentation.maintab

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.config.QuickCommand
import kotlinx.parcelize.parcelableCreator

class QuickCommandsItem(val quickCommands: List<QuickCommand>) : MainTabItem, Parcelable
{
    override fun getType(): String?
    {
        return super.getType()
    }

    // List.hashCode is built from the element hash codes in order, so lists with equal commands in
    // the same order share an id. An empty list hashes to 1, which gives id 1.
    override fun getItemId(): Long = quickCommands.hashCode().toLong()

    enum class QuickCommandType(val tag: String, @DrawableRes val img: Int)
    {
        CLAIMS("problem-journal", R.drawable.ic_quick_post_claim),
        NOTIFICATIONS("administration-article", R.drawable.ic_quick_notifications2),
        ADD_HOUSE("add-house", R.drawable.ic_quick_add_home),
        REPAIR_WORK("incident", R.drawable.ic_quick_repair_works),
        CITY_PROGRAMS("city-program", R.drawable.bg_quick_programs)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // The count prefix is the only way the reader knows how many commands follow.
        parcel.writeInt(quickCommands.size)
        quickCommands.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<QuickCommandsItem>
    {
        override fun createFromParcel(parcel: Parcel): QuickCommandsItem
        {
            val size = parcel.readInt()
            val commands = ArrayList<QuickCommand>(size)
            for (i in 0 until size)
            {
                // Each call reads one command's bytes in sequence, so the loop must run exactly
                // size times.
                commands.add(parcelableCreator<QuickCommand>().createFromParcel(parcel))
            }
            return QuickCommandsItem(commands)
        }

        override fun newArray(size: Int): Array<QuickCommandsItem?>
        {
            return arrayOfNulls(size)
        }

    }
}
