/*
 * Contract for storing, changing, removing and looking up Ukuran beans by code or by name; every
 * method declares SQLException, so callers must catch or rethrow it.
 */
package com.tallatro.ukuran;

import java.sql.SQLException;
import java.util.List;

public interface UkuranDao {

    public void insert(Ukuran ukuran) throws SQLException;

    public void update(Ukuran ukuran) throws SQLException;

    public void delete(Ukuran ukuran) throws SQLException;

    public Ukuran getByKodeUkuran(String kodeUkuran) throws SQLException;

    public Ukuran getByNamaUkuran(String namaUkuran) throws SQLException;

    public List<Ukuran> getAllUkuran() throws SQLException;
}
