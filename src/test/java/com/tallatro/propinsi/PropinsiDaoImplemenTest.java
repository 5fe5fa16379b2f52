/*
 * Puts two provinces through insert, lookup by code and by name, rename and delete.
 */
package com.tallatro.propinsi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.tallatro.TestDatabase;

import org.junit.jupiter.api.Test;

class PropinsiDaoImplemenTest extends TestDatabase {

    private static Propinsi propinsi(String kode, String nama) {
        Propinsi propinsi = new Propinsi();
        propinsi.setKodePropinsi(kode);
        propinsi.setNamaPropinsi(nama);
        return propinsi;
    }

    @Test
    void simpanCariUbahHapus() throws Exception {
        PropinsiDao dao = new PropinsiDaoImplemen(connection);
        dao.insert(propinsi("31", "DKI Jakarta"));
        dao.insert(propinsi("32", "Jawa Barat"));

        assertEquals("Jawa Barat", dao.getByKPropinsi("32").getNamaPropinsi());
        assertEquals("31", dao.getByNamaPropinsi("DKI Jakarta").getKodePropinsi());
        // A name with no row gives null.
        assertNull(dao.getByNamaPropinsi("Bali"));

        // Update matches on the code, so the new name is found under 32.
        dao.update(propinsi("32", "Jabar"));
        assertEquals("32", dao.getByNamaPropinsi("Jabar").getKodePropinsi());
        assertEquals(2, dao.getAllPropinsis().size());

        // Delete needs only the code, and afterwards 32 is the first row.
        dao.delete(propinsi("31", null));
        assertNull(dao.getByKPropinsi("31"));
        assertEquals("32", dao.getAllPropinsis().get(0).getKodePropinsi());
    }
}
