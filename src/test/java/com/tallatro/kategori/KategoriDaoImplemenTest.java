/*
 * Puts two categories through insert, lookup by code and by name, rename and delete, starting from
 * an empty table.
 */
package com.tallatro.kategori;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.tallatro.TestDatabase;

import org.junit.jupiter.api.Test;

class KategoriDaoImplemenTest extends TestDatabase {

    private static Kategori kategori(String kode, String nama) {
        Kategori kategori = new Kategori();
        kategori.setKodeKategori(kode);
        kategori.setNamaKategori(nama);
        return kategori;
    }

    @Test
    void simpanCariUbahHapus() throws Exception {
        KategoriDao dao = new KategoriDaoImplemen(connection);
        // The table starts empty, so the counts below are exact.
        assertEquals(0, dao.getAllKategori().size());
        dao.insert(kategori("K1", "Makanan"));
        dao.insert(kategori("K2", "Minuman"));

        assertEquals("Minuman", dao.getByKodeKategori("K2").getNamaKategori());
        assertEquals("K1", dao.getByNamaKategori("Makanan").getKodeKategori());
        // A name with no row gives null.
        assertNull(dao.getByNamaKategori("Pakaian"));

        // Update matches on the code, so the renamed category is still K2.
        dao.update(kategori("K2", "Minuman Dingin"));
        assertEquals("K2", dao.getByNamaKategori("Minuman Dingin").getKodeKategori());
        assertEquals(2, dao.getAllKategori().size());

        // Delete needs only the code; the name is null.
        dao.delete(kategori("K1", null));
        assertNull(dao.getByKodeKategori("K1"));
        assertEquals("K2", dao.getAllKategori().get(0).getKodeKategori());
    }
}
