/*
 * Declares the journal queries, each taking a start date and an end date as strings: one lists the
 * entries, one compares the two dates, and two return summed amounts.
 */
package com.tallatro.jurnal;

import java.sql.SQLException;
import java.util.List;

/**
 * <p>
 * <b>Antarmuka JurnalDao</b> ini untuk menangani Akses Objek.
 * </p>
 */
public interface JurnalDao {
    
    public List<Jurnal> getAllJurnal(String tglAwal, String tglAkhir)throws SQLException;

    public int CekTanggal(String tglAwal, String tglAkhir)throws SQLException;

    public Double hitungDebetKredit(String tglAwal, String tglAkhir)throws SQLException;

    public Double hitungKredit(String tglAwal, String tglAkhir)throws SQLException;
    
}
