/*
 * Translates between English and Chinese. Input is either held-to-speak voice or typed text, and
 * the direction comes from the type argument. Each successful result is added to a chat-like list,
 * spoken by a speech synthesizer and appended to a history file. Pull-to-refresh and load-more
 * both reload the full history from disk on a background task, adding time-title rows between
 * sessions. The synthesizer is set up in initView and released in onDestroyView, and the adapter's
 * row callbacks replay the question or the answer through it.
 */
package com.ke.level.english.book.view;

import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;
import com.ke.level.english.MyApplication;
import com.ke.level.english.R;
import com.ke.level.english.book.holder.TranlateHolder;
import com.ke.level.english.book.tool.ChineseWordTool;
import com.ke.level.english.home.tool.HomeHttpManger;
import com.ke.level.english.home.view.BaiduVoiceRecorderView;
import com.briterel.base.activity.BaseFragement;
import com.briterel.base.adapter.WTSBaseAdapter;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.model.EnglishTalkModel;
import com.briterel.base.tool.BaseHttpManger;
import com.briterel.base.tool.UiTool;
import com.briterel.base.tool.ViewUtil;
import com.briterel.base.view.DataNullView;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*录音和翻译*/
public class TranslateListFragement extends BaseFragement {
    /**
     * The type value selects direction: TranslateEnglish means spoken or typed English is
     * translated, TranslateChinese means Chinese is.
     */
    public static final int TranslateEnglish =  0;
    public static  int TranslateChinese =  1;
    private TextView txtMsg;
    private ListView listView;
    private EditText editText;
    private ImageView imageVoice;
    BaiduVoiceRecorderView voiceRecorderView;
    private MyAdapter adapter;
    /**
     * The adapter's backing list. Translation results append to it on the HTTP callback, and
     * queryData replaces its contents on the main thread.
     */
    private List<EnglishTalkModel> dataSource = new ArrayList<>();
    private DataNullView dataNullView;
    /**
     * Holds TranslateEnglish or TranslateChinese. It stays 0 (English) when the fragment has no
     * arguments.
     */
    private int type;
    private SpeechSynthesizer mTts;
    private SpeechSynthesizerListener mTtsListener;
    private FrameLayout mExpressContainer;
    public TranslateListFragement() {
    }
    /**
     * The direction is stored in the arguments bundle, so it survives fragment recreation and is
     * read back in initView.
     */
    public static TranslateListFragement newInstance(int type) {
        TranslateListFragement fragement = new TranslateListFragement();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragement.setArguments(args);
        return fragement;
    }
    /**
     * txtMsg is bound only in initView, so this must not be called before the view exists.
     */
    public void setTalkMsg(String msg) {
        txtMsg.setText(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fra_translate;
    }
    @Override
    protected void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // The synthesizer has to exist before any row callback or translation result calls doTts.
        initTTs();
        this.setSmartRefreshLayout();
        editText = rootView.findViewById(R.id.edit_search);
        imageVoice = (ImageView) rootView.findViewById(R.id.image_voice);
        voiceRecorderView = (BaiduVoiceRecorderView) rootView.findViewById(R.id.voice_recorder);
        listView = rootView.findViewById(R.id.listView);
        txtMsg = (TextView) rootView.findViewById(R.id.txt_talk_msg);
        this.setSmartRefreshLayout();
        adapter = new MyAdapter(dataSource, null);
        listView.setAdapter(adapter);
        dataNullView = rootView.findViewById(R.id.data_null);
        // Touch events, not clicks, drive recording: the icon switches while the finger is down,
        // and the whole gesture goes to the recorder view. Its boolean return decides whether this
        // view keeps receiving the gesture.
        rootView.findViewById(R.id.linear_voice).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    imageVoice.setImageResource(R.drawable.speek_press);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    imageVoice.setImageResource(R.drawable.speek);
                }
                // The third argument tells the recorder whether to recognise English (true) or
                // Chinese.
                return voiceRecorderView.onPressToSpeakBtnTouch(v, event, type == TranslateEnglish, new BaiduVoiceRecorderView.EaseVoiceRecorderCallback() {
                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength, String voiceString) {
                        // Recognised speech goes through the same language checks as typed text.
                        tranlate(voiceString);
                    }
                });
            }
        });
        rootView.findViewById(R.id.linear_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field only shows a prompt. Non-empty text still goes through the
                // language checks in tranlate.
                String text = editText.getText().toString();
                if (ViewUtil.isEmptyString(text)) {
                    ViewUtil.showToast(getContext(), "请输入内容");
                } else {
                    tranlate(text);
                }
            }
        });
        smartRefreshLayout.autoRefresh();
        if (type == TranslateEnglish) {
            setTalkMsg("按住说英语");
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            // In English mode this key listener accepts only the listed ASCII letters, digits,
            // space and the punctuation . , ! :. Any other character, including Chinese, is
            // rejected as it is typed.
            editText.setKeyListener(new DigitsKeyListener() {
                @Override
                protected char[] getAcceptedChars() {
                    return  "qwertyuioplkjhgfdsazxcvbnmQWERTYUIOPLKJHGFDSAZXCVBNM1234567890. ,.!:".toCharArray();
                }
               @Override
                public int getInputType() {
                    return InputType.TYPE_TEXT_VARIATION_PASSWORD;
                }
            });
            editText.setHint("请输入英语或按住说英语");
        } else {
            // Chinese mode uses an ordinary text field with no character filter, so tranlate
            // performs the language check.
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            setTalkMsg("按住说中文");
            editText.setHint("请输入中文或按住说中文");
        }
        Log.i("t1","type:*********** "+type);
        queryData();
        this.mExpressContainer = (FrameLayout)rootView.findViewById(R.id.ad);
    }

    /**
     * The synthesizer is a shared instance configured for online mode. Speaker, volume, speed and
     * pitch are passed as strings and audio plays on the media stream.
     */
    private void initTTs() {
        // getInstance returns a shared synthesizer. All configuration here is applied to it before
        // initTts is called at the end.
        this.mTts = SpeechSynthesizer.getInstance();
        this.mTts.setContext(getContext());
        this.getSpeechSynthesizerListener();
        this.mTts.setSpeechSynthesizerListener(this.mTtsListener);
        this.mTts.setAppId("YOUR_APP_ID");
        this.mTts.setApiKey("YOUR_API_KEY","YOUR_SECRET_KEY");
        this.mTts.auth(TtsMode.ONLINE);
        this.mTts.setParam(SpeechSynthesizer.PARAM_SPEAKER, "0");
        this.mTts.setParam(SpeechSynthesizer.PARAM_VOLUME, "5");
        this.mTts.setParam(SpeechSynthesizer.PARAM_SPEED, "5");
        this.mTts.setParam(SpeechSynthesizer.PARAM_PITCH, "5");
        this.mTts.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);
        this.mTts.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Full volume on both stereo channels, 1.0f each.
        float mLeftVolume = 1.0f;
        float mRightVolume = 1.0f;
        this.mTts.setStereoVolume(mLeftVolume, mRightVolume);
        this.mTts.initTts(TtsMode.ONLINE);
    }

    /**
     * Creates the listener once. Later calls keep the existing one. Every callback in it has an
     * empty body, so synthesis events are not acted on.
     */
    private void getSpeechSynthesizerListener() {
        if (this.mTtsListener == null) {
            this.mTtsListener = new SpeechSynthesizerListener() {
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

                }

                @Override
                public void onError(String s, SpeechError speechError) {

                }
            };
        }
    }




    /**
     * Each TranlateHolder receives the direction so that it can lay out its row. Tapping the
     * question or the answer replays that text through the synthesizer.
     */
    class MyAdapter extends WTSBaseAdapter<EnglishTalkModel> implements TranlateHolder.OnStudyHistoryListener {


        public MyAdapter(List<EnglishTalkModel> data, OnWTSItemClickListener listener) {
            super(data, listener);
        }

        @Override
        protected WTSBaseHolder<EnglishTalkModel> getHolder() {
            return new TranlateHolder(getContext(), type, this);
        }

        @Override
        public void onAskClick(EnglishTalkModel englishTalkModel) {
            // In English mode the question is English and the answer is Chinese, so the isEnglish
            // flags are opposite for the two sides.
            doTts(englishTalkModel.getTextAsk(), type == TranslateEnglish);
        }

        @Override
        public void onAnswerkClick(EnglishTalkModel englishTalkModel) {
            doTts(englishTalkModel.getTextAnswer(), type != TranslateEnglish);
        }
    }

    /**
     * Checks run in order: first empty input, then the language rule for the current direction.
     * For example, "hello 你好" is rejected in English mode because it contains Chinese, but is
     * accepted in Chinese mode. Only input that passes both checks reaches the network.
     */
    private void tranlate(String msgRecord) {
        if (ViewUtil.isEmptyString(msgRecord)) {
            ViewUtil.showToast(getContext(), type == TranslateEnglish ? "请输入英语对话" : "请输入中文对话");
            return;
        }
        if (type == TranslateEnglish && ChineseWordTool.isContainChinese(msgRecord)) {
            ViewUtil.showToast(getContext(), "英译中，只能说英文");
            return;
        }
        if (type == TranslateChinese && !ChineseWordTool.isContainChinese(msgRecord)) {
            ViewUtil.showToast(getContext(), "中译英，只能说中文");
            return;
        }
        doSmartEnglishSpeek(msgRecord);

    }

    private void doTts(String text, boolean isEnglish) {
        // Speaks through the shared synthesizer from initTTs. Only the text is passed to speak.
        this.mTts.speak(text);
    }

    private void doSmartEnglishSpeek(String ask) {
        // The request carries the text and the direction. A null errMsg means the call succeeded,
        // and any other value is shown as a message with nothing added to the list.
        HomeHttpManger.httpTranslate(ask, type, new BaseHttpManger.OnHttpResultListener() {
            @Override
            public void onResult( String errMsg, JSONObject response){
                if (errMsg == null) {
                    // insert a time title when more than 10 minutes have passed since the last entry
                    if(dataSource.size()>0){
                        EnglishTalkModel talkModel=dataSource.get(dataSource.size()-1);
                        // 600000 ms is 10 minutes. If the last entry started at 1,000,000 and the
                        // time is now 1,700,000, the 700,000 gap adds a title row. An empty list
                        // never gets one.
                        if((System.currentTimeMillis()-talkModel.getStartTime())>600000L ){
                            talkModel=new EnglishTalkModel();
                            talkModel.setTitle(true);
                            talkModel.setStartTime(System.currentTimeMillis());
                            dataSource.add(talkModel);
                        }
                    }
                    JSONObject js = response.optJSONObject("returndata");
                    //赋值回答内容
                    EnglishTalkModel chatModel = new EnglishTalkModel();
                    //赋值问题内容
                    chatModel.setTextAsk(ask);
                    // The service may report failure inside a successful response. In that case
                    // the error text becomes the answer and a fixed failure phrase is spoken.
                    String err = js.optString("err");
                    if (ViewUtil.isEmptyString(err)) {
                        String answer = js.optString("translation");
                        chatModel.setTextAnswer(answer);
                        doTts(answer, type != TranslateEnglish);
                    } else {
                        doTts("翻译失败", false);
                        chatModel.setTextAnswer(err);
                    }
                    // This timestamp is what later gap checks, both here and in queryData, compare
                    // against.
                    chatModel.setStartTime(System.currentTimeMillis());
                    dataSource.add(chatModel);
                    adapter.notifyDataSetChanged();
                    //存储本次对话记录
                    String dirName= ViewUtil.getDirDownload(getContext())+"/";
                    // Each direction has its own history file under the download directory, so the
                    // two histories never mix.
                    String saveName=type == TranslateChinese ? MyApplication.DIR_TranslateChineseName:MyApplication.DIR_TranslateEnglishName;
                    BaseHttpManger.saveToEnglishTalk(dirName+saveName, chatModel);
                    // At least chatModel was just added, so the empty-data view is always hidden
                    // at this point.
                    dataNullView.setVisibility(dataSource.size() == 0 ? View.VISIBLE : View.GONE);
                    // Scrolls to the newest entry, which is last in dataSource.
                    listView.setSelection(dataSource.size() - 1);
                } else {
                    showMsg(errMsg);
                }
            }
        });
    }



    ///////////////////////////////////////////////////////下拉刷新///////////////////////////////////////////////////////
    @Override
    protected void onFirstPageData() {
        super.onFirstPageData();
        // Resets the paging flags kept by the base class before reloading from the first page.
        this.isInitData = false;
        this.hasNextPage = true;
        queryData();
    }
    @Override
    protected void onLoadMorePage() {
        super.onLoadMorePage();
        // Loading more reads the whole history file again. The result is the same full list as a
        // refresh, not an extra page.
        queryData();
    }
    /**
     * Reads the direction's history file as GBK, one JSON object per non-empty line with
     * startTime, textAsk and textAnswer. A missing field yields 0 or an empty string. Any
     * exception, such as a missing file or a bad line, is printed and leaves dataSource unchanged,
     * but onPostExecute still runs and ends the refresh.
     */
    private void queryData() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try (InputStreamReader isr = new InputStreamReader(new FileInputStream(type == TranslateChinese ? MyApplication.DIR_TranslateChinese:MyApplication.DIR_TranslateEnglish), "GBK");
                     BufferedReader br = new BufferedReader(isr)) {
                    String lineTxt = "";
                    final List<EnglishTalkModel> talkModels = new ArrayList<>();
                    while ((lineTxt = br.readLine()) != null) {
                        lineTxt = lineTxt.trim();
                        if (!ViewUtil.isEmptyString(lineTxt)) {
                            JSONObject js = new JSONObject(lineTxt);
                            long startTime = js.optLong("startTime");
                            // A title row is inserted between saved entries more than 10 minutes
                            // apart. Its time is that of the entry that starts the new session.
                            if (talkModels.size()>0&&(startTime - talkModels.get(talkModels.size()-1).getStartTime()) > 600000L) {
                                EnglishTalkModel titleModel = new EnglishTalkModel();
                                titleModel.setTitle(true);
                                titleModel.setStartTime(startTime);
                                talkModels.add(titleModel);
                            }
                            EnglishTalkModel talkModel = new EnglishTalkModel();
                            talkModel.setStartTime(startTime);
                            talkModel.setTextAnswer(js.optString("textAnswer"));
                            talkModel.setTextAsk(js.optString("textAsk"));
                            talkModels.add(talkModel);
                            System.out.println(js.toString());
                        }
                    }
                    // The data list is replaced on the main thread, before onPostExecute notifies the
                    // adapter.
                    UiTool.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dataSource.clear();
                            dataSource.addAll(talkModels);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Redraws the list, shows the empty view only when nothing was loaded, scrolls to
                // the last row (position -1 when empty) and ends both the refresh and the
                // load-more indicators.
                adapter.notifyDataSetChanged();
                dataNullView.setVisibility(dataSource.size() == 0 ? View.VISIBLE : View.GONE);
                listView.setSelection(dataSource.size() - 1);
                finishRefresh();
                finishLoadMore();
            }
        }.execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initTTs runs again each time the view is created in initView, and this call releases the
        // synthesizer to match.
        mTts.release();
    }
}
