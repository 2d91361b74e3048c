// Stand-in for the dialog library's button listener under its plain name; it is the same listener as
// com.flyco.dialog.b.a_2, so it can be handed to the dialog's a(...) too.
package com.flyco.dialog.listener;

public interface OnBtnClickL extends com.flyco.dialog.b.a_2 {
    void onBtnClick();

    @Override
    default void a() {
        onBtnClick();
    }
}
