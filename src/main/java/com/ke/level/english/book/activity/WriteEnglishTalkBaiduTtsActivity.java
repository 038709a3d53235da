/*
 * Runs a spoken English chat. Holding the voice button records speech, the recognized text is sent
 * through httpEnglishSmartGet, and the reply is spoken and appended to the list. History is kept
 * in a GBK text file with one JSON object per line, and every refresh or load-more reads the whole
 * file again. Both the live path and the file loader insert a title row when two entries are more
 * than ten minutes apart. Tapping a question or an answer in the list speaks that text again.
 */
package com.ke.level.english.book.activity;

import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.ke.level.english.R;
import com.ke.level.english.home.holder.EnglsihTalkHolder;
import com.ke.level.english.home.view.BaiduVoiceRecorderView;
import com.ke.level.english.me.activity.MeShareActivity;
import com.briterel.base.BaseManager;
import com.briterel.base.activity.BaseActivity;
import com.briterel.base.adapter.WTSBaseAdapter;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.model.EnglishTalkModel;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.ViewUtil;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class WriteEnglishTalkBaiduTtsActivity extends BaseActivity {

    /**
     * Records the user's voice. Its completion callback delivers the recognized text as desc.
     */
    BaiduVoiceRecorderView voiceRecorderView;

    /**
     * Backing list of the adapter. The live reply path appends to it, and queryData replaces its
     * contents.
     */
    private List<EnglishTalkModel> dataSource = new ArrayList<>();
    private ListView listView;
    private MyAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        initTopBar("口语天天练", true);
        imageVoice = (ImageView) findViewById(R.id.image_voice);
        voiceRecorderView = (BaiduVoiceRecorderView) findViewById(R.id.voice_recorder);
        listView = (ListView) findViewById(R.id.listView);
        initTTs();

        // Sets up the refresh layout that autoRefresh uses below. autoRefresh leads to
        // onFirstPageData and the first file read.
        setSmartRefreshLayout();
        adapter = new MyAdapter(dataSource, null);
        initDataNullView();
        listView.setAdapter(adapter);

        automHidenKeyBoard();
        // The icon swaps on down and up. Every event is passed on to the recorder view, and its
        // result decides whether the touch is consumed.
        findViewById(R.id.linear_voice).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    imageVoice.setImageResource(R.drawable.speek_press);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    imageVoice.setImageResource(R.drawable.speek);
                }
                return voiceRecorderView.onPressToSpeakBtnTouch(v, event, true, new BaiduVoiceRecorderView.EaseVoiceRecorderCallback() {
                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength, String desc) {
                        // Empty recognized text shows a prompt and sends nothing.
                        if (ViewUtil.isEmptyString(desc)) {
                            showToast("请输入英语对话");
                            return;
                        }
                        doSmartEnglishSpeek(desc);
                    }
                });
            }
        });

        smartRefreshLayout.autoRefresh();
        //============================初始化分享
        addRightBtn("分享", true);

        mExpressContainer = (FrameLayout) this.findViewById(R.id.ad);
        SharedPreUtil.getInstance().isShowAd();
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();

        startActivity(MeShareActivity.getIntent(mContext));
    }


    @Override
    public int getLayoutId() {
        return R.layout.write_activity_english_talk;
    }

    private ImageView imageVoice;


    /**
     * Each holder gets this adapter as its listener, so a tap on an item speaks that item's
     * question or answer.
     */
    class MyAdapter extends WTSBaseAdapter<EnglishTalkModel> implements EnglsihTalkHolder.OnStudyHistoryListener {

        public MyAdapter(List<EnglishTalkModel> dataSource, OnWTSItemClickListener onWTSItemClickListener) {
            super(dataSource, onWTSItemClickListener);
        }

        @Override
        protected WTSBaseHolder<EnglishTalkModel> getHolder() {
            return new EnglsihTalkHolder(mContext, this);
        }

        @Override
        public void onAskClick(EnglishTalkModel model) {
            mTts.speak(model.getTextAsk());
        }

        @Override
        public void onAnswerkClick(EnglishTalkModel model) {
            mTts.speak(model.getTextAnswer());
        }
    }

    /**
     * Online synthesis with speaker 0, volume, speed and pitch all at 5, played on the media
     * stream. It must finish before any speak call.
     */
    private void initTTs() {
        mTts = SpeechSynthesizer.getInstance();
        mTts.setContext(mContext);
        getSpeechSynthesizerListener();
        mTts.setSpeechSynthesizerListener(mTtsListener);
        mTts.setAppId("YOUR_APP_ID");

        mTts.setApiKey("YOUR_API_KEY","YOUR_SECRET_KEY");
        mTts.auth(TtsMode.ONLINE);// 纯在线
        mTts.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");// 设置发声的人声音
        mTts.setParam(SpeechSynthesizer.PARAM_VOLUME, "5");// 设置音量
        mTts.setParam(SpeechSynthesizer.PARAM_SPEED, "5");// 设置合成语速
        mTts.setParam(SpeechSynthesizer.PARAM_PITCH, "5");// 设置合成音调
        mTts.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);

        mTts.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mTts.setStereoVolume(1.0f, 1.0f);
        mTts.initTts(TtsMode.ONLINE);
    }

    private SpeechSynthesizer mTts;
    private SpeechSynthesizerListener mTtsListener;
    private String msg;

    /**
     * One chat turn: an optional title row, then one model holding the question and the reply (or
     * a fixed apology on error). The turn is spoken, shown and saved.
     */
    private void doSmartEnglishSpeek(final String talk) {

        BaseHttpManger.httpEnglishSmartGet(talk, new BaseHttpManger.OnHttpResultListener() {
            @Override
            public void onResult(String error, JSONObject jsonObject) {

                EnglishTalkModel model = null;
                // Example: the last entry has startTime t and the reply arrives at t+660000. The
                // gap is greater than 600000 ms, so a title row is added before the new entry.
                if (dataSource.size() > 0) {
                    model = dataSource.get(dataSource.size() - 1);
                    //判断是否是连续回话
                    if (System.currentTimeMillis() - model.getStartTime() > 1000 * 60 * 10) {// 判断10分钟
                        //说明是10分钟后再聊天，在聊天记录中新客插入一个文题头
                        EnglishTalkModel talkModelTittle = new EnglishTalkModel();
                        talkModelTittle.setTitle(true);
                        talkModelTittle.setStartTime(System.currentTimeMillis());
                        dataSource.add(talkModelTittle);
                    }
                }

                model = new EnglishTalkModel();
                model.setTextAsk(talk);

                if (error == null) {
                    // The reply text is read from data.msg. optString gives an empty string if msg
                    // is missing.
                    String content = jsonObject.optJSONObject("data").optString("msg");

                    model.setTextAnswer(content);
                    mTts.speak(content);
                } else {

                    // On error a fixed apology is both spoken and stored as the answer, so the
                    // history shows what was heard.
                    mTts.speak("I haven't got what you said. Would you please say it again ? ");
                    model.setTextAnswer("I haven't got what you said. Would you please say it again ?");
                }
                model.setStartTime(System.currentTimeMillis());

                dataSource.add(model);

                adapter.notifyDataSetChanged();
                // Only the chat entry is saved, not the title row. queryData rebuilds title rows
                // from the time gaps when it reads the file.
                BaseHttpManger.saveToEnglishTalk(model);
                setDataNullViewVisible(dataSource.size() == 0);
                // Scrolls to the newest row.
                listView.smoothScrollToPosition(dataSource.size() - 1);
            }
        });


    }

    private void getSpeechSynthesizerListener() {
        if (mTtsListener == null) {
            mTtsListener = new SpeechSynthesizerListener() {
                @Override
                public void onSynthesizeStart(String s) {
                }

                @Override
                public void onSynthesizeDataArrived(String s, byte[] bytes, int i, int i1) {
                }

                @Override
                public void onSynthesizeFinish(String s) {
                }

                @Override
                public void onSpeechStart(String s) {
                }

                @Override
                public void onSpeechProgressChanged(String s, int i) {
                }

                @Override
                public void onSpeechFinish(String s) {
                    msg = null;
                }

                @Override
                public void onError(String s, SpeechError speechError) {
                    msg = null;
                }
            };
        }
    }

    /**
     * Resets the paging flags, then reads the whole history again.
     */
    @Override
    protected void onFirstPageData() {
        super.onFirstPageData();
        isInitData = false;
        hasNextPage = true;
        queryData();
    }

    /**
     * Load-more does not read a next page. It reloads the full file just like a refresh.
     */
    @Override
    protected void onLoadMorePage() {
        super.onLoadMorePage();
        queryData();
    }

    /**
     * Reads the history file off the main thread into a new list. It replaces the shown data only
     * after the whole file has been read.
     */
    private void queryData() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try (InputStreamReader read = new InputStreamReader(
                            new FileInputStream(BaseManager.DIR_Talk), "GBK");
                     BufferedReader bufferedReader = new BufferedReader(read)) {
                    String lineTxt;
                    final List<EnglishTalkModel> arrData = new ArrayList<>();
                    while ((lineTxt = bufferedReader.readLine()) != null) {
                        lineTxt = lineTxt.trim();
                        if (ViewUtil.isEmptyString(lineTxt)) {
                            continue;
                        }
                        // Each non-blank line must be one JSON object. A malformed line throws,
                        // the catch ends the read, and no new data is applied.
                        JSONObject jsonObject = new JSONObject(lineTxt);
                        long startTime = jsonObject.optLong("startTime");
                        // Compared with the previous row, which may itself be a title row carrying
                        // the same startTime as the entry after it.
                        if (arrData.size() > 0) {

                            //两条数据相差超过10分钟
                            if (startTime - arrData.get(arrData.size() - 1).getStartTime() > 1000 * 60 * 10) {
                                //说明是10分钟后再聊天，在聊天记录增加一个一个大标题
                                EnglishTalkModel talkModel = new EnglishTalkModel();
                                talkModel.setTitle(true);
                                talkModel.setStartTime(startTime);
                                arrData.add(talkModel);
                            }
                        }

                        EnglishTalkModel talkModel = new EnglishTalkModel();
                        talkModel.setStartTime(startTime);
                        talkModel.setTextAnswer(jsonObject.optString("textAnswer"));
                        talkModel.setTextAsk(jsonObject.optString("textAsk"));
                        arrData.add(talkModel);
                        System.out.println(jsonObject.toString());
                    }
                    // The shown list is replaced only after the whole file is read, on the main thread
                    // that draws it. Any exception leaves the previous list untouched.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dataSource.clear();
                            dataSource.addAll(arrData);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return null;
            }

            // The refresh and load-more indicators are closed here whether the read succeeded or
            // failed.
            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                adapter.notifyDataSetChanged();
                setDataNullViewVisible(dataSource.size() == 0);
                listView.smoothScrollToPosition(dataSource.size() - 1);
                finishRefresh();
                finishLoadMore();
            }
        }.execute();
    }


    /**
     * Frees the synthesizer set up in initTTs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mTts.release();
    }

    private FrameLayout mExpressContainer;


}
