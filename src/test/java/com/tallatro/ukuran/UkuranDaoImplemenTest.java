/*
 * Puts two sizes through insert, lookup, rename and delete, and checks the table model's headings
 * and cells on the stored rows.
 */
package com.tallatro.ukuran;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.tallatro.TestDatabase;

import org.junit.jupiter.api.Test;

class UkuranDaoImplemenTest extends TestDatabase {

    private static Ukuran ukuran(String kode, String nama) {
        Ukuran ukuran = new Ukuran();
        ukuran.setKodeUkuran(kode);
        ukuran.setNamaUkuran(nama);
        return ukuran;
    }

    @Test
    void simpanCariUbahHapus() throws Exception {
        UkuranDao dao = new UkuranDaoImplemen(connection);
        dao.insert(ukuran("S", "Kecil"));
        dao.insert(ukuran("L", "Besar"));

        assertEquals("Besar", dao.getByKodeUkuran("L").getNamaUkuran());
        assertEquals("S", dao.getByNamaUkuran("Kecil").getKodeUkuran());
        // A name with no row gives null.
        assertNull(dao.getByNamaUkuran("Sedang"));

        // Update matches on the code, so the new name is found under L.
        dao.update(ukuran("L", "Besar Sekali"));
        assertEquals("L", dao.getByNamaUkuran("Besar Sekali").getKodeUkuran());

        UkuranTableModel model = new UkuranTableModel(dao.getAllUkuran());
        assertEquals(2, model.getRowCount());
        // Column headings are upper-case labels.
        assertEquals("KODE UKURAN", model.getColumnName(0));
        assertEquals("NAMA UKURAN", model.getColumnName(1));
        // Row 0 holds L although S was inserted first.
        assertEquals("L", model.getValueAt(0, 0));
        assertEquals("Besar Sekali", model.getValueAt(0, 1));

        // Delete needs only the code, leaving one size.
        dao.delete(ukuran("S", null));
        assertNull(dao.getByKodeUkuran("S"));
        assertEquals(1, dao.getAllUkuran().size());
    }
}
