package ru.velvebex.mh.presentation.common.view.helpers.input_validation;

import android.util.Patterns;

/**
 * Format checks for e-mail addresses and phone numbers. Null and empty input pass neither.
 */
public final class ValidationUtils {

    private ValidationUtils() {
    }

    public static boolean isEmail(CharSequence text) {
        return text != null && text.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    /**
     * A phone number: an optional leading "+", then 10 to 15 digits; spaces, dashes and brackets
     * between them are allowed.
     */
    public static boolean isPhone(CharSequence text) {
        if (text == null) return false;
        String value = text.toString().trim();
        if (!value.matches("\\+?[0-9 ()\\-]+")) return false;
        int digits = value.replaceAll("[^0-9]", "").length();
        return digits >= 10 && digits <= 15;
    }
}
