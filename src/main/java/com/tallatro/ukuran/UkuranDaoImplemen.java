/*
 * Keeps the ukuran table in step with Ukuran objects over the Connection given to the constructor.
 * insert, update and delete each run one prepared statement bound from the Ukuran's code and name
 * and then commit; insert also rolls back and rethrows when a step fails. Reads all go through
 * cari, which binds at most one string, builds one Ukuran per row and commits. getByKodeUkuran and
 * getByNamaUkuran return the first row found or null.
 */
package com.tallatro.ukuran;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * JDBC implementation of UkuranDao on one shared connection. Each method switches auto-commit off
 * for its work and back on in finally.
 */
public class UkuranDaoImplemen implements UkuranDao {

    /**
     * Values are bound by position. SQL_UPDATE takes the name first and the code second, and the
     * setString calls in update follow that order.
     */
    private final String SQL_INSERT = "insert into ukuran(kodeUkuran,namaUkuran) values (?,?)";
    private final String SQL_UPDATE = "update ukuran set namaUkuran = ? where kodeUkuran = ?";
    private final String SQL_DELETE = "delete from ukuran where kodeUkuran = ?";
    private final String SQL_GETBYKODE = "select * from ukuran where kodeUkuran = ?";
    private final String SQL_GETBYNAMA = "select * from ukuran where namaUkuran = ?";
    private final String SQL_GETALL = "select * from ukuran";

    /**
     * Shared with the caller and not closed by this class.
     */
    private Connection connection;

    public UkuranDaoImplemen(Connection connection) {
        this.connection = connection;
    }

    @Override
    public void insert(Ukuran ukuran) throws SQLException {
        PreparedStatement statement = null;
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_INSERT);
            statement.setString(1, ukuran.getKodeUkuran());
            statement.setString(2, ukuran.getNamaUkuran());
            statement.executeUpdate();

            connection.commit();
        } catch (SQLException exception) {
            // Rolls back the open transaction and rethrows, so a failed insert, such as one with a
            // duplicate kodeUkuran, leaves no row behind.
            connection.rollback();
            throw exception;
        } finally {
            // Always puts the connection back into auto-commit, including after the rollback
            // above.
            connection.setAutoCommit(true);
            if (statement != null)
                statement.close();
        }
    }

    @Override
    public void update(Ukuran ukuran) throws SQLException {
        PreparedStatement statement = null;
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_UPDATE);
            // The name fills the set clause and the code the where clause. A code that matches no
            // row changes nothing and raises no error.
            statement.setString(1, ukuran.getNamaUkuran());
            statement.setString(2, ukuran.getKodeUkuran());
            statement.executeUpdate();

            connection.commit();
        } finally {
            connection.setAutoCommit(true);
            if (statement != null)
                statement.close();
        }
    }

    @Override
    public void delete(Ukuran ukuran) throws SQLException {
        PreparedStatement statement = null;
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_DELETE);
            // The delete is keyed on the code alone.
            statement.setString(1, ukuran.getKodeUkuran());
            statement.executeUpdate();

            connection.commit();
        } finally {
            connection.setAutoCommit(true);
            if (statement != null)
                statement.close();
        }
    }

    @Override
    public Ukuran getByKodeUkuran(String kode) throws SQLException {
        List<Ukuran> ukurans = cari(SQL_GETBYKODE, kode);
        // At most one row matches the key code, and an empty result gives null.
        return ukurans.isEmpty() ? null : ukurans.get(0);
    }

    @Override
    public Ukuran getByNamaUkuran(String namaUkuran) throws SQLException {
        List<Ukuran> ukurans = cari(SQL_GETBYNAMA, namaUkuran);
        // When several rows share the name, only the first one returned is kept.
        return ukurans.isEmpty() ? null : ukurans.get(0);
    }

    @Override
    public List<Ukuran> getAllUkuran() throws SQLException {
        // With null as its parameter, cari runs the select without binding anything.
        return cari(SQL_GETALL, null);
    }

    /**
     * Runs one select, with the one parameter when it is not null, and reads every row.
     */
    private List<Ukuran> cari(String sql, String parameter) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(sql);
            // Skipped for getAllUkuran, because its select has no placeholder to fill.
            if (parameter != null)
                statement.setString(1, parameter);
            result = statement.executeQuery();

            List<Ukuran> ukurans = new ArrayList<>();
            // Every row becomes a new Ukuran built from the columns kodeUkuran and namaUkuran,
            // read by name.
            while (result.next()) {
                Ukuran ukuran = new Ukuran();
                ukuran.setKodeUkuran(result.getString("kodeUkuran"));
                ukuran.setNamaUkuran(result.getString("namaUkuran"));
                ukurans.add(ukuran);
            }

            // Commits the read before auto-commit is restored in finally.
            connection.commit();
            return ukurans;
        } finally {
            connection.setAutoCommit(true);
            if (result != null)
                result.close();
            if (statement != null)
                statement.close();
        }
    }
}
