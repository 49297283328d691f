/*
 * Holds two display flags and a position that stays -1 unless a constructor or setPosition assigns
 * one, so -1 means no position was given. setIssue and setShow both write the same isShow field.
 */
package com.eldetix.waterstationseller.mine.event;

public class PointShowEvent {
    private boolean isShow;
    private boolean isNewsShow;
    private int position = -1;

    public PointShowEvent() {
    }

    public PointShowEvent(int position) {
        this.position = position;
    }

    public PointShowEvent(boolean isShow) {

        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setIssue(boolean issue) {
        isShow = issue;
    }

    public boolean isNewsShow() {
        return isNewsShow;
    }

    public void setNewsShow(boolean newsShow) {
        isNewsShow = newsShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
