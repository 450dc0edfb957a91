/*
 * Mirrors MbpgBean field for field: a status-coded response holding tasks, each task with an
 * optional nested patient record, with one plain getter and one setter per field. No method
 * validates, copies or defaults anything, so unset references read null. Because its nested
 * classes are distinct types, an MbpgBean.TasksBean cannot go into this class's task list, and
 * code serving both responses must handle each type separately.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class MbzdBean {

    /**
     * Declared Object, so the runtime type of the held value is whatever was set, and callers need
     * a cast or an instanceof test before using it.
     */
    private Object errMsg;
    private Object fulfilPatinetVo;
    /**
     * String status, to be checked with equals and guarded against null before any method is
     * called on it.
     */
    private String statusCode;
    /**
     * Shared by reference with whoever called setTasks. It is null rather than empty when never
     * set, so iterate only after a null check.
     */
    private List<TasksBean> tasks;

    public Object getErrMsg() {
        return errMsg;
    }

    public Object getFulfilPatinetVo() {
        return fulfilPatinetVo;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public List<TasksBean> getTasks() {
        return tasks;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public void setFulfilPatinetVo(Object fulfilPatinetVo) {
        this.fulfilPatinetVo = fulfilPatinetVo;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTasks(List<TasksBean> tasks) {
        this.tasks = tasks;
    }

    /**
     * Static nested class, so its instances exist independently of any MbzdBean and can be built
     * on their own.
     */
    public static class TasksBean {

        /**
         * All task fields except fulfilPatinet are strings stored exactly as given. Times, state
         * and type are not parsed or checked here.
         */
        private String createtime;
        private String executedgh;
        /**
         * Starts null, so a task may have no patient record, and readers must test for that before
         * reaching into its fields.
         */
        private FulfilPatinetBean fulfilPatinet;
        private String plangh;
        private String planorgid;
        private String state;
        private String taskdescribe;
        private String taskid;
        private String taskname;
        private String tasksource;
        private String tasksourcedetail;
        private String type;

        public String getCreatetime() {
            return createtime;
        }

        public String getExecutedgh() {
            return executedgh;
        }

        public FulfilPatinetBean getFulfilPatinet() {
            return fulfilPatinet;
        }

        public String getPlangh() {
            return plangh;
        }

        public String getPlanorgid() {
            return planorgid;
        }

        public String getState() {
            return state;
        }

        public String getTaskdescribe() {
            return taskdescribe;
        }

        public String getTaskid() {
            return taskid;
        }

        public String getTaskname() {
            return taskname;
        }

        public String getTasksource() {
            return tasksource;
        }

        public String getTasksourcedetail() {
            return tasksourcedetail;
        }

        public String getType() {
            return type;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setExecutedgh(String executedgh) {
            this.executedgh = executedgh;
        }

        public void setFulfilPatinet(FulfilPatinetBean fulfilPatinet) {
            this.fulfilPatinet = fulfilPatinet;
        }

        public void setPlangh(String plangh) {
            this.plangh = plangh;
        }

        public void setPlanorgid(String planorgid) {
            this.planorgid = planorgid;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTaskdescribe(String taskdescribe) {
            this.taskdescribe = taskdescribe;
        }

        public void setTaskid(String taskid) {
            this.taskid = taskid;
        }

        public void setTaskname(String taskname) {
            this.taskname = taskname;
        }

        public void setTasksource(String tasksource) {
            this.tasksource = tasksource;
        }

        public void setTasksourcedetail(String tasksourcedetail) {
            this.tasksourcedetail = tasksourcedetail;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Separate from MbpgBean's class of the same shape. Its four string fields start null and
         * nl needs parsing before any numeric use.
         */
        public static class FulfilPatinetBean {

            private String kh;
            private String nl;
            private String xb;
            private String xm;

            public String getKh() {
                return kh;
            }

            public String getNl() {
                return nl;
            }

            public String getXb() {
                return xb;
            }

            public String getXm() {
                return xm;
            }

            public void setKh(String kh) {
                this.kh = kh;
            }

            public void setNl(String nl) {
                this.nl = nl;
            }

            public void setXb(String xb) {
                this.xb = xb;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }
        }
    }
}
