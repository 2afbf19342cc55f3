package com.galdevex.android.adapter;

/**
 * One menu row: a name, a remark under it, the value the row stands for, and whether it is the
 * current choice.
 */
public class MenuItem {
    public final String name;
    public final String remark;
    public final String tag;
    public final boolean selected;

    public MenuItem(String name, String remark, String tag, boolean selected) {
        this.name = name;
        this.remark = remark;
        this.tag = tag;
        this.selected = selected;
    }
}
