/*
 * Holds a single boolean flag, set by the constructor and readable or replaceable afterwards.
 */
package com.eldetix.waterstationseller.mine.event;

public class IssueEvent {
    private boolean isIssue;

    public boolean isIssue() {
        return isIssue;
    }

    public void setIssue(boolean issue) {
        isIssue = issue;
    }

    public IssueEvent(boolean isIssue) {

        this.isIssue = isIssue;
    }
}
