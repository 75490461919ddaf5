/*
 * Presents one Claim as a parcelable main-tab entry.
 */
package ru.velvebex.mh.data.model.presentation.maintab

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.velvebex.mh.data.model.presentation.claim.v2.Claim

@Parcelize
data class BlockBodyClaimItem(val claim: Claim) : MainTabItem, Parcelable {

    override fun getType(): String? {
        return super.getType()
    }

    /**
     * The item id is the claim's own id, so two entries for the same claim share an id even when
     * other claim fields differ.
     */
    override fun getItemId(): Long {
        return claim.id
    }

}
