/*
 * Stand-in for the Tencent navigation SDK's TTSPlayer: the navigator's own voice. The stand-in
 * navigator hands every prompt to its observers' onPlayTTS, where the app speaks it through its
 * TTS; this player keeps the prompt being spoken until stop().
 */
package com.tencent.navix.tts.api;

public class TTSPlayer {
    private volatile String playing;

    public void play(String text) {
        playing = text;
    }

    /** The prompt being spoken, or null after stop(). */
    public String getPlaying() {
        return playing;
    }

    public void stop() {
        playing = null;
    }
}
