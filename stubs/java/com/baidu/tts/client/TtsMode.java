/*
 * Stand-in for Baidu TTS's com.baidu.tts.client.TtsMode: online or offline synthesis. The
 * stand-in speaks through the device's TextToSpeech whatever the mode.
 */
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
