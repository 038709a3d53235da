/*
 * Binds a BookModel to a row showing its name and a round avatar image; the views are looked up in
 * initItemView, so that must run before initData fills them.
 */
package com.ke.level.english.book.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ke.level.english.R;
import com.ke.level.english.book.model.BookModel;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.ImageManger;
import com.briterel.base.tool.ViewUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class BookHolder extends WTSBaseHolder<BookModel> {

    private TextView txtName;
    private CircleImageView imageAvatar;

    public BookHolder(Context context) {
        super(context);
    }

    @Override
    public View initItemView() {
        View view = initItemView(R.layout.at_row_study_book);
        txtName = (TextView) view.findViewById(R.id.at_txt_name);
        imageAvatar = (CircleImageView) view.findViewById(R.id.at_image_avatar);
        return view;
    }

    @Override
    public void initData(BookModel model) {
        // An empty name shows the base holder's UNKNOW text instead, so the row does not go blank.
        txtName.setText(ViewUtil.isEmptyString(model.getName()) ? UNKNOW : model.getName());
        // The avatar is loaded with a null image source, so it does not depend on the model.
        ImageManger.loadImage(mContext, imageAvatar, null);
    }
}
