/*
 * Bundles module items, an optional tab-bar sort, quick commands, external links, an optional
 * block and an optional info banner, and serialises them into a Parcel by hand. writeToParcel and
 * the private Parcel constructor walk the six fields in the same order. Each list goes out as a
 * count followed by its elements, and each nullable object as a 0/1 flag followed by the object
 * only when present.
 */
package ru.velvebex.mh.data.model.presentation.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ModulesConfig(
    val moduleItems: List<ModuleItem> = emptyList(),
    val moduleSectionSort: ModuleSectionSort?,
    val quickCommands: List<QuickCommand> = emptyList(),
    val externalLinks: List<ExternalLink> = emptyList(),
    val block: Block?,
    val infoBanner: InfoBanner?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModulesConfig> = object : Parcelable.Creator<ModulesConfig> {
            override fun createFromParcel(parcel: Parcel) = ModulesConfig(parcel)

            override fun newArray(size: Int): Array<ModulesConfig?> = arrayOfNulls(size)
        }
    }

    /**
     * Mirrors writeToParcel step for step. A count of 0 yields an empty list, and any nonzero flag
     * is read as present.
     */
    private constructor(parcel: Parcel) : this(
        ArrayList<ModuleItem>().apply {
            repeat(parcel.readInt()) {
                add(ModuleItem.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt().run {
            if (this == 0) {
                null
            } else {
                ModuleSectionSort.CREATOR.createFromParcel(parcel)
            }
        },
        ArrayList<QuickCommand>().apply {
            repeat(parcel.readInt()) {
                // QuickCommand is read through parcelableCreator rather than a CREATOR field, but
                // it must still consume exactly the bytes its writeToParcel wrote.
                add(parcelableCreator<QuickCommand>().createFromParcel(parcel))
            }
        },
        arrayListOf<ExternalLink>().apply {
            repeat(parcel.readInt()) {
                add(ExternalLink.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt().run {
            if (this == 0) {
                null
            } else {
                Block.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().run {
            if (this == 0) {
                null
            } else {
                InfoBanner.CREATOR.createFromParcel(parcel)
            }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(moduleItems.size)
        moduleItems.forEach {
            it.writeToParcel(parcel, flags)
        }

        // For example, a present sort writes 1 and then three longs, while an absent one writes
        // only 0.
        if (moduleSectionSort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            moduleSectionSort.writeToParcel(parcel, flags)
        }

        parcel.writeInt(quickCommands.size)
        quickCommands.forEach {
            it.writeToParcel(parcel, flags)
        }

        parcel.writeInt(externalLinks.size)
        externalLinks.forEach {
            it.writeToParcel(parcel, flags)
        }

        if (block == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            block.writeToParcel(parcel, flags)
        }

        if (infoBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            infoBanner.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns the first item whose name or id matches the given module's, so an earlier name match
     * wins over a later id match. Returns null on an empty list or when nothing matches.
     */
    fun findModule(moduleId: AppModule): ModuleItem? =
        moduleItems.find { (it.name == moduleId.name || it.id == moduleId.id) }
}
