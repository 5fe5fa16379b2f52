/*
 * Follows one general journal entry through staging, posting, reopening, editing, status marking,
 * listing and account lookup against the test database. Lines are staged under a sequence number
 * from genNoUrutJurnal. insert then moves them under a generated journal number and writes
 * matching transaksi rows. getByNoJurnal copies the posted lines back into the staged view under
 * the journal number, and update empties that view again. getAllDetail for a journal number
 * therefore depends on which of the two ran last.
 */
package com.tallatro.jurnalUmum;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.tallatro.TestDatabase;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * TestDatabase supplies the connection and the jalankan, nilai and statementTerbuka helpers used
 * throughout.
 */
class JurnalUmumDaoImplemenTest extends TestDatabase {

    @BeforeAll
    static void siapkan() throws Exception {
        // Of the three seeded accounts only the two with terakhir 'Y' come back from getAkun and
        // getByNoAkun; parent 1101 with 'N' does not.
        jalankan("insert into t_akunutama(kode_tipeakun,nama_tipeakun,default_saldo,aktif_tidak,terakhir) values"
                + " ('1101','Kas','D','A','N'),('1101001','Kas Kecil','D','A','Y'),('6101','Beban Listrik','D','A','Y')");
    }

    /**
     * Date, description and reference stay null on a staged line because those values come from
     * the header at posting.
     */
    private static JurnalUmum baris(String noKas, String akun, double debet, double kredit) {
        return new JurnalUmum(noKas, null, null, null, akun, "listrik Desember", debet, kredit);
    }

    /**
     * Only number and date vary, so the update below is checked on a date change alone.
     */
    private static JurnalUmum kepala(String noKas, String tanggal) {
        JurnalUmum jurnal = new JurnalUmum();
        jurnal.setNoKas(noKas);
        jurnal.setTanggalKas(tanggal);
        jurnal.setKeterangan("Bayar listrik");
        jurnal.setReferensi("PLN-12");
        return jurnal;
    }

    @Test
    void jurnalUmum() throws Exception {
        JurnalUmumDao dao = new JurnalUmumDaoImplemen(connection);
        // The count is taken first so the end of the flow can compare against it.
        int terbuka = statementTerbuka();
        String noRandom = String.valueOf(dao.genNoUrutJurnal());
        dao.insertTempDetail(baris(noRandom, "6101", 300000, 0));
        dao.insertTempDetail(baris(noRandom, "1101001", 0, 300000));
        // Account 9999 is not in t_akunutama, and only two staged rows come back below, so this
        // line does not appear.
        dao.insertTempDetail(baris(noRandom, "9999", 100, 0));
        List<JurnalUmum> staged = dao.getAllDetail(noRandom);
        assertEquals(2, staged.size());
        assertEquals("Beban Listrik", staged.get(0).getNamaakun());
        // The first two lines balance, so debit and credit are both 300000.
        assertEquals(300000.0, dao.hitungDebet(noRandom));
        assertEquals(300000.0, dao.hitungKredit(noRandom));

        String noJurnal = dao.genNoJurnalUmum("JU-2026-12");
        // The first number for a prefix is that prefix followed by 001.
        assertEquals("JU-2026-12001", noJurnal);
        JurnalUmum lama = kepala(noJurnal, "2026-12-10");
        dao.insert(lama, noRandom);

        assertEquals("JU-2026-12002", dao.genNoJurnalUmum("JU-2026-12"));
        assertEquals(0, dao.getAllDetail(noRandom).size());
        assertEquals(2, dao.jumRecord(noJurnal));
        // Each posted line gives one transaksi row with code JU and the header date, so the two
        // rows sum to 300000 on each side.
        assertEquals("300000 300000 2", nilai("select concat(sum(debet),' ',sum(kredit),' ',count(*)) from transaksi"
                + " where noFaktur='JU-2026-12001' and kodeTransaksi='JU' and tanggal='2026-12-10'"));

        JurnalUmum dibuka = dao.getByNoJurnal(noJurnal);
        assertEquals("2026-12-10", dibuka.getTanggalKas());
        assertEquals("PLN-12", dibuka.getReferensi());
        // Reopening puts the two posted lines back into the staged view under the journal number.
        assertEquals(2, dao.getAllDetail(noJurnal).size());

        dao.update(dibuka, kepala(noJurnal, "2026-12-11"));
        assertEquals("2026-12-11", nilai("select tgljurnal from jurnalumum where nojurnal='JU-2026-12001'"));
        assertEquals("2", nilai("select count(*) from transaksi where noFaktur='JU-2026-12001' and tanggal='2026-12-11'"));
        // The ledger still holds two rows, so update rewrites them rather than adding more.
        assertEquals("2", nilai("select count(*) from transaksi where noFaktur='JU-2026-12001'"));
        assertEquals(2, dao.jumRecord(noJurnal));
        assertEquals(0, dao.getAllDetail(noJurnal).size());

        // A number with no entry reports "N".
        assertEquals("N", dao.cariEdit("JU-2026-12999"));
        dao.updateStatus(noJurnal, "Y");
        assertEquals("Y", dao.cariEdit(noJurnal));

        List<JurnalUmum> daftar = dao.getAllJurnalUmum();
        assertEquals(1, daftar.size());
        JurnalUmumTableModel model = new JurnalUmumTableModel(daftar);
        assertEquals("JU-2026-12001", model.getValueAt(0, 0));
        assertEquals("2026-12-11", model.getValueAt(0, 1));
        // Amounts use a dot as thousands separator: 300000 shows as "300.000".
        assertEquals("300.000", model.getValueAt(0, 3));
        // Called again because update emptied the staged lines that the detail model reads.
        dao.getByNoJurnal(noJurnal);
        JurnalUmumRincianTableModel rincian = new JurnalUmumRincianTableModel(dao.getAllDetail(noJurnal));
        assertEquals("6101", rincian.getValueAt(0, 0));
        assertEquals("300.000", rincian.getValueAt(0, 3));
        // A zero credit shows as "0".
        assertEquals("0", rincian.getValueAt(0, 4));

        JurnalUmumAkunTableModel akun = new JurnalUmumAkunTableModel(dao.getAkun());
        assertEquals(2, akun.getRowCount());
        assertEquals("1101001", akun.getValueAt(0, 0));
        assertEquals("Beban Listrik", dao.getByNoAkun("6101").getNamaakun());
        assertNull(dao.getByNoAkun("1101"));

        // past 999 the counter takes a fourth digit and goes on from the highest number
        jalankan("insert into jurnalumumdetail(nojurnal) values ('JU-2027-01999'),('JU-2027-011000')");
        // With 999 and 1000 both stored, the next number is 1001.
        assertEquals("JU-2027-011001", dao.genNoJurnalUmum("JU-2027-01"));
        // every statement that the steps prepared is closed again
        assertEquals(terbuka, statementTerbuka());
    }
}
