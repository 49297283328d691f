/*
 * Crosshair line width and dash style, set through setters that each return this so calls chain.
 */
package com.eldetix.waterstationseller.utils.aachartcorelib.AAOptionsModel;

/**
 * 准星线
 */
public class AACrosshair {
    /**
     * Boxed Float, so it may be null.
     */
    public Float width;
    public String dashStyle;

    public AACrosshair width(Float prop) {
        width = prop;
        return this;
    }

    public AACrosshair dashStyle(String prop) {
        dashStyle = prop;
        return this;
    }
}
