/*
 * Fills one category row of fm_row_ximalaya_category with the category's avatar, shown in a round
 * image, and its name. initItemView inflates the row and caches both views once, and initData
 * fills them for each category the list binds.
 */
package com.ke.level.english.fm.hold;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ke.level.english.R;
import com.ke.level.english.fm.model.FMXiMaLaYaCategoryModel;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.ImageManger;

import de.hdodenhof.circleimageview.CircleImageView;

public class FMXiMaLaYaCategoryHolder extends WTSBaseHolder<FMXiMaLaYaCategoryModel> {

    private TextView txtName;
    private CircleImageView imageAvatar;

    public FMXiMaLaYaCategoryHolder(Context context) {
        super(context);
    }

    @Override
    public View initItemView() {
        View convertView = initItemView(R.layout.fm_row_ximalaya_category);
        txtName = (TextView) convertView.findViewById(R.id.at_txt_name);
        imageAvatar = (CircleImageView) convertView.findViewById(R.id.at_image_avatar);
        return convertView;
    }

    @Override
    public void initData(FMXiMaLaYaCategoryModel data) {
        ImageManger.loadImage(mContext, imageAvatar, data.getAvatar());
        txtName.setText(data.getName());
    }
}
