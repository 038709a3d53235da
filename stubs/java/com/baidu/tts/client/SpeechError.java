/*
 * Stand-in for Baidu TTS's com.baidu.tts.client.SpeechError: synthesis or playback failed.
 */
package com.baidu.tts.client;

public class SpeechError {
}
