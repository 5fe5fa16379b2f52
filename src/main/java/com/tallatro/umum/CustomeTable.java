/*
 * JTable built over a DefaultTableModel from the given titles and rows; the column model is cached
 * at construction so later calls can set a column's renderer or preferred width by index, and
 * activateShorter adds click-to-sort headers.
 */
package com.tallatro.umum;

import javax.swing.JTable;
import javax.swing.RowSorter;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

public class CustomeTable extends JTable {

    private DefaultTableModel model;
    private TableColumnModel tcm;
    private TableColumn tc;

    public static final int CURRENCY = 0;
    public static final int NUMBER = 1;
    public static final int RIGHT = 2;
    public static final int CENTER = 3;
    public static final int DATE = 4;

    public CustomeTable(String[] title, Object[][] data) {
        model = new DefaultTableModel(data, title);
        setModel(model);
        tcm = getColumnModel();
    }

    /**
     * Format values other than 0 to 3 leave the column's renderer unchanged; a column index
     * outside the column model throws.
     */
    public void setColumnFormat(int column, int format) {
        tc = tcm.getColumn(column);

        switch (format) {
            case CURRENCY:
                tc.setCellRenderer(new CurrencyRenderer());
                break;
            case NUMBER:
                tc.setCellRenderer(new NumberRenderer());
                break;
            case RIGHT:
                tc.setCellRenderer(new RightRenderer());
                break;
            case CENTER:
                tc.setCellRenderer(new CenterRenderer());
                break;
        } 
        
    }

    public void setColumnWidth(int column, int width) {
        tc = tcm.getColumn(column);
        tc.setPreferredWidth(width);
    } 

    public void activateShorter() {
        // Once sorting is on, view rows can differ from model rows, so a selected row must be
        // mapped with convertRowIndexToModel before reading the model.
        RowSorter<TableModel> sorter = new TableRowSorter<TableModel>(model);
        setRowSorter(sorter);
    }
}
