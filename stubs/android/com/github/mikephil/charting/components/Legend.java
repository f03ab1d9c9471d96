package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Legend; the stand-in's chart draws no legend. */
public class Legend {
    public void setEnabled(boolean enabled) {
    }
}
