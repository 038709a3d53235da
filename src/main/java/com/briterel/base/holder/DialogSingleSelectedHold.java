/*
 * List row holder for single-choice dialogs that shows an item's name and swaps a status icon
 * according to whether the item is selected.
 */
package com.briterel.base.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterel.base.R;
import com.briterel.base.model.DialogSingleSelectedModel;

public class DialogSingleSelectedHold extends WTSBaseHolder<DialogSingleSelectedModel> {

	/**
	 * These are assigned inside the super constructor through initItemView, and having no
	 * initializer keeps them from being cleared once that constructor returns.
	 */
	private TextView txtName;
	private ImageView imageStatus;

	public DialogSingleSelectedHold(Context mContext) {
		super(mContext);
	}

	@Override
	public View initItemView() {
		View view = initItemView(R.layout.row_dialog_single_selected);
		txtName = (TextView) view.findViewById(R.id.txt_name);
		imageStatus = (ImageView) view.findViewById(R.id.image_status);
		return view;
	}

	@Override
	public void initData(DialogSingleSelectedModel data) {
		txtName.setText(data.getName());
		// Selected items get the pressed drawable, and unselected items get the plain one.
		imageStatus.setImageResource(data.isSelected() ? R.drawable.mn_good_selected_press : R.drawable.mn_good_selected);
	}
}
