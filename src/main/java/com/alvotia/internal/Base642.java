/*
 * Encodes bytes to Base64 text and decodes Base64 text back to bytes, working directly on byte
 * arrays. encode works out the exact output size first. It then writes four characters per three
 * input bytes, a two- or three-character tail, optional '=' padding and optional newlines. decode
 * runs a small state machine over a lookup table, uses a four-characters-at-a-time fast path, and
 * trims its oversized buffer at the end. encodeToString wraps encode's bytes as an ASCII String,
 * and only encode reads the flags argument.
 */
package com.alvotia.internal;

import java.io.UnsupportedEncodingException;

public abstract class Base642 {

    /**
     * While this is true, the output-length check at the end of encode does not run.
     */
    private static final boolean assertionsOff = true;

    // Flag bit 1 turns off padding, bit 2 turns off line breaks, bit 8 selects the alternate alphabet.
    public static byte[] encode(int flags, byte[] input) {
        int length = input.length;
        boolean doPadding = (flags & 1) == 0;
        boolean doNewline = (flags & 2) == 0;

        byte[] alphabet = ((flags & 8) == 0) ? Base64Alphabet.STANDARD : Base64Alphabet.ALTERNATE;

        // A line break follows every 19 groups of four characters.
        int lineGroups = doNewline ? 19 : -1;
        // Each full group turns 3 bytes into 4 characters; a partial group adds 4 characters with
        // padding, or 2 or 3 without. Example: 5 bytes with padding give 4 + 4 = 8 characters,
        // plus one newline = 9.
        int outputLength = (length / 3) * 4;
        if (doPadding) {
            if (length % 3 > 0) outputLength += 4;
        } else {
            switch (length % 3) {
                case 0: break;
                case 1:
                    outputLength += 2;
                    break;
                case 2:
                    outputLength += 3;
                    break;
            }
        }
        // One newline for each started run of 57 input bytes (19 groups of 3), including one after
        // a short last line. 57 bytes give (56/57)+1 = 1 newline; 58 bytes give 2.
        if (doNewline && length > 0) {
            outputLength += (((length - 1) / 57) + 1);
        }

        byte[] output = new byte[outputLength];
        int op = 0;
        int ip = 0;
        while (ip + 3 <= length) {
            // Packs three bytes into a 24-bit value; the & 255 masks remove sign extension from
            // negative bytes before shifting.
            int value = ((input[ip] & 255) << 16) | ((input[ip + 1] & 255) << 8) | (input[ip + 2] & 255);
            output[op] = alphabet[(value >> 18) & 63];
            output[op + 1] = alphabet[(value >> 12) & 63];
            output[op + 2] = alphabet[(value >> 6) & 63];
            output[op + 3] = alphabet[value & 63];
            op += 4;
            // With newlines off, lineGroups starts at -1 and only decreases, so it moves away from
            // 0 and no newline is written here.
            lineGroups--;
            if (lineGroups == 0) {
                output[op] = '\n';
                op++;
                lineGroups = 19;
            }
            ip += 3;
        }
        // One leftover byte: shifting left by 4 pads its 8 bits to 12, which gives two 6-bit
        // digits.
        if (ip == length - 1) {
            int value = (input[ip] & 255) << 4;
            ip++;
            output[op] = alphabet[(value >> 6) & 63];
            output[op + 1] = alphabet[value & 63];
            op += 2;
            if (doPadding) {
                output[op] = '=';
                output[op + 1] = '=';
                op += 2;
            }
            if (doNewline) {
                output[op] = '\n';
                op++;
            }
        } else if (ip == length - 2) {
            // Two leftover bytes: their 16 bits shifted left by 2 make 18 bits, which gives three
            // digits.
            int value = ((input[ip] & 255) << 10) | ((input[ip + 1] & 255) << 2);
            ip += 2;
            output[op] = alphabet[(value >> 12) & 63];
            output[op + 1] = alphabet[(value >> 6) & 63];
            output[op + 2] = alphabet[value & 63];
            op += 3;
            if (doPadding) {
                output[op] = '=';
                op++;
            }
            if (doNewline) {
                output[op] = '\n';
                op++;
            }
        } else if (doNewline && op > 0 && lineGroups != 19) {
            // Input ended on a full group partway through a line, so a closing newline is added. A
            // lineGroups of 19 means the loop just wrote one, and op > 0 keeps empty input
            // producing empty output.
            output[op] = '\n';
            op++;
        }
        // These consistency checks compare the consumed input and the produced length, and each
        // runs only while its assertionsOff flag is false.
        if (!Base64Alphabet.assertionsOff && ip != length) {
            throw new AssertionError();
        }
        if (!assertionsOff && op != outputLength) {
            throw new AssertionError();
        }
        return output;
    }

