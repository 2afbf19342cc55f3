/*
 * Holds spread campaign state: active flag, counts, batch number and link.
 */
package com.galdevex.android.entity;

public class SpreadInfo {
    public boolean isGoing;
    public int spreadCount;
    public int availableCount;
    public int batchNo;
    public String linkUrl;
}
