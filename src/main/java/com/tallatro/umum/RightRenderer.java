/*
 * Swing table cell renderer that draws each cell right-aligned, otherwise behaving like the
 * default renderer.
 */
package com.tallatro.umum;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class RightRenderer extends DefaultTableCellRenderer{

    public RightRenderer() {
        super();
        // rata kanan
        setHorizontalAlignment(SwingConstants.RIGHT);
    }
}
