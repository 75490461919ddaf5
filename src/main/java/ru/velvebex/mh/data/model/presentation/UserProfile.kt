/*
 * Holds a user's profile, with a nested Confirm of four boolean flags, as a mutable bean. The
 * Parceler wrappers rebuild it through its no-argument constructors and setters.
 */
package ru.velvebex.mh.data.model.presentation

import android.net.Uri
import org.parceler.Parcel
import ru.velvebex.mh.core.utils.UrlImgUtils

@Parcel(Parcel.Serialization.BEAN)
class UserProfile {

    @Parcel(Parcel.Serialization.BEAN)
    class Confirm {
        var isEsiaAgeMore18 = false
        var isEsiaAddress = false
        var isPhone = false
        var isEsia = false

        constructor()
    }

    // Returns the avatar as a resolved image URL of size 250
    var avatar: String? = null
        get() = UrlImgUtils.getUrl(250, field ?: "")
    var lastName: String? = null
    var background: String? = null
    var firstName: String? = null
    var middleName: String? = null
    var backgroundNew: Uri? = null
    var avatarNew: Uri? = null
    var requestPhone: String? = null
    var confirmPhone: String? = null
    var storageHash: String? = null
    var phone: String? = null
    var mainEmail: String? = null
    var cityId: Int = 0
    var confirm: Confirm? = null

    /**
     * Null names become empty strings, so firstName "Ann" with lastName null gives "Ann ", and two
     * nulls give a single space.
     */
    val fullName: String
        get() = String.format("%s %s", firstName ?: "", lastName ?: "")

    var cached: Boolean = false

    constructor() {

    }
}
