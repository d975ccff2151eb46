/*
 * Stand-in for the Tencent navigation SDK's TTSPlayer: the navigator's own voice. The stand-in
 * navigator hands every prompt to its observers' onPlayTTS, where the app speaks it through its
 * TTS; this player itself plays nothing.
 */
package com.tencent.navix.tts.api;

public class TTSPlayer {
    public void play(String text) {
    }

    public void stop() {
    }
}
