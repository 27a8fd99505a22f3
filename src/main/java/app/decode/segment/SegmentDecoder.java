/*
 * Decodes a bit stream into text by moving between three encodation modes: numeric digit pairs, an
 * alphanumeric set and a wider ISO/IEC 646 set, switching on latch patterns found in the bits.
 * decodeSegments calls decodeSegment repeatedly. Each decodeSegment call clears the shared
 * builder, then dispatches on the current mode until a block reports its end or no bits move. The
 * position and mode live in the shared ModeState, so the mode left by one segment is where the
 * next one starts. A single digit left over after a numeric end marker is carried into the next
 * segment's text.
 */
package app.decode.segment;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import bits.BitSource;

public final class SegmentDecoder {

    /**
     * Source of all bits. Positions index into it, and bits.size bounds every reading loop.
     */
    public final BitSource bits;
    /**
     * decodeSegment overwrites the position on entry but keeps the mode, so the mode persists
     * between segments.
     */
    public final ModeState state;
    /**
     * Cleared at the start of each decodeSegment, so only the text copied into a DecodeResult
     * survives a call.
     */
    public final StringBuilder builder;

    public SegmentDecoder(BitSource bitArray) {
        ModeState modeState = new ModeState();
        // Decoding begins at bit 0 in numeric mode.
        modeState.position = 0;
        modeState.mode = ModeState.Mode.NUMERIC;
        state = modeState;
        builder = new StringBuilder();
        bits = bitArray;
    }

    /**
     * Reads bitCount bits from startIndex, most significant first. For example, bits 1,0,1 give
     * binary 101 = 5. No bound check is done here, so callers check startIndex + bitCount against
     * bits.size first.
     */
    public static int readBits(int startIndex, int bitCount, BitSource bitSource) {
        int result = 0;
        for (int i = 0; i < bitCount; i++) {
            if (bitSource.get(startIndex + i)) {
                result |= 1 << (bitCount - i - 1);
            }
        }
        return result;
    }

    /**
     * Appends the text of successive segments to remainingValue and returns its full contents once
     * a segment ends where it began. That means no more bits could be consumed.
     */
    public final String decodeSegments(int position, StringBuilder remainingValue)
            throws NotFoundException, FormatException {
        String remainingNumbers = null;
        do {
            DecodeResult res = decodeSegment(position, remainingNumbers);

            // A null conversion result appends nothing, though the segment's position still
            // advances.
            String segment = CharsetConverter.convert(res.text);
            if (segment != null) {
                remainingValue.append(segment);
            }

            // A digit left after the numeric end marker becomes the prefix of the next segment's
            // text. Otherwise the next segment starts empty.
            if (res.hasValue) {
                remainingNumbers = String.valueOf(res.value);
            } else {
                remainingNumbers = null;
            }

            // No bits consumed means the stream is used up or stuck, so returning here keeps the
            // loop from running forever.
            if (position == res.position) {
                return remainingValue.toString();
            }
            position = res.position;
        } while (true);
    }

    /**
     * Decodes from startPosition until a block ends its segment or stalls, with resultString (if
     * not null) placed first in the text. Returns the new position and text. When the numeric
     * block ended on a marker followed by a real digit, it also returns that digit as value.
     */
    public final DecodeResult decodeSegment(int startPosition, String resultString)
            throws FormatException {
        builder.setLength(0);

        if (resultString != null) {
            builder.append(resultString);
        }

        state.position = startPosition;

        BlockResult lastDecode;
        do {
            int oldPosition = state.position;

            // Each parser consumes as much as it can in its mode. It then either ends the segment
            // or switches mode and returns unfinished, so this loop dispatches again.
            switch (state.mode) {
                case ALPHA:
                    lastDecode = parseAlphaSegment();
                    break;
                case ISO_IEC_646:
                    lastDecode = parseIsoIec646Segment();
                    break;
                default: // NUMERIC:
                    lastDecode = parseNumericSegment();
                    break;
            }

            // An unfinished block that moved no bits has also left the mode unchanged, so another
            // pass would repeat it forever.
            if (oldPosition == state.position && !lastDecode.finished) {
                break;
            }
        } while (!lastDecode.finished);

        // Blocks that only switch mode carry a null result. Alphanumeric and ISO blocks that end
        // on '$' carry no value, so only a numeric block can supply one.
        DecodeResult lastResult = (DecodeResult) lastDecode.result;
        if (lastResult != null && lastResult.hasValue) {
            return new DecodeResult(state.position, builder.toString(), lastResult.value);
        }
        return new DecodeResult(state.position, builder.toString());
    }

