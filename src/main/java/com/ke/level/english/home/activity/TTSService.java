/*
 * Runs a background service with no binding that plays audio when asked by broadcast. onCreate
 * registers one receiver for five action strings, and onDestroy unregisters it and stops the
 * audio, so the receiver and the player live for exactly the service's lifetime. onReceive matches
 * the action against TypeCommand types in order and passes play or stop requests to a
 * SpeechAudioPlayManager created along with the service.
 */
package com.ke.level.english.home.activity;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.ke.level.english.home.tool.SpeechAudioPlayManager;
import com.ke.level.english.home.tool.TypeCommand;

public class TTSService extends Service {
    public static String uid = "13800000000";
    public static String pwd = "PASSWORD_PLACEHOLDER";
    public static String imei = "ROBOT_ID_0";
    public static String version = "";

    /**
     * Constructed in a field initializer, so it gets the service before onCreate runs.
     */
    private SpeechAudioPlayManager audioPlayer = new SpeechAudioPlayManager(this);
    UIHandler handler = new UIHandler();

    private Context mContext;

    public TTSService() {
        this.mContext = this;
    }

    @Override
    public void onCreate() {
        // From API 33 an export flag has to be given. RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps from reaching this receiver; below it, the app's own signature permission does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, getIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mReceiver, getIntentFilter(), getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        super.onCreate();
    }

    public IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter();
        // Priority matters only for ordered broadcasts, where the maximum value puts this receiver
        // first.
        filter.setPriority(Integer.MAX_VALUE);
        filter.addAction("com.english.action.ExitAppCmd");
        filter.addAction("com.english.action.playAudio");
        filter.addAction("com.english.action.stopAudio");
        filter.addAction("com.english.action.startTTS");
        filter.addAction("com.english.action.stopTTS");
        return filter;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; without it the receiver would leak after the
        // service stops.
        unregisterReceiver(mReceiver);
        audioPlayer.stopPlayAudio();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {

        // Returning null means clients cannot bind, so the service is only ever started.
        return null;
    }

    BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String actionStr = intent.getAction();
            // The first TypeCommand whose actionMatch accepts the action wins, and a stop-TTS
            // action does nothing.
            if (actionStr == null) return;
            if (TypeCommand.StopTTSCmd.actionMatch(actionStr)) {
            } else if (TypeCommand.StartTTSCmd.actionMatch(actionStr)) {
                // The parsed start-TTS command is not used; this branch only stops any audio that
                // is playing.
                TypeCommand.StartTTSCmd.getCmd(intent);
                audioPlayer.stopPlayAudio();

            } else if (TypeCommand.StopAudioCmd.actionMatch(actionStr)) {

                audioPlayer.stopPlayAudio();

            } else if (TypeCommand.PlayAudioCmd.actionMatch(actionStr)) {
                // The path carried in the intent selects the chapter passed to playChapter.
                TypeCommand.PlayAudioCmd cmd = TypeCommand.PlayAudioCmd.getCmd(intent);
                Log.i("t1", cmd.path + "  ***2****");
                audioPlayer.playChapter(cmd.path);

            } else if (TypeCommand.ExitAppCmd.actionMatch(actionStr)) {

                // The exit command stops playback but leaves the service running.
                audioPlayer.stopPlayAudio();
            }
        }
    };

    private final class UIHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
        }
    }
}
