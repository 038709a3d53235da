/*
 * Shows a WordModel's English text with a collapsible panel holding its Chinese text, and forwards
 * taps to an OnWordAHolderListener. initItemView finds the views and wires three tap targets;
 * initData fills the text and opens or closes the panel from isShowAskAnswerDetail. The holder
 * never changes that flag, so the panel changes only when the model is updated and initData runs
 * again.
 */
package com.ke.level.english.book.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ke.level.english.R;
import com.ke.level.english.home.model.WordModel;
import com.briterel.base.holder.WTSBaseHolder;

public class WordAHolder extends WTSBaseHolder<WordModel> {

    private TextView txtAsk;
    private TextView txtAskAnswerDetail;

    public OnWordAHolderListener listener;

    private LinearLayout linear_answer_detial;
    /**
     * Bound by initData and read by the click handlers at tap time.
     */
    private WordModel data;

    public WordAHolder(Context context) {
        super(context);
    }

    public WordAHolder(Context context, OnWordAHolderListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View initItemView() {
        View view = initItemView(R.layout.rt_row_word_a);
        txtAskAnswerDetail = (TextView) view.findViewById(R.id.txt_answer_deltial);
        txtAsk = (TextView) view.findViewById(R.id.txt_feedback_content_left);
        linear_answer_detial = (LinearLayout) view.findViewById(R.id.linear_answer_detial);

        view.findViewById(R.id.linear_feedback_item_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener)
                    listener.onAskClick(data);
            }
        });


        linear_answer_detial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener)
                    listener.onAnswerkDetailClick(data);
            }
        });

        // The show-answer area keeps no field; its tap only passes the bound model to
        // onAnswerkShowClick.
        view.findViewById(R.id.relative_answer_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener)
                    listener.onAnswerkShowClick(data);
            }
        });
        return view;
    }

    @Override
    public void initData(WordModel data) {
        this.data = data;

        // Concatenating with an empty string only makes a String; the trimmed English text is
        // shown as is.
        txtAsk.setText( "" + this.data.getTextEnglish().trim());
        // The panel's text is the Chinese text, filled even while the panel is hidden.
        txtAskAnswerDetail.setText(this.data.getTextChina());
        if (this.data.isShowAskAnswerDetail()) {
            linear_answer_detial.setVisibility(View.VISIBLE);
        } else {
            linear_answer_detial.setVisibility(View.GONE);
        }
    }


    public interface OnWordAHolderListener {

        void onAnswerkDetailClick(WordModel data);

        void onAskClick(WordModel data);

        void onAnswerkShowClick(WordModel data);
    }
}
