package com.tallatro.bank;

import java.sql.SQLException;
import java.util.List;

/**
 * <p>
 * <b>Kelas BankDao</b> ini untuk memecah Data Akses Objek dengan logika aplikasi atau logika bisnis. Data Bank bisa
 * membaru, menambah dan menghapus, serta dicari menurut kode atau nama bank.
 * </p>
 */
public interface BankDao {
    
    public void insert(Bank bank)throws SQLException;
    
    public void update(Bank bank)throws SQLException;
    
    public void delete(Bank bank)throws SQLException;
    
    public Bank getByKodeBank(String kode)throws SQLException;
    
    /**
     * Looks up by name, while getByKodeBank looks up by code.
     */
    public Bank getByNamaBank(String namaBank)throws SQLException;
    
    public List<Bank> getAllBank()throws SQLException;
    
    /**
     * Returns only a yes or no for the given code, not the Bank itself.
     */
    public boolean cekPelanggan(String kode)throws SQLException;
    
}
