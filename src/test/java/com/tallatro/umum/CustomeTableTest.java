/*
 * Tests CustomeTable's per-column display formats, column widths and row sorting by rendering
 * single cells through the table's own renderer path, and checks that ComponentFocus switches a
 * field's background colour on focus gain and loss.
 */
package com.tallatro.umum;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.junit.jupiter.api.Test;

class CustomeTableTest {

    /**
     * Runs the same renderer setup the table uses when painting, so the label reflects any column
     * format; the cast assumes each renderer returned for these columns is a JLabel.
     */
    private static JLabel sel(CustomeTable table, int row, int column) {
        return (JLabel) table.prepareRenderer(table.getCellRenderer(row, column), row, column);
    }

    @Test
    void formatLebarDanUrutanKolom() {
        CustomeTable table = new CustomeTable(new String[] {"JUMLAH", "ANGKA", "KANAN", "TENGAH", "TANGGAL"},
                new Object[][] {
                    {1234567.0, 1234.5, "b", "x", "2026-12-16"},
                    {"-", "n/a", "a", "y", "2026-12-15"}});
        table.setColumnFormat(0, CustomeTable.CURRENCY);
        table.setColumnFormat(1, CustomeTable.NUMBER);
        table.setColumnFormat(2, CustomeTable.RIGHT);
        table.setColumnFormat(3, CustomeTable.CENTER);
        table.setColumnFormat(4, CustomeTable.DATE);

        // CURRENCY shows no fraction and groups digits with dots: 1234567.0 becomes "1.234.567".
        assertEquals("1.234.567", sel(table, 0, 0).getText());
        assertEquals(SwingConstants.RIGHT, sel(table, 0, 0).getHorizontalAlignment());
        // Values that are not numbers are shown unchanged in formatted columns.
        assertEquals("-", sel(table, 1, 0).getText());
        // The expected text is built with the default-locale NumberFormat, so this check holds
        // under any locale.
        assertEquals(NumberFormat.getInstance().format(1234.5), sel(table, 0, 1).getText());
        assertEquals(SwingConstants.RIGHT, sel(table, 0, 1).getHorizontalAlignment());
        assertEquals("n/a", sel(table, 1, 1).getText());
        assertEquals(SwingConstants.RIGHT, sel(table, 0, 2).getHorizontalAlignment());
        assertEquals(SwingConstants.CENTER, sel(table, 0, 3).getHorizontalAlignment());
        assertEquals(SwingConstants.LEADING, sel(table, 0, 4).getHorizontalAlignment());

        table.setColumnWidth(2, 150);
        assertEquals(150, table.getColumnModel().getColumn(2).getPreferredWidth());

        // Installs the row sorter; without this call getRowSorter has nothing to toggle.
        table.activateShorter();
        table.getRowSorter().toggleSortOrder(2);
        // An ascending sort on column 2 puts "a" (model row 1) first, and getValueAt reads by view
        // index.
        assertEquals(1, table.convertRowIndexToModel(0));
        assertEquals("a", table.getValueAt(0, 2));
    }

    @Test
    void warnaFokus() {
        JTextField field = new JTextField();
        ComponentFocus focus = new ComponentFocus(field);

        // Null events are passed, so these handlers must not read the event.
        focus.focusGained(null);
        assertEquals(new Color(217, 229, 255), field.getBackground());
        focus.focusLost(null);
        assertEquals(Color.WHITE, field.getBackground());
    }
}
