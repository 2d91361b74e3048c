// Stand-in for the dialog library's menu item (obfuscated as com.flyco.dialog.a.a_2): one row of the list dialog.
package com.flyco.dialog.a;

public class a_2 {
    /** The text shown. */
    public String a;
    /** The same text under the library's plain field name. */
    public String mOperName;
    /** The number given with it. */
    public int b;

    public a_2(String text, int number) {
        this.a = text;
        this.mOperName = text;
        this.b = number;
    }
}
