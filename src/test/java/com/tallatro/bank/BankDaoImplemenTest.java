/*
 * Exercises BankDaoImplemen against the recreated test database. One test walks insert, both
 * lookups, update, the table model and delete. The other checks that a duplicate code is refused
 * while the connection returns to auto-commit and the first row survives.
 */
package com.tallatro.bank;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tallatro.TestDatabase;

import java.sql.SQLException;

import org.junit.jupiter.api.Test;

class BankDaoImplemenTest extends TestDatabase {

    private static Bank bank(String kode, String nama) {
        Bank bank = new Bank();
        bank.setKodeBank(kode);
        bank.setNamaBank(nama);
        return bank;
    }

    @Test
    void simpanCariUbahHapus() throws Exception {
        BankDao dao = new BankDaoImplemen(connection);
        // The database is rebuilt for this class, so BCA is absent at the start.
        assertFalse(dao.cekPelanggan("BCA"));
        dao.insert(bank("BCA", "Bank Central Asia"));
        dao.insert(bank("BNI", "Bank Negara Indonesia"));
        assertTrue(dao.cekPelanggan("BCA"));

        assertEquals("Bank Negara Indonesia", dao.getByKodeBank("BNI").getNamaBank());
        assertEquals("BCA", dao.getByNamaBank("Bank Central Asia").getKodeBank());
        // A name with no row gives null rather than an exception.
        assertNull(dao.getByNamaBank("Bank Lain"));

        dao.update(bank("BNI", "BNI 46"));
        assertEquals("BNI", dao.getByNamaBank("BNI 46").getKodeBank());

        BankTableModel model = new BankTableModel(dao.getAllBank());
        assertEquals(2, model.getRowCount());
        // The model reports fixed headers, and rows follow the getAllBank order, BCA then BNI.
        assertEquals("KODE BANK", model.getColumnName(0));
        assertEquals("NAMA BANK", model.getColumnName(1));
        assertEquals("BCA", model.getValueAt(0, 0));
        assertEquals("BNI 46", model.getValueAt(1, 1));

        // Only the code matters for delete, so the name can be null.
        dao.delete(bank("BCA", null));
        assertFalse(dao.cekPelanggan("BCA"));
        assertEquals(1, dao.getAllBank().size());
    }

    @Test
    void kodeGandaDitolak() throws Exception {
        BankDao dao = new BankDaoImplemen(connection);
        dao.insert(bank("MDR", "Mandiri"));

        // A second MDR violates the key, and the insert rolls back and rethrows.
        assertThrows(SQLException.class, () -> dao.insert(bank("MDR", "Mandiri Lagi")));
        // Proves that finally restored auto-commit even on the failure path.
        assertTrue(connection.getAutoCommit());
        assertEquals("Mandiri", dao.getByKodeBank("MDR").getNamaBank());
    }
}
