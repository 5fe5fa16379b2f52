/*
 * Single-column Swing table model listing the keterangan of each KasKeluar in a list shared with
 * the caller. The add, update and delete methods change that list and fire the matching row event.
 * No cell can be edited, because isCellEditable is inherited from AbstractTableModel, which
 * returns false.
 */
package com.tallatro.kasKeluar;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class KasKeluarKeteranganTableModel extends AbstractTableModel {
    private List<KasKeluar> kasKeluars = new ArrayList<KasKeluar>();

    public KasKeluarKeteranganTableModel(List<KasKeluar> kasKeluars) {
        this.kasKeluars = kasKeluars;
    }
    
    public void deletePelanggan(int row) {
        kasKeluars.remove(row);
        fireTableRowsDeleted(row, row);
    }

    public void updatePelanggan(int row, KasKeluar kasKeluar) {
        kasKeluars.set(row, kasKeluar);
        fireTableRowsUpdated(row, row);
    }

    public void addPelanggan(KasKeluar kasKeluar) {
        kasKeluars.add(kasKeluar);
        // The index is read after the add, so the event covers only the new last row.
        fireTableRowsInserted(getRowCount()-1, getRowCount()-1);
    }

    public int getRowCount() {
        return kasKeluars.size();
    }

    public int getColumnCount() {
        return 1;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        KasKeluar p = kasKeluars.get(rowIndex);
        switch(columnIndex){
            case 0:
                return p.getKeterangan();
            default:
                return "";
        }
    }

    public String getColumnName(int column) {
        switch(column){
            case 0:
                return "KETERANGAN";
            default:
                return "";
        }
    }
    
}
