/*
 * Swing table model for the detail lines of KasKeluar records, showing urutDetail, the account
 * code joined with its name, keteranganRinci and the formatted detail amount. The caller's list is
 * stored and shared, and the add, update and delete methods change it and fire row events. Cells
 * are read-only through the inherited isCellEditable.
 */
package com.tallatro.kasKeluar;

import com.tallatro.umum.ChangeFormatDoubleToString;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class KasKeluarRincianTableModel extends AbstractTableModel{
    private List<KasKeluar> kasKeluars = new ArrayList<KasKeluar>();

    public KasKeluarRincianTableModel(List<KasKeluar> kasKeluars) {
        this.kasKeluars = kasKeluars;
    }
    
    public void deleteKasKeluar(int row) {
        kasKeluars.remove(row);
        fireTableRowsDeleted(row, row);
    }
    
    public void updateKasKeluar(int row, KasKeluar kasKeluar){
        kasKeluars.set(row, kasKeluar);
        fireTableRowsUpdated(row, row);
    }
    
    public void addKasKeluar(KasKeluar kasKeluar){
        kasKeluars.add(kasKeluar);
        fireTableRowsInserted(getRowCount()-1, getRowCount()-1);
    }

    public int getRowCount() {
        return kasKeluars.size();
    }

    public int getColumnCount() {
        return 4;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        KasKeluar p = kasKeluars.get(rowIndex);
        switch(columnIndex){
            case 0:
                // Autoboxed to Integer; getColumnClass is inherited, so every column is reported
                // as Object.
                return p.getUrutDetail();
            case 1:
                // pad the account code to 7 characters before appending the account name
                String spasi2 = "";
                String kodeRekening = p.getRekeningRincian();
                // Codes of 7 or more characters are used unchanged, so names after longer codes
                // start further right. Code 1101 has length 4, gets 3 spaces, and with the
                // separator space the name starts 4 spaces after the code. A null code throws
                // NullPointerException here.
                if(kodeRekening.length() < 7){
                    int panjangakun = kodeRekening.length();
                    int panjangspasi = 7-panjangakun;
                    for(int i=0; i<panjangspasi; i++){
                        spasi2 = spasi2 + " ";
                    }
                    kodeRekening = kodeRekening+spasi2;
                }

                return kodeRekening+" "+p.getNamaRekeningRinci();
            case 2:
                return p.getKeteranganRinci();
            case 3:
                // Formatted to a String like the amount columns of the other models.
                return ChangeFormatDoubleToString.getToString(p.getJumlahRincian());
            default:
                return "";
        }
    }

    public String getColumnName(int column) {
        switch(column){
            case 0:
                return "NO";
            case 1:
                return "REKENING";
            case 2:
                return "KETERANGAN";
            case 3:
                return "JUMLAH";
            default:
                return "";
        }
    }
}
