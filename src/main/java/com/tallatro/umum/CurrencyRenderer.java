package com.tallatro.umum;

/**
 * Right-aligned cell renderer that shows a number as the project's amount text, so 1234567.0
 * shows "1.234.567". A value that is not a number shows as its text.
 */
public class CurrencyRenderer extends RightRenderer {

    @Override
    protected void setValue(Object value) {
        if (value instanceof Number) {
            setText(ChangeFormatDoubleToString.getToString(((Number) value).doubleValue()));
        } else {
            super.setValue(value);
        }
    }
}
