package com.tallatro.umum;

import java.text.NumberFormat;

/**
 * Right-aligned cell renderer that shows a number with the default NumberFormat. A value that is
 * not a number shows as its text.
 */
public class NumberRenderer extends RightRenderer {

    @Override
    protected void setValue(Object value) {
        if (value instanceof Number) {
            setText(NumberFormat.getInstance().format(value));
        } else {
            super.setValue(value);
        }
    }
}
