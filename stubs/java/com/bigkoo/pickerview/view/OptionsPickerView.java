/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView: one wheel per
 * list; with three lists the second and third wheels follow the choice of the one before, going
 * back to their first item when it changes.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<T> optionsItems) {
        wheel1 = addWheel();
        setValues(wheel1, texts(optionsItems), options.option1, options.cyclic1);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setPicker(options1Items);
        wheel2 = addWheel();
        wheel3 = addWheel();
        fillWheel2(options.option2, options.option3);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillWheel2(0, 0);
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillWheel3(0);
            }
        });
    }

    private void fillWheel2(int selected2, int selected3) {
        setValues(wheel2, texts(options2Items.get(wheel1.getValue())), selected2, options.cyclic2);
        fillWheel3(selected3);
    }

    private void fillWheel3(int selected3) {
        // A null options3Items is not handled here and fails on this get; the library hides the
        // third wheel in that case instead.
        List<List<T>> areas = options3Items.get(wheel1.getValue());
        int i2 = wheel2.getValue();
        // a first-wheel item with an empty second list has no third list either
        setValues(wheel3, texts(i2 < areas.size() ? areas.get(i2) : null), selected3, options.cyclic3);
    }

    private static int current(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }

    /**
     * Each wheel item is shown as String.valueOf(item), unlike the library's wheel, which shows
     * getPickerViewText() for items that implement IPickerViewData.
     */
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
        options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), current(wheel2), current(wheel3), v);
    }
}
