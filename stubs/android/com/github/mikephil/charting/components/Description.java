package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's chart Description; the stand-in's chart draws none. */
public class Description {
}
