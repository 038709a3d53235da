/*
 * Connects clicks on the et_bankName view to the activity's onBankNameClick through a debouncing
 * listener, and undoes this in unbind.
 */
package com.ke.level.english.me.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ke.level.english.R;

public class MeBindBankActivity_ViewBinding implements Unbinder {
    private MeBindBankActivity target;
    private View view2131230912;


    public MeBindBankActivity_ViewBinding(MeBindBankActivity target) {
        // Uses the window's decor view as the root for finding the bank name view.
        this(target, target.getWindow().getDecorView());
    }

    public MeBindBankActivity_ViewBinding(final MeBindBankActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView uses the description text when the view is absent.
        view = Utils.findRequiredView(source, R.id.et_bankName, "method 'onBankNameClick'");
        view2131230912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBankNameClick();
            }
        });
    }

    @Override
    public void unbind() {
        MeBindBankActivity target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;


        view2131230912.setOnClickListener(null);
        view2131230912 = null;

    }
}
