/*
 * Renders one row of a study history list from a WordModel, either as a title line or as a
 * question and answer exchange with optional answer and explanation panels. initItemView inflates
 * the row once and caches its views; initData is then called for each model the row shows and
 * stores it in data. The click handlers read data at tap time, so they act on the model last bound
 * and hand it to the optional OnStudyHistoryListener. Tapping the answer panel flips the model's
 * show-answer flag and leaves redrawing to the listener.
 */
package com.ke.level.english.book.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ke.level.english.R;
import com.ke.level.english.home.model.WordModel;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.ViewUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class WordModelHistoryHolder extends WTSBaseHolder<WordModel> {
    /**
     * Model last passed to initData; every click handler reads it, so it is null until the first
     * bind.
     */
    private WordModel data;

    private CircleImageView avatarAsk;
    private CircleImageView avatarAnswer;

    private LinearLayout linear_layout;
    private TextView txtAsk;
    private TextView txtAskAnswer;
    private TextView txtTitle;
    private RelativeLayout relative_answer;
    private TextView txtAnswer;
    private LinearLayout linear_answer_detail;
    private TextView txtAskAnswerDetail;
    private TextView txtShowAnswer;
    private TextView txtShowAnswerDetail;
    /**
     * Optional; when null, the click handlers skip their callbacks, though tapping the answer
     * panel still flips the model flag.
     */
    public OnStudyHistoryListener listener;


    public WordModelHistoryHolder(Context context) {
        super(context);
    }

    public WordModelHistoryHolder(Context context, OnStudyHistoryListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View initItemView() {
        View view = initItemView(R.layout.rt_row_study_history);
        txtAnswer = (TextView) view.findViewById(R.id.txt_feedback_content_right);
        txtShowAnswer = (TextView) view.findViewById(R.id.txt_showAnswer);

        txtAskAnswerDetail = (TextView) view.findViewById(R.id.txt_answer_deltial);
        txtShowAnswerDetail = (TextView) view.findViewById(R.id.txt_showAnswer_detial);
        linear_answer_detail = (LinearLayout) view.findViewById(R.id.relative_answer_detial);

        txtTitle = (TextView) view.findViewById(R.id.txt_feedback_date);
        txtAsk = (TextView) view.findViewById(R.id.txt_feedback_content_left);
        avatarAsk = (CircleImageView) view.findViewById(R.id.image_head_left);
        avatarAnswer = (CircleImageView) view.findViewById(R.id.image_head_right);
        relative_answer = (RelativeLayout) view.findViewById(R.id.relative_answer);
        txtAskAnswer = (TextView) view.findViewById(R.id.txt_answer);
        linear_layout = (LinearLayout) view.findViewById(R.id.linear_layout);
        view.findViewById(R.id.linear_feedback_item_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onAskClick(data);
            }
        });
        relative_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the model changes here; the row's views keep their old state until initData
                // is called again with this model.
                data.setShowAskAnswer(!data.isShowAskAnswer());
                if (listener != null)
                    listener.onShowAskAnswerStatusChange();
            }
        });
        linear_answer_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onAnswerkDetailClick(data);
            }
        });

        view.findViewById(R.id.linear_feedback_item_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onAnswerkClick(data);
            }
        });
        return view;
    }

    @Override
    public void initData(WordModel model) {
        data = model;
        // Logs the whole model as JSON on every bind.
        Log.i("t1", "wordModel:" + ViewUtil.getGson().toJson(data));
        // Title rows hide the whole exchange and show only the title text; the views inside the
        // exchange keep whatever a previous bind set, since they are hidden.
        if (data.isTitle()) {
            linear_layout.setVisibility(View.GONE);
            txtTitle.setVisibility(View.VISIBLE);
            txtTitle.setText(data.getTitle());
        } else {
            linear_layout.setVisibility(View.VISIBLE);
            txtTitle.setVisibility(View.GONE);
            txtAsk.setText((data.getTextEnglish()).trim());
            txtAnswer.setText(data.getTextChina().trim());
            avatarAnswer.setImageResource(R.mipmap.ic_launcher);
            txtAskAnswer.setText("正确答案：" + data.getAnswer());
            txtAskAnswerDetail.setText(data.getAnswerDetail());
            // Each branch sets the visibility of both the text and its prompt, because a reused
            // row may still carry the state of an earlier model.
            if (data.isAsk()) {
                relative_answer.setVisibility(View.VISIBLE);
                linear_answer_detail.setVisibility(View.VISIBLE);
                if (data.isShowAskAnswer()) {
                    txtAskAnswer.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the prompt's space reserved in the layout
                    // while the answer shows, unlike the detail prompt below, which is removed.
                    txtShowAnswer.setVisibility(View.INVISIBLE);
                } else {
                    txtAskAnswer.setVisibility(View.GONE);
                    txtShowAnswer.setVisibility(View.VISIBLE);
                }
                if (data.isShowAskAnswerDetail()) {
                    txtAskAnswerDetail.setVisibility(View.VISIBLE);
                    txtShowAnswerDetail.setVisibility(View.GONE);
                } else {
                    txtAskAnswerDetail.setVisibility(View.GONE);
                    txtShowAnswerDetail.setVisibility(View.VISIBLE);
                }
            } else {
                // Non-question rows show only the two text bubbles; both answer panels are
                // removed.
                relative_answer.setVisibility(View.GONE);
                linear_answer_detail.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Callbacks for taps on a row; each method that takes an item receives the model currently
     * bound to that row.
     */
    public interface OnStudyHistoryListener {
        void onShowAskAnswerStatusChange();
        void onAnswerkDetailClick(WordModel item);

        void onAskClick(WordModel item);

        void onAnswerkClick(WordModel item);
    }
}
