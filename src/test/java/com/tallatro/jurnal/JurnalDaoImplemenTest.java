/*
 * Checks the journal report of JurnalDaoImplemen over a fixed set of transaksi rows. Of the seven
 * rows, B0 falls before the range, B3 is marked DELETE and B4 has zero amounts, so four lines
 * remain. It also checks the debit and credit totals and the date-order check.
 */
package com.tallatro.jurnal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.tallatro.TestDatabase;

import java.util.List;

import org.junit.jupiter.api.Test;

class JurnalDaoImplemenTest extends TestDatabase {

    @Test
    void laporanJurnalAntaraDuaTanggal() throws Exception {
        jalankan("insert into transaksi(noFaktur,kodeTransaksi,kodeRekening,tanggal,kode,debet,kredit,keterangan) values"
                + "('B2','KK','5101','2026-12-02','R2',0,70,'bayar'),"
                + "('B2','KK','6101','2026-12-02','R2',70,0,'bayar'),"
                + "('B1','KM','4101','2026-12-01','R1',0,50,'terima'),"
                + "('B1','KM','1101','2026-12-01','R1',50,0,'terima'),"
                + "('B3','KM','1101','2026-12-01','R3',90,0,'DELETE'),"
                + "('B4','KM','1101','2026-12-01','R4',0,0,'nol'),"
                + "('B0','KM','1101','2026-11-30','R0',10,0,'lama')");
        JurnalDaoImplemen dao = new JurnalDaoImplemen(connection);

        List<Jurnal> jurnals = dao.getAllJurnal("2026-12-01", "2026-12-02");

        // Four lines are left: the two of B1 and the two of B2.
        assertEquals(4, jurnals.size());
        Jurnal pertama = jurnals.get(0);
        // The expected order puts B1 before B2, and within each voucher the debit line before the
        // credit line, even though the rows were inserted the other way round.
        assertEquals("B1", pertama.getNoBukti());
        assertEquals("2026-12-01", pertama.getTglBukti());
        assertEquals("1101", pertama.getKodeRekening());
        assertEquals("KM", pertama.getJenisTransaksi());
        assertEquals("terima", pertama.getKeterangan());
        assertEquals(50.0, pertama.getDebet());
        assertEquals(0.0, pertama.getKredit());
        assertEquals("4101", jurnals.get(1).getKodeRekening());
        assertEquals("6101", jurnals.get(2).getKodeRekening());
        assertEquals("5101", jurnals.get(3).getKodeRekening());
        // 50 from B1 plus 70 from B2 gives 120. The excluded 90 of B3 and 10 of B0 are not
        // counted.
        assertEquals(120.0, dao.hitungDebetKredit("2026-12-01", "2026-12-02"));
        assertEquals(120.0, dao.hitungKredit("2026-12-01", "2026-12-02"));
        // A range with no rows gives 0.0 rather than null.
        assertEquals(0.0, dao.hitungKredit("2027-01-01", "2027-01-31"));
        // 1 when the first date is not after the second, and 0 when the dates are reversed.
        assertEquals(1, dao.CekTanggal("2026-12-01", "2026-12-02"));
        assertEquals(0, dao.CekTanggal("2026-12-02", "2026-12-01"));
    }
}
