/*
 * Avatar, level, friend count, invite reward, login flag and share info for one user's invite
 * view.
 */
package com.galdevex.android.entity;

public class FinancialPlannerInfo {

    public String headPortrait;
    public String classLevel;//等级
    public String classLevelDesc;
    public int myFriends;//我的好友
    public double inviteReward;//邀请奖励
    public boolean isLogin;//是否登录
    public SpreadInfo spreadInfo;//分享所需要的信息
}
