/*
 * Holds a sound file path pattern with one %s slot to fill.
 */
package com.eldetix.waterstationseller.push;

public class VoiceConstants {
    /**
     * 文件名
     */
    public static final String FILE_PATH = "sound/new%s.mp3";
}
