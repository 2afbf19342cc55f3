package com.galdevex.android.entity;

import java.util.List;

/**
 * 收益列表返回实体类
 * "earningsStatistics": ["周收益金额集合"],
 * earnings": ["累计收益及上周对比率对象"],
 * isYelcAccess": true//表示能否访问合作平台 true 可以 false 不可以
 */
public class Income {
    /**
     * Daily amounts for the week. Each can be formatted with DayIncome.getMonthDay.
     */
    public List<DayIncome> earningsStatistics;
    public TotalIncome earnings;
    public boolean isYelcAccess;
}
