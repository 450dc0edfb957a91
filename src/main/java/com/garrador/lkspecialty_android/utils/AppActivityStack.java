/*
 * Keeps one process-wide stack of activities so they can be finished one at a time, by class, or
 * all at once. getInstance creates the single instance and the static stack together under a lock.
 * pushActivity adds to the top, and the finish and remove methods take entries out. The finish
 * methods call Activity.finish themselves, while removeActivity only drops the reference, which
 * suits an activity that is already ending.
 */
package com.garrador.lkspecialty_android.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

//方便管理activity 的 工具类
public class AppActivityStack {

    //Stack：后进先出
    private static Stack<Activity> activityStack;
    /**
     * volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private volatile static AppActivityStack instance;

    private AppActivityStack() {
    }

    //使用单例的方式创建AppActivityStack对象，确保唯一
    public static AppActivityStack getInstance() {
        //双重检查
        if (instance == null) {
            synchronized (AppActivityStack.class) {
                if (instance == null) {
                    instance = new AppActivityStack();
                    // The stack is created only here and in pushActivity, so calling a finish or
                    // remove method before either of them throws NullPointerException.
                    activityStack = new Stack<>();
                }
            }
        }
        return instance;
    }

    /**
     * 将一个activity 加到栈中
     */
    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /**
     * 结束某一个class的所有Activity
     */
    public void finishActivitiesOfClass(Class<?> cls) {
        try {
            // 遍历副本，结束时会从栈中移除
            for (Activity activity : new ArrayList<>(activityStack)) {
                // Compares the exact runtime class, so subclasses of cls are not matched.
                if (activity.getClass().equals(cls)) {
                    finishActivity(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivities() {
        // size is read once and the loop only calls finish; the stack is emptied afterwards by
        // clear, not by the loop.
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            if (activityStack.get(i) != null) {
                activityStack.get(i).finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Stack.remove takes out only the first entry equal to activity.
            activityStack.remove(activity);
            activity.finish();
        }
    }


    /**
     * 移除指定的Activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }
}
