// Stand-in for the dialog library's list item listener (obfuscated as com.flyco.dialog.b.b_2).
package com.flyco.dialog.b;

import android.view.View;
import android.widget.AdapterView;

public interface b_2 {
    /** A row of the list dialog was clicked. */
    void a(AdapterView<?> parent, View view, int position, long id);
}
