// Stand-in for the dialog library's menu item: one row of the list dialog.
package com.flyco.dialog.entity;

public class DialogMenuItem {
    /** The text shown. */
    public String mOperName;
    /** The number given with it. */
    public int mResId;

    public DialogMenuItem(String operName, int resId) {
        this.mOperName = operName;
        this.mResId = resId;
    }
}
