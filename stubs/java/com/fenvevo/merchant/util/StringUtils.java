/*
 * Stand-in for the card-payment SDK's string helpers, with the two the app calls: null-safe,
 * case-insensitive comparison and containment.
 */
package com.fenvevo.merchant.util;

public final class StringUtils {
    private StringUtils() {
    }

    /** True when both are null, or both are texts that are equal ignoring case. */
    public static boolean equalsIgnoreCase(CharSequence first, CharSequence second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.toString().equalsIgnoreCase(second.toString());
    }

    /** True when text holds search, ignoring case; false when either is null. */
    public static boolean containsIgnoreCase(CharSequence text, CharSequence search) {
        if (text == null || search == null) {
            return false;
        }
        String haystack = text.toString();
        String needle = search.toString();
        for (int start = 0; start + needle.length() <= haystack.length(); start++) {
            if (haystack.regionMatches(true, start, needle, 0, needle.length())) {
                return true;
            }
        }
        return false;
    }
}
