/*
 * Lists the view ids whose clicks ViewInjector routes to the marked method; runtime retention lets
 * reflection read it.
 */
package com.quariro.view.annotation.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 点击事件：方法形如 void m(View)
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnClick {
    int[] value();
}
