/*
 * Holds one static card-number validator whose checks run in a fixed order, length, then
 * characters, then checksum, each failure returning its own message.
 */
package com.galdevex.android.utils;

import java.util.regex.Pattern;

public class BankCardUtils {
    // Luhn check on a 16-19 digit card number; returns null when valid, otherwise an error message
    public static String validateBankCardNumber(String cardNumber) {
        // Length is tested first, so a short string of letters gets the length message; a null
        // cardNumber throws NullPointerException here.
        if (cardNumber.length() < 16 || cardNumber.length() > 19) {
            return "请输入正确的银行卡号";
        }
        // The whole string must match [0-9]*, so parseInt and the subtractions of 48 below only
        // ever see '0' to '9'.
        if (!Pattern.compile("[0-9]*").matcher(cardNumber).matches()) {
            return "银行卡必须全部为数字";
        }
        int checkDigit = Integer.parseInt(cardNumber.substring(cardNumber.length() - 1, cardNumber.length()));
        String body = cardNumber.substring(0, cardNumber.length() - 1);
        char[] reversed = new char[body.length()];
        int index = 0;
        char[] bodyChars = body.toCharArray();
        // Reversal puts the digit next to the check digit at index 0, so even indices are the
        // doubled ones.
        for (int i = 0; i < bodyChars.length; i++) {
            reversed[bodyChars.length - 1 - i] = bodyChars[i];
        }
        int[] doubledSmall = new int[reversed.length];
        int[] doubledLarge = new int[reversed.length];
        int[] evenDigits = new int[reversed.length];
        for (int i = 0; i < reversed.length; i++) {
            if ((i + 1) % 2 == 1) {
                // A doubled digit is at most 18, so its tens part is 0 or 1 and adding tens and
                // ones gives its digit sum.
                if ((reversed[i] - 48) * 2 < 9) {
                    doubledSmall[i] = (reversed[i] - 48) * 2;
                } else {
                    doubledLarge[i] = (reversed[i] - 48) * 2;
                }
            } else {
                evenDigits[i] = reversed[i] - 48;
            }
        }
        int[] largeOnes = new int[reversed.length];
        int[] largeTens = new int[reversed.length];
        for (int i = 0; i < doubledLarge.length; i++) {
            largeOnes[i] = doubledLarge[i] % 10;
            largeTens[i] = doubledLarge[i] / 10;
        }
        int doubledSum = 0;
        for (int value : doubledSmall) {
            doubledSum += value;
        }
        int evenSum = 0;
        for (int value : evenDigits) {
            evenSum += value;
        }
        int sum = 0;
        while (index < largeOnes.length) {
            sum += largeOnes[index];
            doubledSum += largeTens[index];
            index++;
        }
        sum = (sum + evenSum) + doubledSum;
        // For 4111111111111111 the doubled digits sum to 8+14=22 and the others to 7, total 29, so
        // the check digit must be 10-9=1 and null is returned.
        return checkDigit == 10 - (sum % 10 != 0 ? sum % 10 : 10) ? null : "请输入正确的银行卡号";
    }
}
