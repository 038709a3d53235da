/*
 * Renders one WordModel as a heading or a question row with English on the left, Chinese on the
 * right and an optional answer and explanation area, forwarding taps to an OnWordHolderListener.
 * initItemView finds the views once and wires four tap targets; initData sets text and visibility
 * from the model's flags. Handlers read the data field when tapped, so they act on the model from
 * the latest bind. Tapping the answer area flips the model's show-answer flag, and the views
 * follow only when initData runs again.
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
import com.briterel.base.tool.ViewUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class WordHolder extends WTSBaseHolder<WordModel> {

    private TextView txtAnswer;
    private TextView txtShowAnswer;
    private TextView txtAsk;
    private TextView txtAskAnswer;

    private TextView txtTitle;
    private CircleImageView avatarAsk;
    private CircleImageView avatarAnswer;
    public OnWordHolderListener listener;
    private TextView txtAskAnswerDetail;
    private TextView txtShowAnswerDetail;
    private RelativeLayout relative_answer;
    private LinearLayout linear_answer_detail;
    private LinearLayout linear_layout;
    private WordModel data;
    /**
     * The two speech bubbles, kept so initData can hide or show them together depending on the
     * Chinese text.
     */
    private LinearLayout linear_lef, linear_rigth;

    public WordHolder(Context context) {
        super(context);
    }

    public WordHolder(Context context, OnWordHolderListener listener) {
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
        linear_lef = (LinearLayout) view.findViewById(R.id.linear_feedback_item_left);
        linear_rigth = (LinearLayout) view.findViewById(R.id.linear_feedback_item_right);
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
                // Only the model flag changes; the answer text and prompt swap on screen only
                // after initData runs again for this model.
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
        if (this.data.isTitle()) {
            linear_layout.setVisibility(View.GONE);
            txtTitle.setVisibility(View.VISIBLE);
            String time = this.data.getTitle();
            txtTitle.setText(time);
        } else {
            linear_layout.setVisibility(View.VISIBLE);
            txtTitle.setVisibility(View.GONE);
            txtAsk.setText( "" + this.data.getTextEnglish().trim());
            txtAnswer.setText(this.data.getTextChina().trim());
            avatarAnswer.setImageResource(R.mipmap.ic_launcher);

            // With no Chinese text both bubbles are hidden, leaving only the answer area if the
            // row is a question; VISIBLE is set back explicitly because an earlier bind may have
            // hidden them.
            if(ViewUtil.isEmptyString(this.data.getTextChina())){
                linear_rigth.setVisibility(View.GONE);
                linear_lef.setVisibility(View.GONE);
            }else{
                linear_rigth.setVisibility(View.VISIBLE);
                linear_lef.setVisibility(View.VISIBLE);
            }

            // The prompt and answer are prefixed with the English text and a dot; for English
            // apple and answer 苹果 the answer line reads apple.正确答案：苹果.
            txtShowAnswer.setText(this.data.getTextEnglish() + ".查看答案");
            txtAskAnswer.setText(this.data.getTextEnglish() + ".正确答案：" + this.data.getAnswer());
            txtAskAnswerDetail.setText(this.data.getAnswerDetail());
            // Only question rows show the answer and explanation areas; other rows drop both with
            // GONE.
            if (this.data.isAsk()) {
                relative_answer.setVisibility(View.VISIBLE);
                linear_answer_detail.setVisibility(View.VISIBLE);

                if (this.data.isShowAskAnswer()) {
                    txtAskAnswer.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the prompt's space, so the area keeps its size when the
                    // answer replaces it.
                    txtShowAnswer.setVisibility(View.INVISIBLE);
                } else {
                    txtAskAnswer.setVisibility(View.GONE);
                    txtShowAnswer.setVisibility(View.VISIBLE);
                }

                // Explanation and its prompt are exclusive, chosen by isShowAskAnswerDetail, which
                // this holder never changes.
                if (this.data.isShowAskAnswerDetail()) {
                    txtAskAnswerDetail.setVisibility(View.VISIBLE);
                    txtShowAnswerDetail.setVisibility(View.GONE);
                } else {
                    txtAskAnswerDetail.setVisibility(View.GONE);
                    txtShowAnswerDetail.setVisibility(View.VISIBLE);
                }

                // Must come after the flag check because it overrides it: with empty explanation
                // text the prompt is hidden in either state, so there is nothing to open.
                if (ViewUtil.isEmptyString(this.data.getAnswerDetail()))
                    txtShowAnswerDetail.setVisibility(View.GONE);
            } else {
                relative_answer.setVisibility(View.GONE);
                linear_answer_detail.setVisibility(View.GONE);

            }
        }
    }


    /**
     * Callbacks: left bubble to onAskClick, right bubble to onAnswerkClick, explanation area to
     * onAnswerkDetailClick, and answer area to onShowAskAnswerStatusChange after the flag flip.
     */
    public interface OnWordHolderListener {
        void onAnswerkClick(WordModel data);

        void onAskClick(WordModel data);

        void onAnswerkDetailClick(WordModel data);

        void onShowAskAnswerStatusChange();
    }
}
