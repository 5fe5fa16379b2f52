/*
 * Covers three kinds of cash-receipt voucher: ordinary receipts, receipts from head office, and
 * bank interest with admin charges and tax. Ordinary and head-office receipts stage lines under a
 * sequence number and post them under a generated voucher number into kasgl, kasgldetail and
 * balanced transaksi rows. Bank-interest vouchers are posted from the header alone. After an
 * update the earlier ledger rows stay but are marked with keterangan 'DELETE', and a fresh set is
 * written, so ledger sums after an update exclude that marker. Failure cases rename transaksi so
 * the ledger step throws, then check that the voucher is still there.
 */
package com.tallatro.kas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.tallatro.TestDatabase;

import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KasMasukDaoImplemenTest extends TestDatabase {

    @BeforeAll
    static void siapkan() throws Exception {
        // Seeds the shared preference rows once, before any test in the class runs.
        isiPreferensi();
    }

    /**
     * Builds a staged line whose description is derived from the account name.
     */
    private static KasMasuk rincian(String noKas, String rekening, String nama, double jumlah) {
        KasMasuk kasMasuk = new KasMasuk();
        kasMasuk.setNoKasMasuk(noKas);
        kasMasuk.setRekeningRincian(rekening);
        kasMasuk.setNamaRekeningRinci(nama);
        kasMasuk.setKeteranganRinci("rincian " + nama);
        kasMasuk.setJumlahRincian(jumlah);
        return kasMasuk;
    }

    /**
     * Date 2026-12-16, cash account 1101001 and the three people are fixed, so callers vary only
     * number, description, reference and amount.
     */
    private static KasMasuk kepala(String noKas, String keterangan, String referensi, double jumlah) {
        KasMasuk kasMasuk = new KasMasuk();
        kasMasuk.setNoKasMasuk(noKas);
        kasMasuk.setTanggalKas("2026-12-16");
        kasMasuk.setKeterangan(keterangan);
        kasMasuk.setJumlahKasDibayarkan(jumlah);
        kasMasuk.setRekeningKas("1101001");
        kasMasuk.setReferensi(referensi);
        kasMasuk.setTerbilang("terbilang");
        kasMasuk.setPenerima("Budi");
        kasMasuk.setPembuat("Ani");
        kasMasuk.setYangMenyerahkan("Dedi");
        return kasMasuk;
    }

    @Test
    void kasMasuk() throws Exception {
        KasMasukDao dao = new KasMasukDaoImplemen(connection);
        int urut = dao.genNoUrutJual();
        // Each call hands out the next sequence number: n, then n+1.
        assertEquals(urut + 1, dao.genNoUrutJual());
        String noRandom = String.valueOf(urut);

        dao.insertTempDetail(rincian(noRandom, "4101", "Pendapatan", 150000));
        dao.insertTempDetail(rincian(noRandom, "4102", "Sewa", 50000));
        dao.insertTempDetail(rincian(noRandom, "4103", "Lain", 9000));
        // Removes the third staged line by its position 3, leaving the 150000 and 50000 lines.
        dao.deleteTempDetail(rincian(noRandom, "4103", "Lain", 9000), 3);
        List<KasMasuk> staged = dao.getAllDetail(noRandom);
        assertEquals(2, staged.size());
        // The second remaining line keeps position 2.
        assertEquals(2, staged.get(1).getUrutDetail());
        // 150000 + 50000 = 200000.
        assertEquals(200000.0, dao.hitungJumlah(noRandom));

        String noKas = dao.genNoKasMasuk("KM-202612");
        assertEquals("KM-202612001", noKas);
        KasMasuk lama = kepala(noKas, "Penerimaan jasa", "INV-1", 200000);
        dao.insert(lama, noRandom);

        assertEquals("KM-202612002", dao.genNoKasMasuk("KM-202612"));
        assertEquals(0, dao.getAllDetail(noRandom).size());
        assertEquals("2", nilai("select count(*) from kasgldetail where noKas='KM-202612001'"));
        // The cash account 1101001 is debited the voucher total.
        assertEquals("200000", nilai("select debet from transaksi where noFaktur='KM-202612001' and kodeRekening='1101001'"));
        // One cash debit plus the two line credits give three rows summing to 200000 on each side.
        assertEquals("200000 200000 3", nilai("select concat(sum(debet),' ',sum(kredit),' ',count(*)) from transaksi where noFaktur='KM-202612001'"));

        KasMasuk dibuka = dao.getByNoKasMasuk(noKas);
        assertEquals("2026-12-16", dibuka.getTanggalKas());
        assertEquals("Budi", dibuka.getPenerima());
        assertEquals(200000.0, dibuka.getJumlahKasDibayarkan());
        // Reopening brings the two lines back into the staged view under the voucher number.
        assertEquals(2, dao.getAllDetail(noKas).size());

        dao.update(lama, kepala(noKas, "Penerimaan jasa Desember", "INV-1A", 200000));
        assertEquals("Penerimaan jasa Desember", nilai("select keterangan from kasgl where noKas='KM-202612001'"));
        // Update keeps the three earlier ledger rows and marks them 'DELETE'.
        assertEquals("3", nilai("select count(*) from transaksi where noFaktur='KM-202612001' and keterangan='DELETE'"));
        assertEquals("200000 200000 3", nilai("select concat(sum(debet),' ',sum(kredit),' ',count(*)) from transaksi"
                + " where noFaktur='KM-202612001' and keterangan<>'DELETE' and kode='INV-1A'"));
        // The description list picks up the updated text.
        assertEquals("Penerimaan jasa Desember", new KasKeteranganTableModel(dao.lihatKeterangan()).getValueAt(0, 0));

        List<KasMasuk> daftar = dao.getAllKasMasuk();
        KasMasukTabelModel model = new KasMasukTabelModel(daftar);
        assertEquals(1, model.getRowCount());
        assertEquals("KM-202612001", model.getValueAt(0, 0));
        assertEquals("200.000", model.getValueAt(0, 3));
        // Column 4 is a boolean that starts false.
        assertEquals(false, model.getValueAt(0, 4));
        assertEquals("2026-12-16", new KasMasukHistoriTabelModel(daftar).getValueAt(0, 1));
        // a typed date and description stay in their own cells; number and amount are not edited
        model.setValueAt("2026-12-17", 0, 1);
        model.setValueAt("Jasa", 0, 2);
        model.setValueAt(true, 0, 4);
        assertEquals("KM-202612001 2026-12-17 Jasa true", model.getValueAt(0, 0) + " " + model.getValueAt(0, 1)
                + " " + model.getValueAt(0, 2) + " " + model.getValueAt(0, 4));
        // Column 0 and column 3 are read-only.
        assertFalse(model.isCellEditable(0, 0) || model.isCellEditable(0, 3));
        KasMasukHistoriTabelModel histori = new KasMasukHistoriTabelModel(daftar);
        histori.setValueAt("2026-12-18", 0, 1);
        histori.setValueAt("Sewa", 0, 2);
        assertEquals("KM-202612001 2026-12-18 Sewa", histori.getValueAt(0, 0) + " " + histori.getValueAt(0, 1) + " " + histori.getValueAt(0, 2));
        assertFalse(histori.isCellEditable(0, 0) || histori.isCellEditable(0, 3));
        KasMasukRincianTableModel rincianModel = new KasMasukRincianTableModel(dao.getAllDetail(noKas));
        // The line cell joins account code and name with four spaces between them.
        assertEquals("4101    Pendapatan", rincianModel.getValueAt(0, 1));
        assertEquals("150.000", rincianModel.getValueAt(0, 3));
        assertEquals("4102    Sewa", new KasRincianTableModel(dao.getAllDetail(noKas)).getValueAt(1, 1));

        // Delete removes header and lines and leaves no ledger row without the 'DELETE' marker.
        dao.delete(lama);
        assertNull(dao.getByNoKasMasuk(noKas));
        assertEquals("0", nilai("select count(*) from kasgldetail where noKas='KM-202612001'"));
        assertEquals(0, dao.getAllDetail(noKas).size());
        assertEquals("0", nilai("select count(*) from transaksi where noFaktur='KM-202612001' and keterangan<>'DELETE'"));

        // past 999 the counter takes a fourth digit and goes on from the highest number
        jalankan("insert into kasgl(noKas) values ('KM-202701999'),('KM-2027011000')");
        // From KM-202701999 and KM-2027011000, the next number is KM-2027011001, not a second
        // KM-2027011000.
        assertEquals("KM-2027011001", dao.genNoKasMasuk("KM-202701"));
    }

    /**
     * Head-office receipts stage with insertTempDetailKantor and post with insertKantorPusat.
     */
    @Test
    void kasMasukKantorPusat() throws Exception {
        KasMasukDao dao = new KasMasukDaoImplemen(connection);
        String noRandom = String.valueOf(dao.genNoUrutJual());
        dao.insertTempDetailKantor(rincian(noRandom, "2101", "Utang", 100000));
        dao.insertTempDetailKantor(rincian(noRandom, "2201", "Kantor Pusat", 500000));
        List<KasMasuk> staged = dao.getAllDetail(noRandom);
        // Two lines were staged, but only the one on account 2201 remains.
        assertEquals(1, staged.size());
        assertEquals("2201", staged.get(0).getRekeningRincian());

        String noKas = dao.genNoKasMasuk("KT-202612");
        KasMasuk lama = kepala(noKas, "Kiriman kantor pusat", "KP-1", 500000);
        dao.insertKantorPusat(lama, noRandom);

        // The head-office read returns the line account and all three people stored on the
        // voucher.
        KasMasuk dibuka = dao.getByNoKasMasukKantorPusat(noKas);
        assertEquals("2201", dibuka.getRekeningRincian());
        assertEquals("Ani", dibuka.getPembuat());
        assertEquals("Budi", dibuka.getPenerima());
        assertEquals("Dedi", dibuka.getYangMenyerahkan());

        dao.updateKantorPusat(lama, kepala(noKas, "Kiriman kantor pusat Desember", "KP-1A", 500000));
        assertEquals("Kiriman kantor pusat Desember", nilai("select keterangan from kasgl where noKas='" + noKas + "'"));
        // After update, two live rows with reference KP-1A hold 500000 on each side.
        assertEquals("500000 500000 2", nilai("select concat(sum(debet),' ',sum(kredit),' ',count(*)) from transaksi"
                + " where noFaktur='" + noKas + "' and keterangan<>'DELETE' and kode='KP-1A'"));

        List<KasMasuk> daftar = dao.getAllKasMasukPusat();
        assertEquals(1, daftar.size());
        assertEquals(noKas, daftar.get(0).getNoKasMasuk());
        assertEquals(500000.0, daftar.get(0).getJumlahKasDibayarkan());
    }

    /**
     * Interest and charges are posted from the header with no staged lines.
     */
    @Test
    void bungaAdminDanPajakBank() throws Exception {
        KasMasukDao dao = new KasMasukDaoImplemen(connection);
        String noKas = dao.genNoKasAdminBank("KN-2026-12");
        assertEquals("KN-2026-12001", noKas);
        // Amount and reference are left empty because the interest and charge fields carry the
        // money.
        KasMasuk lama = kepala(noKas, "Bunga Desember", null, 0);
        lama.setTanggalKas("2026-12-31");
        lama.setRekeningKas("1102001");
        lama.setNamaRekeningKas("Bank BCA");
        lama.setYangMenyerahkan("BCA");
        lama.setBungaDiterima(10000.0);
        lama.setAdministrasiDibayarkan(5000.0);
        lama.setPajakDibayarkan(2000.0);
        lama.setAdminstrasiKartuKredit(1000.0);
        // Total admin 8000 is admin 5000 + tax 2000 + card fee 1000.
        lama.setTotalAdminDibayarkan(8000.0);
        dao.insertAdminBank(lama);

        assertEquals("KN-2026-12002", dao.genNoKasAdminBank("KN-2026-12"));
        // The three posting accounts are stored on the voucher, although the test never sets them.
        assertEquals("4201 6201 6202", nilai("select concat(accBunga,' ',accAdmin,' ',accAdminCC) from kasadminbank where noKas='KN-2026-12001'"));
        // Interest 10000 plus charges 5000, 2000 and 1000 gives 18000 on each side, spread over
        // eight rows.
        assertEquals("18000 18000 8", nilai("select concat(sum(debet),' ',sum(kredit),' ',count(*)) from transaksi where noFaktur='KN-2026-12001'"));
        // The bank account receives the interest as a debit of 10000.
        assertEquals("10000", nilai("select debet from transaksi where noFaktur='KN-2026-12001' and kredit=0 and kodeRekening='1102001'"));

        KasMasukAdminTabelModel model = new KasMasukAdminTabelModel(dao.getAllKasMasukAdmin());
        assertEquals(1, model.getRowCount());
        // This model shows dates as day-month-year.
        assertEquals("31-12-2026", model.getValueAt(0, 1));
        assertEquals("10.000", model.getValueAt(0, 3));
        assertEquals("5.000", model.getValueAt(0, 4));
        assertEquals("2.000", model.getValueAt(0, 5));
        assertEquals("1.000", model.getValueAt(0, 6));
        // the date is typed as it is shown; only date, description and the choice are edited
        model.setValueAt("30-12-2026", 0, 1);
        model.setValueAt("Bunga", 0, 2);
        assertEquals("30-12-2026 Bunga", model.getValueAt(0, 1) + " " + model.getValueAt(0, 2));
        assertFalse(model.isCellEditable(0, 0) || model.isCellEditable(0, 3) || model.isCellEditable(0, 6));

        KasMasuk dibuka = dao.getByNoKasMasukAdmin(noKas);
        assertEquals("1102001", dibuka.getRekeningKas());
        assertEquals("BCA", dibuka.getYangMenyerahkan());
        assertEquals(8000.0, dibuka.getTotalAdminDibayarkan());

        dibuka.setNamaRekeningKas("Bank BCA");
        dibuka.setBungaDiterima(12000.0);
        // updateAdmin takes the old and the new voucher.
        dao.updateAdmin(lama, dibuka);
        assertEquals("12000", nilai("select bungaBank from kasadminbank where noKas='KN-2026-12001'"));
        // All eight earlier rows now carry the 'DELETE' marker.
        assertEquals("8", nilai("select count(*) from transaksi where noFaktur='KN-2026-12001' and keterangan='DELETE'"));
        // With interest raised to 12000, the live rows sum to 12000 + 5000 + 2000 + 1000 = 20000
        // per side.
        assertEquals("20000 20000 8", nilai("select concat(sum(debet),' ',sum(kredit),' ',count(*)) from transaksi"
                + " where noFaktur='KN-2026-12001' and keterangan<>'DELETE'"));

        // a delete whose last step fails leaves the record whole
        jalankan("rename table transaksi to transaksi_lain");
        try {
            assertThrows(SQLException.class, () -> dao.deleteAdmin(lama));
        } finally {
            // The name is restored even when the assertion fails, so the steps that follow still
            // find transaksi.
            jalankan("rename table transaksi_lain to transaksi");
        }
        assertEquals("Bunga Desember", dao.getByNoKasMasukAdmin(noKas).getKeterangan());

        dao.deleteAdmin(lama);
        assertNull(dao.getByNoKasMasukAdmin(noKas));
        assertEquals("0", nilai("select count(*) from transaksi where noFaktur='KN-2026-12001' and keterangan<>'DELETE'"));

        // The admin counter follows the same rule: after KN-2027-011000 comes KN-2027-011001.
        jalankan("insert into kasadminbank(noKas) values ('KN-2027-01999'),('KN-2027-011000')");
        assertEquals("KN-2027-011001", dao.genNoKasAdminBank("KN-2027-01"));
    }
}
