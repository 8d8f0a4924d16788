/*
 * Holds the job list that fastjson fills in through the setters; each group pairs a label with its
 * job names, plus a selection flag used only in the UI.
 */
package com.ralsatra.qingxin.proto.model;

import java.util.List;

/**
 * 职业列表（fastjson 解析）：{"jobs":[{"text":"分组","list":["职业", …]}, …]}。
 */
public class OccupationListBean {

    private List<JobsDTO> jobs;

    public List<JobsDTO> getJobs() {
        return jobs;
    }

    public void setJobs(List<JobsDTO> jobs) {
        this.jobs = jobs;
    }

    /**
     * text, list and the outer jobs have no initializer, so they stay null when their key is
     * absent and callers must check before iterating.
     */
    public static class JobsDTO {
        private String text;
        private List<String> list;
        /**
         * 本地选中状态，不来自服务器
         */
        private boolean select;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
