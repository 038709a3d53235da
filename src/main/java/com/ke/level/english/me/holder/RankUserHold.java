/*
 * Binds one ranked user to a list row in two steps: initItemView inflates the row and caches its
 * views, then initData fills them. initData masks the middle of the phone number and shows the
 * user's lifetime income and rank number.
 */
package com.ke.level.english.me.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ke.level.english.R;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.model.UserModel;
import com.briterel.base.tool.FormatUtil;
import com.briterel.base.tool.ImageManger;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankUserHold extends WTSBaseHolder<UserModel> {

    private CircleImageView imageAvatar;
    private TextView txtPhone, txtMoney, txtNum;
    private UserModel data;

    public RankUserHold(Context mContext) {
        super(mContext);
    }

    @Override
    public View initItemView() {
        View view = initItemView(R.layout.row_user_rank);
        txtPhone = (TextView) view.findViewById(R.id.txt_phone);
        imageAvatar = (CircleImageView) view.findViewById(R.id.image_avatar);
        txtNum = (TextView) view.findViewById(R.id.txt_num);
        txtMoney = (TextView) view.findViewById(R.id.txt_money);
        return view;
    }

    @Override
    public void initData(UserModel mData) {
        data = mData;
        // Replaces each character at positions 3 through len-5 of the trimmed phone with an
        // asterisk and keeps the first three and last four. For 13812345678 (len 11), positions
        // 3..6 are masked, giving 138****5678. With seven or fewer characters the range is empty,
        // so the phone shows unmasked.
        StringBuffer sb = new StringBuffer();
        for (int i = 0, len = data.getPhone().trim().length(); i < len; i++) {
            String s = data.getPhone().trim().substring(i, i + 1);
            if (i >= 3 && i <= len - 5) {
                sb.append("*");
            } else {
                sb.append(s);
            }
        }
        txtPhone.setText(sb.toString());
        txtNum.setText(data.getNum() + ".");
        // totalAmount is in hundredths and is divided by 100 before FormatUtil formats it, so
        // 50000 becomes 500; the yuan unit is appended.
        txtMoney.setText("累计收入：" + FormatUtil.formatMoney((data.getTotalAmount() / 100f)) + "元");
        ImageManger.loadImage(mContext, imageAvatar, data.getAvatar(), R.mipmap.ic_launcher);
    }
}
