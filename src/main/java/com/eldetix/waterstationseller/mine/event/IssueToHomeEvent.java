/*
 * Carries one boolean flag, fixed at construction and changeable later through its setter.
 */
package com.eldetix.waterstationseller.mine.event;

public class IssueToHomeEvent {
    private boolean isIssue;

    public boolean isIssue() {
        return isIssue;
    }

    public void setIssue(boolean issue) {
        isIssue = issue;
    }

    public IssueToHomeEvent(boolean isIssue) {

        this.isIssue = isIssue;
    }
}
