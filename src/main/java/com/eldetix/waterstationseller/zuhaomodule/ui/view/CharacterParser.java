package com.eldetix.waterstationseller.zuhaomodule.ui.view;

import java.io.UnsupportedEncodingException;

/**
 * Spells Chinese text by pinyin initials, e.g. "王者荣耀" gives "wzry". Level-1 characters of
 * GB2312 are stored in pinyin order, so the initial of such a character is found from the code
 * where its letter's block starts. Other characters (letters, digits, rarer hanzi) are kept as
 * they are, so "3v3" stays "3v3".
 */
public class CharacterParser {
    /** First GB2312 code of each initial's block, in the order of LETTERS. */
    private static final int[] BLOCK_STARTS = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1};
    private static final char[] LETTERS = {
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j',
            'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's',
            't', 'w', 'x', 'y', 'z'};
    /** Last code of the level-1 block. */
    private static final int LEVEL_ONE_END = 0xD7F9;

    private static CharacterParser characterParser = new CharacterParser();

    public static CharacterParser getInstance() {
        return characterParser;
    }

    /**
     * @return the text with every level-1 Chinese character replaced by its lower-case initial
     */
    public String getSelling(String chs) {
        StringBuilder builder = new StringBuilder();
        if (chs == null) {
            return builder.toString();
        }
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            builder.append(c < 0x80 ? c : initialOf(c));
        }
        return builder.toString();
    }

    private char initialOf(char c) {
        byte[] bytes;
        try {
            bytes = String.valueOf(c).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return c;
        }
        if (bytes.length != 2) {
            return c;
        }
        int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        if (code < BLOCK_STARTS[0] || code > LEVEL_ONE_END) {
            return c;
        }
        for (int i = BLOCK_STARTS.length - 1; i >= 0; i--) {
            if (code >= BLOCK_STARTS[i]) {
                return LETTERS[i];
            }
        }
        return c;
    }
}
