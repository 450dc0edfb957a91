/*
 * Holds a result with a status code, an error value, an untyped fulfilPatinetVo and a list of
 * TasksBean entries. Each task carries text fields and one nested FulfilPatinetBean with four text
 * fields. Every accessor stores or returns its field unchanged, with no checks or conversion.
 * References only point downward: the outer object holds the task list and each task holds its
 * FulfilPatinetBean, but nothing links a task back to its parent or to the outer fulfilPatinetVo.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class ZhenduanYiJuBean {

    private Object errMsg;
    /**
     * Typed as Object, unlike the typed fulfilPatinet field inside each task. Setting one does not
     * fill the other, and callers must check this value's runtime type before using it.
     */
    private Object fulfilPatinetVo;
    private String statusCode;
    private List<TasksBean> tasks;

    public Object getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(Object errMsg) {
        this.errMsg = errMsg;
    }

    public Object getFulfilPatinetVo() {
        return fulfilPatinetVo;
    }

    public void setFulfilPatinetVo(Object fulfilPatinetVo) {
        this.fulfilPatinetVo = fulfilPatinetVo;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Returns the stored list itself, which is null until setTasks is called; iterating over it
     * without a null check throws NullPointerException.
     */
    public List<TasksBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<TasksBean> tasks) {
        this.tasks = tasks;
    }

    /**
     * Static nested type, so new ZhenduanYiJuBean.TasksBean() works without an outer instance.
     */
    public static class TasksBean {
        private String createtime;
        private String executedgh;
        /**
         * Null when never set, so its fields need a null check first; for example,
         * task.getFulfilPatinet().getXm() throws NullPointerException if it was never assigned.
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
        /**
         * The only Object field in TasksBean; whatever was set comes back unchanged, null
         * included.
         */
        private Object tasksourcetwodetail;
        private String type;

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getExecutedgh() {
            return executedgh;
        }

        public void setExecutedgh(String executedgh) {
            this.executedgh = executedgh;
        }

        public FulfilPatinetBean getFulfilPatinet() {
            return fulfilPatinet;
        }

        public void setFulfilPatinet(FulfilPatinetBean fulfilPatinet) {
            this.fulfilPatinet = fulfilPatinet;
        }

        public String getPlangh() {
            return plangh;
        }

        public void setPlangh(String plangh) {
            this.plangh = plangh;
        }

        public String getPlanorgid() {
            return planorgid;
        }

        public void setPlanorgid(String planorgid) {
            this.planorgid = planorgid;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTaskdescribe() {
            return taskdescribe;
        }

        public void setTaskdescribe(String taskdescribe) {
            this.taskdescribe = taskdescribe;
        }

        public String getTaskid() {
            return taskid;
        }

        public void setTaskid(String taskid) {
            this.taskid = taskid;
        }

        public String getTaskname() {
            return taskname;
        }

        public void setTaskname(String taskname) {
            this.taskname = taskname;
        }

        public String getTasksource() {
            return tasksource;
        }

        public void setTasksource(String tasksource) {
            this.tasksource = tasksource;
        }

        public String getTasksourcedetail() {
            return tasksourcedetail;
        }

        public void setTasksourcedetail(String tasksourcedetail) {
            this.tasksourcedetail = tasksourcedetail;
        }

        public Object getTasksourcetwodetail() {
            return tasksourcetwodetail;
        }

        public void setTasksourcetwodetail(Object tasksourcetwodetail) {
            this.tasksourcetwodetail = tasksourcetwodetail;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Nested two levels deep, so its full name is
         * ZhenduanYiJuBean.TasksBean.FulfilPatinetBean; all four fields are Strings and default to
         * null.
         */
        public static class FulfilPatinetBean {
            private String kh;
            private String nl;
            private String xb;
            private String xm;

            public String getKh() {
                return kh;
            }

            public void setKh(String kh) {
                this.kh = kh;
            }

            public String getNl() {
                return nl;
            }

            public void setNl(String nl) {
                this.nl = nl;
            }

            public String getXb() {
                return xb;
            }

            public void setXb(String xb) {
                this.xb = xb;
            }

            public String getXm() {
                return xm;
            }

            public void setXm(String xm) {
                this.xm = xm;
            }
        }
    }
}
