/*
 * Backs a read-only four-column Swing table of detail lines: urutDetail, the account code with its
 * name, keteranganRinci and the formatted jumlahRincian. With no isCellEditable override,
 * AbstractTableModel makes every cell non-editable. Rows change only through the add, update and
 * delete methods, each of which fires its row event.
 */
package com.tallatro.kas;

import com.tallatro.umum.ChangeFormatDoubleToString;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class KasMasukRincianTableModel extends AbstractTableModel{
    
    private List<KasMasuk> kasMasuks = new ArrayList<>();
    
    public KasMasukRincianTableModel(List<KasMasuk> kasMasuks) {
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
        return 4;
    }
    
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        KasMasuk p = kasMasuks.get(rowIndex);
        switch (columnIndex) {
            case 0:
                // Returns a boxed Integer; with no getColumnClass override the column's class is
                // Object, so JTable renders it via toString.
                return p.getUrutDetail();
            case 1: 
                String spasi2 = "";
                String kodeRekening = p.getRekeningRincian();
                // Pads codes shorter than seven characters with trailing spaces, so names start at
                // the same column when the font is monospaced: "1101" gets three spaces and
                // becomes "1101   " before the separating space and the name. Longer codes pass
                // unchanged, and a null code throws NullPointerException.
                if (kodeRekening.length() < 7) {
                    int panjangakun = kodeRekening.length();
                    int panjangspasi = 7 - panjangakun;
                    for(int i =0; i < panjangspasi; i++){
                        spasi2 = spasi2+" ";
                    }
                    kodeRekening = kodeRekening+spasi2;
                }
                
                return kodeRekening+" "+p.getNamaRekeningRinci();
            case 2:
                return p.getKeteranganRinci();
            case 3:
                return ChangeFormatDoubleToString.getToString(p.getJumlahRincian());
        }
        return "";
    }
    
    @Override
    public String getColumnName(int column) {
        switch (column) {
            case 0:
                return "NO";
            case 1:
                return "REKENING";
            case 2:
                return "KETERANGAN";
            case 3:
                return "JUMLAH";
        }
        return "";
    }
}
