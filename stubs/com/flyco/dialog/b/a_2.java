// Stand-in for the dialog library's button listener (obfuscated as com.flyco.dialog.b.a_2).
package com.flyco.dialog.b;

public interface a_2 {
    /** The button was clicked. */
    void a();
}
