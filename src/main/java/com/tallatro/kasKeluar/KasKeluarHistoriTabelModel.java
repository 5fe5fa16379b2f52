/*
 * Swing table model that shows a list of KasKeluar as four text columns: number, date, keterangan
 * and formatted amount. The constructor stores the caller's list itself, so model and caller share
 * one list, and the add, update and delete methods change it and fire the matching row event so
 * attached tables repaint. Edits in the date and keterangan columns are written straight into the
 * KasKeluar objects.
 */
package com.tallatro.kasKeluar;

import com.tallatro.umum.ChangeFormatDoubleToString;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class KasKeluarHistoriTabelModel extends AbstractTableModel{
     /**
      * The constructor always replaces this empty list; passing null makes getRowCount throw
      * NullPointerException.
      */
     private List<KasKeluar> kasKeluars = new ArrayList<KasKeluar>();

    public KasKeluarHistoriTabelModel(List<KasKeluar> kasKeluars) {
        this.kasKeluars = kasKeluars;
    }

    public void deleteKasMasuk(int row) {
        kasKeluars.remove(row);
        fireTableRowsDeleted(row, row);
    }

    public void updatePenjualan(int row, KasKeluar kasKeluar) {
        kasKeluars.set(row, kasKeluar);
        fireTableRowsUpdated(row, row);
    }

    public void addKasMasuk(KasKeluar kasKeluar) {
        kasKeluars.add(kasKeluar);
        // getRowCount() is read after the add, so both bounds are the new last index; adding to
        // three rows fires an insert for row 3.
        fireTableRowsInserted(getRowCount()-1, getRowCount()-1);
    }

    public int getRowCount() {
        return kasKeluars.size();
    }

    public int getColumnCount() {
        return 4;
    }

    public Class<?> getColumnClass(int columnIndex) {
        // Starts from AbstractTableModel's default of Object, so only indexes outside 0-3 keep it;
        // all four real columns report String.
        Class tipe = super.getColumnClass(columnIndex);
        if(columnIndex==0){
            tipe = String.class;
        }else if(columnIndex==1){
            tipe = String.class;
        }else if(columnIndex==2){
            tipe = String.class;
        }else if(columnIndex==3){
            tipe = String.class;
        }
        return tipe;
    }

    /**
     * Date and keterangan are editable, matching the only two columns setValueAt writes; number
     * and amount stay read-only.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
         if(columnIndex == 0){
            return false;
        }else if(columnIndex == 1){
            return true;
        }else if(columnIndex == 2){
            return true;
        }else if(columnIndex == 3){
            return false;
        }
        return false;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        KasKeluar p = kasKeluars.get(rowIndex);
        switch(columnIndex){
            case 0:
                return p.getNoKasKeluar();
            case 1:
                return p.getTanggalKas();
            case 2:
                return p.getKeterangan();
            case 3:
                // The amount is formatted here, so the cell holds a String rather than the Double.
                return ChangeFormatDoubleToString.getToString(p.getJumlahKasDibayarkan());
            default:
                return "";
        }
    }

    public String getColumnName(int column) {
        switch(column){
            case 0:
                return "NO KAS";
            case 1:
                return "TGL KAS";
            case 2:
                return "KETERANGAN";
            case 3:
                return "JUMLAH";
            default:
                return "";
        }
    }

    /**
     * Values of another type or for other columns are ignored, and no table event is fired after
     * the write.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        KasKeluar kasKeluar = kasKeluars.get(rowIndex);
        if(columnIndex == 1 && aValue instanceof String){
            kasKeluar.setTanggalKas((String)aValue);
        }else if(columnIndex == 2 && aValue instanceof String){
            kasKeluar.setKeterangan((String)aValue);
        }
    }
}
