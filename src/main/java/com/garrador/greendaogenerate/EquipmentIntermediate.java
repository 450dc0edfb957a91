package com.garrador.greendaogenerate;

/**
 * Entity mapped to table "EQUIPMENT_INTERMEDIATE" (see EquipmentIntermediateDao): one row links
 * the User with id uid to the Equipment with id eid.
 */
public class EquipmentIntermediate {

    private Long id;
    private Long uid;
    private Long eid;

    public EquipmentIntermediate() {
    }

    public EquipmentIntermediate(Long id, Long uid, Long eid) {
        this.id = id;
        this.uid = uid;
        this.eid = eid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Long getEid() {
        return eid;
    }

    public void setEid(Long eid) {
        this.eid = eid;
    }

}
