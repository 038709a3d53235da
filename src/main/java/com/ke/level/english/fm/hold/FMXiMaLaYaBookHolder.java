/*
 * Fills one album row of fm_row_ximalaya_category_book from an FMXiMaLaYaAlbumModel. initItemView
 * inflates the row and caches its views, and initData fills them each time the list binds an
 * album, storing that album in data. The constructor flag decides whether the row's "go" area
 * reacts: when isRobotStartSetting is false, a tap there hands the currently bound album to
 * OnXiMaLaYaBookListener. Because a holder's row is reused, the album reported is always the one
 * bound most recently.
 */
package com.ke.level.english.fm.hold;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ke.level.english.R;
import com.ke.level.english.fm.model.FMXiMaLaYaAlbumModel;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.ImageManger;
import com.briterel.base.tool.WTSTool;

import de.hdodenhof.circleimageview.CircleImageView;

public class FMXiMaLaYaBookHolder extends WTSBaseHolder<FMXiMaLaYaAlbumModel> {

    private TextView txtName, txtCount, txtAuthor, txtCountPlay;
    private ImageView imageStatus;
    private CircleImageView imageAvatar;
    private FMXiMaLaYaAlbumModel data;
    /**
     * Fixed for the holder's life; when true the "go" area gets no click handler at all.
     */
    private boolean isRobotStartSetting;
    private OnXiMaLaYaBookListener listener;

    public FMXiMaLaYaBookHolder(Context context, boolean isRobotStartSetting, OnXiMaLaYaBookListener listener) {
        super(context);
        this.isRobotStartSetting = isRobotStartSetting;
        this.listener = listener;
    }

    @Override
    public View initItemView() {
        View convertView = initItemView(R.layout.fm_row_ximalaya_category_book);
        txtName = (TextView) convertView.findViewById(R.id.at_txt_name);
        imageStatus = (ImageView) convertView.findViewById(R.id.at_status);
        txtCount = (TextView) convertView.findViewById(R.id.at_txt_count);
        txtAuthor = (TextView) convertView.findViewById(R.id.at_txt_author);
        txtCountPlay = (TextView) convertView.findViewById(R.id.at_txt_count_play);
        imageAvatar = (CircleImageView) convertView.findViewById(R.id.at_image_avatar);
        if (!isRobotStartSetting) {
            convertView.findViewById(R.id.relative_layout_go).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener may be null, in which case the tap is ignored.
                    if (listener != null)
                        listener.onAddFavoriteBook(data);
                }
            });
        }
        return convertView;
    }

    @Override
    public void initData(FMXiMaLaYaAlbumModel data) {
        this.data = data;
        txtName.setText(WTSTool.isEmptyString(data.getName()) ? UNKNOW : data.getName());
        // An empty name or author falls back to UNKNOW; the labels add a prefix, so an album by no
        // named author reads as the prefix followed by UNKNOW.
        txtAuthor.setText("作者:" + (WTSTool.isEmptyString(data.getAuthor()) ? UNKNOW : data.getAuthor()));
        txtCount.setText("资源总数:" + data.getTotal());
        txtCountPlay.setText("播放次数:" + data.getPlayCout());
        ImageManger.loadImage(mContext, imageAvatar, data.getAvatar());
    }

    public interface OnXiMaLaYaBookListener {
        void onAddFavoriteBook(FMXiMaLaYaAlbumModel data);
    }
}
