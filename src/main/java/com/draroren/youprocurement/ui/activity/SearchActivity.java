/*
 * Search entry screen: a white-text input with a back icon and a search button. Back, the button
 * and the keyboard action are each handled by a listener that holds this activity. searchEdit is
 * package-visible so those listeners can read the query text.
 */
package com.draroren.youprocurement.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;

public class SearchActivity extends BaseActivity {
  private ImageView backIcon;
  private Button searchButton;
  private ImageView logoIcon;
  private ImageView lineView;
  EditText searchEdit;
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.search_layout);
    activity = this;
    backIcon = (ImageView) findViewById(R.id.back);
    searchButton = (Button) findViewById(R.id.search_btn);
    logoIcon = (ImageView) findViewById(R.id.icon);
    lineView = (ImageView) findViewById(R.id.line);
    searchEdit = (EditText) findViewById(R.id.search_edit_text);
    // The text colour is set in code, so this screen's input is white whatever the layout says.
    searchEdit.setTextColor(Color.WHITE);
    backIcon.setOnClickListener(new SearchBackClickListener(this));
    searchButton.setOnClickListener(new SearchSubmitClickListener(this));
    searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
  }
  
  
}
