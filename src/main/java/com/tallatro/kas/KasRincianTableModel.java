/*
 * Backs a read-only four-column Swing table of detail lines: urutDetail, the account code and
 * name, keteranganRinci and the formatted jumlahRincian, built the same way as in
 * KasMasukRincianTableModel. Rows change only through the add, update and delete methods, each of
 * which changes the caller's shared list before firing its event.
 */
package com.tallatro.kas;

import com.tallatro.umum.ChangeFormatDoubleToString;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class KasRincianTableModel extends AbstractTableModel {

    private List<KasMasuk> kasMasuks = new ArrayList<>();

    public KasRincianTableModel(List<KasMasuk> kasMasuks) {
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

    /**
     * getRowCount is read after the add, so the event names the new last index: a list of five
     * becomes six, and rows 5 to 5 are reported.
     */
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
                return p.getUrutDetail();
            case 1:
                String spasi2 = "";
                String kodeRekening = p.getRekeningRincian();
                // Codes of seven or more characters skip padding, while a one-character code gets
                // six spaces, so for codes up to seven characters the name starts at the ninth
                // character.
                if (kodeRekening.length() < 7) {
                    int panjangakun = kodeRekening.length();
                    int panjangspasi = 7 - panjangakun;
                    for (int i = 0; i < panjangspasi; i++) {
                        spasi2 = spasi2 + " ";
                    }
                    kodeRekening = kodeRekening + spasi2;
                }
                return kodeRekening + " " + p.getNamaRekeningRinci();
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
