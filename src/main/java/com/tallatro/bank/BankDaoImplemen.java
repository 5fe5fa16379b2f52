/*
 * Stores and reads rows of the bank table over the Connection passed to the constructor. insert,
 * update and delete each prepare one statement, bind the Bank's fields by position, run it and
 * commit, and insert also rolls back and rethrows when a step fails. Every lookup goes through
 * cari, which binds at most one string, turns each row into a new Bank and commits. getByKodeBank
 * and getByNamaBank keep only the first row, or return null when nothing matches, and cekPelanggan
 * is true exactly when getByKodeBank finds a row.
 */
package com.tallatro.bank;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * JDBC implementation of BankDao on one shared connection. Each method switches auto-commit off
 * for its work and back on in finally.
 */
public class BankDaoImplemen implements BankDao {

    /**
     * Placeholders are bound by position, so the order of the setString calls must follow the
     * order of the question marks. In SQL_UPDATE the name comes first and the code second.
     */
    private final String SQL_INSERT = "insert into bank(kodeBank,namaBank) values (?,?)";
    private final String SQL_UPDATE = "update bank set namaBank = ? where kodeBank = ?";
    private final String SQL_DELETE = "delete from bank where kodeBank = ?";
    private final String SQL_GETBYKODE = "select * from bank where kodeBank = ?";
    private final String SQL_GETBYNAMA = "select * from bank where namaBank = ?";
    private final String SQL_GETALL = "select * from bank";

    /**
     * Nothing in this class closes the connection, so its lifetime stays with whoever passed it
     * in.
     */
    private Connection connection;

    public BankDaoImplemen(Connection connection) {
        this.connection = connection;
    }

    @Override
    public void insert(Bank bank) throws SQLException {
        PreparedStatement statement = null;
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_INSERT);
            statement.setString(1, bank.getKodeBank());
            statement.setString(2, bank.getNamaBank());
            statement.executeUpdate();

            connection.commit();
        } catch (SQLException exception) {
            // A failed insert, such as one with a kodeBank that already exists, is rolled back
            // before the exception reaches the caller, so the transaction opened above ends either
            // way.
            connection.rollback();
            throw exception;
        } finally {
            // Runs on success and on failure, so the shared connection is back in auto-commit and
            // statements run on it later commit by themselves.
            connection.setAutoCommit(true);
            if (statement != null)
                statement.close();
        }
    }

    @Override
    public void update(Bank bank) throws SQLException {
        PreparedStatement statement = null;
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_UPDATE);
            // The name fills the set clause and the code fills the where clause. An unknown code
            // updates zero rows, and executeUpdate raises no error for that.
            statement.setString(1, bank.getNamaBank());
            statement.setString(2, bank.getKodeBank());
            statement.executeUpdate();

            connection.commit();
        } finally {
            connection.setAutoCommit(true);
            if (statement != null)
                statement.close();
        }
    }

    @Override
    public void delete(Bank bank) throws SQLException {
        PreparedStatement statement = null;
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_DELETE);
            // Only the code of the given Bank is read, so a Bank with a null name deletes the same
            // row. An unknown code deletes nothing.
            statement.setString(1, bank.getKodeBank());
            statement.executeUpdate();

            connection.commit();
        } finally {
            connection.setAutoCommit(true);
            if (statement != null)
                statement.close();
        }
    }

    @Override
    public Bank getByKodeBank(String kode) throws SQLException {
        List<Bank> banks = cari(SQL_GETBYKODE, kode);
        // kodeBank is the key, so at most one row can match. An empty list gives null.
        return banks.isEmpty() ? null : banks.get(0);
    }

    @Override
    public Bank getByNamaBank(String namaBank) throws SQLException {
        List<Bank> banks = cari(SQL_GETBYNAMA, namaBank);
        // A name may match several rows, and only the first one in the order the database returns
        // is kept.
        return banks.isEmpty() ? null : banks.get(0);
    }

    @Override
    public List<Bank> getAllBank() throws SQLException {
        // A null parameter tells cari to bind nothing, which fits this select because it has no
        // placeholder.
        return cari(SQL_GETALL, null);
    }

    @Override
    public boolean cekPelanggan(String kode) throws SQLException {
        // Reads a whole row just to test for its presence.
        return getByKodeBank(kode) != null;
    }

    /**
     * Runs one select, with the one parameter when it is not null, and reads every row.
     */
    private List<Bank> cari(String sql, String parameter) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(sql);
            if (parameter != null)
                statement.setString(1, parameter);
            result = statement.executeQuery();

            List<Bank> banks = new ArrayList<>();
            // Columns are read by name, so these select * queries rely on the table having columns
            // named kodeBank and namaBank.
            while (result.next()) {
                Bank bank = new Bank();
                bank.setKodeBank(result.getString("kodeBank"));
                bank.setNamaBank(result.getString("namaBank"));
                banks.add(bank);
            }

            // Ends the read transaction opened above before finally restores auto-commit.
            connection.commit();
            return banks;
        } finally {
            connection.setAutoCommit(true);
            if (result != null)
                result.close();
            if (statement != null)
                statement.close();
        }
    }
}
