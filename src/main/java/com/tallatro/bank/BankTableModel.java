/*
 * Shows a list of banks as a two-column Swing table of bank code and bank name. The constructor's
 * list serves as the rows, and the three mutators change it and then fire the matching row event
 * so a JTable refreshes that row.
 */
package com.tallatro.bank;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * <p>
 * <b>BankTableModel</b> ini untuk membuat tabel bank. Program ini mengolah
 * data Bank dan tampilannya.
 * </p>
 */
public class BankTableModel extends AbstractTableModel {
    
    private List<Bank> banks = new ArrayList<Bank>();
    
    public BankTableModel(List<Bank> banks) {
        this.banks = banks;
    }
    
    public void deleteArea(int row) {
        // Removes the bank at the given row, and later banks move up one place; the event reports
        // that same index.
        banks.remove(row);
        
        this.fireTableRowsDeleted(row, row);
    }
    
    public void updateArea(int row, Bank bank) {
        banks.set(row, bank);
        
        this.fireTableRowsUpdated(row, row);
    }
    
    public void addKabKota(Bank bank) {
        // Appends a bank; for example, with two banks already listed the event reports row 2.
        banks.add(bank);
        
        this.fireTableRowsInserted(getRowCount() - 1, getRowCount() - 1);
    }
    
    @Override
    public int getRowCount() {
        return banks.size();
    }
    
    @Override
    public int getColumnCount() {
        return 2;
    }
    
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        Bank b = banks.get(rowIndex);
        // Column 0 gives the bank code and column 1 the bank name; any other index gives an empty
        // string.
        switch (columnIndex) {
            case 0:
                return b.getKodeBank();
            case 1:
                return b.getNamaBank();
            default:
                return "";
        }
    }
    
    @Override
    public String getColumnName(int column) {
        switch (column) {
            case 0:
                return "KODE BANK";
            case 1:
                return "NAMA BANK";
            default:
                return "";
        }
    }
    
}
