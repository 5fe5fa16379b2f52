/*
 * Shows accounts in a three-column Swing table of code, name and the debetKredit value. It keeps
 * the caller's list as its rows and, after each delete, update or add, fires the matching row
 * event so a JTable redraws only that row.
 */
package com.tallatro.akun;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * <p>
 * <b>AkunTerakhirTableModel</b> ini bagian <b>AkunTableModel</b> yang terpisah. Program ini mengolah data Akun
 * yang terakhir.
 * </p>
 */
public class AkunTerakhirTableModel extends AbstractTableModel {
    
    /**
     * The constructor overwrites this empty list, so passing null makes getRowCount and every
     * other method throw NullPointerException.
     */
    private List<Akun> akuns = new ArrayList<Akun>();
    
    public AkunTerakhirTableModel(List<Akun> akuns) {
        this.akuns = akuns;
    }
    
    public void deleteAkun(int row) {
        akuns.remove(row);
        
        this.fireTableRowsDeleted(row, row);
    }
    
    public void updateAkun(int row, Akun akun) {
        akuns.set(row, akun);
        
        this.fireTableRowsUpdated(row, row);
    }
    
    /**
     * Appends an account and reports the new last row, at index size-1.
     */
    public void addPegawai(Akun akun) {
        akuns.add(akun);
        
        this.fireTableRowsInserted(getRowCount() - 1, getRowCount() - 1);
    }
    
    @Override
    public int getRowCount() {
        return akuns.size();
    }
    
    @Override
    public int getColumnCount() {
        return 3;
    }
    
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Akun u = akuns.get(rowIndex);
        switch (columnIndex) {
            case 0:
                return u.getKodeAkun();
            case 1:
                return u.getNamaAkun();
            case 2:
                // Returns the stored debetKredit string unchanged, shown under the header "DEFAULT
                // SALDO".
                return u.getDebetKredit();
            default:
                return "";
        }
    }
    
    @Override
    public String getColumnName(int column) {
        switch (column) {
            case 0:
                return "KODE AKUN";
            case 1:
                return "NAMA NAMA";
            case 2:
                return "DEFAULT SALDO";
            default:
                return "";
        }
    }
    
}
