/*
 * Binds one GroupModel as a group-purchase row: package text, start date, the owner's avatar and
 * up to three fixed member slots. initItemView caches views and wires an add button and three
 * cancel buttons. initData fills slot n only when the model has at least n orders, using the order
 * at index n-1. Clicks read the model stored by the last initData and pass it, or the matching
 * order, to OnGroupListener.
 */
package com.ke.level.english.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ke.level.english.R;
import com.ke.level.english.home.model.GroupModel;
import com.ke.level.english.home.model.PayBuyVipOrderEntity;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.ImageManger;
import com.briterel.base.tool.SharedPreUtil;
import com.briterel.base.tool.ViewUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupVipHold extends WTSBaseHolder<GroupModel> {
    private TextView txtPackageName;
    private CircleImageView imageAvatar;
    /**
     * The three numbered avatars, dates, names, cancel buttons and slot layouts belong together by
     * suffix: suffix n shows order n-1.
     */
    private CircleImageView imageAvatar1, imageAvatar2, imageAvatar3;
    private TextView txtDate, txtDate1, txtDate2, txtDate3;

    private TextView txtName1, txtName2, txtName3;
    private GroupModel data;
    /**
     * Required by every slot: with a null listener initData hides all three slots.
     */
    private OnGroupListener listener;
    private Button btnCancel1;
    private Button btnCancel2;
    private Button btnCancel3;
    private RelativeLayout relative1, relative2, relative3;

    public GroupVipHold(Context mContext, OnGroupListener listener) {
        super(mContext);
        this.listener = listener;
    }

    @Override
    public View initItemView() {
        View view = initItemView(R.layout.row_vip_group);
        txtPackageName = (TextView) view.findViewById(R.id.txt_packageName);

        imageAvatar = (CircleImageView) view.findViewById(R.id.image_avatar);
        imageAvatar1 = (CircleImageView) view.findViewById(R.id.image_avatar_1);
        imageAvatar2 = (CircleImageView) view.findViewById(R.id.image_avatar_2);
        imageAvatar3 = (CircleImageView) view.findViewById(R.id.image_avatar_3);

        txtDate = (TextView) view.findViewById(R.id.txt_date);

        btnCancel1 = (Button) view.findViewById(R.id.btn_cancel_1);
        btnCancel2 = (Button) view.findViewById(R.id.btn_cancel_2);
        btnCancel3 = (Button) view.findViewById(R.id.btn_cancel_3);

        relative1 = (RelativeLayout) view.findViewById(R.id.relative_1);
        relative2 = (RelativeLayout) view.findViewById(R.id.relative_2);
        relative3 = (RelativeLayout) view.findViewById(R.id.relative_3);


        txtDate1 = (TextView) view.findViewById(R.id.txt_date_1);
        txtDate2 = (TextView) view.findViewById(R.id.txt_date_2);
        txtDate3 = (TextView) view.findViewById(R.id.txt_date_3);

        txtName1 = (TextView) view.findViewById(R.id.txt_name_1);
        txtName2 = (TextView) view.findViewById(R.id.txt_name_2);
        txtName3 = (TextView) view.findViewById(R.id.txt_name_3);

        view.findViewById(R.id.btn_add_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddGroup(data);
                }
            }
        });

        // Each cancel handler checks the list size before indexing, so a tap on a slot with no
        // backing order is ignored.
        view.findViewById(R.id.btn_cancel_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && data.getListGroupOrder() != null && data.getListGroupOrder().size() >= 1) {
                    listener.onCancelGroup(data.getListGroupOrder().get(0));
                }
            }
        });

        view.findViewById(R.id.btn_cancel_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && data.getListGroupOrder() != null && data.getListGroupOrder().size() >= 2) {
                    listener.onCancelGroup(data.getListGroupOrder().get(1));
                }
            }
        });

        view.findViewById(R.id.btn_cancel_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && data.getListGroupOrder() != null && data.getListGroupOrder().size() >= 3) {
                    listener.onCancelGroup(data.getListGroupOrder().get(2));
                }
            }
        });


        return view;
    }

    @Override
    public void initData(GroupModel data) {
        this.data = data;
        txtPackageName.setText(data.getDes());

        // If the model has no add time, the date text is cleared, so a reused view shows no date
        // from an earlier row.
        if (data.getAddTime() != null) {
            txtDate.setText("团购开始日期：" + ViewUtil.dateToString(data.getAddTime(), "yyyy-MM-dd HH:mm:ss"));

        } else {
            txtDate.setText("");
        }
        ImageManger.loadImage(mContext, imageAvatar, data.getMemberAvatar(), R.mipmap.ic_launcher);
        // Two orders, for example, show relative1 and relative2 and set relative3 to GONE; orders
        // past the third are never shown.
        if (listener != null && data.getListGroupOrder() != null && data.getListGroupOrder().size() >= 1) {
            relative1.setVisibility(View.VISIBLE);
            PayBuyVipOrderEntity entity = data.getListGroupOrder().get(0);
            ImageManger.loadImage(mContext, imageAvatar1, entity.getMemberAvatar(), R.mipmap.ic_user_avatar_male);
            // Only the slot belonging to the logged-in member gets a visible cancel button;
            // INVISIBLE instead of GONE keeps the button's space so the slot layout does not
            // shift.
            if (entity.getMemberId() == SharedPreUtil.getInstance().getMemberId()) {
                btnCancel1.setVisibility(View.VISIBLE);
            } else {
                btnCancel1.setVisibility(View.INVISIBLE);
            }
            // As with the group date, a null time clears the text from any earlier binding.
            if (entity.getAddTime() != null) {
                txtDate1.setText(ViewUtil.dateToString(entity.getAddTime(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                txtDate1.setText("");
            }
            // An empty member name is shown as "--".
            txtName1.setText(ViewUtil.isEmptyString(entity.getMemberName()) ? "--" : entity.getMemberName());
        } else {
            relative1.setVisibility(View.GONE);
        }

        // Second slot follows the same rules as the first, using index 1.
        if (listener != null && data.getListGroupOrder() != null && data.getListGroupOrder().size() >= 2) {
            relative2.setVisibility(View.VISIBLE);
            PayBuyVipOrderEntity entity = data.getListGroupOrder().get(1);
            ImageManger.loadImage(mContext, imageAvatar2, entity.getMemberAvatar(), R.mipmap.ic_user_avatar_male);
            if (entity.getMemberId() == SharedPreUtil.getInstance().getMemberId()) {
                btnCancel2.setVisibility(View.VISIBLE);
            } else {
                btnCancel2.setVisibility(View.INVISIBLE);
            }
            if (entity.getAddTime() != null) {
                txtDate2.setText(ViewUtil.dateToString(entity.getAddTime(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                txtDate2.setText("");
            }
            txtName2.setText(ViewUtil.isEmptyString(entity.getMemberName()) ? "--" : entity.getMemberName());

        } else {
            relative2.setVisibility(View.GONE);
        }


        // Third slot, index 2; its visibility must be set on every bind so a reused view does not
        // keep an earlier row's member.
        if (listener != null && data.getListGroupOrder() != null && data.getListGroupOrder().size() >= 3) {
            relative3.setVisibility(View.VISIBLE);
            PayBuyVipOrderEntity entity = data.getListGroupOrder().get(2);
            ImageManger.loadImage(mContext, imageAvatar3, entity.getMemberAvatar(), R.mipmap.ic_user_avatar_male);
            if (entity.getMemberId() == SharedPreUtil.getInstance().getMemberId()) {
                btnCancel3.setVisibility(View.VISIBLE);
            } else {
                btnCancel3.setVisibility(View.INVISIBLE);
            }
            if (entity.getAddTime() != null) {
                txtDate3.setText(ViewUtil.dateToString(entity.getAddTime(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                txtDate3.setText("");
            }
            txtName3.setText(ViewUtil.isEmptyString(entity.getMemberName()) ? "--" : entity.getMemberName());
        } else {
            relative3.setVisibility(View.GONE);
        }

    }


    public interface OnGroupListener {
        void onCancelGroup(PayBuyVipOrderEntity data);

        void onAddGroup(GroupModel data);

    }

}
