/*
 * Stand-in for the card-payment SDK's phone number check. A number is valid when, without spaces, dashes, dots,
 * slashes and brackets, it is "+" or "00" and 8 to 15 digits, or a national number: "0" and 6 to 14 digits.
 * A national number is normalised with the calling code of the phone spec's country.
 */
package com.fenvevo.merchant.validators;

import com.fenvevo.merchant.serverdriven.model.PhoneSpec;

public final class PhoneNumberValidator {

    private PhoneNumberValidator() {
    }

    public static boolean isPhoneValid(String phone, PhoneSpec phoneSpec, String businessCountryCode) {
        String number = strip(phone);
        return number.matches("(\\+|00)[1-9][0-9]{7,14}") || number.matches("0[1-9][0-9]{5,13}");
    }

    public static String normalisePhoneNumber(String phone, PhoneSpec phoneSpec, String businessCountryCode) {
        String number = strip(phone);
        if (number.startsWith("00")) {
            return "+" + number.substring(2);
        }
        if (number.startsWith("0")) {
            return phoneSpec.getLocalCountry().getCountryCode() + number.substring(1);
        }
        return number;
    }

    private static String strip(String phone) {
        return phone.replaceAll("[\\s\\-./()]", "");
    }
}
