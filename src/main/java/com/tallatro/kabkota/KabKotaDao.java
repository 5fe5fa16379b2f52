/*
 * Declares insert, update, delete and lookup operations for KabKota records by code or by name,
 * plus a full listing, and each can throw SQLException.
 */
package com.tallatro.kabkota;

import java.sql.SQLException;
import java.util.List;

public interface KabKotaDao {
    
    public void insert(KabKota kabkota) throws SQLException;

    public void update(KabKota kabkota) throws SQLException;

    public void delete(KabKota kabkota) throws SQLException;

    public KabKota getByKKabKota(String kodeKabKota) throws SQLException;

    public KabKota getByNamaKabKota(String namaKabKota) throws SQLException;
    
    public List<KabKota> getAllKabKotas() throws SQLException;

}