    public static byte[] decode(int flags, byte[] input) {
        int length = input.length;
        // Upper bound on the output size, since 4 characters give at most 3 bytes. Padding and
        // skipped characters make the real count smaller, and the trim at the end handles that.
        int capacity = (length * 3) / 4;
        byte[] result = new byte[capacity];
        // Table values: >= 0 a digit, -1 a skipped character, -2 the padding character.
        int[] table = Base64DecodeTable.VALUES;
        int ip = 0;
        // state counts the digits of the current quartet (0 to 3). 4 means one '=' followed two
        // digits, and 5 means padding is complete.
        int state = 0;
        int value = 0;
        int op = 0;
        while (ip < length) {
            if (state == 0) {
                // Fast path: four digits at a time while no padding or skipped character shows up.
                while (ip + 4 <= length) {
                    // A negative table entry keeps its high bits set after shifting, which makes
                    // the whole OR negative. That ends the fast path, and the slow path below
                    // handles the character.
                    value = (table[input[ip] & 255] << 18) | (table[input[ip + 1] & 255] << 12)
                            | (table[input[ip + 2] & 255] << 6) | table[input[ip + 3] & 255];
                    if (value < 0) {
                        break;
                    }
                    result[op + 2] = (byte) value;
                    result[op + 1] = (byte) (value >> 8);
                    result[op] = (byte) (value >> 16);
                    op += 3;
                    ip += 4;
                }
                if (ip >= length) {
                    break;
                }
            }
            // Slow path: takes one character at a time and advances state.
            int digit = table[input[ip] & 255];
            ip++;
            if (state == 0) {
                if (digit >= 0) {
                    state++;
                    value = digit;
                } else if (digit != -1) {
                    // A padding character where a digit is required, or any negative entry other
                    // than -1, rejects the input.
                    throw new IllegalArgumentException("");
                }
            } else if (state == 1) {
                if (digit >= 0) {
                    value = (value << 6) | digit;
                    state++;
                } else if (digit != -1) {
                    throw new IllegalArgumentException("");
                }
            } else if (state == 2) {
                if (digit >= 0) {
                    value = (value << 6) | digit;
                    state++;
                } else if (digit == -2) {
                    // Padding after two digits leaves 12 bits, and the top 8 form one byte.
                    // Example: digits 16 and 16 give value 1040, and 1040 >> 4 = 65.
                    result[op] = (byte) (value >> 4);
                    op++;
                    state = 4;
                } else if (digit != -1) {
                    throw new IllegalArgumentException("");
                }
            } else if (state == 3) {
                if (digit >= 0) {
                    value = (value << 6) | digit;
                    result[op + 2] = (byte) value;
                    result[op + 1] = (byte) (value >> 8);
                    result[op] = (byte) (value >> 16);
                    op += 3;
                    state = 0;
                } else if (digit == -2) {
                    // Padding after three digits leaves 18 bits, and the top 16 form two bytes.
                    result[op + 1] = (byte) (value >> 2);
                    result[op] = (byte) (value >> 10);
                    op += 2;
                    state = 5;
                } else if (digit != -1) {
                    throw new IllegalArgumentException("");
                }
            } else if (state == 4) {
                // After the first '=', only a second '=' or a skipped character may follow.
                if (digit == -2) {
                    state++;
                } else if (digit != -1) {
                    throw new IllegalArgumentException("");
                }
            } else if (state == 5) {
                // Once padding is complete, only skipped characters may appear.
                if (digit != -1) {
                    throw new IllegalArgumentException("");
                }
            }
        }
        // A lone digit, or a single '=' after two digits, cannot encode a whole byte.
        if (state == 1 || state == 4) {
            throw new IllegalArgumentException("");
        }
        // An unpadded tail is accepted and decoded the same way as the padded cases above.
        if (state == 2) {
            result[op] = (byte) (value >> 4);
            op++;
        } else if (state == 3) {
            result[op] = (byte) (value >> 10);
            result[op + 1] = (byte) (value >> 2);
            op += 2;
        }
        // The buffer is returned as is only when it was filled exactly; otherwise the used prefix
        // is copied.
        if (op == capacity) {
            return result;
        }
        byte[] trimmed = new byte[op];
        System.arraycopy(result, 0, trimmed, 0, op);
        return trimmed;
    }

    public static String encodeToString(int flags, byte[] input) {
        try {
            // Every Java platform must support US-ASCII, so the catch is not expected to run; if
            // it does, the exception is rethrown as AssertionError.
            return new String(encode(flags, input), "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
