/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView: a wheel for each
 * field the type shows (year, month, day, hours, minutes, seconds), kept within the range.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] NATURAL_MIN = {0, 0, 1, 0, 0, 0};

    private final Calendar start;
    private final Calendar end;
    /** The picked value of each field; a field without a wheel keeps the given date's value. */
    private final int[] values = new int[FIELDS.length];
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final int[] mins = new int[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate;
        end = options.endDate;
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = options.date.get(FIELDS[i]);
            if (options.type[i]) {
                final int field = i;
                pickers[i] = addWheel();
                pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        values[field] = mins[field] + newVal;
                        refresh(field + 1);
                    }
                });
            }
        }
        refresh(0);
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    /** Keeps the fields from this one on within the range and fills their wheels. */
    private void refresh(int from) {
        for (int i = from; i < FIELDS.length; i++) {
            int min = sameAs(start, i) ? start.get(FIELDS[i]) : NATURAL_MIN[i];
            int max = sameAs(end, i) ? end.get(FIELDS[i]) : naturalMax(i);
            values[i] = Math.max(min, Math.min(values[i], max));
            mins[i] = min;
            if (pickers[i] != null) {
                String label = options.labels[i];
                String[] texts = new String[max - min + 1];
                for (int v = min; v <= max; v++) {
                    // months count from 0 in a Calendar
                    texts[v - min] = (i == 1 ? v + 1 : v) + label;
                }
                setValues(pickers[i], texts, values[i] - min, options.cyclic);
            }
        }
    }

    /** Whether the fields above this one equal the edge date's, so the edge bounds this one. */
    private boolean sameAs(Calendar edge, int index) {
        for (int i = 0; i < index; i++) {
            if (values[i] != edge.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private int naturalMax(int index) {
        switch (index) {
            case 1:
                return 11;
            case 2:
                return calendar(values[0], values[1], 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    @Override
    protected void onConfirm(View v) {
        Calendar picked = calendar(values[0], values[1], values[2], values[3], values[4], values[5]);
        options.timeSelectListener.onTimeSelect(picked.getTime(), v);
    }
}
