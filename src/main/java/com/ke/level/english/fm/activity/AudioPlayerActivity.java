/*
 * Plays a list of chapter audio URLs one after another with ExoPlayer, while showing a spinning
 * cover image, the current chapter's name and its place in the list. The caller builds the intent
 * with getIntent, which wraps the chapter list in a WTSDataModel extra. initView(Bundle) reads it,
 * sets up the views, builds the player and registers a receiver that closes the screen when the
 * Home key is pressed. Playback follows the lifecycle: onResume resumes, onPause pauses, and
 * onDestroy releases the player and unregisters the receiver. Player callbacks refresh the chapter
 * label from the current window index.
 */
package com.ke.level.english.fm.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.ke.level.english.R;
import com.ke.level.english.fm.model.FMXiMaLaYaChapterModel;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.model.WTSDataModel;
import com.briterel.base.tool.ImageManger;

import java.util.ArrayList;
import java.util.List;

public class AudioPlayerActivity extends BaseActivity {
    /**
     * Replaced in initView by the list carried in the intent. Its order is the playback order, so
     * index i here is window i in the player.
     */
    private List<FMXiMaLaYaChapterModel> dataSource = new ArrayList<>();
    private String bookName;
    private String bookAvatar;
    RotateAnimation rotate;
    /**
     * Null after onDestroy releases it; startPlayer, pausePlayer and setPlayingAudioInfo check for
     * null before using it.
     */
    private ExoPlayer player;

    // 播放视图
    private PlayerView playerView;
    private TextView txtPosition;
    private TextView txtName;
    private FrameLayout mExpressContainer;

    // 动画视图
    private RoundedImageView imageAvatar;

