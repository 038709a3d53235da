/*
 * Fills one row of fm_row_video from an FMVideoModel. initItemView inflates the row once and
 * caches its views, and initData then fills those views for each model the list binds, so
 * initItemView has to run first. An empty name shows UNKNOW instead, the description goes in the
 * author field, the number is shown as text and the icon is loaded into the round image.
 */
package com.ke.level.english.fm.hold;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ke.level.english.R;
import com.ke.level.english.fm.model.FMVideoModel;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.ImageManger;
import com.briterel.base.tool.WTSTool;

import de.hdodenhof.circleimageview.CircleImageView;

public class FMHelpVideoHolder extends WTSBaseHolder<FMVideoModel> {

    private TextView txtName, txtNum, txtAuthor;
    private CircleImageView imageAvatar;
    private FMVideoModel data;

    public FMHelpVideoHolder(Context context) {
        super(context);
    }

    @Override
    public View initItemView() {
        View convertView = initItemView(R.layout.fm_row_video);
        txtName = (TextView) convertView.findViewById(R.id.at_txt_name);
        txtNum = (TextView) convertView.findViewById(R.id.at_txt_num);
        txtAuthor = (TextView) convertView.findViewById(R.id.at_txt_author);
        imageAvatar = (CircleImageView) convertView.findViewById(R.id.at_image_avatar);
        return convertView;
    }

    @Override
    public void initData(FMVideoModel data) {
        this.data = data;
        txtName.setText(WTSTool.isEmptyString(data.getName()) ? UNKNOW : data.getName());
        txtAuthor.setText(data.getDes());
        txtNum.setText(data.getNum() + "");
        ImageManger.loadImage(mContext, imageAvatar, data.getIcon());
    }
}
