/*
 * Fills one chapter row of fm_row_ximalaya_category_chapter and formats its duration. initItemView
 * inflates the row, caches its views and routes taps on the "go" area to OnXiMaLaYaChapterListener
 * with the chapter bound last. initData stores that chapter and fills the name, author, running
 * number, play count, duration and avatar. The tick image follows the model's selected flag, so
 * whoever toggles that flag must refresh the list to redraw it. secToTime and unitFormat turn
 * seconds into a zero-padded clock string.
 */
package com.ke.level.english.fm.hold;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ke.level.english.R;
import com.ke.level.english.fm.model.FMXiMaLaYaChapterModel;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.ImageManger;
import com.briterel.base.tool.WTSTool;

import de.hdodenhof.circleimageview.CircleImageView;

public class FMXiMaLaYaChapterHolder extends WTSBaseHolder<FMXiMaLaYaChapterModel> {

    private TextView txtName, txtNum, txtAuthor, txtCountPlay, txtDuration;
    private CircleImageView imageAvatar;
    private ImageView imageCheck;
    private FMXiMaLaYaChapterModel data;
    private OnXiMaLaYaChapterListener listener;

    public FMXiMaLaYaChapterHolder(Context context, OnXiMaLaYaChapterListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View initItemView() {
        View convertView = initItemView(R.layout.fm_row_ximalaya_category_chapter);
        txtName = (TextView) convertView.findViewById(R.id.at_txt_name);
        txtNum = (TextView) convertView.findViewById(R.id.at_txt_num);
        txtDuration = (TextView) convertView.findViewById(R.id.at_txt_duration);
        txtAuthor = (TextView) convertView.findViewById(R.id.at_txt_author);
        txtCountPlay = (TextView) convertView.findViewById(R.id.at_txt_count_play);
        imageAvatar = (CircleImageView) convertView.findViewById(R.id.at_image_avatar);
        imageCheck = (ImageView) convertView.findViewById(R.id.image_chapter_check);
        convertView.findViewById(R.id.relative_layout_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onAddFavoriteChapter(data);
            }
        });
        return convertView;
    }

    @Override
    public void initData(FMXiMaLaYaChapterModel data) {
        // The chapter is kept so the click listener reports the one currently shown by this reused
        // row.
        this.data = data;
        txtName.setText(WTSTool.isEmptyString(data.getName()) ? UNKNOW : data.getName());
        txtAuthor.setText("作者:" + (WTSTool.isEmptyString(data.getAuthor()) ? UNKNOW : data.getAuthor()));
        txtNum.setText(data.getNum() + "");
        txtCountPlay.setText("播放次数:" + data.getPlayCount());
        // The duration is truncated to whole seconds before formatting.
        txtDuration.setText(secToTime((int) data.getDuration()));
        imageCheck.setImageResource(data.isSelected() ? R.drawable.sex_check : R.drawable.sex_uncheck);
        ImageManger.loadImage(mContext, imageAvatar, data.getAvatar());
    }

    /**
     * Turns seconds into "MM:SS" below one hour and "HH:MM:SS" from one hour up. For example, 125
     * gives minute 2 and second 5, so "02:05", while 3725 gives 62 minutes, so hour 1, minute 2
     * and second 3725-3600-120=5, which makes "01:02:05". Zero or negative input gives "00:00",
     * and more than 99 hours, such as 360000 seconds (hour 100), is capped at "99:59:59".
     */
    public String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0)
            return "00:00";
        else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 to two digits, so 5 becomes "05"; 10 and above, and negative values, are printed
     * unchanged.
     */
    public String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    public interface OnXiMaLaYaChapterListener {
        void onAddFavoriteChapter(FMXiMaLaYaChapterModel data);
    }
}
