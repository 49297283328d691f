/*
 * Carries one or two integer positions. The one-argument constructor leaves twoPosition at the int
 * default of zero, so a reader cannot tell an unset second position from an explicit zero.
 */
package com.eldetix.waterstationseller.mine.event;

public class JumpEvent {
    private int position;
    private int twoPosition;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTwoPosition() {
        return twoPosition;
    }

    public void setTwoPosition(int twoPosition) {
        this.twoPosition = twoPosition;
    }

    public JumpEvent(int position) {

        this.position = position;
    }

    public JumpEvent(int position, int twoPosition) {

        this.position = position;
        this.twoPosition = twoPosition;
    }
}
