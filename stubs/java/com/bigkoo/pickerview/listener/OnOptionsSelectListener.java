/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnOptionsSelectListener.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** The picked index of each column (0 for a column not shown); v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
