/*
 * Writes and reads rows of the kategori table through the Connection handed to the constructor.
 * The three write methods each prepare one statement, bind the Kategori's code and name by
 * position, run it and commit; insert also rolls back and rethrows on failure. All lookups funnel
 * into cari, which binds at most one string, maps every row to a new Kategori and commits. The two
 * single-row lookups return the first row, or null when there is none.
 */
package com.tallatro.kategori;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * JDBC implementation of KategoriDao on one shared connection. Each method switches auto-commit off
 * for its work and back on in finally.
 */
public class KategoriDaoImplemen implements KategoriDao {

    /**
     * Placeholder order decides the binding order below. In SQL_UPDATE the name is bound first and
     * the code second.
     */
    private final String SQL_INSERT = "insert into kategori(kodeKategori,namaKategori) values (?,?)";
    private final String SQL_UPDATE = "update kategori set namaKategori = ? where kodeKategori = ?";
    private final String SQL_DELETE = "delete from kategori where kodeKategori = ?";
    private final String SQL_GETBYKODE = "select * from kategori where kodeKategori = ?";
    private final String SQL_GETBYNAMA = "select * from kategori where namaKategori = ?";
    private final String SQL_GETALL = "select * from kategori";

    /**
     * The connection is shared and never closed here, so the caller that created it keeps
     * ownership.
     */
    private Connection connection;

    public KategoriDaoImplemen(Connection connection) {
        this.connection = connection;
    }

    @Override
    public void insert(Kategori kategori) throws SQLException {
        PreparedStatement statement = null;
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_INSERT);
            statement.setString(1, kategori.getKodeKategori());
            statement.setString(2, kategori.getNamaKategori());
            statement.executeUpdate();

            connection.commit();
        } catch (SQLException exception) {
            // Undoes the insert when a step fails, for example on a duplicate kodeKategori, and
            // then passes the same exception on.
            connection.rollback();
            throw exception;
        } finally {
            // Restores auto-commit whether the insert succeeded or failed, so later work on the
            // shared connection commits by itself again.
            connection.setAutoCommit(true);
            if (statement != null)
                statement.close();
        }
    }

    @Override
    public void update(Kategori kategori) throws SQLException {
        PreparedStatement statement = null;
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_UPDATE);
            // The name goes to the set clause and the code to the where clause. A code with no row
            // simply updates nothing.
            statement.setString(1, kategori.getNamaKategori());
            statement.setString(2, kategori.getKodeKategori());
            statement.executeUpdate();

            connection.commit();
        } finally {
            connection.setAutoCommit(true);
            if (statement != null)
                statement.close();
        }
    }

    @Override
    public void delete(Kategori kategori) throws SQLException {
        PreparedStatement statement = null;
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_DELETE);
            // Only the code is used; the name in the given Kategori plays no part in the delete.
            statement.setString(1, kategori.getKodeKategori());
            statement.executeUpdate();

            connection.commit();
        } finally {
            connection.setAutoCommit(true);
            if (statement != null)
                statement.close();
        }
    }

    @Override
    public Kategori getByKodeKategori(String kode) throws SQLException {
        List<Kategori> kategoris = cari(SQL_GETBYKODE, kode);
        // The code is the key, so at most one row can come back, and an empty list turns into
        // null.
        return kategoris.isEmpty() ? null : kategoris.get(0);
    }

    @Override
    public Kategori getByNamaKategori(String namaKategori) throws SQLException {
        List<Kategori> kategoris = cari(SQL_GETBYNAMA, namaKategori);
        // Several categories may share a name, and only the first row returned is kept.
        return kategoris.isEmpty() ? null : kategoris.get(0);
    }

    @Override
    public List<Kategori> getAllKategori() throws SQLException {
        // Passing null makes cari skip binding, which the select with no placeholder requires.
        return cari(SQL_GETALL, null);
    }

    /**
     * Runs one select, with the one parameter when it is not null, and reads every row.
     */
    private List<Kategori> cari(String sql, String parameter) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(sql);
            // Left unbound for getAllKategori, whose select has no placeholder.
            if (parameter != null)
                statement.setString(1, parameter);
            result = statement.executeQuery();

            List<Kategori> kategoris = new ArrayList<>();
            // Each row becomes a new Kategori, read by the column names kodeKategori and
            // namaKategori, and the list keeps the order the database returns.
            while (result.next()) {
                Kategori kategori = new Kategori();
                kategori.setKodeKategori(result.getString("kodeKategori"));
                kategori.setNamaKategori(result.getString("namaKategori"));
                kategoris.add(kategori);
            }

            // Commits the read before finally switches auto-commit back on, so no transaction
            // stays open on the shared connection.
            connection.commit();
            return kategoris;
        } finally {
            connection.setAutoCommit(true);
            if (result != null)
                result.close();
            if (statement != null)
                statement.close();
        }
    }
}
