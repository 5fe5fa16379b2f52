/*
 * Shows a list of accounts in a Swing table whose two reported columns are code and name. Like the
 * other table models here, it keeps the caller's list as its rows and fires a row event after each
 * delete, update or add so the view refreshes.
 */
package com.tallatro.akun;

import com.tallatro.umum.ChangeFormatDoubleToString;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * <p>
 * <b>AkunTableModel</b> ini untuk membuat tabel Akun Table Model. Program ini mengolah data Akun dan tampilannya.
 * </p>
 */
public class AkunTableModel extends AbstractTableModel {
    
    private List<Akun> akuns = new ArrayList<Akun>();
    
    public AkunTableModel(List<Akun> akuns) {
        this.akuns = akuns;
    }
    
    /**
     * Later rows move up one place, so row indexes a caller kept from before the removal now refer
     * to different accounts.
     */
    public void deleteAkun(int row) {
        akuns.remove(row);
        
        this.fireTableRowsDeleted(row, row);
    }
    
    public void updateAkun(int row, Akun akun) {
        // An index outside 0 to size-1 makes the list throw IndexOutOfBoundsException before any
        // event is fired.
        akuns.set(row, akun);
        
        this.fireTableRowsUpdated(row, row);
    }
    
    /**
     * Appends an Akun; the fired event names the new last row, for example row 3 when the list now
     * holds four accounts.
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
        return 2;
    }
    
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // A rowIndex past the end throws from get, and a column with no matching case returns an
        // empty string.
        Akun u = akuns.get(rowIndex);
        switch (columnIndex) {
            case 0:
                return u.getKodeAkun();
            case 1:
                return u.getNamaAkun();
            case 2:
                return u.getDebetKredit();
            case 3:
                return ChangeFormatDoubleToString.getToString(u.getSaldo());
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
            case 3:
                return "SALDO";
            default:
                return "";
        }
    }
    
}
