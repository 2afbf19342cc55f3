/*
 * Lists the CompoundButton ids whose checked changes ViewInjector routes to the marked method;
 * runtime retention lets reflection read it.
 */
package com.quariro.view.annotation.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 选中状态改变事件：方法形如 void m(CompoundButton, boolean)
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnCompoundButtonCheckedChange {
    int[] value();
}
