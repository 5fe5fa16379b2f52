/*
 * Declares the persistence operations for KasKeluar records and their detail lines: inserting,
 * updating and deleting records, adding and removing temporary detail lines, generating numbers,
 * summing an amount for a record number, and looking up one record or lists of records, keterangan
 * values and details. Every method may throw SQLException.
 */
package com.tallatro.kasKeluar;

import java.sql.SQLException;
import java.util.List;

public interface KasKeluarDao {
    
    public void insert(KasKeluar kas, String noRandom) throws SQLException;
    public void delete(KasKeluar kas) throws SQLException;
    public void insertTempDetail(KasKeluar kas) throws SQLException;
    public void update(KasKeluar kasLama, KasKeluar kasBaru) throws SQLException;
    public void deleteTempDetail(KasKeluar kas, int urut) throws SQLException;
    public void deleteTemp(KasKeluar kas) throws SQLException;
    public int genNoUrutKasKeluar() throws SQLException;
    public Double hitungJumlah(String noKasKeluar) throws SQLException;
    public String genNoKasKeluar(String kodeAwal) throws SQLException;
    public KasKeluar getByNoKasKeluar(String noKasKeluar) throws SQLException;
    public List<KasKeluar> lihatKeterangan()throws SQLException;
    public List<KasKeluar> getAllKasKeluar() throws SQLException;
    public List<KasKeluar> getAllDetail(String noKasKeluar)throws SQLException;
    
    
}