    /**
     * The chapter list is not put in the intent directly but set as the data of a WTSDataModel
     * under the "data" key; initView reads it back with getSerializableExtra and getData.
     */
    public static Intent getIntent(Context context, String bookName, String bookAvatar, List<FMXiMaLaYaChapterModel> dataSource) {
        Intent intent = new Intent(context, AudioPlayerActivity.class);
        WTSDataModel wtsDataModel = new WTSDataModel();
        wtsDataModel.setData(dataSource);
        intent.putExtra("data", wtsDataModel);
        intent.putExtra("bookAvatar", bookAvatar);
        intent.putExtra("bookName", bookName);
        return intent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bookName = getIntent().getStringExtra("bookName");
        bookAvatar = getIntent().getStringExtra("bookAvatar");

        // 保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        TextView txtTitle = (TextView) findViewById(R.id.txt_title);
        txtTitle.setText(bookName);
        txtTitle.setSelected(true);
        // Order matters: initView() fills dataSource, playerView and imageAvatar, which initPlayer
        // then uses to build the queue, attach the view and load the cover.
        initView();
        initPlayer();


        findViewById(R.id.linear_comeback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResultCancel();
            }
        });

        // Registered here against mContext and unregistered in onDestroy with the same context.
        registerHomeKeyReceiver(mContext);

        mExpressContainer = (FrameLayout) findViewById(R.id.ad);
        mExpressContainer.setVisibility(View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void initView() {
        LinearInterpolator lin = new LinearInterpolator();
        // One full turn around the image centre every 3900 ms, repeating without end at constant
        // speed; this method starts it on the cover.
        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(lin);
        rotate.setDuration(3900);
        rotate.setFillAfter(true);

        WTSDataModel wtsDataModel = (WTSDataModel) getIntent().getSerializableExtra("data");
        dataSource = (List) wtsDataModel.getData();

        imageAvatar = (RoundedImageView) findViewById(R.id.image_avatar);
        imageAvatar.startAnimation(rotate);
        playerView = (PlayerView) findViewById(R.id.video_view);
        txtPosition = (TextView) findViewById(R.id.txt_position);
        txtName = (TextView) findViewById(R.id.txt_name);
    }

    private void initPlayer() {
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(this), new DefaultTrackSelector(), new DefaultLoadControl());
        playerView.setPlayer(player);
        player.setPlayWhenReady(true);

        // 封面
        ImageManger.loadImage(mContext, imageAvatar, bookAvatar, R.drawable.notification_default);

        ConcatenatingMediaSource concatenatedSource = new ConcatenatingMediaSource();
        Uri uri;
        // One ExtractorMediaSource per chapter, added in list order, so the player's window index
        // matches the dataSource index that setPlayingAudioInfo uses. Each source fetches its URL
        // over HTTP with the fixed agent string.
        for (FMXiMaLaYaChapterModel item : dataSource) {
            DataSource.Factory dataSourceFactory =
                    new DefaultHttpDataSourceFactory("user-agent");
            uri = Uri.parse(item.getUrl());
            MediaSource source = new ExtractorMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(uri);
            concatenatedSource.addMediaSource(source);
        }

        playerView.setUseController(true);

        // Prepared with resetPosition false and resetState true. The player is new and has no
        // earlier position, so the first chapter plays from its start, and the playWhenReady set
        // above starts it once it is ready.
        player.prepare(concatenatedSource, false, true);
        player.addListener(new PlayerEventListener());
        playerView.setControllerAutoShow(false);
        // A timeout of 0 with auto-show off stops the controller from hiding by itself;
        // showController makes it visible from the start.
        playerView.setControllerShowTimeoutMs(0);
        playerView.showController();

        // 控制器不隐藏
        playerView.setControllerHideDuringAds(false);
        // 点击控制器区域，控制器不隐藏
        playerView.setControllerHideOnTouch(false);
    }

    /**
     * Pausing goes through playWhenReady, so the loaded queue and the position stay in place for
     * startPlayer.
     */
    private void pausePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    private void startPlayer() {
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
    }

    /**
     * Reads the window index and looks up the chapter with it; with 5 chapters and index 2, the
     * label reads 共5首,当前第3首. Every listener callback except the error one calls it, so it runs on
     * state, timeline, track and parameter changes as well as on chapter switches.
     */
    private void setPlayingAudioInfo() {
        if (player != null) {
            int playing = player.getCurrentWindowIndex();
            FMXiMaLaYaChapterModel chapterModel = dataSource.get(playing);
            txtName.setText(chapterModel.getName());
            txtPosition.setText("共" + dataSource.size() + "首,当前第" + (playing + 1) + "首");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees the player, and setting the field to null makes the later null-guarded
        // calls do nothing.
        if (player != null) {
            player.release();
            player = null;
        }
        unregisterHomeKeyReceiver(mContext);
    }


    /**
     * Each callback except onPlayerError refreshes the chapter label and logs the current window
     * index.
     */
    private class PlayerEventListener implements Player.EventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            setPlayingAudioInfo();
            Log.i("t1", "playering : " + player.getCurrentWindowIndex());
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {

        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            setPlayingAudioInfo();
            Log.i("t1", "onPositionDiscontinuity: " + player.getCurrentWindowIndex());
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            setPlayingAudioInfo();
            Log.i("t1", "onPlaybackParametersChanged playering : " + player.getCurrentWindowIndex());
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            setPlayingAudioInfo();
            Log.i("t1", "onTimelineChanged playering : " + player.getCurrentWindowIndex());
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            setPlayingAudioInfo();
            Log.i("t1", "onTracksChanged playering : " + player.getCurrentWindowIndex());
        }

    }

    // 监听home键和多任务键按钮
    private HomeWatcherReceiver mHomeKeyReceiver;

    /**
     * Listens for ACTION_CLOSE_SYSTEM_DIALOGS, which carries a reason extra naming what closed the
     * system dialogs.
     */
    private void registerHomeKeyReceiver(Context context) {
        mHomeKeyReceiver = new HomeWatcherReceiver();
        final IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(mHomeKeyReceiver, homeFilter);
    }

    private void unregisterHomeKeyReceiver(Context context) {
        if (null != mHomeKeyReceiver) {
            context.unregisterReceiver(mHomeKeyReceiver);
        }
    }

    public class HomeWatcherReceiver extends BroadcastReceiver {
        private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        private static final String SYSTEM_DIALOG_REASON_LOCK = "lock";
        private static final String SYSTEM_DIALOG_REASON_ASSIST = "assist";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                // Only the homekey reason ends the screen, with a cancel result; the recent-apps,
                // lock and assist reasons are only logged.
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                    finishWithResultCancel();
                    Log.i("t1", "短按Home键  " + reason);
                } else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
                    //表示长按home键,显示最近使用的程序列表
                    Log.i("t1", "长按Home键 或者 activity切换键  " + reason);
                } else if (SYSTEM_DIALOG_REASON_LOCK.equals(reason)) {
                    //锁屏
                    Log.i("t1", "锁屏，似乎是没有反应  " + reason);
                } else if (SYSTEM_DIALOG_REASON_ASSIST.equals(reason)) {
                    Log.i("t1", "samsung 长按Home键  " + reason);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_audio_play;
    }
}
