/*
 * Passes every argument unchanged to the six-argument TabTextContentView constructor, so the
 * header text is shown above the body, and one listener handles both speech and audio.
 */
package com.ke.level.english.book.view;

import android.content.Context;

import com.ke.level.english.home.listener.OnAudioPlayClickListener;
import com.ke.level.english.home.listener.OnTTSClickListener;

/**
 * 作文页：正文上面是题目要求或点评，其余与文章页相同
 */
public class TaBookContentView extends TabTextContentView {

    public <L extends OnTTSClickListener & OnAudioPlayClickListener> TaBookContentView(Context context, String url, String header, String text, boolean isEnglish, L listener) {
        super(context, url, header, text, isEnglish, listener);
    }
}
