/*
 * Provides small string checks, plus helpers that trim text and manage paragraph breaks when
 * building styled text.
 */
package ru.velvebex.mh.core.utils;

import android.text.SpannableStringBuilder;

public final class StringUtils {
    private StringUtils() {

    }

    /**
     * Unlike isEmpty, whitespace-only text such as "  " also counts as blank.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Narrows the range [start, end) past leading and trailing whitespace and returns that slice.
     * For example, " ab " with 0 and 4 gives "ab", and an all-whitespace range gives an empty
     * sequence.
     */
    public static CharSequence trimHtmlParagraph(CharSequence s, int start, int end) {
        // Find start
        while (start < end && Character.isWhitespace(s.charAt(start))) {
            start++;
        }

        // Find end
        while (end > start && Character.isWhitespace(s.charAt(end - 1))) {
            end--;
        }

        return s.subSequence(start, end);
    }

    /**
     * Drops only trailing newline characters, leaving spaces and leading newlines in place; null
     * or empty input comes back unchanged.
     */
    public static CharSequence trimHtmlParagraph(CharSequence s) {
        if (s != null && s.length() > 0) {
            while (s.length() > 0 && s.charAt(s.length() - 1) == '\n') {
                s = s.subSequence(0, s.length() - 1);
            }
        }
        return s;
    }

    /**
     * Makes a non-empty builder end in a blank line. With no trailing newline it appends two, with
     * one it appends one, and with two it leaves the builder as is; an empty builder stays empty.
     */
    public static void handleP(SpannableStringBuilder ssb) {
        int len = ssb.length();

        if (len >= 1 && ssb.charAt(len - 1) == '\n') {
            if (len >= 2 && ssb.charAt(len - 2) == '\n') {
                return;
            }
            ssb.append("\n");
            return;
        }

        if (len != 0) {
            ssb.append("\n\n");
        }
    }
}
