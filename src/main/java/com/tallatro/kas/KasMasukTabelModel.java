/*
 * Backs a five-column Swing table listing KasMasuk records by number, date, keterangan and
 * formatted jumlahKasDibayarkan, plus a PILIH checkbox. Cell edits to the date, the keterangan and
 * PILIH go through setValueAt straight into the KasMasuk objects in the list shared with the
 * caller. The add, update and delete methods change that list and fire row events.
 */
package com.tallatro.kas;

import com.tallatro.umum.ChangeFormatDoubleToString;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class KasMasukTabelModel extends AbstractTableModel {
    
    private List<KasMasuk> kasMasuks = new ArrayList<>();
    
    /**
     * The list passed in is the one the table shows and edits, so the caller can read the pilih
     * flags from it after the user ticks boxes.
     */
    public KasMasukTabelModel(List<KasMasuk> kasMasuks) {
        this.kasMasuks = kasMasuks;
    }
    
    public void deleteKasMasuk(int row) {
        kasMasuks.remove(row);
        fireTableRowsDeleted(row, row);
    }
    
    /**
     * Replaces the object at row, so this model no longer shows or edits the old KasMasuk; an
     * out-of-range row throws before any event fires.
     */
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
        return 5;
    }
    
    @Override
    public Class<?> getColumnClass(int columnIndex) {
        Class tipe = super.getColumnClass(columnIndex);
        if (columnIndex == 0) {
            tipe = String.class;
        } else if (columnIndex == 1) {
            tipe = String.class;
        } else if (columnIndex == 2) {
            tipe = String.class;
        } else if (columnIndex == 3) {
            tipe = String.class;
        } else if (columnIndex == 4) {
            // Boolean for column 4 gives PILIH JTable's checkbox renderer and editor; the other
            // columns are text.
            tipe = Boolean.class;
        }
        return tipe;
    }
    
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // The date, the description and PILIH are editable; setValueAt writes them back.
        if (columnIndex == 0) {
            return false;
        } else if (columnIndex == 1) {
            return true;
        } else if (columnIndex == 2) {
            return true;
        } else if (columnIndex == 3) {
            return false;
        } else if (columnIndex == 4) {
            return true;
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
                // Shown as stored, unlike the parsed and reformatted date in
                // KasMasukAdminTabelModel.
                return p.getTanggalKas();
            case 2:
                return p.getKeterangan();
            case 3:
                return ChangeFormatDoubleToString.getToString(p.getJumlahKasDibayarkan());
            case 4:
                return p.isPilih();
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
            case 4:
                return "PILIH";
        }
        return "";
    }
    
    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        KasMasuk kasMasuk = kasMasuks.get(rowIndex);
        // Only a String for columns 1 and 2 and a Boolean for column 4 are accepted; anything else
        // is dropped, and no cell event is fired.
        if (columnIndex == 1 && aValue instanceof String) {
            kasMasuk.setTanggalKas((String) aValue);
        } else if (columnIndex == 2 && aValue instanceof String) {
            kasMasuk.setKeterangan((String) aValue);
        } else if (columnIndex == 4 && aValue instanceof Boolean) {
            kasMasuk.setPilih((Boolean) aValue);
        }
    }
}
