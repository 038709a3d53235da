/*
 * Hold-to-talk speech recognition on the platform SpeechRecognizer. Pressing down creates a new
 * recognizer and starts listening; releasing stops listening, and a cancelled touch or detaching
 * the view discards the session. Results arrive later through VoiceListener, which keeps the
 * recognizer it was created for. onComplete ignores any callback whose recognizer is no longer the
 * current one, so a late result from a discarded session never reaches a newer callback. The view
 * itself is the hint text, visible only while listening.
 */
package com.ke.level.english.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 按住说话：按下开始语音识别（英文 en-US，中文 zh-CN），松开停止，
 * 识别出的文字交给 EaseVoiceRecorderCallback。录音时显示提示文字
 */
public class BaiduVoiceRecorderView extends TextView {

    /**
     * Recognizer of the current session, or null when idle; a new one is created on every press
     * and set to null on completion or discard.
     */
    private SpeechRecognizer recognizer;
    /**
     * Callback of the current session only; it is cleared together with the recognizer.
     */
    private EaseVoiceRecorderCallback callback;
    private long startTime;
    /**
     * Whole seconds the button was held, set on release; it stays 0 if the result arrives before
     * release.
     */
    private int voiceTimeLength;

    public BaiduVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Stays hidden until a recording starts; INVISIBLE still takes its place in the layout.
        setVisibility(View.INVISIBLE);
    }

    /**
     * 交给按住说话按钮的 OnTouchListener 调用
     *
     * @param isEnglish true 识别英文，false 识别中文
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, boolean isEnglish, EaseVoiceRecorderCallback callback) {
        // Down, move, up and cancel all return true, so the button keeps getting the rest of the
        // gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                startRecording(isEnglish, callback);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves are consumed but ignored, so sliding a finger off the button does not
                // cancel the recording.
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                // Release only stops listening; the recognizer and callback stay so the final
                // result can still be delivered.
                stopRecording();
                return true;
            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                // A cancelled gesture drops the session without any callback.
                discardRecording();
                return true;
            default:
                return false;
        }
    }

    private void startRecording(boolean isEnglish, EaseVoiceRecorderCallback callback) {
        // Tears down any earlier session first, so at most one recognizer exists and its late
        // results fail the check in onComplete.
        discardRecording();
        this.callback = callback;
        startTime = System.currentTimeMillis();
        voiceTimeLength = 0;

        recognizer = SpeechRecognizer.createSpeechRecognizer(getContext());
        // The listener is bound to this exact recognizer so that onComplete can recognize
        // callbacks from an older session.
        recognizer.setRecognitionListener(new VoiceListener(recognizer));
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, isEnglish ? "en-US" : "zh-CN");
        // Only the best guess is asked for, matching onResults, which takes element 0.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        recognizer.startListening(intent);

        setText(isEnglish ? "正在听英语，松开结束" : "正在听中文，松开结束");
        setVisibility(View.VISIBLE);
    }

    /**
     * 松开：停止录音，识别结果稍后由 onResults 送回
     */
    private void stopRecording() {
        setVisibility(View.INVISIBLE);
        if (recognizer == null) {
            return;
        }
        // Integer division truncates, so holding for 2.9 s gives 2.
        voiceTimeLength = (int) ((System.currentTimeMillis() - startTime) / 1000);
        recognizer.stopListening();
    }

    /**
     * 放弃本次录音，不回调
     */
    private void discardRecording() {
        setVisibility(View.INVISIBLE);
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
            recognizer = null;
        }
        // Without a callback, a discarded session never reaches onVoiceRecordComplete.
        callback = null;
    }

    private void onComplete(SpeechRecognizer from, String text) {
        // 已被放弃或换成了新的一次录音
        if (from != recognizer) {
            return;
        }
        // The callback is copied and the fields cleared before it is called, so a new recording
        // started inside the callback is not undone by this cleanup.
        EaseVoiceRecorderCallback cb = callback;
        recognizer.destroy();
        recognizer = null;
        callback = null;
        setVisibility(View.INVISIBLE);
        // Covers a result that comes before release, or a hold under one second. For example,
        // release at 0.6 s gives 0, and a result at 1.2 s then gives 1.
        if (voiceTimeLength == 0) {
            voiceTimeLength = (int) ((System.currentTimeMillis() - startTime) / 1000);
        }
        // voiceFilePath is always null; text is "" after an error or an empty result.
        cb.onVoiceRecordComplete(null, voiceTimeLength, text);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Discarding here releases the recognizer, so no result is delivered to a view that has
        // left the window.
        discardRecording();
        super.onDetachedFromWindow();
    }

    private class VoiceListener implements RecognitionListener {
        /**
         * The recognizer this listener was created for, compared against the current one in
         * onComplete.
         */
        private final SpeechRecognizer from;

        VoiceListener(SpeechRecognizer from) {
            this.from = from;
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        @Override
        public void onBeginningOfSpeech() {
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(int error) {
            // 没听清、超时或没有权限，都当作没有识别出文字
            onComplete(from, "");
        }

        @Override
        public void onResults(Bundle results) {
            // A null or empty list gives ""; otherwise the single best match is used.
            ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            onComplete(from, texts == null || texts.isEmpty() ? "" : texts.get(0));
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }

    /**
     * Called once per completed session, whether recognition succeeded or failed, but not for a
     * discarded one.
     */
    public interface EaseVoiceRecorderCallback {
        /**
         * @param voiceFilePath   不保存录音文件，为 null
         * @param voiceTimeLength 按住的秒数
         * @param recognizedText  识别出的文字，没有识别出时为 ""
         */
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength, String recognizedText);
    }
}