    /**
     * Reads alphanumeric codes while the next bits form one: a 5-bit value from 5 to 15, or a
     * 6-bit value from 16 to 62. A '$' ends the segment. Anything else stops the loop, and the
     * latches below are tried.
     */
    private BlockResult parseAlphaSegment() {
        while (state.position + 5 <= bits.size) {
            int value5 = readBits(state.position, 5, bits);
            // 5-bit values 5 to 15 are complete codes. Other values need a sixth bit, and the loop
            // stops if that bit is missing or the 6-bit value is out of range.
            if ((value5 < 5 || value5 >= 16)) {
                if (state.position + 6 <= bits.size) {
                    int value6 = readBits(state.position, 6, bits);
                    if ((value6 >= 16 && value6 < 63)) {
                        // not FNC
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }

            AlphanumericChar alphaChar = parseAlphanumericFiveBitCode(bits);
            state.position = alphaChar.index;
            if (alphaChar.value == '$') {
                return new BlockResult(new DecodeResult(state.position, builder.toString()), true);
            } else {
                builder.append(alphaChar.value);
            }
        }

        // three zero bits latch back to numeric mode
        int latchEnd = state.position + 3;
        boolean numericLatch = false;
        // With fewer than 3 bits left no numeric latch is possible. For example, at position 10 of
        // a 12-bit source, latchEnd 13 exceeds 12.
        if (latchEnd <= bits.size) {
            numericLatch = true;
            for (int i = state.position; i < latchEnd; i++) {
                if (bits.get(i)) {
                    numericLatch = false;
                    break;
                }
            }
        }

        if (numericLatch) {
            state.position = state.position + 3;
            state.mode = ModeState.Mode.NUMERIC;
        } else if (isValidBoundary(state.position)) {
            if (state.position + 5 < bits.size) {
                state.position = state.position + 5;
            } else {
                state.position = bits.size;
            }
            state.mode = ModeState.Mode.ISO_IEC_646;
        }
        // An unfinished null result makes decodeSegment dispatch again on the possibly new mode,
        // or stop if the position did not move.
        return new BlockResult(null, false);
    }

    /**
     * Follows the same loop as the alphanumeric parser with a wider set. Valid codes are 5-bit 5
     * to 15, 7-bit 64 to 115, or 8-bit 232 to 252. The 00100 latch here leads back to alphanumeric
     * mode.
     */
    private BlockResult parseIsoIec646Segment() throws FormatException {
        while (state.position + 5 <= bits.size) {
            int value5 = readBits(state.position, 5, bits);
            if ((value5 < 5 || value5 >= 16)) {
                if (state.position + 7 <= bits.size) {
                    int value7 = readBits(state.position, 7, bits);
                    if ((value7 >= 64 && value7 < 116)) {
                        // not FNC
                    } else if (state.position + 8 <= bits.size) {
                        int value8 = readBits(state.position, 8, bits);
                        if ((value8 >= 232 && value8 < 253)) {
                            // not FNC
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }

            AlphanumericChar alphaChar = parseIsoIec646FiveBitCode(bits);
            state.position = alphaChar.index;
            if (alphaChar.value == '$') {
                return new BlockResult(new DecodeResult(state.position, builder.toString()), true);
            } else {
                builder.append(alphaChar.value);
            }
        }

        // three zero bits latch back to numeric mode
        int latchEnd = state.position + 3;
        boolean numericLatch = false;
        if (latchEnd <= bits.size) {
            numericLatch = true;
            for (int i = state.position; i < latchEnd; i++) {
                if (bits.get(i)) {
                    numericLatch = false;
                    break;
                }
            }
        }

        if (numericLatch) {
            state.position = state.position + 3;
            state.mode = ModeState.Mode.NUMERIC;
        } else if (isValidBoundary(state.position)) {
            if (state.position + 5 < bits.size) {
                state.position = state.position + 5;
            } else {
                state.position = bits.size;
            }
            state.mode = ModeState.Mode.ALPHA;
        }
        return new BlockResult(null, false);
    }

    /**
     * Turns the code at state.position into a character plus the index just past it. The position
     * always comes from state, not from the source argument. 5-bit 15 is '$', and 5 to 14 are
     * digits ('0' is 5 + 43 = 48). 6-bit 32 to 57 are 'A' to 'Z' (32 + 33 = 65), and 58 to 62 are
     * five punctuation marks.
     */
    private AlphanumericChar parseAlphanumericFiveBitCode(BitSource source) {
        int position = state.position;
        int fiveBitValue = readBits(position, 5, source);
        if (fiveBitValue == 15) {
            return new AlphanumericChar(position + 5, '$');
        }
        if (fiveBitValue >= 5 && fiveBitValue < 15) {
            return new AlphanumericChar(position + 5, (char) (fiveBitValue + 43));
        }

        int sixBitValue = readBits(position, 6, source);
        if (sixBitValue >= 32 && sixBitValue < 58) {
            return new AlphanumericChar(position + 6, (char) (sixBitValue + 33));
        }

        char character;
        switch (sixBitValue) {
            case 58:
                character = '*';
                break;
            case 59:
                character = ',';
                break;
            case 60:
                character = '-';
                break;
            case 61:
                character = '.';
                break;
            case 62:
                character = '/';
                break;
            default:
                // An unknown 6-bit value throws IllegalStateException, while the ISO/IEC 646 table
                // throws FormatException.
                throw new IllegalStateException("Decoding invalid alphanumeric value: "
                        .concat(String.valueOf(sixBitValue)));
        }
        return new AlphanumericChar(position + 6, character);
    }

    /**
     * Code table for ISO/IEC 646 mode. 5-bit 15 is '$', and 5 to 14 are digits. 7-bit 64 to 89 are
     * 'A' to 'Z' (64 + 1 = 65), and 90 to 115 are 'a' to 'z' (90 + 7 = 97). 8-bit 232 to 252 are
     * punctuation and space.
     */
    private AlphanumericChar parseIsoIec646FiveBitCode(BitSource source) throws FormatException {
        int position = state.position;
        int fiveBitValue = readBits(position, 5, source);
        if (fiveBitValue == 15) {
            return new AlphanumericChar(position + 5, '$');
        }
        if (fiveBitValue >= 5 && fiveBitValue < 15) {
            return new AlphanumericChar(position + 5, (char) (fiveBitValue + 43));
        }

        int sevenBitValue = readBits(position, 7, source);
        if (sevenBitValue >= 64 && sevenBitValue < 90) {
            return new AlphanumericChar(position + 7, (char) (sevenBitValue + 1));
        }
        if (sevenBitValue >= 90 && sevenBitValue < 116) {
            return new AlphanumericChar(position + 7, (char) (sevenBitValue + 7));
        }

        char character;
        switch (readBits(position, 8, source)) {
            case 232:
                character = '!';
                break;
            case 233:
                character = '"';
                break;
            case 234:
                character = '%';
                break;
            case 235:
                character = '&';
                break;
            case 236:
                character = '\'';
                break;
            case 237:
                character = '(';
                break;
            case 238:
                character = ')';
                break;
            case 239:
                character = '*';
                break;
            case 240:
                character = '+';
                break;
            case 241:
                character = ',';
                break;
            case 242:
                character = '-';
                break;
            case 243:
                character = '.';
                break;
            case 244:
                character = '/';
                break;
            case 245:
                character = ':';
                break;
            case 246:
                character = ';';
                break;
            case 247:
                character = '<';
                break;
            case 248:
                character = '=';
                break;
            case 249:
                character = '>';
                break;
            case 250:
                character = '?';
                break;
            case 251:
                character = '_';
                break;
            case 252:
                character = ' ';
                break;
            default:
                // An 8-bit value outside 232 to 252 has no character. The FormatException passes
                // up through decodeSegment and decodeSegments to the caller.
                throw FormatException.getFormatInstance();
        }
        return new AlphanumericChar(position + 8, character);
    }

    /**
     * Decodes digit pairs until a digit value of 10 ends the segment or the bits stop being
     * numeric. Each full pair is a 7-bit value v with digits (v - 8) / 11 and (v - 8) % 11. For
     * example, v = 29 gives 21 / 11 = 1 and 21 % 11 = 10, so '1' is appended and the segment ends.
     */
    private BlockResult parseNumericSegment() {
        while (true) {
            boolean stillNumeric;
            // With 7 or more bits left, a pair follows unless the first four bits are all zero,
            // which is the latch to alphanumeric mode.
            if (state.position + 7 <= bits.size) {
                boolean anySet = false;
                for (int i = state.position; i < state.position + 3; i++) {
                    if (bits.get(i)) {
                        anySet = true;
                        break;
                    }
                }
                stillNumeric = anySet || bits.get(state.position + 3);
            } else {
                // Near the end, any 4 remaining bits are read as a final short code.
                stillNumeric = state.position + 4 <= bits.size;
            }

            if (stillNumeric) {
                PaddingResult paddingResult;

                if (state.position + 7 > bits.size) {
                    // A 4-bit tail code c gives digit c - 1 followed by 10, and c = 0 gives two
                    // 10s. Either way the position jumps to bits.size. For example, c = 4 appends
                    // '3' and ends the segment.
                    int code = readBits(state.position, 4, bits);
                    if (code == 0) {
                        paddingResult = new PaddingResult(bits.size, 10, 10);
                    } else {
                        paddingResult = new PaddingResult(bits.size, code - 1, 10);
                    }
                } else {
                    int bitValue7 = readBits(state.position, 7, bits);

                    int position = state.position + 7;
                    int endGroup = bitValue7 - 8;
                    int firstDigit = endGroup / 11;
                    int secondDigit = endGroup % 11;
                    paddingResult = new PaddingResult(position, firstDigit, secondDigit);
                }

                state.position = paddingResult.position;

                // a digit value of 10 marks FNC1
                if (paddingResult.firstDigitValue == 10) {
                    // For example, v = 123 gives first digit 10 and second digit 5. The 5 is
                    // returned as value for decodeSegments to carry into the next segment.
                    DecodeResult result = paddingResult.secondDigitValue == 10
                            ? new DecodeResult(state.position, builder.toString())
                            : new DecodeResult(state.position, builder.toString(), paddingResult.secondDigitValue);
                    return new BlockResult(result, true);
                }

                // StringBuilder.append(int) writes the digit as text, so 7 becomes '7'.
                builder.append(paddingResult.firstDigitValue);

                if (paddingResult.secondDigitValue == 10) {
                    return new BlockResult(new DecodeResult(state.position, builder.toString()), true);
                }
                builder.append(paddingResult.secondDigitValue);
            } else {
                // If the next bits, up to four of them, are all zero, this latches to alphanumeric
                // mode and skips four bits. Otherwise the mode and position stay as they are, so
                // the next pass moves nothing and decodeSegment stops.
                if (state.position + 1 <= bits.size) {
                    boolean hasFnc = false;
                    for (int i = 0; i < 4; i++) {
                        if ((state.position + i < bits.size) && bits.get(state.position + i)) {
                            hasFnc = true;
                            break;
                        }
                    }
                    if (!hasFnc) {
                        state.mode = ModeState.Mode.ALPHA;
                        state.position = state.position + 4;
                    }
                }
                return new BlockResult(null, false);
            }
        }
    }

    /**
     * True when the bits at position match 0,0,1,0,0, compared only as far as the source reaches.
     * With just 0,0,1 left it is still true. With no bits left it is false.
     */
    public final boolean isValidBoundary(int position) {
        if (position + 1 > bits.size) {
            return false;
        }
        for (int i = 0; i < 5; i++) {
            if (position + i >= bits.size) {
                break;
            }

            if (i == 2) {
                if (!bits.get(position + 2)) {
                    return false;
                }
            } else if (bits.get(position + i)) {
                return false;
            }
        }
        return true;
    }
}
