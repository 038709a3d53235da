/*
 * Defines the broadcast contract between audio or text-to-speech playback and its listeners. Each
 * nested class owns one action string built on a shared prefix. A static getIntent builds the
 * outgoing intent with its extras, and some classes have a static getCmd that reads those extras
 * back into a fresh instance. A receiver uses actionMatch to decide which nested class an incoming
 * intent belongs to.
 */
package com.ke.level.english.home.tool;

import android.content.Intent;
import android.os.Bundle;

//intent 参数类型
public class TypeCommand {

    /**
     * Every action is this prefix plus a suffix, so PlayAudioCmd's action is
     * "com.english.action.playAudio".
     */
    private final static String ACTION_ = "com.english.action";

    /**
     * 播放音频文件
     */
    public static class PlayAudioCmd {
        public final static String ACTION = ACTION_ + ".playAudio";
        public String path;

        public static Intent getIntent(String path) {
            Intent intent = new Intent(ACTION);
            intent.putExtra("path", path);
            return intent;
        }

        /**
         * Expects an intent built by getIntent: an intent with no extras makes getExtras() return
         * null and this call throw, while an intent without a "path" extra yields a null path.
         */
        public static PlayAudioCmd getCmd(Intent intent) {
            PlayAudioCmd cmd = new PlayAudioCmd();
            cmd.path = intent.getExtras().getString("path");
            return cmd;
        }

        /**
         * ACTION.equals is called on the constant, so a null action simply returns false.
         */
        public static boolean actionMatch(String action) {
            return ACTION.equals(action);
        }
    }

    /**
     * 停止播放音频文件
     */
    public static class StopAudioCmd {
        public final static String ACTION = ACTION_ + ".stopAudio";

        public static Intent getIntent() {
            return new Intent(ACTION);
        }

        public static boolean actionMatch(String action) {
            return ACTION.equals(action);
        }
    }

    /**
     * 开始语音播报
     */
    public static class StartTTSCmd {
        public final static String ACTION = ACTION_ + ".startTTS";
        public String text;
        public boolean isEnglish;

        public static Intent getIntent(String text,boolean isEnglish) {
            Intent intent = new Intent(ACTION);
            intent.putExtra("text", text);
            intent.putExtra("isEnglish",isEnglish);
            return intent;
        }

        /**
         * A missing "isEnglish" extra reads as false, because Bundle.getBoolean defaults to false.
         */
        public static StartTTSCmd getCmd(Intent intent) {
            StartTTSCmd cmd = new StartTTSCmd();
            Bundle bundle = intent.getExtras();
            cmd.text = bundle.getString("text");
            cmd.isEnglish = bundle.getBoolean("isEnglish");
            return cmd;
        }

        public static boolean actionMatch(String action) {
            return ACTION.equals(action);
        }
    }

    /**
     * 停止语音播报
     */
    public static class StopTTSCmd {
        public final static String ACTION = ACTION_ + ".stopTTS";

        public static Intent getIntent() {
            return new Intent(ACTION);
        }

        /**
         * The intent carries no data, so this only returns a new empty instance.
         */
        public static StopTTSCmd getCmd(Intent intent) {
            return new StopTTSCmd();
        }

        public static boolean actionMatch(String action) {
            return ACTION.equals(action);
        }
    }

    /**
     * 语音播报合成开始
     */
    public static class TTSSynthesizeStart {
        public final static String ACTION = ACTION_ + ".SynthesizeStart";

        public static Intent getIntent() {
            return new Intent(ACTION);
        }

        public static boolean actionMatch(String action) {
            return ACTION.equals(action);
        }
    }

    /**
     * 音频播放err
     */
    public static class AudioPlayErr {
        public final static String ACTION = ACTION_ + ".AudioPlayErr";
        public String msg;

        /**
         * The message string is the only payload; SpeechAudioPlayManager sends this intent with a
         * fixed failure text.
         */
        public static Intent getIntent(String msg) {
            Intent intent = new Intent(ACTION);
            intent.putExtra("msg", msg);
            return intent;
        }

        /**
         * Like the other getCmd methods, this needs the extras bundle that getIntent attached.
         */
        public static AudioPlayErr getCmd(Intent intent) {
            AudioPlayErr err = new AudioPlayErr();
            err.msg = intent.getExtras().getString("msg");
            return err;
        }

        public static boolean actionMatch(String action) {
            return ACTION.equals(action);
        }
    }

    /**
     * 音频播放开始
     */
    public static class AudioPlayStart {
        public final static String ACTION = ACTION_ + ".AudioPlayStart";

        public static Intent getIntent() {
            return new Intent(ACTION);
        }

        public static boolean actionMatch(String action) {
            return ACTION.equals(action);
        }
    }


    /**
     * 语音播报开始
     */
    public static class TTSSpeechStart {
        /**
         * The action suffix is "SpeechStart", not the class name, so senders and receivers must
         * use ACTION rather than build the string themselves.
         */
        public final static String ACTION = ACTION_ + ".SpeechStart";

        public static Intent getIntent() {
            return new Intent(ACTION);
        }

        public static boolean actionMatch(String action) {
            return ACTION.equals(action);
        }
    }


    /**
     * 语音播报err
     */
    public static class TTSSpeechErr {
        public final static String ACTION = ACTION_ + ".TTSSpeechErr";
        public String msg;

        /**
         * Uses the same "msg" key as AudioPlayErr; the two are told apart only by their action.
         */
        public static Intent getIntent(String msg) {
            Intent intent = new Intent(ACTION);
            intent.putExtra("msg", msg);
            return intent;
        }

        public static TTSSpeechErr getCmd(Intent intent) {
            TTSSpeechErr err = new TTSSpeechErr();
            err.msg = intent.getExtras().getString("msg");
            return err;
        }

        public static boolean actionMatch(String action) {
            return ACTION.equals(action);
        }
    }

    /**
     * 退出app
     */
    public static class ExitAppCmd {
        /**
         * Carries no extras and has no getCmd; a receiver only needs actionMatch.
         */
        public final static String ACTION = ACTION_ + ".ExitAppCmd";

        public static Intent getIntent() {
            return new Intent(ACTION);
        }

        public static boolean actionMatch(String action) {
            return ACTION.equals(action);
        }
    }
}
