/*
 * Checks that cetakSaldoAkun fills viewsaldoawal with one row per active account, with the opening
 * balance on the debit side for a D account and on the credit side for a K account. It also checks
 * that running it twice does not duplicate rows, and that the name, default side and opening date
 * are copied.
 */
package com.tallatro.akun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.tallatro.TestDatabase;

import org.junit.jupiter.api.Test;

class CetakSaldoAkunTest extends TestDatabase {

    @Test
    void saldoAwalDebetDanKredit() throws Exception {
        AkunDao dao = new AkunDaoImplemen(connection);
        dao.insert(AkunDaoImplemenTest.akun("6101", "Beban Listrik", "D", 250));
        // The K account 2201 with 400 must appear as 0 debit and 400 credit.
        dao.insert(AkunDaoImplemenTest.akun("2201", "Utang Kantor Pusat", "K", 400));
        Akun tidakAktif = AkunDaoImplemenTest.akun("6102", "Beban Lain", "D", 90);
        // Marked T, so this account must be missing from viewsaldoawal, which the final assertNull
        // checks.
        tidakAktif.setAktifTidak("T");
        dao.insert(tidakAktif);

        dao.cetakSaldoAkun();
        // The second run still leaves a count of 2, so a rerun does not add rows.
        dao.cetakSaldoAkun();

        assertEquals("2", nilai("select count(*) from viewsaldoawal"));
        assertEquals("250 0", nilai("select concat(saldodebet,' ',saldokredit) from viewsaldoawal where kode='6101'"));
        assertEquals("0 400", nilai("select concat(saldodebet,' ',saldokredit) from viewsaldoawal where kode='2201'"));
        assertEquals("Beban Listrik D 2026-01-01", nilai("select concat(nama,' ',defaultsaldo,' ',tglsaldoawal) from viewsaldoawal where kode='6101'"));
        assertNull(nilai("select kode from viewsaldoawal where kode='6102'"));
    }
}
