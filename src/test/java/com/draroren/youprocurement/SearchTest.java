/*
 * Checks that a search word typed on the search screen opens the goods list for that word, both by
 * tapping the search button and by the keyboard's send action. The list must hold just the
 * matching goods, and the word must become its title.
 */
package com.draroren.youprocurement;

import static org.junit.Assert.assertEquals;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.draroren.youprocurement.ui.activity.GoodListActivity;
import com.draroren.youprocurement.ui.activity.SearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public final Shop.Server server = new Shop.Server();

    @Test
    public void submittedWordListsMatchingGoods() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Shop.type(search, R.id.search_edit_text, "薯片");
        Shop.click(search, R.id.search_btn);
        GoodListActivity list = Shop.follow(search, GoodListActivity.class);
        // Two goods in the store match this word; the second row is checked by name.
        assertEquals(2, GoodListTest.count(list, 2));
        assertEquals("番茄薯片 100g", GoodListTest.item(list, 1).getGoods_name());
        // The list screen's title comes from the searched word, not from a category.
        assertEquals("薯片", ((TextView) list.findViewById(R.id.titleView)).getText().toString());
    }

    @Test
    public void keyboardSearchActionListsMatchingGoods() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText edit = (EditText) search.findViewById(R.id.search_edit_text);
        edit.setText("牛奶");
        // Calling onEditorAction with IME_ACTION_SEND stands for the keyboard's action key; no
        // button is clicked on this path.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        GoodListActivity list = Shop.follow(search, GoodListActivity.class);
        // Only one good in the store matches this word, so it is the first and only row.
        assertEquals(1, GoodListTest.count(list, 1));
        assertEquals("有机纯牛奶 250ml", GoodListTest.item(list, 0).getGoods_name());
    }
}
