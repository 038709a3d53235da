/*
 * Single confirm callback for dialogs that report only a sure action.
 */
package com.briterel.base.dialog;

public interface OnDialogSureLister {
    void onSure();
}
