/*
 * Binds one VipPackageModel to a package row showing name, description, icon and four price lines.
 * Each price line is derived from the model's price divided by 100, with discounts for two- and
 * three-person groups and a per-day figure.
 */
package com.ke.level.english.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ke.level.english.R;
import com.ke.level.english.home.model.VipPackageModel;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.FormatUtil;
import com.briterel.base.tool.ImageManger;

import de.hdodenhof.circleimageview.CircleImageView;

public class VipPackageHold extends WTSBaseHolder<VipPackageModel> {
    private TextView txtName;
    private TextView txtDes;
    private TextView txtMoney;
    private TextView txtMoney2;
    private TextView txtMoney3;
    private CircleImageView imageAvatar;
    private VipPackageModel data;

    private TextView txtDay;


    public VipPackageHold(Context mContext) {
        super(mContext);

    }

    @Override
    public View initItemView() {
        View view = initItemView(R.layout.row_vip_package);
        txtName = (TextView) view.findViewById(R.id.txt_name);

        imageAvatar = (CircleImageView) view.findViewById(R.id.image_avatar);
        txtDes = (TextView) view.findViewById(R.id.txt_des);
        txtDay = (TextView) view.findViewById(R.id.txt_day);
        txtMoney = (TextView) view.findViewById(R.id.txt_money);
        txtMoney2 = (TextView) view.findViewById(R.id.txt_money_2);
        txtMoney3 = (TextView) view.findViewById(R.id.txt_money_3);


        return view;
    }

    @Override
    public void initData(VipPackageModel data) {
        this.data = data;
        txtName.setText(data.getName());
        txtDes.setText(data.getDes());
        // The price is scaled by 1/100 before display; for a price of 9900 the lines read 99
        // single, 84.15 for two (×0.85) and 74.25 for three (×0.75).
        txtMoney2.setText("两人拼团:" + FormatUtil.formatMoney(data.getPrice() * 0.85f / 100) + "元-85折");
        txtMoney.setText("单人购买:" + FormatUtil.formatMoney(data.getPrice() / 100f) + "元");
        txtMoney3.setText("三人拼团:" + FormatUtil.formatMoney(data.getPrice() * 0.75f / 100) + "元-75折");
        // Per-day cost is price / (day × 100) in float; 9900 over 30 days gives 3.3. A day count
        // of zero gives Infinity, or NaN for a zero price.
        txtDay.setText(data.getDay() + "天，每天低至" + FormatUtil.formatMoney(data.getPrice() / (float) (data.getDay() * 100)) + "元");
        ImageManger.loadImage(mContext, imageAvatar, data.getUrl(), R.mipmap.ic_launcher);
    }

}
