/*
 * Renders an EnglishTalkModel as either a timestamp heading or a two-sided exchange: the asked
 * text with the user's avatar on the left and the answer with the launcher icon on the right.
 * initItemView finds the views and wires four tap targets to an OnStudyHistoryListener; initData
 * then switches between the heading and exchange layouts. Handlers read the data field when
 * tapped, so they report the model from the latest initData call.
 */
package com.ke.level.english.book.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ke.level.english.R;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.model.EnglishTalkModel;
import com.briterel.base.tool.ImageManger;
import com.briterel.base.tool.SharedPreUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.joda.time.DateTime;

public class TranlateHolder extends WTSBaseHolder<EnglishTalkModel> {

    private TextView txtAnswer;
    private TextView txtAsk;
    /**
     * Set only by the three-argument constructor and not read by this holder.
     */
    private int type;

    private TextView txtTitle;
    private CircleImageView avatarAsk;
    private CircleImageView avatarAnswer;
    /**
     * Public and may be null; each handler checks it before use.
     */
    public OnStudyHistoryListener listener;

    private LinearLayout linear_layout;
    private EnglishTalkModel data;
    private ImageView playLeft;
    private ImageView playRight;

    public TranlateHolder(Context context) {
        super(context);
    }

    public TranlateHolder(Context context, int type, OnStudyHistoryListener listener) {
        super(context);
        this.listener = listener;
        this.type = type;
    }

    @Override
    public View initItemView() {
        View view = initItemView(R.layout.row_tranlsate);
        txtAnswer = (TextView) view.findViewById(R.id.txt_feedback_content_right);
        txtTitle = (TextView) view.findViewById(R.id.txt_feedback_date);
        txtAsk = (TextView) view.findViewById(R.id.txt_feedback_content_left);
        avatarAsk = (CircleImageView) view.findViewById(R.id.image_head_left);
        avatarAnswer = (CircleImageView) view.findViewById(R.id.image_head_right);
        linear_layout = (LinearLayout) view.findViewById(R.id.linear_layout);
        playLeft = (ImageView) view.findViewById(R.id.image_play_left);
        playRight = (ImageView) view.findViewById(R.id.image_play_right);

        // Both the left bubble and the left avatar report onAskClick, so either tap on the asking
        // side gives the same callback.
        view.findViewById(R.id.linear_feedback_item_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener)
                    listener.onAskClick(data);
            }
        });

        view.findViewById(R.id.relataive_head_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener)
                    listener.onAskClick(data);
            }
        });

        // Both right-side targets, the avatar and the bubble, report onAnswerkClick.
        view.findViewById(R.id.relataive_head_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener)
                    listener.onAnswerkClick(data);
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
    public void initData(EnglishTalkModel data) {
        this.data = data;
        if (data.isTitle()) {
            linear_layout.setVisibility(View.GONE);
            txtTitle.setVisibility(View.VISIBLE);
            // Heading rows format the start time with Joda's DateTime as year-month-day and
            // 24-hour time to the second, in the default time zone.
            String time = new DateTime(data.getStartTime()).toString("yyyy-MM-dd HH:mm:ss");
            txtTitle.setText(time);
        } else {
            linear_layout.setVisibility(View.VISIBLE);
            txtTitle.setVisibility(View.GONE);
            txtAsk.setText(data.getTextAsk().trim());
            // The asking avatar comes from the avatar stored in SharedPreUtil, read on every bind
            // so a changed avatar appears once rows are rebound.
            ImageManger.loadImage(mContext, avatarAsk, SharedPreUtil.getInstance().getAvatar());
            txtAnswer.setText(data.getTextAnswer().trim());
            // The answering side always shows the launcher icon, whatever the model holds.
            avatarAnswer.setImageResource(R.mipmap.ic_launcher);
        }
    }


    /**
     * Only two callbacks, one per side of the exchange.
     */
    public interface OnStudyHistoryListener {
        void onAnswerkClick(EnglishTalkModel data);

        void onAskClick(EnglishTalkModel data);
    }
}
