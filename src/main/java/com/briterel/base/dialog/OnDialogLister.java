/*
 * Confirm and cancel callback pair; UpdateVersionDialog reports its buttons through it.
 */
package com.briterel.base.dialog;

public interface OnDialogLister {

    void onSure();

    void onCancel();
}
