/*
 * Feeds a one-column Swing table, headed KETERANGAN, with the keterangan of each KasMasuk in a
 * list shared with the caller. The add, update and delete methods change that list and then fire
 * the matching row event so the table redraws.
 */
package com.tallatro.kas;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class KasKeteranganTableModel extends AbstractTableModel {

    private List<KasMasuk> kasMasuks = new ArrayList<>();

    /**
     * Keeps the caller's list itself, not a copy, so rows the caller changes directly appear
     * without a table event, and a null list fails at the first getRowCount.
     */
    public KasKeteranganTableModel(List<KasMasuk> kasMasuks) {
        this.kasMasuks = kasMasuks;
    }

    public void deletePelanggan(int row) {
        kasMasuks.remove(row);
        fireTableRowsDeleted(row, row);
    }

    public void updatePelanggan(int row, KasMasuk kasMasuk) {
        kasMasuks.set(row, kasMasuk);
        fireTableRowsUpdated(row, row);
    }

    public void addPelanggan(KasMasuk kasMasuk) {
        kasMasuks.add(kasMasuk);
        fireTableRowsInserted(getRowCount() - 1, getRowCount() - 1);
    }

    @Override
    public int getRowCount() {
        return kasMasuks.size();
    }

    @Override
    public int getColumnCount() {
        return 1;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        KasMasuk p = kasMasuks.get(rowIndex);
        switch (columnIndex) {
            case 0:
                return p.getKeterangan();
        }
        return "";
    }

    @Override
    public String getColumnName(int column) {
        switch (column) {
            case 0:
                return "KETERANGAN";
        }
        return "";
    }
}
