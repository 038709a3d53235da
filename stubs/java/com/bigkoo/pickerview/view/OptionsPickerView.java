/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView: one wheel per
 * list; with three lists the second and third wheels follow the choice of the one before.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels.removeAllViews();
        wheel1 = addWheel();
        wheel2 = options2Items != null ? addWheel() : null;
        wheel3 = options2Items != null && options3Items != null ? addWheel() : null;
        setValues(wheel1, texts(options1Items), options.option1, options.cyclic1);
        fillWheel2(options.option2, options.option3);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillWheel2(options.isRestoreItem ? 0 : current(wheel2), options.isRestoreItem ? 0 : current(wheel3));
            }
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillWheel3(options.isRestoreItem ? 0 : current(wheel3));
                }
            });
        }
    }

    private void fillWheel2(int selected2, int selected3) {
        if (wheel2 == null) {
            return;
        }
        int i1 = wheel1.getValue();
        setValues(wheel2, texts(i1 < options2Items.size() ? options2Items.get(i1) : null), selected2, options.cyclic2);
        fillWheel3(selected3);
    }

    private void fillWheel3(int selected3) {
        if (wheel3 == null) {
            return;
        }
        int i1 = wheel1.getValue();
        int i2 = wheel2.getValue();
        List<List<T>> cities = i1 < options3Items.size() ? options3Items.get(i1) : null;
        setValues(wheel3, texts(cities != null && i2 < cities.size() ? cities.get(i2) : null), selected3, options.cyclic3);
    }

    private static int current(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }

    private String[] texts(List<T> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        return texts;
    }

    @Override
    protected void onConfirm(View v) {
        if (options.optionsSelectListener != null && wheel1 != null) {
            options.optionsSelectListener.onOptionsSelect(current(wheel1), current(wheel2), current(wheel3), v);
        }
    }
}
