/*
 * Re-wraps a TextView's text by hand, so each line breaks at the last character that still fits
 * the content width instead of leaving line breaking to the view. onMeasure runs the split only
 * when the parent fixes both dimensions exactly, the view already has a nonzero size and
 * auto-splitting is on. It then replaces the text before the normal measure runs. Existing
 * newlines are kept and carriage returns are dropped.
 */
package com.ke.level.english.book.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class WTSTextView extends TextView {

    /**
     * Read by onMeasure and set through setAutoSplitEnabled; it defaults to true, so splitting
     * happens unless it is turned off.
     */
    private boolean mEnabled = true;
    
    public WTSTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public WTSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WTSTextView(Context context) {
        super(context);
    }

    public void setAutoSplitEnabled(boolean enabled) {
        mEnabled = enabled;
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // getWidth and getHeight are still 0 before the first layout, so the first pass never
        // splits; the split width comes from the laid-out width, not from the measure spec.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY && getWidth() > 0 && getHeight() > 0) {
            //填满父视图，进行预处理
            if(mEnabled){
                String newText = autoSplitText(this);
                if (!TextUtils.isEmpty(newText)) {
                    setText(newText);
                }
            }

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    /**
     * A raw line that fits is copied as it is; a longer one is cut character by character. Example
     * with tvWidth 100 and every character 30 wide: "abcd" takes a, b and c (90). Adding d would
     * make 120, so a newline is added, i is stepped back and d starts the next line, giving
     * "abc\nd".
     */
    private String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint包含了字体、字号
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度
        //将原始文本按行拆分
        String [] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0; float cCharWidth;
                for (int i = 0; i != rawTextLine.length(); ++i) {
                    char ch = rawTextLine.charAt(i);
                    cCharWidth = tvPaint.measureText(String.valueOf(ch));
                    // A line's first character is always taken, so one wider than tvWidth gets a
                    // line of its own instead of a new line before it again and again.
                    if (lineWidth == 0 || lineWidth + cCharWidth <= tvWidth) {
                        //如果加上当前字符，宽度没有超，则不用换行
                        sbNewText.append(ch);
                        lineWidth += cCharWidth;
                    } else {
                        //超过最大宽度了，手动换行
                        sbNewText.append("\n");
                        lineWidth = 0;
                        --i;
                    }
                }
            }
            sbNewText.append("\n");
        }

        // The loop gives every line a trailing newline, and the last one is removed unless the raw
        // text ended with one. For "ab\n" split drops the trailing empty piece, the loop yields
        // "ab\n" and that newline is kept.
        if (!rawText.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText.toString();
    }
    
}
