/*
 * Backs a two-column Swing table of account code and account name, taken from noakun and namaakun
 * of each JurnalUmum in a list the caller supplies. Add, update and delete change that list and
 * then fire the matching row event so the table repaints.
 */
package com.tallatro.jurnalUmum;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class JurnalUmumAkunTableModel extends AbstractTableModel {

    private List<JurnalUmum> jurnals = new ArrayList<>();

    /**
     * Keeps the caller's list itself, so edits made through this model and edits made outside it
     * share the same rows.
     */
    public JurnalUmumAkunTableModel(List<JurnalUmum> jurnals) {
        this.jurnals = jurnals;
    }

    public void deleteJurnalUmum(int row) {
        this.jurnals.remove(row);
        this.fireTableRowsDeleted(row, row);
    }

    public void updateJurnalUmum(int row, JurnalUmum jurnal) {
        this.jurnals.set(row, jurnal);
        this.fireTableRowsUpdated(row, row);
    }

    /**
     * After the add, the new row is last: with three rows before, the event covers index 3 to 3.
     */
    public void addJurnalUmum(JurnalUmum jurnal) {
        this.jurnals.add(jurnal);
        this.fireTableRowsInserted(getRowCount() - 1, getRowCount() - 1);
    }

    @Override
    public int getRowCount() {
        return this.jurnals.size();
    }

    @Override
    public int getColumnCount() {
        return 2;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        JurnalUmum u = jurnals.get(rowIndex);

        switch (columnIndex) {

            case 0:
                return u.getNoakun();
            case 1:
                return u.getNamaakun();
        }
        return "";
    }

    @Override
    public String getColumnName(int column) {

        switch (column) {
            case 0:
                return "KODE AKUN";
            case 1:
                return "NAMA AKUN";
        }
        return "";
    }

}
