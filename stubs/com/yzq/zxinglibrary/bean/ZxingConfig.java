// Stand-in for the zxing camera QR scanner: the options handed to the scan screen.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    private boolean playBeep = true;
    private int reactColor;

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }
}
