/*
 * Binds one payout record to a list row. initItemView inflates the row layout and caches its
 * views, and initData then fills those cached views from a DrawMoneyModel, so initItemView must
 * run first. The avatar comes from the saved current-user profile, not from the record.
 */
package com.ke.level.english.me.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ke.level.english.R;
import com.ke.level.english.me.model.DrawMoneyModel;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.FormatUtil;
import com.briterel.base.tool.ImageManger;
import com.briterel.base.tool.SharedPreUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class DrawMoneyHold extends WTSBaseHolder<DrawMoneyModel> {

    private CircleImageView imageAvatar;
    private TextView txtStatus, txtMoney, txtNum, txtDate;
    private DrawMoneyModel data;

    public DrawMoneyHold(Context mContext) {
        super(mContext);
    }

    @Override
    public View initItemView() {
        View view = initItemView(R.layout.row_draw_money);
        txtDate = (TextView) view.findViewById(R.id.txt_date);
        txtStatus = (TextView) view.findViewById(R.id.txt_status);
        imageAvatar = (CircleImageView) view.findViewById(R.id.image_avatar);
        txtNum = (TextView) view.findViewById(R.id.txt_num);
        txtMoney = (TextView) view.findViewById(R.id.txt_money);
        return view;
    }

    @Override
    public void initData(DrawMoneyModel mData) {
        data = mData;
        txtDate.setText(data.getAddDate() + "");
        // Status 0 shows the pending label and 1 the paid label; any other value, negative ones
        // included, falls through to the rejected label.
        txtStatus.setText(data.getStatus() == 0 ? "待打款" : (data.getStatus() == 1 ? "已打款" : "已拒绝"));
        txtNum.setText(data.getNum() +".");
        // The amount is held in hundredths: 1234 becomes 12.34 before FormatUtil formats it, and
        // the yuan unit is appended.
        txtMoney.setText("金额：" + FormatUtil.formatMoney((data.getAmount() / 100f)) + "元");
        ImageManger.loadImage(mContext, imageAvatar, SharedPreUtil.getInstance().getAvatar(), R.mipmap.ic_launcher);
    }
}
