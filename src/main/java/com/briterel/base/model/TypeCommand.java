/*
 * Defines commands and events sent as intents. Each nested class has an action built from a shared
 * prefix, a getIntent factory that writes its extras, and an actionMatch test. Where a class
 * carries data, getCmd reads the same extra keys back into public fields. Senders build intents
 * with getIntent, and receivers check the action with actionMatch before calling getCmd.
 */
package com.briterel.base.model;

import android.content.Intent;
import android.os.Bundle;

public class TypeCommand {
    /**
     * Prefix shared by every action; for example, StartImageCmd's action becomes
     * "com.english.action.StartImageCmd".
     */
    private static final String ACTION_ = "com.english.action";

    /** start image.*/
    public static class StartImageCmd{
        public final static String ACTION =  ACTION_ + ".StartImageCmd";

        public String path;

        public static Intent getIntent(String path){
            Intent intent = new Intent(ACTION);
            // The "path" key must match the one getCmd reads.
            intent.putExtra("path", path);
            return intent;
        }

        public static StartImageCmd getCmd(Intent intent){
            StartImageCmd command = new StartImageCmd();
            // getExtras returns null for an intent with no extras, so this expects an intent built
            // by getIntent.
            Bundle bundle = intent.getExtras();
            command.path = bundle.getString("path");
            return command;
        }

        public static boolean actionMatch(String action){
            // Calling equals on the constant makes a null action return false instead of throwing.
            return ACTION.equals(action);
        }
    }

    /** play audio.*/
    public static class PlayAudioCmd{
        public final static String ACTION =  ACTION_ + ".playAudio";

        public String path;

        public static Intent getIntent(String path){
            Intent intent = new Intent(ACTION);
            intent.putExtra("path", path);
            return intent;
        }

        public static PlayAudioCmd getCmd(Intent intent){
            PlayAudioCmd command = new PlayAudioCmd();
            Bundle bundle = intent.getExtras();
            // Reads the same "path" key that getIntent wrote.
            command.path = bundle.getString("path");
            return command;
        }

        public static boolean actionMatch(String action){
            return ACTION.equals(action);
        }
    }

    /** stop audio*/
    public static class StopAudioCmd{
        public final static String ACTION =  ACTION_ + ".stopAudio";

        public static Intent getIntent(){
            // No extras; the action alone is the command.
            return new Intent(ACTION);
        }

        public static boolean actionMatch(String action){
            return ACTION.equals(action);
        }
    }

    /** start tts*/
    public static class StartTTSCmd{
        public final static String ACTION =  ACTION_ + ".startTTS";

        public String text;
        public boolean isEnglish;

        public static Intent getIntent(String text,boolean isEnglish){
            Intent intent = new Intent(ACTION);
            intent.putExtra("text", text);
            // Both extras are read back by getCmd under the same keys.
            intent.putExtra("isEnglish", isEnglish);
            return intent;
        }

        public static StartTTSCmd getCmd(Intent intent){
            StartTTSCmd command = new StartTTSCmd();
            Bundle bundle = intent.getExtras();
            command.text = bundle.getString("text");
            // getBoolean gives false when the key is absent.
            command.isEnglish = bundle.getBoolean("isEnglish");
            return command;
        }

        public static boolean actionMatch(String action){
            return ACTION.equals(action);
        }
    }

    /** stop tts*/
    public static class StopTTSCmd{
        public final static String ACTION =  ACTION_ + ".stopTTS";

        public static Intent getIntent(){
            return new Intent(ACTION);
        }

        public static StopTTSCmd getCmd(Intent intent){
            StopTTSCmd command = new StopTTSCmd();
            // The intent is not read, because this command carries no data.
            return command;
        }

        public static boolean actionMatch(String action){
            return ACTION.equals(action);
        }
    }

    /** Speech Synthesize Start.*/
    public static class TTSSynthesizeStart{
        public final static String ACTION =  ACTION_ + ".SynthesizeStart";

        public static Intent getIntent(){
            // Event with no extras that signals synthesis has started.
            Intent intent = new Intent(ACTION);
            return intent;
        }

        public static boolean actionMatch(String action){
            return ACTION.equals(action);
        }
    }

    /** Audio Play Start.*/
    public static class AudioPlayStart{
        public final static String ACTION =  ACTION_ + ".AudioPlayStart";

        public static Intent getIntent(){
            // Event with no extras that signals audio playback has started.
            Intent intent = new Intent(ACTION);
            return intent;
        }

        public static boolean actionMatch(String action){
            return ACTION.equals(action);
        }
    }

    /** Speech Synthesize Err...*/
    public static class TTSSpeechErr{
        public final static String ACTION =  ACTION_ + ".TTSSpeechErr";
        public String msg;

        public static Intent getIntent(String msg){
            Intent intent = new Intent(ACTION);
            // The error text travels under "msg", which getCmd reads back.
            intent.putExtra("msg", msg);
            return intent;
        }

        public static TTSSpeechErr getCmd(Intent intent){
            TTSSpeechErr command = new TTSSpeechErr();
            Bundle bundle = intent.getExtras();
            command.msg = bundle.getString("msg");
            return command;
        }

        public static boolean actionMatch(String action){
            return ACTION.equals(action);
        }
    }

    /** Audio Play Err...*/
    public static class AudioPlayErr{
        public final static String ACTION =  ACTION_ + ".AudioPlayErr";
        public String msg;

        public static Intent getIntent(String msg){
            Intent intent = new Intent(ACTION);
            // Uses the same "msg" key as the TTS error event, told apart only by the action.
            intent.putExtra("msg", msg);
            return intent;
        }

        public static AudioPlayErr getCmd(Intent intent){
            AudioPlayErr command = new AudioPlayErr();
            Bundle bundle = intent.getExtras();
            command.msg = bundle.getString("msg");
            return command;
        }

        public static boolean actionMatch(String action){
            return ACTION.equals(action);
        }
    }

    /** Speech Start.*/
    public static class TTSSpeechStart{
        public final static String ACTION =  ACTION_ + ".SpeechStart";

        public static Intent getIntent(){
            // Event with no extras that signals speech has started.
            Intent intent = new Intent(ACTION);
            return intent;
        }

        public static boolean actionMatch(String action){
            return ACTION.equals(action);
        }
    }

    /** exit app.*/
    public static class ExitAppCmd{
        public final static String ACTION =  ACTION_ + ".ExitAppCmd";

        public static Intent getIntent(){
            // Request with no extras to exit the app; receivers only need actionMatch.
            Intent intent = new Intent(ACTION);
            return intent;
        }

        public static boolean actionMatch(String action){
            return ACTION.equals(action);
        }
    }

}
