/*
 * Presents a list of accounts as a single-column Swing table, where each row shows the account
 * code padded to seven characters and then its name. The list passed to the constructor is used
 * directly as the rows. The delete, update and add methods change that list and then fire the
 * matching row event, so a JTable redraws only the affected row.
 */
package com.tallatro.akun;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * <p>
 * <b>AkunKasMasukTableModel</b> ini bagian <b>AkunTableModel</b> yang terpisah. Program ini menampilkan data Akun
 * dalam satu kolom rekening berisi kode dan nama akun.
 * </p>
 */
public class AkunKasMasukTableModel extends AbstractTableModel {
    
    private List<Akun> akuns = new ArrayList<Akun>();
    
    public AkunKasMasukTableModel(List<Akun> akuns) {
        this.akuns = akuns;
    }
    
    public void deleteAkun(int row) {
        // Removing shifts every later row up by one, so row indexes a caller held before the call
        // now point at different accounts.
        akuns.remove(row);
        
        this.fireTableRowsDeleted(row, row);
    }
    
    public void updateAkun(int row, Akun akun) {
        akuns.set(row, akun);
        
        this.fireTableRowsUpdated(row, row);
    }
    
    public void addAkun(Akun akun) {
        akuns.add(akun);
        
        // After the append the new row is at index size-1; for example, adding to three accounts
        // reports row 3 as both first and last.
        this.fireTableRowsInserted(getRowCount() - 1, getRowCount() - 1);
    }
    
    @Override
    public int getRowCount() {
        return akuns.size();
    }
    
    @Override
    public int getColumnCount() {
        return 1;
    }
    
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Akun p = akuns.get(rowIndex);
        switch (columnIndex) {
            case 0:
                // kode akun dilebarkan dengan spasi sampai 7 karakter
                String spasi2 = "";
                String kodenya = p.getKodeAkun();
                // A code of seven or more characters is left as is, and a null code throws
                // NullPointerException here. Example: code "1101" has 4 characters, so it gets 3
                // spaces, and the cell reads the code, 3 spaces, one separator space, then the
                // name.
                if (kodenya.length() < 7) {
                    int panjangakun = kodenya.length();
                    int panjangspasi = 7 - panjangakun;
                    for (int i = 0; i < panjangspasi; i++) {
                        spasi2 = spasi2 + " ";
                    }
                    kodenya = kodenya + spasi2;
                }
                return kodenya + " " + p.getNamaAkun();
            default:
                return "";
        }
    }
    
    @Override
    public String getColumnName(int column) {
        switch (column) {
            case 0:
                return "REKENING";
            default:
                return "";
        }
    }
    
}
