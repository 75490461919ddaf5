package ru.velvebex.mh.shared.module.profile.data

// Masks three digits before the last two, unless the phone is already masked or too short.
val Profile.obfuscatedPhone: String?
    get() {
        val rawPhone = this.confirmPhone ?: this.phone ?: return null

        val digitsCount = rawPhone.count { it.isDigit() }
        val hasMaskingStars = rawPhone.any { it == '*' }
        // Stars mean it is already masked; under five digits leaves no three-digit range.
        if (hasMaskingStars || digitsCount < 5) {
            return rawPhone
        }

        var digitIndex = 0
        val fromDigitToMask = digitsCount - 5
        val toDigitToMask = digitsCount - 2
        return rawPhone.map { char ->
            if (char.isDigit()) {
                // Only digits are counted, so separators stay in place: "12345" becomes "***45".
                val shouldMask = digitIndex in fromDigitToMask until toDigitToMask
                digitIndex++
                if (shouldMask) '*' else char
            } else {
                char
            }
        }.toCharArray().concatToString()
    }
