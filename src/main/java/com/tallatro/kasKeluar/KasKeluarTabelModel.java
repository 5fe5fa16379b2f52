/*
 * Five-column Swing table model over a list of KasKeluar shared with the caller, showing number,
 * date, keterangan, formatted amount and a pilih checkbox. The add, update and delete methods
 * change the shared list and fire row events. Date, keterangan and the checkbox are editable, and
 * setValueAt writes them into the KasKeluar objects, so a caller holding the same list can read
 * which rows have pilih set.
 */
package com.tallatro.kasKeluar;

import com.tallatro.umum.ChangeFormatDoubleToString;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class KasKeluarTabelModel extends AbstractTableModel{
    private List<KasKeluar> kasKeluars = new ArrayList<KasKeluar>();

    public KasKeluarTabelModel(List<KasKeluar> kasKeluars) {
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
        // The index is read after the add, so the insert event names the new last row.
        fireTableRowsInserted(getRowCount()-1, getRowCount()-1);
    }

    public int getRowCount() {
        return kasKeluars.size();
    }

    public int getColumnCount() {
        return 5;
    }

    public Class<?> getColumnClass(int columnIndex) {
        // Indexes outside 0-4 keep AbstractTableModel's default of Object.
        Class tipe = super.getColumnClass(columnIndex);
        if(columnIndex==0){
            tipe = String.class;
        }else if(columnIndex==1){
            tipe = String.class;
        }else if(columnIndex==2){
            tipe = String.class;
        }else if(columnIndex==3){
            tipe = String.class;
        }else if(columnIndex==4){
            // Reporting Boolean lets JTable draw and edit this column as a checkbox, which is why
            // getValueAt returns isPilih() without formatting.
            tipe = Boolean.class;
        }
        return tipe;
    }

    /**
     * Columns 1, 2 and 4 match the three branches of setValueAt; number and amount are read-only.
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
        }else if(columnIndex == 4){
            return true;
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
                return ChangeFormatDoubleToString.getToString(p.getJumlahKasDibayarkan());
            case 4:
                return p.isPilih();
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
            case 4:
                return "PILIH";
            default:
                return "";
        }
    }

    /**
     * The instanceof checks drop values of the wrong type, such as a String arriving for column 4;
     * the checkbox editor supplies a Boolean, which is unboxed into setPilih. No table event is
     * fired after the write.
     */
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        KasKeluar kasKeluar = kasKeluars.get(rowIndex);
        if(columnIndex == 1 && aValue instanceof String){
            kasKeluar.setTanggalKas((String)aValue);
        }else if(columnIndex == 2 && aValue instanceof String){
            kasKeluar.setKeterangan((String)aValue);
        }else if(columnIndex == 4 && aValue instanceof Boolean){
            kasKeluar.setPilih((Boolean)aValue);
        }
    }
}
