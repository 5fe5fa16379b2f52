/*
 * Backs a five-column Swing detail table of account code, account name, line description, debit
 * and credit, read from a list of JurnalUmum the caller supplies. The two amounts are turned into
 * display strings by ChangeFormatDoubleToString. The add, update and delete methods change that
 * shared list and fire the matching row event so the view stays in step.
 */
package com.tallatro.jurnalUmum;

import com.tallatro.umum.ChangeFormatDoubleToString;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class JurnalUmumRincianTableModel extends AbstractTableModel {

    private List<JurnalUmum> jurnals = new ArrayList<>();

    /**
     * Stores the given list without copying, so the caller sees every change made here.
     */
    public JurnalUmumRincianTableModel(List<JurnalUmum> jurnals) {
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
        return 5;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        JurnalUmum u = jurnals.get(rowIndex);

        switch (columnIndex) {
            case 0:
                // The code column reads akun, not noakun, so detail rows need akun set, as the
                // eight-argument JurnalUmum constructor does.
                return u.getAkun();
            case 1:
                return u.getNamaakun();
            case 2:
                return u.getKeteranganakun();
            case 3:
                return ChangeFormatDoubleToString.getToString(u.getDebet());
            case 4:
                return ChangeFormatDoubleToString.getToString(u.getKredit());
        }
        return "";
    }

    @Override
    public String getColumnName(int column) {

        switch (column) {
            case 0:
                return "KODE";
            case 1:
                return "NAMA REKENING";
            case 2:
                return "KETERANGAN";
            case 3:
                return "DEBET";
            case 4:
                return "KREDIT";
        }
        return "";
    }

}
