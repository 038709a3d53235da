package com.ke.level.english.book.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ke.level.english.R;
import com.ke.level.english.home.listener.OnAudioPlayClickListener;
import com.ke.level.english.home.listener.OnTTSClickListener;
import com.briterel.base.tool.ViewUtil;
import com.briterel.base.view.WTSBaseFrameLayout;

/**
 * 文章页：正文，有音频时的播放按钮，英文的朗读按钮
 */
public class TabTextContentView extends WTSBaseFrameLayout {
    private String url;
    private String text;
    private boolean isEnglish;
    private OnTTSClickListener ttsListener;
    private OnAudioPlayClickListener audioListener;

    /**
     * listener 是页面本身，同时处理朗读和音频播放
     */
    public <L extends OnTTSClickListener & OnAudioPlayClickListener> TabTextContentView(Context context, String url, String text, boolean isEnglish, L listener) {
        super(context);
        this.url = url;
        this.text = text;
        this.isEnglish = isEnglish;
        this.ttsListener = listener;
        this.audioListener = listener;
        initView();
    }

    @Override
    protected void initView() {
        initViewByLayout(R.layout.tab_text_content);
        TextView txtContent = findViewById(R.id.txt_content);
        txtContent.setText(getShowText(text));
        View play = findViewById(R.id.txt_play);
        if (ViewUtil.isEmptyString(getShowText(url))) {
            play.setVisibility(View.GONE);
        } else {
            play.setVisibility(View.VISIBLE);
            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (audioListener != null) {
                        audioListener.onAudioPlay(url, isEnglish);
                    }
                }
            });
        }
        View speak = findViewById(R.id.txt_speak);
        // 只有英文可以朗读
        if (isEnglish && !ViewUtil.isEmptyString(getShowText(text))) {
            speak.setVisibility(View.VISIBLE);
            speak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ttsListener != null) {
                        ttsListener.onTTSText(text, isEnglish);
                    }
                }
            });
        } else {
            speak.setVisibility(View.GONE);
        }
        findViewById(R.id.linear_tab_action).setVisibility(play.getVisibility() == View.VISIBLE || speak.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * null 和 "null" 显示为空
     */
    static String getShowText(String text) {
        return text == null || "null".equals(text) ? "" : text;
    }
}
