/*
 * Swing table model over a caller-supplied list of Ukuran with two columns; each change method
 * edits the list first and then fires the matching event, so an attached JTable repaints exactly
 * the touched row.
 */
package com.tallatro.ukuran;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class UkuranTableModel extends AbstractTableModel {

    private List<Ukuran> ukurans = new ArrayList<Ukuran>();

    public UkuranTableModel(List<Ukuran> ukurans) {
        // The list is kept by reference, so edits made through this model also show in the
        // caller's list, and the empty ArrayList from the field initializer is discarded.
        this.ukurans = ukurans;
    }

    public void deleteArea(int row) {
        ukurans.remove(row);
        fireTableRowsDeleted(row, row);
    }

    public void updateArea(int row, Ukuran ukuran) {
        ukurans.set(row, ukuran);
        fireTableRowsUpdated(row, row);
    }

    public void addKabKota(Ukuran ukuran) {
        ukurans.add(ukuran);
        // After the add, the new element sits at size minus one: with three rows before the call,
        // the inserted row is index 3.
        fireTableRowsInserted(getRowCount() - 1, getRowCount() - 1);
    }

    public int getRowCount() {
        return ukurans.size();
    }

    public int getColumnCount() {
        return 2;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        Ukuran ukuran = ukurans.get(rowIndex);
        switch (columnIndex) {
            case 0:
                return ukuran.getKodeUkuran();
            case 1:
                return ukuran.getNamaUkuran();
            default:
                // Only two columns are reported, so this branch is reached only by a direct call
                // with another index.
                return "";
        }
    }

    @Override
    public String getColumnName(int column) {
        switch (column) {
            case 0:
                return "KODE UKURAN";
            case 1:
                return "NAMA UKURAN";
            default:
                return "";
        }
    }
}
