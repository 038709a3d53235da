/*
 * Shows a BookModel as a selectable row with its name and a checked or unchecked mark, and reports
 * taps on the row to an OnRaidioHoldLister. The holder never changes the selection itself; the
 * mark follows isSelected each time initData runs.
 */
package com.ke.level.english.book.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ke.level.english.R;
import com.ke.level.english.book.model.BookModel;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.tool.ViewUtil;

public class RaidioHolder extends WTSBaseHolder<BookModel> {


    private TextView txtName;
    private ImageView imageSelected;
    private OnRaidioHoldLister lister;
    /**
     * Set by initData and read by the click handler, so a tap reports the model currently bound.
     */
    private BookModel data;

    public RaidioHolder(Context context) {
        super(context);
    }

    public RaidioHolder(Context context, OnRaidioHoldLister lister) {
        super(context);
        this.lister = lister;
    }

    @Override
    public View initItemView() {
        View view = initItemView(R.layout.row_radio_audio);
        txtName = (TextView) view.findViewById(R.id.txt_name);
        imageSelected = (ImageView) view.findViewById(R.id.image_selected);
        view.findViewById(R.id.linear_selected).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != lister) {
                    lister.onSelectedChange(data);
                }
            }
        });
        return view;
    }

    @Override
    public void initData(BookModel data) {
        this.data = data;
        txtName.setText(ViewUtil.isEmptyString(data.getName()) ? UNKNOW : data.getName());
        // The mark is recomputed on every bind, so a reused row never keeps a stale check.
        imageSelected.setImageResource(data.isSelected() ? R.drawable.sex_check : R.drawable.sex_uncheck);
    }

    public interface OnRaidioHoldLister {
        void onSelectedChange(BookModel data);
    }
}
