/*
 * Callback from a FlowTagLayout giving the positions of the currently selected tags.
 */
package com.draroren.youprocurement.ui.custom;

import java.util.List;

/** 标签选中变化：selectedList 是选中标签的位置 */
public interface FlowTagSelectListener {
    void onSelected(FlowTagLayout parent, List<Integer> selectedList);
}
