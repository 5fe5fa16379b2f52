/*
 * Generates a consolidation number, saves one consolidation record, and then checks the next
 * number, the stored columns and the date-range check.
 */
package com.tallatro.restoreData;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.tallatro.TestDatabase;

import org.junit.jupiter.api.Test;

class RestoreDataDaoImplemenTest extends TestDatabase {

    @Test
    void catatanKonsolidasi() throws Exception {
        RestoreDataDaoImplemen dao = new RestoreDataDaoImplemen(connection);
        String kode = dao.genNoKonsolidasi("KS-2026-12");
        // The first number for a prefix is that prefix followed by 001.
        assertEquals("KS-2026-12001", kode);

        RestoreData konsolidasi = new RestoreData();
        konsolidasi.setKodeKonsolidasi(kode);
        konsolidasi.setTanggalKonsolidasi("2026-12-16");
        konsolidasi.setUnit("Cabang Bandung");
        konsolidasi.setPetugasKonsolidasi("Ani");
        konsolidasi.setNamaFileKonsolidasi("bandung-2026-12.sql");
        dao.simpanKonsolidasi(konsolidasi);

        // Saving the record moves the counter on to 002.
        assertEquals("KS-2026-12002", dao.genNoKonsolidasi("KS-2026-12"));
        // Date, unit, officer and file name each land in their own column.
        assertEquals("2026-12-16 Cabang Bandung Ani bandung-2026-12.sql", nilai(
                "select concat(tglKonsolidasi,' ',unitKonsolidasi,' ',petugas,' ',namafile) from filekonsolidasi"));
        // A range covering the saved date 2026-12-16 gives 1; a range whose start comes after its
        // end gives 0.
        assertEquals(1, dao.CekTanggal("2026-12-01", "2026-12-16"));
        assertEquals(0, dao.CekTanggal("2026-12-16", "2026-12-01"));

        // past 999 the counter takes a fourth digit and goes on from the highest number
        jalankan("insert into filekonsolidasi(kodeKonsolidasi) values ('KS-2027-01999'),('KS-2027-011000')");
        // After KS-2027-01999 and KS-2027-011000, the next number is KS-2027-011001.
        assertEquals("KS-2027-011001", dao.genNoKonsolidasi("KS-2027-01"));
    }
}
