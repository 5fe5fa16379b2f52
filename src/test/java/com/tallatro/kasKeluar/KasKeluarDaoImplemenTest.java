/*
 * Runs a cash-payment voucher along the same path as a receipt. Lines are staged under a sequence
 * number, posted under a generated voucher number, reopened, and updated with the old ledger rows
 * marked 'DELETE'. The voucher is then shown in table models and deleted. Posting credits the cash
 * account with the total and debits each line's account. Two further tests check that the
 * description list shows a receipt voucher's text and not a payment voucher's, and that a failed
 * insert or delete leaves the stored data as it was.
 */
package com.tallatro.kasKeluar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tallatro.TestDatabase;

import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.Test;

class KasKeluarDaoImplemenTest extends TestDatabase {

    private static KasKeluar rincian(String noKas, String rekening, String nama, double jumlah) {
        KasKeluar kasKeluar = new KasKeluar();
        kasKeluar.setNoKasKeluar(noKas);
        kasKeluar.setRekeningRincian(rekening);
        kasKeluar.setNamaRekeningRinci(nama);
        kasKeluar.setKeteranganRinci("bayar " + nama);
        kasKeluar.setJumlahRincian(jumlah);
        return kasKeluar;
    }

    /**
     * Date 2026-12-20, cash account 1101001 and payee PLN are fixed for every header.
     */
    private static KasKeluar kepala(String noKas, String keterangan, String referensi, double jumlah) {
        KasKeluar kasKeluar = new KasKeluar();
        kasKeluar.setNoKasKeluar(noKas);
        kasKeluar.setTanggalKas("2026-12-20");
        kasKeluar.setKeterangan(keterangan);
        kasKeluar.setJumlahKasDibayarkan(jumlah);
        kasKeluar.setRekeningKas("1101001");
        kasKeluar.setReferensi(referensi);
        kasKeluar.setTerbilang("terbilang");
        kasKeluar.setPenerima("PLN");
        return kasKeluar;
    }

    @Test
    void kasKeluar() throws Exception {
        KasKeluarDao dao = new KasKeluarDaoImplemen(connection);
        // The count is taken first so the end of the flow can show every prepared statement was
        // closed.
        int terbuka = statementTerbuka();
        String noRandom = String.valueOf(dao.genNoUrutKasKeluar());
        dao.insertTempDetail(rincian(noRandom, "6101", "Listrik", 100000));
        dao.insertTempDetail(rincian(noRandom, "6102", "Air", 25000));
        dao.insertTempDetail(rincian(noRandom, "6103", "Lain", 7000));
        // Drops the third line by position, leaving 100000 + 25000 = 125000.
        dao.deleteTempDetail(rincian(noRandom, "6103", "Lain", 7000), 3);
        assertEquals(2, dao.getAllDetail(noRandom).size());
        assertEquals(125000.0, dao.hitungJumlah(noRandom));

        String noKas = dao.genNoKasKeluar("KK-202612");
        assertEquals("KK-202612001", noKas);
        KasKeluar lama = kepala(noKas, "Bayar listrik dan air", "TAG-12", 125000);
        dao.insert(lama, noRandom);

        assertEquals("KK-202612002", dao.genNoKasKeluar("KK-202612"));
        assertEquals(0, dao.getAllDetail(noRandom).size());
        // Cash 1101001 is credited the whole 125000.
        assertEquals("125000", nilai("select kredit from transaksi where noFaktur='KK-202612001' and kodeRekening='1101001'"));
        // Each line's account is debited its own amount, e.g. 100000 on 6101, making three rows in
        // all.
        assertEquals("100000", nilai("select debet from transaksi where noFaktur='KK-202612001' and kodeRekening='6101'"));
        assertEquals("125000 125000 3", nilai("select concat(sum(debet),' ',sum(kredit),' ',count(*)) from transaksi where noFaktur='KK-202612001'"));

        KasKeluar dibuka = dao.getByNoKasKeluar(noKas);
        assertEquals("PLN", dibuka.getPenerima());
        assertEquals(125000.0, dibuka.getJumlahKasDibayarkan());
        assertEquals(2, dao.getAllDetail(noKas).size());

        // The three old ledger rows keep their place under the 'DELETE' marker, and three new rows
        // carry reference TAG-12A.
        dao.update(lama, kepala(noKas, "Bayar listrik dan air Desember", "TAG-12A", 125000));
        assertEquals("Bayar listrik dan air Desember", nilai("select keterangan from kasgl where noKas='KK-202612001'"));
        assertEquals("3", nilai("select count(*) from transaksi where noFaktur='KK-202612001' and keterangan='DELETE'"));
        assertEquals("125000 125000 3", nilai("select concat(sum(debet),' ',sum(kredit),' ',count(*)) from transaksi"
                + " where noFaktur='KK-202612001' and keterangan<>'DELETE' and kode='TAG-12A'"));

        List<KasKeluar> daftar = dao.getAllKasKeluar();
        KasKeluarTabelModel model = new KasKeluarTabelModel(daftar);
        assertEquals("KK-202612001", model.getValueAt(0, 0));
        assertEquals("125.000", model.getValueAt(0, 3));
        // The history model shows the stored date unchanged.
        assertEquals("2026-12-20", new KasKeluarHistoriTabelModel(daftar).getValueAt(0, 1));
        // a typed date and description stay in their own cells; number and amount are not edited
        model.setValueAt("2026-12-21", 0, 1);
        model.setValueAt("Listrik dan air", 0, 2);
        model.setValueAt(true, 0, 4);
        assertEquals("KK-202612001 2026-12-21 Listrik dan air true", model.getValueAt(0, 0) + " " + model.getValueAt(0, 1)
                + " " + model.getValueAt(0, 2) + " " + model.getValueAt(0, 4));
        assertFalse(model.isCellEditable(0, 0) || model.isCellEditable(0, 3));
        KasKeluarHistoriTabelModel histori = new KasKeluarHistoriTabelModel(daftar);
        histori.setValueAt("2026-12-22", 0, 1);
        histori.setValueAt("Air", 0, 2);
        assertEquals("KK-202612001 2026-12-22 Air", histori.getValueAt(0, 0) + " " + histori.getValueAt(0, 1) + " " + histori.getValueAt(0, 2));
        assertFalse(histori.isCellEditable(0, 0) || histori.isCellEditable(0, 3));
        KasKeluarRincianTableModel rincianModel = new KasKeluarRincianTableModel(dao.getAllDetail(noKas));
        // The line cell joins account code and name with four spaces.
        assertEquals("6101    Listrik", rincianModel.getValueAt(0, 1));
        assertEquals("100.000", rincianModel.getValueAt(0, 3));

        dao.delete(lama);
        assertNull(dao.getByNoKasKeluar(noKas));
        // Delete also clears the voucher's lines from kasgldetail.
        assertEquals("0", nilai("select count(*) from kasgldetail where noKas='KK-202612001'"));
        assertEquals("0", nilai("select count(*) from transaksi where noFaktur='KK-202612001' and keterangan<>'DELETE'"));
        assertEquals(terbuka, statementTerbuka());

        // past 999 the counter takes a fourth digit and goes on from the highest number
        jalankan("insert into kasgl(noKas) values ('KK-202701999'),('KK-2027011000')");
        // After KK-202701999 and KK-2027011000, the next number is KK-2027011001.
        assertEquals("KK-2027011001", dao.genNoKasKeluar("KK-202701"));
    }

