/*
 * Holds a compliance-evaluation response: an error message, a status code and two independent
 * lists of per-indicator entries of the same type. Each entry carries a group code and name,
 * current and target values, an assessment result and a list of reasons, and each reason may hold
 * intervention entries. Every class in the tree implements Serializable, so a whole response can
 * be written with Java serialization. Reasons also implement MultiItemEntity and choose their
 * layout type by whether their intervention list is null.
 */
package com.garrador.lkspecialty_android.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * statusCode and errMsg are kept as strings and nothing here checks them, so callers decide what
 * counts as success.
 */
public class EvaluateComplianceResultBean implements Serializable {

    private String errMsg;
    private List<EvaluateComplianceListBean> evaluateComplianceList;
    private String statusCode;

    /**
     * Held separately from evaluateComplianceList. Setting one list never touches the other, and
     * either can be null if it was never set.
     */
    private List<EvaluateComplianceListBean> newEvaluateComplianceList;

    public String getErrMsg() {
        return errMsg;
    }

    public List<EvaluateComplianceListBean> getEvaluateComplianceList() {
        return evaluateComplianceList;
    }

    public List<EvaluateComplianceListBean> getNewEvaluateComplianceList() {
        return newEvaluateComplianceList;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setEvaluateComplianceList(List<EvaluateComplianceListBean> evaluateComplianceList) {
        this.evaluateComplianceList = evaluateComplianceList;
    }

    public void setNewEvaluateComplianceList(List<EvaluateComplianceListBean> newEvaluateComplianceList) {
        this.newEvaluateComplianceList = newEvaluateComplianceList;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * One indicator entry. All fields except visible start null, and the getters return them
     * unchanged, with no null-to-empty substitution.
     */
    public static class EvaluateComplianceListBean implements Serializable {
        private String assessResult;
        private String cdnormgroup;
        private String cdnormgroupname;
        private String currentValue;
        private String normcn;
        private String normen;
        private String targetValue;
        private List<ReasonListBean> reasonList;

        /**
         * visible is a client-side flag initialised to true below, so an entry stays shown until a
         * caller hides it.
         */
        public boolean isVisible() {
            return visible;
        }

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        /**
         * Declared after its accessors, but declaration position does not matter: the initialiser
         * runs during construction like any other field's.
         */
        private boolean visible = true;

        public String getAssessResult() {
            return assessResult;
        }

        public String getCdnormgroup() {
            return cdnormgroup;
        }

        public String getCdnormgroupname() {
            return cdnormgroupname;
        }

        public String getCurrentValue() {
            return currentValue;
        }

        public String getNormcn() {
            return normcn;
        }

        public String getNormen() {
            return normen;
        }

        public List<ReasonListBean> getReasonList() {
            return reasonList;
        }

        public String getTargetValue() {
            return targetValue;
        }

        public void setAssessResult(String assessResult) {
            this.assessResult = assessResult;
        }

        public void setCdnormgroup(String cdnormgroup) {
            this.cdnormgroup = cdnormgroup;
        }

        public void setCdnormgroupname(String cdnormgroupname) {
            this.cdnormgroupname = cdnormgroupname;
        }

        public void setCurrentValue(String currentValue) {
            this.currentValue = currentValue;
        }

        public void setNormcn(String normcn) {
            this.normcn = normcn;
        }

        public void setNormen(String normen) {
            this.normen = normen;
        }

        public void setReasonList(List<ReasonListBean> reasonList) {
            this.reasonList = reasonList;
        }

        public void setTargetValue(String targetValue) {
            this.targetValue = targetValue;
        }

        /**
         * One reason under an indicator. isChecked is a client-side selection flag that starts
         * false and is changed only through setChecked.
         */
        public static class ReasonListBean implements MultiItemEntity, Serializable {
            /**
             * interveneList : [{"intervene":"","interveneid":"","reasonid":"R0109"}]
             * reason :
             * reasonid : R0109
             */
            private boolean isChecked;
            private List<InterveneListBean> interveneList;
            private String reason;
            private String reasonid;

            public List<InterveneListBean> getInterveneList() {
                return interveneList;
            }

            @Override
            public int getItemType() {
                // Only a null list gives 101; any non-null list, even an empty one, gives 100. For
                // example, a reason whose interveneList was never set gets 101, while one set to
                // an empty list gets 100 and uses the other layout.
                if (getInterveneList() == null) {
                    return 101;
                } else {
                    return 100;
                }
            }

            public String getReason() {
                return reason;
            }

            public String getReasonid() {
                return reasonid;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setInterveneList(List<InterveneListBean> interveneList) {
                this.interveneList = interveneList;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setReasonid(String reasonid) {
                this.reasonid = reasonid;
            }

            /**
             * One intervention option, linked back to its reason by reasonid. All three fields are
             * plain strings with no defaults, so any field left unset reads as null.
             */
            public static class InterveneListBean implements Serializable {
                /**
                 * intervene :
                 * interveneid :
                 * reasonid : R0109
                 */

                private String intervene;
                private String interveneid;
                private String reasonid;

                public String getIntervene() {
                    return intervene;
                }

                public String getInterveneid() {
                    return interveneid;
                }

                public String getReasonid() {
                    return reasonid;
                }

                public void setIntervene(String intervene) {
                    this.intervene = intervene;
                }

                public void setInterveneid(String interveneid) {
                    this.interveneid = interveneid;
                }

                public void setReasonid(String reasonid) {
                    this.reasonid = reasonid;
                }
            }
        }
    }
}
