/*
 * Orders request parameters alphabetically by name, ignoring letter case, so that sign strings
 * list parameters in a fixed order.
 */
package com.galdevex.android.utils;

import com.quariro.http.Param;

import java.util.Comparator;

final class ParamComparator implements Comparator<Param> {

    @Override
    public int compare(Param o1, Param o2) {
        return compareByName(o1, o2);
    }

    public int compareByName(Param o1, Param o2) {
        return o1.name.compareToIgnoreCase(o2.name);
    }
}