    @Test
    void keteranganKasMasukYangLalu() throws Exception {
        jalankan("insert into kasgl(noKas,tglBayarKas,keterangan) values"
                + " ('KM-202611001','2026-11-02','Setoran modal'),('KK-202611001','2026-11-03','Bayar sewa')");
        KasKeluarDao dao = new KasKeluarDaoImplemen(connection);

        // Two vouchers are stored, but only the receipt KM-202611001 appears in the list.
        List<KasKeluar> keterangan = dao.lihatKeterangan();

        assertEquals(1, keterangan.size());
        assertEquals("Setoran modal", new KasKeluarKeteranganTableModel(keterangan).getValueAt(0, 0));
        // The shared description model reads the same list.
        assertEquals("Setoran modal", new KasKeteranganTableModel(keterangan).getValueAt(0, 0));
    }

    @Test
    void nomorTerpakaiMembatalkanSemua() throws Exception {
        KasKeluarDao dao = new KasKeluarDaoImplemen(connection);
        // This voucher number is taken before posting is tried.
        jalankan("insert into kasgl(noKas,tglBayarKas,keterangan) values ('KK-202610001','2026-10-01','ada')");
        String noRandom = String.valueOf(dao.genNoUrutKasKeluar());
        dao.insertTempDetail(rincian(noRandom, "6101", "Listrik", 100000));

        // Posting under a number that kasgl already holds throws SQLException.
        assertThrows(SQLException.class, () -> dao.insert(kepala("KK-202610001", "ganda", "X", 100000), noRandom));

        // Auto-commit is back on after the failure, so later statements on the connection are not
        // held in an open transaction.
        assertTrue(connection.getAutoCommit());
        // The staged line is still there to post again.
        assertEquals(1, dao.getAllDetail(noRandom).size());
        // No ledger rows were written, and the existing header keeps its description.
        assertEquals("0", nilai("select count(*) from transaksi where noFaktur='KK-202610001'"));
        assertEquals("ada", nilai("select keterangan from kasgl where noKas='KK-202610001'"));

        // a delete whose last step fails leaves the voucher whole
        jalankan("rename table transaksi to transaksi_lain");
        try {
            assertThrows(SQLException.class, () -> dao.delete(kepala("KK-202610001", "ada", "X", 0)));
        } finally {
            // Restored in finally so the check below and later tests find the table.
            jalankan("rename table transaksi_lain to transaksi");
        }
        assertEquals("ada", nilai("select keterangan from kasgl where noKas='KK-202610001'"));
    }
}
