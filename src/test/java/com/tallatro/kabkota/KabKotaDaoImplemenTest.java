/*
 * Saves two regency/city rows, finds them by code and by name, renames one and deletes another,
 * and checks that a code containing an underscore finds and deletes only its own row.
 */
package com.tallatro.kabkota;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.tallatro.TestDatabase;

import org.junit.jupiter.api.Test;

class KabKotaDaoImplemenTest extends TestDatabase {

    private static KabKota kabKota(String kode, String nama) {
        KabKota kabKota = new KabKota();
        kabKota.setKodeKabKota(kode);
        kabKota.setNamaKabKota(nama);
        return kabKota;
    }

    @Test
    void simpanCariUbahHapus() throws Exception {
        KabKotaDao dao = new KabKotaDaoImplemen(connection);
        dao.insert(kabKota("3171", "Jakarta Pusat"));
        dao.insert(kabKota("3273", "Bandung"));

        assertEquals("Bandung", dao.getByKKabKota("3273").getNamaKabKota());
        assertEquals("3171", dao.getByNamaKabKota("Jakarta Pusat").getKodeKabKota());
        assertNull(dao.getByNamaKabKota("Bogor"));

        // Update matches on the code, so the new name is found under the unchanged code 3273.
        dao.update(kabKota("3273", "Kota Bandung"));
        assertEquals("3273", dao.getByNamaKabKota("Kota Bandung").getKodeKabKota());
        assertEquals(2, dao.getAllKabKotas().size());

        // Delete needs only the code; the name is left null.
        dao.delete(kabKota("3171", null));
        assertNull(dao.getByKKabKota("3171"));
        // After the delete, 3273 is the first and only row.
        assertEquals("3273", dao.getAllKabKotas().get(0).getKodeKabKota());

        // a code with an underscore finds and deletes only its own row
        dao.insert(kabKota("32_3", "Kab. Contoh"));
        assertEquals("Kab. Contoh", dao.getByKKabKota("32_3").getNamaKabKota());
        dao.delete(kabKota("32_3", null));
        // "32_3" would match "3273" if the underscore were read as a one-character LIKE wildcard,
        // so this row surviving shows the delete matched the exact code.
        assertEquals("Kota Bandung", dao.getByKKabKota("3273").getNamaKabKota());
    }
}
