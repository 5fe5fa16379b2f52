/*
 * Drives AkunDaoImplemen through one scenario on the fresh test database: it inserts six accounts,
 * links a child to its parent, posts opening balances, checks the filtered lists and table models,
 * then checks that failing steps change nothing and that deletes restore the parent. The steps
 * depend on each other and must run in this order, because each one starts from the rows the
 * previous one left.
 */
package com.tallatro.akun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tallatro.TestDatabase;

import java.sql.SQLException;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class AkunDaoImplemenTest extends TestDatabase {

    /**
     * The preferensi row supplies 3101 as the opening-balance contra account and 2201 as the
     * head-office account, and the balance postings and getKodeAkunKantor below read from it.
     */
    @BeforeAll
    static void siapkan() throws Exception {
        isiPreferensi();
    }

    /**
     * Shared with CetakSaldoAkunTest. Every account is built active (A), as a leaf (Y), dated
     * 2026-01-01, and with saldo equal to saldoAwal.
     */
    static Akun akun(String kode, String nama, String debetKredit, double saldoAwal) {
        Akun akun = new Akun();
        akun.setKodeAkun(kode);
        akun.setNamaAkun(nama);
        akun.setDebetKredit(debetKredit);
        akun.setAktifTidak("A");
        akun.setTerakhir("Y");
        akun.setTglSaldoAwal("2026-01-01");
        akun.setSaldoAwal(saldoAwal);
        akun.setSaldo(saldoAwal);
        return akun;
    }

    /**
     * Keeps the list order, so the assertEquals calls on these codes also check the order the DAO
     * returns.
     */
    private static List<String> kode(List<Akun> akuns) {
        return akuns.stream().map(Akun::getKodeAkun).collect(Collectors.toList());
    }

    @Test
    void daftarAkun() throws Exception {
        AkunDao dao = new AkunDaoImplemen(connection);
        dao.insert(akun("1101", "Kas", "D", 0));
        dao.insert(akun("1101001", "Kas Kecil", "D", 0));
        dao.insert(akun("1102001", "Bank BCA", "D", 0));
        dao.insert(akun("3101", "Modal", "K", 0));
        dao.insert(akun("4101", "Pendapatan", "K", 0));
        dao.insert(akun("5201", "Beban Gaji", "D", 0));

        // link the leaf to its parent: first the t_daftarakun row, then the parent is no leaf
        Akun link = new Akun();
        link.setKodeAkun("1101001");
        link.setAkunUtama("1101");
        dao.getKodeAkun(link);
        // Before updateAkunLama the parent still reads as a leaf to cariTerakhir and has no
        // sub-account to cariSubAkun. After it, both answers flip, and cariTerakhir is false for
        // the child.
        assertTrue(dao.cariTerakhir("1101"));
        assertFalse(dao.cariSubAkun("1101"));
        dao.updateAkunLama(link);
        assertEquals("N", dao.getByKodeAkun("1101").getTerakhir());
        assertTrue(dao.cariSubAkun("1101"));
        assertFalse(dao.cariTerakhir("1101001"));
        // Looked up by the child's code, this returns the parent's code and name in akunUtama and
        // namaUtama.
        Akun utama = dao.getByNamaAkunUtama("1101001");
        assertEquals("1101", utama.getAkunUtama());
        assertEquals("Kas", utama.getNamaUtama());

        // an opening balance on a D account: debit on it, credit on preferensi.acc_modalawal
        Akun lama = dao.getByKodeAkun("1101001");
        dao.update(lama, akun("1101001", "Kas Kecil Kantor", "D", 1000));
        dao.update(lama, akun("1101001", "Kas Kecil Kantor", "D", 1500));
        // After two updates with 1000 and then 1500 there are still exactly two rows under
        // AA1101001, both carrying 1500. So the second update replaces the first posting instead
        // of adding to it.
        assertEquals("2", nilai("select count(*) from transaksi where noFaktur='AA1101001'"));
        assertEquals("1500", nilai("select debet from transaksi where noFaktur='AA1101001' and kodeRekening='1101001'"));
        // 3101 is acc_modalawal from isiPreferensi, which takes the opposite side of the D
        // account.
        assertEquals("1500", nilai("select kredit from transaksi where noFaktur='AA1101001' and kodeRekening='3101'"));
        assertEquals("Kas Kecil Kantor", dao.getByKodeAkun("1101001").getNamaAkun());
        // on a K account the sides turn round
        dao.update(dao.getByKodeAkun("4101"), akun("4101", "Pendapatan", "K", 700));
        // For the K account 4101 with 700, the credit is on 4101 and the debit is on 3101.
        assertEquals("700", nilai("select kredit from transaksi where noFaktur='AA4101' and kodeRekening='4101'"));
        assertEquals("700", nilai("select debet from transaksi where noFaktur='AA4101' and kodeRekening='3101'"));

        assertEquals(List.of("1101", "1101001", "1102001", "3101", "4101", "5201"), kode(dao.getAllAkun()));
        assertEquals(List.of("1101001", "1102001"), kode(dao.getAllAkunKas()));
        assertEquals(List.of("1102001"), kode(dao.getAllAkunBank()));
        assertEquals(List.of("3101", "4101"), kode(dao.getAllAkunNot52()));
        assertEquals(List.of("1101001"), kode(dao.getAllAkunNot52("1101%")));
        assertEquals(List.of("5201"), kode(dao.getAllAkun52()));
        // Six accounts were inserted as leaves, and 1101 became N when it was linked, leaving 5.
        assertEquals(5, dao.getAllAkunTerakhir().size());
        // 2201 is the akunkantorpusat value written by isiPreferensi.
        assertEquals("2201", dao.getKodeAkunKantor().getKodeAkun());
        // 1101001 has opening-balance postings and a balance, while 1102001 has neither.
        assertTrue(dao.cariTransaksi("1101001"));
        assertFalse(dao.cariTransaksi("1102001"));
        assertTrue(dao.cariSaldo("1101001"));
        assertFalse(dao.cariSaldo("1102001"));

        AkunTableModel akunModel = new AkunTableModel(dao.getAllAkun());
        assertEquals("Kas Kecil Kantor", akunModel.getValueAt(1, 1));
        AkunKasMasukTableModel kasModel = new AkunKasMasukTableModel(dao.getAllAkun());
        // The code is padded to seven characters before the name: 1101 plus three spaces, then the
        // separating space. A seven-digit code such as 1101001 gets only the separator.
        assertEquals("1101    Kas", kasModel.getValueAt(0, 0));
        assertEquals("1101001 Kas Kecil Kantor", kasModel.getValueAt(1, 0));
        AkunTerakhirTableModel terakhirModel = new AkunTerakhirTableModel(dao.getAllAkunTerakhir());
        assertEquals("1101001", terakhirModel.getValueAt(0, 0));

        // a step that fails leaves update and delete without effect
        jalankan("rename table preferensi to preferensi_lain");
        try {
            assertThrows(SQLException.class, () -> dao.update(lama, akun("1101001", "Kas Kecil Baru", "D", 2000)));
        } finally {
            jalankan("rename table preferensi_lain to preferensi");
        }
        // Without transaksi the delete fails, and the account still exists afterwards with its
        // postings.
        jalankan("rename table transaksi to transaksi_lain");
        try {
            assertThrows(SQLException.class, () -> dao.delete(lama));
        } finally {
            jalankan("rename table transaksi_lain to transaksi");
        }
        assertEquals("Kas Kecil Kantor", dao.getByKodeAkun("1101001").getNamaAkun());
        assertEquals("2", nilai("select count(*) from transaksi where noFaktur='AA1101001'"));

        // a parent that keeps another child stays a parent
        dao.insert(akun("1101002", "Kas Bank", "D", 0));
        link.setKodeAkun("1101002");
        dao.getKodeAkun(link);
        dao.delete(dao.getByKodeAkun("1101002"));
        assertEquals("N", dao.getByKodeAkun("1101").getTerakhir());

        // deleting the last leaf makes the parent a leaf again and drops its opening balance
        dao.delete(lama);
        assertNull(dao.getByKodeAkun("1101001"));
        assertEquals("Y", dao.getByKodeAkun("1101").getTerakhir());
        assertEquals("0", nilai("select count(*) from transaksi where noFaktur='AA1101001'"));
        assertFalse(dao.cariTerakhir("1101"));
    }
}
