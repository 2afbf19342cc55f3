package com.galdevex.android.utils.crypto;

/**
 * Base64 codec for byte arrays.
 */

public final class Base64Codec {

    /**
     * This array is a lookup table that translates Unicode
     * characters drawn from the "Base64 Alphabet" into their
     * 6-bit positive integer equivalents. Characters that
     * are not in the Base64 alphabet but fall within the
     * bounds of the array are translated to -1.
     */
    private static final byte[] decodeTable = new byte[128];

    static {
        int i;
        for (i = 0; i < 128; i++)
            decodeTable[i] = (byte) -1;
        for (i = 'Z'; i >= 'A'; i--)
            decodeTable[i] = (byte) (i - 'A');
        for (i = 'z'; i >= 'a'; i--)
            decodeTable[i] = (byte) (i - 'a' + 26);
        for (i = '9'; i >= '0'; i--)
            decodeTable[i] = (byte) (i - '0' + 52);
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;
    }

    /**
     * This array is a lookup table that translates 6-bit positive
     * integer index values into their "Base64 Alphabet" equivalents.
     */
    private static final char[] encodeTable = new char[64];

    static {
        int i;
        int j;
        for (i = 0; i <= 25; i++)
            encodeTable[i] = (char) ('A' + i);
        for (i = 26, j = 0; i <= 51; i++, j++)
            encodeTable[i] = (char) ('a' + j);
        for (i = 52, j = 0; i <= 61; i++, j++)
            encodeTable[i] = (char) ('0' + j);
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * Base64 decodes the given string.
     * White space is stripped and completeness
     * of input is checked.
     * <p/>
     * Returns null if the input is not
     * Base64 encoded data.
     */
    public static byte[] decode(String data) {
        byte[] bytes = null;

        if (data != null) {
            final char[] chars = data.toCharArray();
            int len = stripWhitespace(chars);

            if (len % 4 != 0) {
                return bytes;    //Length of Base64 encoded input string is not a multiple of 4.
            }

            int groups = len / 4;
            if (groups == 0) {
                return new byte[0];
            }

            int sndx = 0,
                    dndx = 0;
            char c1, c2, c3, c4;
            byte b1, b2, b3, b4;
            byte[] decoded = new byte[groups * 3];

            for (int i = 0; i < groups - 1; i++) {
                // Decode four characters to three bytes.
                c1 = chars[sndx++];
                if (isBase64Char(c1) == false) {
                    return bytes;    //Illegal character.
                }
                c2 = chars[sndx++];
                if (isBase64Char(c2) == false) {
                    return bytes;    //Illegal character.
                }
                c3 = chars[sndx++];
                if (isBase64Char(c3) == false) {
                    return bytes;    //Illegal character.
                }
                c4 = chars[sndx++];
                if (isBase64Char(c4) == false) {
                    return bytes;    //Illegal character.
                }

                b1 = decodeTable[c1];
                b2 = decodeTable[c2];
                b3 = decodeTable[c3];
                b4 = decodeTable[c4];

                decoded[dndx++] = (byte) (b1 << 2 | b2 >> 4);
                decoded[dndx++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
                decoded[dndx++] = (byte) (b3 << 6 | b4);
            }

            // Handle the four final characters,
            // which may end with up to two pad
            // characters.
            c1 = chars[sndx++];
            if (isBase64Char(c1) == false) {
                return bytes;    //Illegal character.
            }
            c2 = chars[sndx++];
            if (isBase64Char(c2) == false) {
                return bytes;    //Illegal character.
            }
            c3 = chars[sndx++];
            c4 = chars[sndx++];
            if (isBase64Char(c3) == true && isBase64Char(c4) == true) {
                b1 = decodeTable[c1];
                b2 = decodeTable[c2];
                b3 = decodeTable[c3];
                b4 = decodeTable[c4];
                decoded[dndx++] = (byte) (b1 << 2 | b2 >> 4);
                decoded[dndx++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
                decoded[dndx++] = (byte) (b3 << 6 | b4);
                return decoded;
            } else if (isPadding(c3) == true && isPadding(c4) == true) {
                b1 = decodeTable[c1];
                b2 = decodeTable[c2];
                if ((b2 & 0xf) != 0) {
                    return bytes;    //Invalid padding bits.
                }
                bytes = new byte[(groups - 1) * 3 + 1];
                System.arraycopy(decoded, 0, bytes, 0, (groups - 1) * 3);
                bytes[dndx++] = (byte) (b1 << 2 | b2 >> 4);
            } else if (isPadding(c4) == true) {
                b1 = decodeTable[c1];
                b2 = decodeTable[c2];
                b3 = decodeTable[c3];
                if ((b3 & 0x3) != 0) {
                    return bytes;    //Invalid padding bits.
                }
                bytes = new byte[(groups - 1) * 3 + 2];
                System.arraycopy(decoded, 0, bytes, 0, (groups - 1) * 3);
                bytes[dndx++] = (byte) (b1 << 2 | b2 >> 4);
                bytes[dndx++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
            } else {
                // An invalid padding combination
                // was found.
                return bytes;    //Invalid data in Base64 encoded string: incorrect padding.
            }
        }

        return bytes;
    }

    /**
     * Returns base64 representation of specified byte array.
     */
    public static String encode(byte[] data) {
        String encode = null;
        if (data != null) {

            int bytes = data.length * 8;
            if (bytes == 0) {
                encode = "";
            } else {
                int bits6 = bytes % 24;
                int i = 0,
                        j = 0;
                byte first, second, third;
                byte firstLow, firstHigh, secondHigh, secondLow;
                char buffer[] = new char[(bytes / 24) * 4 + (bits6 != 0 ? 4 : 0)];

                for (int x = 0; x < bytes / 24; x++) {
                    first = data[i++];
                    second = data[i++];
                    third = data[i++];

                    firstLow = (byte) (first & 0x03);
                    firstHigh = (byte) ((first & 0x80) == 0
                            ? first >> 2
                            : (first >> 2) ^ 0xC0);
                    secondHigh = (byte) ((second & 0x80) == 0
                            ? second >> 4
                            : (second >> 4) ^ 0xF0);
                    byte thirdHigh = (byte) ((third & 0x80) == 0
                            ? third >> 6
                            : (third >> 6) ^ 0xFC);
                    buffer[j++] = encodeTable[firstHigh];
                    buffer[j++] = encodeTable[secondHigh | (firstLow << 4)];
                    buffer[j++] = encodeTable[thirdHigh | ((second & 0x0F) << 2)];
                    buffer[j++] = encodeTable[third & 0x3F];
                }

                if (bits6 == 8) {
                    first = data[i];
                    firstLow = (byte) (first & 0x03);
                    firstHigh = (byte) ((first & 0x80) == 0
                            ? first >> 2
                            : (first >> 2) ^ 0xc0);
                    buffer[j++] = encodeTable[firstHigh];
                    buffer[j++] = encodeTable[firstLow << 4];
                    buffer[j++] = '=';
                    buffer[j++] = '=';
                } else if (bits6 == 16) {
                    first = data[i++];
                    second = data[i];
                    secondLow = (byte) ((second & 0x0F));
                    firstLow = (byte) (first & 0x03);
                    firstHigh = (byte) ((first & 0x80) == 0
                            ? first >> 2
                            : (first >> 2) ^ 0xc0);
                    secondHigh = (byte) ((second & 0x80) == 0
                            ? second >> 4
                            : (second >> 4) ^ 0xf0);
                    buffer[j++] = encodeTable[firstHigh];
                    buffer[j++] = encodeTable[secondHigh | (firstLow << 4)];
                    buffer[j++] = encodeTable[secondLow << 2];
                    buffer[j++] = '=';
                }
                encode = new String(buffer);
            }
        }
        return encode;
    }

    /**
     * Moves all non-whitespace characters to the front of the array
     * and returns their count.
     */
    private static int stripWhitespace(final char[] data) {
        int newLen = 0;
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                if (!isWhitespace(data[i])) {
                    data[newLen++] = data[i];
                }
            }
        }
        return newLen;
    }

    /**
     * Returns true if a character is whitespace.
     */
    private static boolean isWhitespace(final char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    /**
     * Returns true if a character is the "pad" character.
     */
    private static boolean isPadding(final char c) {
        return c == '=';
    }

    /**
     * Returns true if a character is a "Base64 Alphabet" character.
     */
    private static boolean isBase64Char(final char c) {
        return (c < 128) && (decodeTable[c] != -1);
    }

}
