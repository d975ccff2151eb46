/*
 * Callback that receives the index of a page that has been selected.
 */
package com.torsavio.module.business.ui.activity.main;

//监听Page被选择的接口
public interface PageSelectListener {
    void onPageSelected(int index);
}
