/*
 * Uses reflection to fill an activity's annotated fields with views found by id and to bind
 * annotated methods as click or checked-change handlers. inject walks from the activity's own
 * class up through each superclass and stops before Activity. At each level it sets fields first
 * and then binds methods. Every binding goes through InvokeListener, which calls the stored method
 * on the activity with the event's arguments.
 */
package com.quariro.view;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import com.quariro.view.annotation.ViewInject;
import com.quariro.view.annotation.event.OnClick;
import com.quariro.view.annotation.event.OnCompoundButtonCheckedChange;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 注解注入：按 @ViewInject 查找 View 赋给字段，按 @OnClick、@OnCompoundButtonCheckedChange 绑定方法。
 * Runs over the activity's class and its superclasses; call it after setContentView.
 */
public class ViewInjector {

    public static void inject(Activity activity) {
        // Subclass members are handled before superclass ones. getDeclaredFields and
        // getDeclaredMethods also return each level's private members, and stopping at Activity
        // keeps the framework's own members out.
        for (Class<?> cls = activity.getClass(); cls != null && cls != Activity.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) continue;
                try {
                    field.setAccessible(true);
                    // If the id is not in the current layout, findViewById returns null and the
                    // field is set to null without an error.
                    field.set(activity, activity.findViewById(inject.value()));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            for (final Method method : cls.getDeclaredMethods()) {
                // Every declared method is made accessible before the annotation check, so private
                // handlers can be invoked later by the listener.
                method.setAccessible(true);
                OnClick onClick = method.getAnnotation(OnClick.class);
                if (onClick != null) {
                    for (int id : onClick.value()) {
                        // Each listed id gets its own listener bound to the same method. An id
                        // missing from the layout makes findViewById return null, and this line
                        // throws.
                        activity.findViewById(id).setOnClickListener(new InvokeListener(activity, method));
                    }
                }
                OnCompoundButtonCheckedChange onChecked = method.getAnnotation(OnCompoundButtonCheckedChange.class);
                // Each id listed here must be a CompoundButton in the layout, or the cast fails.
                if (onChecked != null) {
                    for (int id : onChecked.value()) {
                        ((CompoundButton) activity.findViewById(id)).setOnCheckedChangeListener(new InvokeListener(activity, method));
                    }
                }
            }
        }
    }

    /**
     * One class serves both listener interfaces. It holds the activity as its target, so the
     * activity stays reachable for as long as the views hold the listener.
     */
    private static class InvokeListener implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        private final Object target;
        private final Method method;

        InvokeListener(Object target, Method method) {
            this.target = target;
            this.method = method;
        }

        @Override
        public void onClick(View v) {
            invoke(v);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            invoke(buttonView, isChecked);
        }

        /**
         * Arguments are passed as they arrive: (View) for a click and (CompoundButton, Boolean)
         * for a checked change. The annotated method's parameters must match, or Method.invoke
         * throws IllegalArgumentException, which is not caught here.
         */
        private void invoke(Object... args) {
            try {
                method.invoke(target, args);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                // The handler's own exception is unwrapped and rethrown unchecked, so a failure
                // shows the handler's cause rather than the reflection wrapper.
                throw new RuntimeException(e.getCause());
            }
        }
    }
}
