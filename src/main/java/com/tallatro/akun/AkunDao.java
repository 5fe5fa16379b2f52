/*
 * Declares the data access operations on account records: insert and delete, which take one
 * record; update; lookups that return a single Akun; several listing queries that return
 * List<Akun>; and boolean checks by code. Every method declares SQLException, so callers must
 * handle database failures themselves.
 */
package com.tallatro.akun;

import java.sql.SQLException;
import java.util.List;

/**
 * <p>
 * <b>Antarmuka AkunDao</b> ini untuk memecah Data Akses Objek dengan logika
 * aplikasi atau logika bisnis.
 * </p>
 */
public interface AkunDao {

    public void insert(Akun akun)throws SQLException;

    /**
     * Takes the record as it was and as it should become, so the old values are available for
     * locating the stored row.
     */
    public void update(Akun oldAkun, Akun newAkun)throws SQLException;

    public void delete(Akun akun)throws SQLException;

    public Akun getByKodeAkun(String kode)throws SQLException;

    public Akun getByNamaAkunUtama(String kode)throws SQLException;

    public List<Akun> getAllAkun()throws SQLException;

    public List<Akun> getAllAkunKas()throws SQLException;

    public List<Akun> getAllAkunNot52()throws SQLException;
    
    public List<Akun> getAllAkun52()throws SQLException;

    public List<Akun> getAllAkunNot52(String kodeHead)throws SQLException;

    public Akun getKodeAkun(Akun akun)throws SQLException;

    public void updateAkunLama(Akun akun)throws SQLException;

    public void cetakSaldoAkun()throws SQLException;

    /**
     * The cari methods answer yes or no for a given code instead of returning a record.
     */
    public boolean cariTransaksi(String kode)throws SQLException;

    public boolean cariSubAkun(String kode)throws SQLException;

    public boolean cariTerakhir(String kode)throws SQLException;

    public boolean cariSaldo(String kode)throws SQLException;

    public List<Akun> getAllAkunTerakhir()throws SQLException;
    
    public Akun getKodeAkunKantor()throws SQLException;
    
    public List<Akun> getAllAkunBank()throws SQLException;

}
