/*
 * Declares storage operations for Propinsi: insert, update, delete, single lookups by kodePropinsi
 * or namaPropinsi, and a list of all rows; each may throw SQLException.
 */
package com.tallatro.propinsi;

import java.sql.SQLException;
import java.util.List;

public interface PropinsiDao {
  public void insert(Propinsi propinsi) throws SQLException;
  public void update(Propinsi propinsi) throws SQLException;
  public void delete(Propinsi propinsi) throws SQLException;
  public Propinsi getByKPropinsi(String kodePropinsi) throws SQLException;
  public Propinsi getByNamaPropinsi(String namaPropinsi) throws SQLException;
  public List<Propinsi> getAllPropinsis() throws SQLException;
}
