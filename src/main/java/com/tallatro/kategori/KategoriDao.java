/*
 * Declares storage operations for Kategori: insert, update, delete, single lookups by kodeKategori
 * or namaKategori, and a list of all rows; each may throw SQLException.
 */
package com.tallatro.kategori;

import java.sql.SQLException;
import java.util.List;

public interface KategoriDao {
  public void insert(Kategori kategori) throws SQLException;
  public void update(Kategori kategori) throws SQLException;
  public void delete(Kategori kategori) throws SQLException;
  public Kategori getByKodeKategori(String kodeKategori) throws SQLException;
  public Kategori getByNamaKategori(String namaKategori) throws SQLException;
  public List<Kategori> getAllKategori() throws SQLException;
}
