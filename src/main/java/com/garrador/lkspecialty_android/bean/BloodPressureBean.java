/*
 * Holds one reading as a key, a text value, its unit and a ConnectState, each set and read
 * directly with no validation or conversion.
 */
package com.garrador.lkspecialty_android.bean;

public class BloodPressureBean {

    private String key;
    /**
     * Kept as text, separate from unit, so joining a value with its unit is left to the caller.
     */
    private String value;
    private String unit;
    private ConnectState state;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public ConnectState getState() {
        return state;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setState(ConnectState state) {
        this.state = state;
    }


}
