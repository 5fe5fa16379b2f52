/*
 * Backs an eight-column Swing table that lists KasMasuk records with their bunga, admin, pajak and
 * admin CC amounts and a PILIH checkbox. getValueAt turns the stored date and amounts into display
 * text. setValueAt writes edits to the date, the keterangan and the checkbox back into the
 * KasMasuk objects of the list shared with the caller.
 */
package com.tallatro.kas;

import com.tallatro.umum.ChangeFormatDoubleToString;
import com.tallatro.umum.DateTool;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class KasMasukAdminTabelModel extends AbstractTableModel {

    private List<KasMasuk> kasMasuks = new ArrayList<>();

    /**
     * Stores the caller's list itself, so rows this model adds or deletes also appear in or
     * disappear from that list.
     */
    public KasMasukAdminTabelModel(List<KasMasuk> kasMasuks) {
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
        return 8;
    }

    @Override
    public Class<?> getColumnClass(int columnIndex) {
        // super returns Object.class, but every one of the eight columns is set here; Boolean for
        // column 7 makes JTable draw and edit PILIH as a checkbox rather than as text.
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
            tipe = String.class;
        } else if (columnIndex == 5) {
            tipe = String.class;
        } else if (columnIndex == 6) {
            tipe = String.class;
        } else if (columnIndex == 7) {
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
            return false;
        } else if (columnIndex == 5) {
            return false;
        } else if (columnIndex == 6) {
            return false;
        } else if (columnIndex == 7) {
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
            case 1: {
                String tanggalKas = p.getTanggalKas();
                // Date.valueOf accepts only yyyy-[m]m-[d]d, so tanggalKas must be in that form;
                // any other text, or null, throws IllegalArgumentException while this cell is
                // being read.
                return DateTool.formatDateddMMyyyy(Date.valueOf(tanggalKas));
            }
            case 2:
                return p.getKeterangan();
            case 3:
                // The amount columns return formatted Strings, matching the String class declared
                // for columns 3 to 6, so JTable shows them as text.
                return ChangeFormatDoubleToString.getToString(p.getBungaDiterima());
            case 4:
                return ChangeFormatDoubleToString.getToString(p.getAdministrasiDibayarkan());
            case 5:
                return ChangeFormatDoubleToString.getToString(p.getPajakDibayarkan());
            case 6:
                return ChangeFormatDoubleToString.getToString(p.getAdminstrasiKartuKredit());
            case 7:
                // Autoboxed to Boolean to match the class declared for column 7.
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
                return "BUNGA";
            case 4:
                return "ADMIN";
            case 5:
                return "PAJAK";
            case 6:
                return "ADMIN CC";
            case 7:
                return "PILIH";
        }
        return "";
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        // Values of the wrong type, and any column other than 1, 2 and 7, are ignored, which
        // matches isCellEditable; the change goes straight into the KasMasuk object in the shared
        // list.
        KasMasuk kasMasuk = kasMasuks.get(rowIndex);
        if (columnIndex == 1 && aValue instanceof String) {
            // typed as shown, dd-MM-yyyy, and kept as yyyy-MM-dd
            kasMasuk.setTanggalKas(ChangeFormatDoubleToString.setDateToString2((String) aValue));
        } else if (columnIndex == 2 && aValue instanceof String) {
            kasMasuk.setKeterangan((String) aValue);
        } else if (columnIndex == 7 && aValue instanceof Boolean) {
            kasMasuk.setPilih((Boolean) aValue);
        }
    }
}
