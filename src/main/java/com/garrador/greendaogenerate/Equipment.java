/*
 * Holds one row of equipment data as a plain bean with nine mapped fields: a nullable Long id, a
 * nullable Long codingId, and type, name, manufacturer, pin and MAC values, filled either through
 * the full constructor or through the setters. It also holds a DaoSession reference that is set
 * only through __setDaoSession.
 */
package com.garrador.greendaogenerate;

import com.android.lanou.demo_greendao.dao.DaoSession;

/**
 * Entity mapped to table "EQUIPMENT" (see EquipmentDao). type is 1 or 2 (checked by
 * UserDbManager.insertEquipment); mac is NOT NULL and UNIQUE.
 */
public class Equipment {

    /**
     * A null id means no key has been assigned.
     */
    private Long id;
    /**
     * type and manufacturerId are primitive ints, so they default to 0 when the no-argument
     * constructor is used, while the Long fields default to null.
     */
    private int type;
    private String manufacturer;
    private int manufacturerId;
    private String name;
    private String mac;
    private String pin;
    /**
     * hasPin is stored on its own; this class never derives it from pin or pin from it.
     */
    private boolean hasPin;
    private Long codingId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Leaves every field at its Java default.
     */
    public Equipment() {
    }

    public Equipment(Long id, int type, String manufacturer, int manufacturerId, String name, String mac, String pin, boolean hasPin, Long codingId) {
        this.id = id;
        this.type = type;
        this.manufacturer = manufacturer;
        this.manufacturerId = manufacturerId;
        this.name = name;
        this.mac = mac;
        this.pin = pin;
        this.hasPin = hasPin;
        this.codingId = codingId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // The field is transient, so Java serialization leaves the session out.
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public int getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(int manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public boolean getHasPin() {
        return hasPin;
    }

    public void setHasPin(boolean hasPin) {
        this.hasPin = hasPin;
    }

    public Long getCodingId() {
        return codingId;
    }

    public void setCodingId(Long codingId) {
        this.codingId = codingId;
    }

}
