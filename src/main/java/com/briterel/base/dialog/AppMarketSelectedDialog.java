/*
 * Shows a full-screen list of AppInfo entries and hands the tapped one back to the caller.
 * onCreate binds the constructor's list to a BookAdapter whose rows come from DialogAppMarketHold.
 * A row tap calls onSelectedMarkket with that entry and dismisses. The background and close views
 * share CancelListener, which calls onCancel and dismisses, while outside touches are turned off.
 */
package com.briterel.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.briterel.base.R;
import com.briterel.base.adapter.WTSBaseAdapter;
import com.briterel.base.holder.DialogAppMarketHold;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class AppMarketSelectedDialog extends Dialog {
    private List<AppInfo> dataSource = new ArrayList<>();
    private OnAppMarketSelectedDialogListener listener;

    public AppMarketSelectedDialog(Context context, List<AppInfo> appInfoList, OnAppMarketSelectedDialogListener listener) {
        super(context, R.style.FullHeightDialog);
        this.listener = listener;
        // The caller's list replaces the empty initial one, so onCreate and the item click both
        // index the list passed in here.
        dataSource = appInfoList;
    }

    public interface OnAppMarketSelectedDialogListener {
        void onSelectedMarkket(AppInfo appInfo);

        void onCancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_app_market);
        Window dialogWindow = this.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // With outside-touch cancel off, only image_bg and linear_close end the dialog through
        // onCancel. The back key is not overridden here and goes to Dialog's default handling.
        this.setCanceledOnTouchOutside(false);
        findViewById(R.id.image_bg).setOnClickListener(new CancelListener());
        ListView listView = (ListView) findViewById(R.id.list_view);
        listView.setAdapter(new BookAdapter(dataSource, new WTSBaseAdapter.OnWTSItemClickListener() {
            @Override
            public void onItemClick(int positoin) {
                if (listener != null) {
                    // The position from the adapter indexes the same list the adapter was built
                    // from, so the reported entry matches the tapped row.
                    listener.onSelectedMarkket(dataSource.get(positoin));
                }
                dismiss();
            }
        }));
        findViewById(R.id.linear_close).setOnClickListener(new CancelListener());
    }


    /**
     * Checks the view id so it reacts only to image_bg and linear_close, the two views it is
     * registered on. The listener is optional, and dismiss runs either way.
     */
    class CancelListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.image_bg || id == R.id.linear_close) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        }
    }

    class BookAdapter extends WTSBaseAdapter<AppInfo> {
        public BookAdapter(List<AppInfo> mDataSource, OnWTSItemClickListener l) {
            super(mDataSource, l);
        }

        @Override
        protected WTSBaseHolder<AppInfo> getHolder() {
            // Each call returns a fresh holder built on the dialog's context.
            return new DialogAppMarketHold(getContext());
        }
    }
}
