/*
 * Looks up a word the user types, shows its text and plays its pronunciation. queryWord sends the
 * request, with an isLoading guard against overlapping calls, stores the parsed model in wordModel
 * and fills list_audio for playVoice. The repeat and copy buttons reuse the stored model, so both
 * show a toast until a lookup has succeeded. Playback walks list_audio through index, and the
 * completion listener chains each clip to the next; the player is released before each new clip
 * and on destroy.
 */
package com.ke.level.english.book.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ke.level.english.R;
import com.ke.level.english.book.model.AudioModel;
import com.ke.level.english.book.model.EnglishWordModel;
import com.ke.level.english.me.activity.MeShareActivity;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.UiTool;
import com.briterel.base.tool.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * desc: 搜索词典的类
 */
public class WordQueryActivity extends BaseActivity {


    private TextView txtContent, txtWord;
    private EditText editText;
    private ProgressBar progressBar;

    private FrameLayout mExpressContainer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_word;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        initTopBar("单词查询", true);
        txtContent = findViewById(R.id.txt_content);
        txtWord = findViewById(R.id.txt_word);
        editText = findViewById(R.id.edit_search);
        progressBar = findViewById(R.id.progesss);
        automHidenKeyBoard();
        addRightBtn("分享", true);
        findViewById(R.id.linear_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString();
                // Blank input never reaches the network.
                if (ViewUtil.isEmptyString(text)) {
                    ViewUtil.showToast(mContext,"请输入单词");
                    return;
                }
                queryWord(text);
            }
        });

        findViewById(R.id.linear_repeat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // wordModel stays null until a lookup succeeds.
                if (null == wordModel) {
                    showToast("没有单词内容");
                    return;
                }
                // Rebuilds the queue with only the first clip, as queryWord does, and restarts
                // from index 0.
                list_audio.clear();
                if (wordModel.getList_audio().size() > 0) {
                    list_audio.add(wordModel.getList_audio().get(0));
                    index = 0;
                    playVoice(list_audio.get(0));
                }
                txtWord.setText(wordModel.getWord());
                txtContent.setText(wordModel.getMsg());
            }
        });
        findViewById(R.id.linear_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == wordModel) {
                    showToast("没有单词内容");
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The word and its meaning are joined by a newline.
                cmb.setText(wordModel.getWord() + "\n" + wordModel.getMsg());

                showToast("复制成功，可以发给朋友们了。");

            }
        });
        mExpressContainer = findViewById(R.id.ad);
        SharedPreUtil.getInstance().isShowAd();

    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        startActivity(MeShareActivity.getIntent(mContext));
    }

    private MediaPlayer mediaPlayer;
    private EnglishWordModel wordModel;
    /**
     * The queue the completion listener walks; index points at the clip now playing.
     */
    private List<AudioModel> list_audio = new ArrayList<>();
    private int index;

    private void queryWord(String text) {
        // Drops a new query while one is pending; the callback clears the flag first, on both
        // outcomes.
        if (isLoading) return;
        isLoading = true;
        progressBar.setVisibility(View.VISIBLE);
        BaseHttpManger.queryEnglishWord(text, new BaseHttpManger.OnHttpResultListener() {
            @Override
            public void onResult(String error, JSONObject jsonObject) {
                isLoading = false;
                if (error == null) {

                    // The model is built from the "data" object of the response.
                    WordQueryActivity.this.wordModel = EnglishWordModel.instance(jsonObject.optJSONObject("data"));

                    list_audio.clear();
                    // Only the first clip is queued, so with one entry the completion check 0 + 1
                    // < 1 fails and playback stops after that clip.
                    if (wordModel.getList_audio().size() > 0) {
                        list_audio.add(wordModel.getList_audio().get(0));
                        index = 0;
                        playVoice(list_audio.get(0));
                    }

                    txtWord.setText(wordModel.getWord());
                    txtContent.setText(wordModel.getMsg());

                } else {
                    showToast(error);
                }
                // Hidden on both success and error, after the content is updated.
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }


    /**
     * Stops and releases the current player. Errors are swallowed so that a player in a bad state
     * cannot break the next playVoice(); it is released even when stop() refuses.
     */
    public void stopPlayVoice() {
        try {
            if (null != mediaPlayer) {
                mediaPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != mediaPlayer) {
                mediaPlayer.release();
            }
        }
    }

    public void playVoice(AudioModel audioModel) {
        // Releases any previous player first, so only one clip plays at a time.
        stopPlayVoice();
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(audioModel.getUrl());
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    return false;
                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releases the finished player, then waits 600 ms before starting the next
                    // queued clip, if there is one. For example, with three clips and index 0 it
                    // plays index 1, then 2, then stops.
                    stopPlayVoice();
                    UiTool.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (index + 1 < list_audio.size()) {
                                AudioModel audioModel = list_audio.get(index + 1);
                                index++;
                                playVoice(audioModel);
                            }
                        }
                    }, 600);
                }
            });
            // Prepares in the background, so a slow or unreachable url does not block the screen;
            // the prepared listener below starts playback.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });

        } catch (Exception e) {
            // A failure such as a bad url is logged and leaves nothing playing.
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player so the audio stops once the screen is gone.
        stopPlayVoice();
    }

}
