/*
 * Holds one record of two untyped Object values, a status string and a list of task entries, and
 * each task carries a nested person record under fulfilPatinet. Every class here is a plain
 * mutable holder with a get/set pair per field and only the implicit no-argument constructor.
 * Nothing is validated, defaulted or copied, so a field reads null until its setter runs. Lists
 * are shared by reference between the bean and whoever set or read them.
 */
package com.garrador.lkspecialty_android.bean;

import java.util.List;

public class ScbsBean {

    /**
     * Declared as Object rather than String, so it accepts any value; callers that need text must
     * check its runtime type before casting.
     */
    private Object errMsg;
    /**
     * Also typed Object with no structure here, unlike the typed FulfilPatinetBean held by each
     * task, so code reading it has to inspect or cast it.
     */
    private Object fulfilPatinetVo;
    private String statusCode;
    /**
     * Null until setTasks is called. getTasks returns this exact list, so adding or removing
     * through the returned reference changes the bean's contents.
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
     * Static nested type, so instances need no enclosing ScbsBean and can be created on their own.
     * All twelve fields start null, and every field except fulfilPatinet is a String. That
     * includes createtime and state, which are kept as raw text with no parsing or checking.
     */
    public static class TasksBean {

        private String createtime;
        private String executedgh;
        /**
         * The one structured field of a task; it stays null unless set, so reading its members
         * needs a null check first.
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
         * Nested static inside TasksBean and reachable as ScbsBean.TasksBean.FulfilPatinetBean;
         * its four String fields start null and are stored and returned unchanged.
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
