/*
 * Plain holder for one tab's id, title, subtitle and target class; the empty constructor leaves
 * -1, empty strings and null.
 */
package com.galdevex.android.adapter;

public class TabItem {
    public int tabId = -1;
    public String title = "";
    public String subtitle = "";
    public Class targetClass = null;

    public TabItem(){

    }

    public TabItem(int tabId, String title, String subtitle, Class targetClass) {
        this.tabId = tabId;
        this.title = title;
        this.subtitle = subtitle;
        this.targetClass = targetClass;
    }

}
