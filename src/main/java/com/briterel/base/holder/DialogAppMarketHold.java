/*
 * List row holder that inflates the app market row layout and fills its name text and icon from an
 * AppInfo.
 */
package com.briterel.base.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterel.base.R;
import com.briterel.base.model.AppInfo;

public class DialogAppMarketHold extends WTSBaseHolder<AppInfo> {

	public DialogAppMarketHold(Context mContext) {
		super(mContext);
	}

	/**
	 * No initializers here, so the values set by initItemView, which runs inside the super
	 * constructor, are not reset afterwards.
	 */
	private TextView txtName;
	private ImageView imageIcon;

	@Override
	public View initItemView() {
		View view = initItemView(R.layout.row_dialog_app_market);
		// Views are looked up once, so each initData call can reuse them.
		txtName = (TextView) view.findViewById(R.id.txt_name);
		imageIcon = (ImageView) view.findViewById(R.id.image_app);
		return view;
	}

	@Override
	public void initData(AppInfo data) {
		txtName.setText(data.getAppName());
		imageIcon.setImageDrawable(data.getAppIcon());
	}
}
