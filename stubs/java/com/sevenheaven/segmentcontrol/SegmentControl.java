/*
 * Stand-in for the SegmentControl widget (com.sevenheaven.segmentcontrol.SegmentControl): a row of
 * text segments, one of them selected. The texts come from the layout attribute app:texts,
 * separated by '|' (declared in res/values/attrs.xml as styleable SegmentControl).
 */
package com.sevenheaven.segmentcontrol;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SegmentControl extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#2196F3");

    private OnSegmentControlClickListener listener;

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (String text : readTexts(context, attrs).split("\\|")) {
            addSegment(text);
        }
    }

    /** The app:texts of the layout, read through the attr's id so no R is needed here. */
    private static String readTexts(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("texts", "attr", context.getPackageName());
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attr});
        String texts = array.getString(0);
        array.recycle();
        return texts;
    }

    private void addSegment(String text) {
        final int index = getChildCount();
        TextView segment = new TextView(getContext());
        segment.setText(text);
        segment.setGravity(Gravity.CENTER);
        segment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        segment.setPadding(pad, pad, pad, pad);
        segment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedIndex(index);
                if (listener != null) {
                    listener.onSegmentControlClick(index);
                }
            }
        });
        addView(segment, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /** Marks the segment at index as selected; the listener is not told. */
    public void setSelectedIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView segment = (TextView) getChildAt(i);
            boolean selected = i == index;
            segment.setSelected(selected);
            segment.setBackgroundColor(selected ? COLOR_SELECTED : Color.WHITE);
            segment.setTextColor(selected ? Color.WHITE : COLOR_SELECTED);
        }
    }

    public void setOnSegmentControlClickListener(OnSegmentControlClickListener listener) {
        this.listener = listener;
    }

    public interface OnSegmentControlClickListener {
        void onSegmentControlClick(int index);
    }
}
