/*
 * Data holder for a common-questions card: a plain string title, a list of action strings, the
 * tabs, and the two strings tkMti and tkParams. Unlike the other cards, its title and questions
 * are plain strings, not components.
 */
package com.cylavik.im.imsdk.bean.kf;

import java.util.List;

/** A card of common questions by tab; each question sends one of the actions. */
public class Template23MsgBean {
    String title;
    /**
     * Action strings, kept apart from the tabs; nothing in this class links them.
     */
    List<String> actions;
    List<ProblemTab> problemTabList;
    String tkMti;
    String tkParams;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getActions() {
        return actions;
    }

    public void setActions(List<String> actions) {
        this.actions = actions;
    }

    public List<ProblemTab> getProblemTabList() {
        return problemTabList;
    }

    public void setProblemTabList(List<ProblemTab> problemTabList) {
        this.problemTabList = problemTabList;
    }

    public String getTkMti() {
        return tkMti;
    }

    public void setTkMti(String tkMti) {
        this.tkMti = tkMti;
    }

    public String getTkParams() {
        return tkParams;
    }

    public void setTkParams(String tkParams) {
        this.tkParams = tkParams;
    }

    /**
     * One tab: its name, its question texts and a list of integers.
     */
    public static class ProblemTab {
        String tabName;
        List<String> problemList;
        /**
         * Integers, while actions above holds strings; nothing here checks that this list and
         * problemList have the same length.
         */
        List<Integer> actionList;

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public List<String> getProblemList() {
            return problemList;
        }

        public void setProblemList(List<String> problemList) {
            this.problemList = problemList;
        }

        public List<Integer> getActionList() {
            return actionList;
        }

        public void setActionList(List<Integer> actionList) {
            this.actionList = actionList;
        }
    }
}
