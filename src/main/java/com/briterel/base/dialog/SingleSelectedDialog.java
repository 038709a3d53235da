/*
 * Shows a titled single-choice list in which the current choice is marked, and reports the row the
 * user taps. onCreate inflates the layout and finds the title and list, so setDialogData can run
 * only after the dialog has been created. Each call to setDialogData rebuilds the shared
 * dataSource and attaches a new adapter. A tap moves the selected flag to that row, refreshes the
 * list, and then, deferred through UiTool.postDelayed, calls onItemSelected and dismisses. Tapping
 * the background dismisses without a callback, and the back key is blocked.
 */
package com.briterel.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.briterel.base.R;
import com.briterel.base.adapter.WTSBaseAdapter;
import com.briterel.base.holder.DialogSingleSelectedHold;
import com.briterel.base.holder.WTSBaseHolder;
import com.briterel.base.model.DialogSingleSelectedModel;
import com.briterel.base.tool.UiTool;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectedDialog extends Dialog {
    private List<DialogSingleSelectedModel> dataSource = new ArrayList<>();
    private OnSingleSelectedDialogListener listener;
    /**
     * listView and mTxt_title stay null until onCreate runs when the dialog is shown or created.
     */
    private ListView listView;
    private MyAdapter adapter;
    protected TextView mTxt_title;

    public SingleSelectedDialog(Context context, OnSingleSelectedDialogListener l) {
        super(context, R.style.FullHeightDialog);
        this.listener = l;
    }

    public interface OnSingleSelectedDialogListener {
        void onItemSelected(String title, int position);
    }

    /**
     * A row is marked when its text equals selectedTitle, so a null or unmatched selectedTitle
     * marks none and repeated texts are all marked. For example, data ["A","B","C"] with "B" gives
     * flags false, true, false. Every item in data must be non-null.
     */
    public void setDialogData(String title, final List<String> data, String selectedTitle) {
        mTxt_title.setText(title);
        mTxt_title.setGravity(Gravity.CENTER);
        dataSource.clear();
        int dataSize = data.size();
        for (int i = 0; i < dataSize; i++) {
            DialogSingleSelectedModel dialogSingleSelectedModel = new DialogSingleSelectedModel(data.get(i), data.get(i).equals(selectedTitle));
            dataSource.add(dialogSingleSelectedModel);
        }
        MyAdapter myAdapter = new MyAdapter(dataSource, new WTSBaseAdapter.OnWTSItemClickListener() {
            @Override
            public void onItemClick(final int positoin) {
                // With no listener the tap does nothing at all, not even dismiss.
                if (listener != null) {
                    int listSize = dataSource.size();
                    for (int i = 0; i < listSize; i++) {
                        // Only the tapped row stays selected; for example, tapping position 2 of
                        // three rows leaves false, false, true.
                        dataSource.get(i).setSelected(i == positoin);
                    }
                    adapter.notifyDataSetChanged();
                    // The callback reads from data, the caller's list, so it reports the original
                    // string at that position. Dismiss happens in the same deferred run right
                    // after the callback.
                    UiTool.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onItemSelected(data.get(positoin), positoin);
                            dismiss();
                        }
                    }, 86);
                }
            }
        });
        adapter = myAdapter;
        listView.setAdapter(myAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_list_view);
        Window dialogWindow = this.getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        listView = (ListView) findViewById(R.id.list_view);
        mTxt_title = (TextView) findViewById(R.id.txt_dialog_title);
        // Outside touches do not cancel; instead the full-screen image_bg view dismisses the
        // dialog itself, without telling the listener.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.image_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 拦截对话框内容区域的点击，避免触发背景的关闭
        findViewById(R.id.linear_dialog).setOnClickListener(new ConsumeClickListener());

    }

    /**
     * The empty body is enough, because setOnClickListener also makes the view clickable, so the
     * tap is handled here.
     */
    class ConsumeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed, so the list closes only through a selection or a background tap.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    class MyAdapter extends WTSBaseAdapter<DialogSingleSelectedModel> {
        public MyAdapter(List<DialogSingleSelectedModel> mDataSource, OnWTSItemClickListener l) {
            super(mDataSource, l);
        }

        @Override
        protected WTSBaseHolder<DialogSingleSelectedModel> getHolder() {
            return new DialogSingleSelectedHold(getContext());
        }
    }
}
