/*
 * Marks a field that ViewInjector sets to the view with the given id; runtime retention lets
 * getAnnotation see it.
 */
package com.quariro.view.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段注入：ViewInjector 把 id 对应的 View 赋给字段
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewInject {
    int value();
}
