/*
 * A list of Product entries plus a moreCount integer, held by Home.
 */
package com.galdevex.android.entity;

import java.util.List;

public class Regular {

    public int moreCount;

    public List<Product> list;
}
