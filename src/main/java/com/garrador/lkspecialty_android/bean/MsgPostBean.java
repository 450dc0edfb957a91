/*
 * Holds String fields and two List<String> fields behind plain getters and setters, with no
 * validation and no defaults. Several fields come in pairs that share a stem, qsdqsj with jzdqsj
 * and qsxxsj with jzxxsj. The class stores both members of each pair independently, so nothing
 * here checks one against the other or requires both to be set. The single values xxlxone and
 * xxlxtwo sit beside list fields with the same stems.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class MsgPostBean  {

    private String xxlxone;
    private String targetorgid;
    private String sourceorgid;
    private String sourcetype;
    private String qsdqsj;
    private String sourcebm;
    private String targetbm;
    private String jzdqsj;
    private String qsxxsj;
    /**
     * A String like every non-list field here, so any text is accepted, including null.
     */
    private String isvisible;
    private String targettype;
    private String jzxxsj;
    private String xxlxtwo;
    private String xxzti;
    /**
     * xxzt and xxzti are two distinct fields, each with its own accessors.
     */
    private String xxzt;

    /**
     * Separate from xxlxone and xxlxtwo: setting a list does not change the single value or the
     * other way round, so both may hold values that disagree.
     */
    private List<String> xxlxoneList ;
    private List<String> xxlxtwoList ;

    public List<String> getXxlxoneList() {
        return xxlxoneList;
    }

    /**
     * Keeps the caller's list reference, so adding to that list after the call also changes what
     * getXxlxoneList returns.
     */
    public void setXxlxoneList(List<String> xxlxoneList) {
        this.xxlxoneList = xxlxoneList;
    }

    public List<String> getXxlxtwoList() {
        return xxlxtwoList;
    }

    public void setXxlxtwoList(List<String> xxlxtwoList) {
        this.xxlxtwoList = xxlxtwoList;
    }

    public String getXxlxone() {
        return xxlxone;
    }

    public void setXxlxone(String xxlxone) {
        this.xxlxone = xxlxone;
    }

    public String getTargetorgid() {
        return targetorgid;
    }

    public void setTargetorgid(String targetorgid) {
        this.targetorgid = targetorgid;
    }

    public String getSourceorgid() {
        return sourceorgid;
    }

    public void setSourceorgid(String sourceorgid) {
        this.sourceorgid = sourceorgid;
    }

    public String getSourcetype() {
        return sourcetype;
    }

    public void setSourcetype(String sourcetype) {
        this.sourcetype = sourcetype;
    }

    public String getQsdqsj() {
        return qsdqsj;
    }

    public void setQsdqsj(String qsdqsj) {
        this.qsdqsj = qsdqsj;
    }

    public String getSourcebm() {
        return sourcebm;
    }

    public void setSourcebm(String sourcebm) {
        this.sourcebm = sourcebm;
    }

    public String getTargetbm() {
        return targetbm;
    }

    public void setTargetbm(String targetbm) {
        this.targetbm = targetbm;
    }

    public String getJzdqsj() {
        return jzdqsj;
    }

    public void setJzdqsj(String jzdqsj) {
        this.jzdqsj = jzdqsj;
    }

    public String getQsxxsj() {
        return qsxxsj;
    }

    public void setQsxxsj(String qsxxsj) {
        this.qsxxsj = qsxxsj;
    }

    public String getIsvisible() {
        return isvisible;
    }

    public void setIsvisible(String isvisible) {
        this.isvisible = isvisible;
    }

    public String getTargettype() {
        return targettype;
    }

    public void setTargettype(String targettype) {
        this.targettype = targettype;
    }

    public String getJzxxsj() {
        return jzxxsj;
    }

    public void setJzxxsj(String jzxxsj) {
        this.jzxxsj = jzxxsj;
    }

    public String getXxlxtwo() {
        return xxlxtwo;
    }

    public void setXxlxtwo(String xxlxtwo) {
        this.xxlxtwo = xxlxtwo;
    }

    public String getXxzti() {
        return xxzti;
    }

    public void setXxzti(String xxzti) {
        this.xxzti = xxzti;
    }

    public String getXxzt() {
        return xxzt;
    }

    public void setXxzt(String xxzt) {
        this.xxzt = xxzt;
    }
}
