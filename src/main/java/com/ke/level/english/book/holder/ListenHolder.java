/*
 * Renders one WordModel as either a heading row or a question-and-answer row with an optional
 * answer and explanation area, and forwards taps to an OnListenHolder. initItemView finds every
 * view once and attaches the click handlers; initData later chooses what is visible from the
 * model's flags. The handlers read the data field at tap time, so they act on the model bound by
 * the latest initData call. Tapping the answer area flips the model's show-answer flag, but the
 * views change only when initData runs again.
 */
package com.ke.level.english.book.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ke.level.english.R;
import com.ke.level.english.home.model.WordModel;
import com.briterel.base.holder.WTSBaseHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListenHolder extends WTSBaseHolder<WordModel> {

    private TextView txtAnswer;
    private TextView txtShowAnswer;
    private TextView txtAsk;
    private TextView txtAskAnswer;

    private TextView txtTitle;
    private CircleImageView avatarAsk;
    private CircleImageView avatarAnswer;
    /**
     * Public and may be null; every click handler checks it before calling.
     */
    public OnListenHolder listener;
    private TextView txtAskAnswerDetail;
    private TextView txtShowAnswerDetail;
    private RelativeLayout relative_answer;
    private LinearLayout linear_answer_detail;
    private LinearLayout linear_layout;
    /**
     * Model from the latest initData call, shared with the click handlers.
     */
    private WordModel data;

    public ListenHolder(Context context) {
        super(context);
    }

    public ListenHolder(Context context, OnListenHolder listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View initItemView() {
        View view = initItemView(R.layout.rt_row_study_history);
        View imageAudio = view.findViewById(R.id.image_audio);
        // The audio icon in the shared layout has no role in this row, so it is removed from
        // layout.
        imageAudio.setVisibility(View.GONE);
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
                if (null != listener)
                    listener.onAskClick(data);
            }
        });


        relative_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the model's flag changes here; the answer text and its prompt switch only
                // when initData runs again for this model, so the listener's notification is what
                // makes the tap visible.
                data.setShowAskAnswer(!data.isShowAskAnswer());
                if (null != listener)
                    listener.onShowAskAnswerStatusChange();
            }
        });

        linear_answer_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener)
                    listener.onAnswerkDetailClick(data);
            }
        });

        view.findViewById(R.id.linear_feedback_item_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener)
                    listener.onAnswerkClick(data);
            }
        });
        return view;
    }

    @Override
    public void initData(WordModel data) {
        this.data = data;
        // Heading rows hide the whole conversation block and show only the text from getTitle.
        if (this.data.isTitle()) {
            linear_layout.setVisibility(View.GONE);
            txtTitle.setVisibility(View.VISIBLE);
            String time = this.data.getTitle();
            txtTitle.setText(time);
        } else {
            linear_layout.setVisibility(View.VISIBLE);
            txtTitle.setVisibility(View.GONE);
            txtAsk.setText(this.data.getTextEnglish().trim());
            txtAnswer.setText(this.data.getTextChina().trim());
            avatarAnswer.setImageResource(R.mipmap.ic_launcher);
            // Text is set even when the answer area will be hidden, so visibility alone decides
            // what the user sees.
            txtAskAnswer.setText("正确答案：" + this.data.getAnswer());
            txtAskAnswerDetail.setText(this.data.getAnswerDetail());
            // Only question rows get the answer and explanation areas; other rows drop both with
            // GONE.
            if (this.data.isAsk()) {
                relative_answer.setVisibility(View.VISIBLE);
                linear_answer_detail.setVisibility(View.VISIBLE);

                if (this.data.isShowAskAnswer()) {
                    txtAskAnswer.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the prompt's space, so the area keeps its
                    // size when the answer appears in its place.
                    txtShowAnswer.setVisibility(View.INVISIBLE);
                } else {
                    txtAskAnswer.setVisibility(View.GONE);
                    txtShowAnswer.setVisibility(View.VISIBLE);
                }

                // Explanation text and its prompt are exclusive, one VISIBLE and one GONE, chosen
                // by isShowAskAnswerDetail, which this holder never changes.
                if (this.data.isShowAskAnswerDetail()) {
                    txtAskAnswerDetail.setVisibility(View.VISIBLE);
                    txtShowAnswerDetail.setVisibility(View.GONE);
                } else {
                    txtAskAnswerDetail.setVisibility(View.GONE);
                    txtShowAnswerDetail.setVisibility(View.VISIBLE);
                }
            } else {
                relative_answer.setVisibility(View.GONE);
                linear_answer_detail.setVisibility(View.GONE);

            }
        }
    }


    /**
     * Callbacks for the tap targets: left bubble to onAskClick, right bubble to onAnswerkClick,
     * explanation area to onAnswerkDetailClick, and answer area to onShowAskAnswerStatusChange
     * after the flag flip.
     */
    public interface OnListenHolder {
        void onAnswerkClick(WordModel data);

        void onAskClick(WordModel data);

        void onAnswerkDetailClick(WordModel data);

        void onShowAskAnswerStatusChange();
    }
}
