/*
 * Stand-in for Baidu TTS's com.baidu.tts.client.SpeechSynthesizer. The text given to speak()
 * goes to the device's android.speech.tts.TextToSpeech (Chinese when it holds Chinese
 * characters, else US English); the listener, where one is set, hears onSpeechStart, onSpeechFinish
 * and onError on the main thread. App id, keys and auth are accepted; speed and pitch ("5", the
 * default, is normal), the audio stream (music by default) and the louder side of the stereo
 * volume (full by default) are applied.
 */
package com.baidu.tts.client;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SpeechSynthesizer {

    public static final String PARAM_SPEAKER = "speaker";
    public static final String PARAM_VOLUME = "volume";
    public static final String PARAM_SPEED = "speed";
    public static final String PARAM_PITCH = "pitch";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_DEFAULT = "default";

    /** The speed and pitch that TextToSpeech takes as 1.0. */
    private static final float NORMAL = 5f;

    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    /** Texts given before the engine was ready: utterance id, text. */
    private final List<String[]> pending = new ArrayList<>();
    private Context context;
    private SpeechSynthesizerListener listener;
    private int streamType = AudioManager.STREAM_MUSIC;
    private float volume = 1f;
    private TextToSpeech tts;
    private boolean ready;
    private int nextUtterance;

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public void setAppId(String appId) {
    }

    public void setApiKey(String apiKey, String secretKey) {
    }

    public void auth(TtsMode mode) {
    }

    public void setParam(String key, String value) {
        params.put(key, value);
    }

    public void setAudioStreamType(int streamType) {
        this.streamType = streamType;
    }

    public void setStereoVolume(float leftVolume, float rightVolume) {
        this.volume = Math.max(leftVolume, rightVolume);
    }

    /** Starts the device's engine; what speak() gets before it is ready waits for it. */
    public void initTts(TtsMode mode) {
        if (tts != null) {
            return;
        }
        tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(final int status) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        engineReady(status == TextToSpeech.SUCCESS);
                    }
                });
            }
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(final String utteranceId) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onSpeechStart(utteranceId);
                    }
                });
            }

            @Override
            public void onDone(final String utteranceId) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onSpeechFinish(utteranceId);
                    }
                });
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onError(String utteranceId) {
                reportError(utteranceId);
            }
        });
    }

    private void engineReady(boolean success) {
        if (tts == null) {
            return;
        }
        ready = success;
        List<String[]> waiting = new ArrayList<>(pending);
        pending.clear();
        for (String[] utterance : waiting) {
            if (success) {
                say(utterance[0], utterance[1]);
            } else {
                reportError(utterance[0]);
            }
        }
    }

    /** Speaks the text after any before it. */
    public void speak(String text) {
        String utteranceId = String.valueOf(nextUtterance++);
        if (tts == null) {
            reportError(utteranceId);
        } else if (!ready) {
            pending.add(new String[]{utteranceId, text});
        } else {
            say(utteranceId, text);
        }
    }

    private void say(String utteranceId, String text) {
        tts.setLanguage(containsChinese(text) ? Locale.CHINA : Locale.US);
        tts.setSpeechRate(number(PARAM_SPEED) / NORMAL);
        tts.setPitch(number(PARAM_PITCH) / NORMAL);
        Bundle options = new Bundle();
        options.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, streamType);
        options.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, volume);
        if (tts.speak(text, TextToSpeech.QUEUE_ADD, options, utteranceId) != TextToSpeech.SUCCESS) {
            reportError(utteranceId);
        }
    }

    private float number(String key) {
        return params.containsKey(key) ? Float.parseFloat(params.get(key)) : NORMAL;
    }

    private static boolean containsChinese(String text) {
        for (int i = 0; text != null && i < text.length(); i++) {
            if (Character.UnicodeScript.of(text.codePointAt(i)) == Character.UnicodeScript.HAN) {
                return true;
            }
        }
        return false;
    }

    private void reportError(final String utteranceId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onError(utteranceId, new SpeechError());
            }
        });
    }

    /** Stops speaking and lets the engine go; initTts starts it again. */
    public void release() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
        ready = false;
        pending.clear();
    }
}
