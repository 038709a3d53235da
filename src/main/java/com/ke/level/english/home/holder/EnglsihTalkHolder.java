/*
 * Binds one EnglishTalkModel row of a chat-style list. initItemView inflates the row, caches its
 * views and attaches click handlers. initData then switches the row between a timestamp title and
 * an ask/answer pair. The handlers read the model last passed to initData and report it to an
 * optional OnStudyHistoryListener.
 */
package com.ke.level.english.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ke.level.english.R;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.model.EnglishTalkModel;
import com.briterel.base.tool.ImageManger;
import com.briterel.base.tool.SharedPreUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.joda.time.DateTime;

public class EnglsihTalkHolder extends WTSBaseHolder<EnglishTalkModel> {
    /**
     * May stay null when the one-argument constructor is used; every click handler checks for null
     * before calling it.
     */
    public OnStudyHistoryListener listener;
    /**
     * Set on each bind so a tap on a reused row reports the model it currently shows.
     */
    private EnglishTalkModel data;

    private TextView txtAnswer;
    private TextView txtAsk;
    private CircleImageView avatarAsk;
    private CircleImageView avatarAnswer;
    private TextView txtTitle;
    private LinearLayout linear_layout;


    public EnglsihTalkHolder(Context mContext) {
        super(mContext);
    }

    public EnglsihTalkHolder(Context mContext, OnStudyHistoryListener listener) {
        super(mContext);
        this.listener = listener;
    }

    @Override
    public View initItemView() {
        View view = initItemView(R.layout.row_english_talk);

        txtAnswer = (TextView) view.findViewById(R.id.txt_feedback_content_right);
        txtTitle = (TextView) view.findViewById(R.id.txt_feedback_date);
        txtAsk = (TextView) view.findViewById(R.id.txt_feedback_content_left);
        avatarAsk = (CircleImageView) view.findViewById(R.id.image_head_left);
        avatarAnswer = (CircleImageView) view.findViewById(R.id.image_head_right);
        linear_layout = (LinearLayout) view.findViewById(R.id.linear_layout);


        view.findViewById(R.id.linear_feedback_item_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAskClick(data);
                }
            }
        });

        // The right avatar and the right bubble both lead to onAnswerkClick.
        view.findViewById(R.id.relataive_head_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAnswerkClick(data);
                }
            }
        });

        view.findViewById(R.id.linear_feedback_item_right).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAnswerkClick(data);
                }
            }
        });


        return view;
    }

    @Override
    public void initData(EnglishTalkModel data) {
        this.data = data;

        // Title rows hide the conversation block and show only a start-time stamp; other rows do
        // the reverse, so reused views never show both.
        if (data.isTitle()) {
            linear_layout.setVisibility(View.GONE);
            txtTitle.setVisibility(View.VISIBLE);
            // Joda's DateTime formats the start time in the device's default time zone.
            DateTime dateTime = new DateTime(data.getStartTime());
            String title = dateTime.toString("yyyy-MM-dd HH:mm:ss");
            txtTitle.setText(title);
        } else {
            linear_layout.setVisibility(View.VISIBLE);
            txtTitle.setVisibility(View.GONE);
            // Trims surrounding whitespace from both texts; the ask side always shows the
            // logged-in user's stored avatar and the answer side the launcher icon.
            txtAsk.setText(data.getTextAsk().trim());
            ImageManger.loadImage(mContext, avatarAsk, SharedPreUtil.getInstance().getAvatar());

            txtAnswer.setText(data.getTextAnswer().trim());
            avatarAnswer.setImageResource(R.mipmap.ic_launcher);
        }
    }

    public interface OnStudyHistoryListener {
        void onAskClick(EnglishTalkModel data);

        void onAnswerkClick(EnglishTalkModel data);
    }
}
