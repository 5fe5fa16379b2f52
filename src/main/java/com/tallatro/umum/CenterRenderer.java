/*
 * Cell renderer that draws values horizontally centred; CustomeTable applies it for its CENTER
 * format.
 */
package com.tallatro.umum;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public class CenterRenderer extends DefaultTableCellRenderer {
    
    public CenterRenderer() {
        setHorizontalAlignment(SwingConstants.CENTER);
    }
}
