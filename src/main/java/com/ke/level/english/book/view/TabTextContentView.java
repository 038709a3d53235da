/*
 * Lays out an article tab with up to four parts. An optional header, the body text, a play button
 * shown only when there is an audio url, and a read-aloud button shown only for non-empty English
 * text. Both buttons forward to one listener object that implements both interfaces. getShowText
 * turns null and the literal "null" into an empty string, and TabListenView also uses it to decide
 * whether to show its play button.
 */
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
    private String header;
    private String text;
    private boolean isEnglish;
    /**
     * This field and audioListener hold the same object; the intersection bound on the
     * constructors makes sure it implements both interfaces.
     */
    private OnTTSClickListener ttsListener;
    private OnAudioPlayClickListener audioListener;

    /**
     * listener 是页面本身，同时处理朗读和音频播放
     */
    public <L extends OnTTSClickListener & OnAudioPlayClickListener> TabTextContentView(Context context, String url, String text, boolean isEnglish, L listener) {
        // Passes a null header, which getShowText turns into "", so the header view is hidden.
        this(context, url, null, text, isEnglish, listener);
    }

    /**
     * header 显示在正文上面，为空时不显示
     */
    <L extends OnTTSClickListener & OnAudioPlayClickListener> TabTextContentView(Context context, String url, String header, String text, boolean isEnglish, L listener) {
        super(context);
        this.url = url;
        this.header = header;
        this.text = text;
        this.isEnglish = isEnglish;
        this.ttsListener = listener;
        this.audioListener = listener;
        // initView runs last so it sees every field assigned above.
        initView();
    }

    @Override
    protected void initView() {
        initViewByLayout(R.layout.tab_text_content);
        TextView txtHeader = findViewById(R.id.txt_header);
        String showHeader = getShowText(header);
        txtHeader.setText(showHeader);
        // For example, a header of "null" is shown as "" and the view is set to GONE instead of
        // showing the word null.
        txtHeader.setVisibility(ViewUtil.isEmptyString(showHeader) ? View.GONE : View.VISIBLE);
        TextView txtContent = findViewById(R.id.txt_content);
        txtContent.setText(getShowText(text));
        View play = findViewById(R.id.txt_play);
        if (ViewUtil.isEmptyString(getShowText(url))) {
            play.setVisibility(View.GONE);
        } else {
            play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The raw url is passed on; the check above has already ruled out null, "null"
                    // and "".
                    audioListener.onAudioPlay(url, isEnglish);
                }
            });
        }
        View speak = findViewById(R.id.txt_speak);
        // 只有英文可以朗读
        if (isEnglish && !ViewUtil.isEmptyString(getShowText(text))) {
            speak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isEnglish is always true at this point, since the listener is only set when
                    // it is true.
                    ttsListener.onTTSText(text, isEnglish);
                }
            });
        } else {
            speak.setVisibility(View.GONE);
        }
    }

    /**
     * null 和 "null" 显示为空
     */
    static String getShowText(String text) {
        // For example, null gives "", "null" gives "", and "Hello" is returned unchanged.
        return text == null || "null".equals(text) ? "" : text;
    }
}
