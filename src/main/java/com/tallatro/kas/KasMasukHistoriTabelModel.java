/*
 * Backs a four-column Swing table listing KasMasuk records by number, date, keterangan and
 * formatted jumlahKasDibayarkan, with no selection column. Edits to the date and keterangan go
 * straight into the KasMasuk objects of the list shared with the caller. Row changes go through
 * the add, update and delete methods, which fire the matching table events.
 */
package com.tallatro.kas;

import com.tallatro.umum.ChangeFormatDoubleToString;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class KasMasukHistoriTabelModel extends AbstractTableModel {
    
    private List<KasMasuk> kasMasuks = new ArrayList<>();
    
    /**
     * The list is kept by reference, not copied, so the model and its caller work on the same
     * rows.
     */
    public KasMasukHistoriTabelModel(List<KasMasuk> kasMasuks) {
        this.kasMasuks = kasMasuks;
    }
    
    public void deleteKasMasuk(int row) {
        kasMasuks.remove(row);
        fireTableRowsDeleted(row, row);
    }
    
    public void updatePenjualan(int row, KasMasuk kasMasuk) {
        kasMasuks.set(row, kasMasuk);
        fireTableRowsUpdated(row, row);
    }
    
    public void addKasMasuk(KasMasuk kasMasuk) {
        kasMasuks.add(kasMasuk);
        fireTableRowsInserted(getRowCount() - 1, getRowCount() - 1);
    }

    @Override
    public int getRowCount() {
        return kasMasuks.size();
    }
    
    @Override
    public int getColumnCount() {
        return 4;
    }
    
    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // All four columns are declared String, including JUMLAH, whose value getValueAt formats
        // as text.
        Class tipe = super.getColumnClass(columnIndex);
        if (columnIndex == 0) {
            tipe = String.class;
        } else if (columnIndex == 1) {
            tipe = String.class;
        } else if (columnIndex == 2) {
            tipe = String.class;
        } else if (columnIndex == 3) {
            tipe = String.class;
        }
        return tipe;
    }
    
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // The date and the description are editable; setValueAt below stores them.
        if (columnIndex == 0) {
            return false;
        } else if (columnIndex == 1) {
            return true;
        } else if (columnIndex == 2) {
            return true;
        } else if (columnIndex == 3) {
            return false;
        }
        return false;
    }
    
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        KasMasuk p = kasMasuks.get(rowIndex);
        switch (columnIndex) {
            case 0:
                return p.getNoKasMasuk();
            case 1:
                // tanggalKas is shown exactly as stored, with no date parsing, so unlike
                // KasMasukAdminTabelModel any stored text is accepted here.
                return p.getTanggalKas();
            case 2:
                return p.getKeterangan();
            case 3:
                return ChangeFormatDoubleToString.getToString(p.getJumlahKasDibayarkan());
        }
        return "";
    }
    
    @Override
    public String getColumnName(int column) {
        switch (column) {
            case 0:
                return "NO KAS";
            case 1:
                return "TGL KAS";
            case 2:
                return "KETERANGAN";
            case 3:
                return "JUMLAH";
        }
        return "";
    }
    
    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        KasMasuk kasMasuk = kasMasuks.get(rowIndex);
        // The typed text replaces tanggalKas unchanged, so whatever form the user enters is what
        // the record then holds; values of other types, and other columns, are ignored without
        // notice.
        if (columnIndex == 1 && aValue instanceof String) {
            kasMasuk.setTanggalKas((String) aValue);
        } else if (columnIndex == 2 && aValue instanceof String) {
            kasMasuk.setKeterangan((String) aValue);
        }
    }
}
