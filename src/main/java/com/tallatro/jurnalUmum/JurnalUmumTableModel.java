/*
 * Backs a four-column Swing list of journals showing number, date, referensi and total from each
 * JurnalUmum, with the total passed through ChangeFormatDoubleToString for display. It shares the
 * list it is given with the caller. Each mutator edits that list before firing the row event, so
 * the table reads rows only after the list has changed.
 */
package com.tallatro.jurnalUmum;

import com.tallatro.umum.ChangeFormatDoubleToString;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class JurnalUmumTableModel extends AbstractTableModel {

    private List<JurnalUmum> jurnals = new ArrayList<>();

    public JurnalUmumTableModel(List<JurnalUmum> jurnals) {
        this.jurnals = jurnals;
    }

    public void deleteJurnalUmum(int row) {
        this.jurnals.remove(row);
        this.fireTableRowsDeleted(row, row);
    }

    public void updateJurnalUmum(int row, JurnalUmum jurnal) {
        // set replaces the row in place and throws IndexOutOfBoundsException for a row outside 0
        // to size minus one, before any event fires.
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
        return 4;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        JurnalUmum u = jurnals.get(rowIndex);

        switch (columnIndex) {

            case 0:
                return u.getNoKas();
            case 1:
                return u.getTanggalKas();
            case 2:
                return u.getReferensi();
            case 3:
                return ChangeFormatDoubleToString.getToString(u.getTotal());
        }
        // Column indexes outside 0 to 3 give an empty string instead of failing.
        return "";
    }

    @Override
    public String getColumnName(int column) {

        switch (column) {
            case 0:
                return "NO JURNAL";
            case 1:
                return "TGL JURNAL";
            case 2:
                return "REFERENSI";
            case 3:
                return "JUMLAH";
        }
        return "";
    }

}
