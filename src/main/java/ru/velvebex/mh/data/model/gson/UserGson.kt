/*
 * Holds a user response with a nullable profile. The profile is made of nullable strings, a cityId
 * that starts at 0, and a nested confirm object. All four of its flags start false.
 */
package ru.velvebex.mh.data.model.gson

class UserGson : BaseResponseGson() {

    var profile: Profile? = null

    class Profile {

        var firstName: String? = null
        var middleName: String? = null
        var lastName: String? = null
        var avatar: String? = null
        var cityId = 0
        var background: String? = null
        var requestPhone: String? = null
        var phone: String? = null
        var mainEmail: String? = null
        var confirmPhone: String? = null
        var storageHash: String? = null
        var confirm: Confirm? = null
    }

    class Confirm {
        var isPhone = false
        var isEsia = false
        var isEsiaAddress = false
        var isEsiaAgeMore18 = false
    }
}
