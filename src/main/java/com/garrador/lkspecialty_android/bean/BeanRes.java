/*
 * Models a response holding a statusCode, two Object-typed values and a list of TasksBean entries.
 * Each TasksBean carries text fields about a task plus a nested FulfilPatinetBean with four text
 * fields. Accessors only read or assign fields, and lists and nested objects are kept by
 * reference. Unlike the two audit classes, none of these types implement Serializable.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class BeanRes {

    private String statusCode;
    /**
     * Typed Object, so it holds whatever was assigned, and readers must check the type with
     * instanceof before casting; a wrong cast fails at runtime with ClassCastException. The typed
     * per-task fulfilPatinet field is a separate value from this one.
     */
    private Object fulfilPatinetVo;
    /**
     * errMsg is Object here but String in BianMaBean, so handling both needs a conversion such as
     * String.valueOf. Note that String.valueOf turns a null message into the text "null".
     */
    private Object errMsg;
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

    public static class TasksBean {

        private String plangh;
        private String taskname;
        private String taskid;
        private String type;
        private String taskdescribe;
        private String state;
        private String tasksource;
        private String planorgid;
        private String executedgh;
        /**
         * Kept as raw text, so sorting tasks by this field compares strings character by
         * character; for example, "10" sorts before "9".
         */
        private String createtime;

        public String getTasksourcedetail() {
            return tasksourcedetail;
        }

        public void setTasksourcedetail(String tasksourcedetail) {
            this.tasksourcedetail = tasksourcedetail;
        }

        private String tasksourcedetail;

        public FulfilPatinetBean getFulfilPatinet() {
            return fulfilPatinet;
        }

        public void setFulfilPatinet(FulfilPatinetBean fulfilPatinet) {
            this.fulfilPatinet = fulfilPatinet;
        }

        /**
         * Null until setFulfilPatinet runs, and the getter returns that same object, so calls such
         * as getFulfilPatinet().getXm() need a null check first.
         */
        private FulfilPatinetBean fulfilPatinet;

        public String getPlangh() {
            return plangh;
        }

        public String getTaskname() {
            return taskname;
        }

        public String getTaskid() {
            return taskid;
        }

        public String getType() {
            return type;
        }

        public String getTaskdescribe() {
            return taskdescribe;
        }

        public String getState() {
            return state;
        }

        public String getTasksource() {
            return tasksource;
        }

        public String getPlanorgid() {
            return planorgid;
        }

        public String getExecutedgh() {
            return executedgh;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setPlangh(String plangh) {
            this.plangh = plangh;
        }

        public void setTaskname(String taskname) {
            this.taskname = taskname;
        }

        public void setTaskid(String taskid) {
            this.taskid = taskid;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTaskdescribe(String taskdescribe) {
            this.taskdescribe = taskdescribe;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTasksource(String tasksource) {
            this.tasksource = tasksource;
        }

        public void setPlanorgid(String planorgid) {
            this.planorgid = planorgid;
        }

        public void setExecutedgh(String executedgh) {
            this.executedgh = executedgh;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        /**
         * A static nested class, so it can be created without any TasksBean. All four fields are
         * Strings that stay null until set.
         */
        public static class FulfilPatinetBean{
            private String xm;
            private String kh;
            private String xb;
            private String nl;

            public String getXm() {
                return xm;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }

            public String getKh() {
                return kh;
            }

            public void setKh(String kh) {
                this.kh = kh;
            }

            public String getXb() {
                return xb;
            }

            public void setXb(String xb) {
                this.xb = xb;
            }

            public String getNl() {
                return nl;
            }

            public void setNl(String nl) {
                this.nl = nl;
            }
        }
    }
}
