/*
 * Bundles a list of claims with a notice count, a flag and optional statistics, and flattens them
 * into an Android Parcel. writeToParcel and createFromParcel must keep the same field order:
 * count, flag, list size followed by each Claim, then a presence marker before the statistics.
 */
package ru.velvebex.mh.data.model.presentation.claim.v2

import android.os.Parcel
import android.os.Parcelable

import ru.velvebex.mh.data.model.presentation.claim.stat.ClaimsStat

data class ClaimsInfo(
    val totalNotices: Int = 0,
    val hasClaims: Boolean = false,
    val claims: List<Claim> = listOf(),
    var statistic: ClaimsStat?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalNotices)
        // The Boolean is stored as an int, and any nonzero value reads back as true.
        dest.writeInt(if (hasClaims) 1 else 0)
        dest.writeInt(claims.size)
        claims.forEach { it.writeToParcel(dest, flags) }
        // A 0 or 1 marker comes before statistic so the reader knows whether ClaimsStat data
        // follows.
        if (statistic == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            statistic?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ClaimsInfo> =
            object : Parcelable.Creator<ClaimsInfo> {
                // Named arguments are evaluated in the order written, so the reads follow the
                // write order. For example, a parcel of 5, 1, 2, two claims, then 0 gives
                // totalNotices 5, hasClaims true, two claims and a null statistic.
                override fun createFromParcel(parcel: Parcel) =
                    ClaimsInfo(
                        totalNotices = parcel.readInt(),
                        hasClaims = parcel.readInt() != 0,
                        claims = List(parcel.readInt()) { Claim.CREATOR.createFromParcel(parcel) },
                        statistic = if (parcel.readInt() == 0) null
                        else ClaimsStat.CREATOR.createFromParcel(parcel)
                    )
                override fun newArray(size: Int): Array<ClaimsInfo?> = arrayOfNulls(size)
            }
    }
}
