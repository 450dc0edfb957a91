/*
 * Ties a display name to an int resource id and a Class object, all three set together by the only
 * constructor and replaceable through setters.
 */
package com.garrador.lkspecialty_android.bean;

public class CheckInfoBean {
    private String name;
    private int resourceId;
    /**
     * Raw Class type, so any class can be stored here; getActivityClass returns it as given, null
     * included.
     */
    private Class activityClass;

    public CheckInfoBean(String name, int resourceId, Class activityClass) {
        this.name = name;
        this.resourceId = resourceId;
        this.activityClass = activityClass;
    }

    public String getName() {
        // Returns "" in place of null so callers can show or concatenate the name without a null
        // check; the other getters have no such fallback.
        if (name == null) {
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
    }
}
