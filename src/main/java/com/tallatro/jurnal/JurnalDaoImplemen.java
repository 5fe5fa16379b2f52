/*
 * Reads journal entries and totals from the transaksi table over a date range, using one
 * Connection supplied by the caller. Each method follows the same steps: turn autocommit off, run
 * one prepared query with the two dates bound as strings, read the result, commit, and in finally
 * turn autocommit back on and close the result set and the statement. The listing and both totals
 * leave out rows whose keterangan is DELETE and rows whose debet and kredit are both zero, so each
 * total covers exactly the listed rows.
 */
package com.tallatro.jurnal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * <b>JurnalDaoImplemen</b> ini implemen dari JurnalDao untuk membaca data jurnal dari tabel transaksi.
 * </p>
 */
public class JurnalDaoImplemen implements JurnalDao {

    /**
     * This class never closes the connection, but it does switch autocommit off and back on, which
     * affects anything else using the same connection at the same time.
     */
    private final Connection connection;

    public JurnalDaoImplemen(Connection connection) {
        this.connection = connection;
    }

    @Override
    public int CekTanggal(String tglAwal, String tglAkhir) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;

        try {
            connection.setAutoCommit(false);

            // hasil 0 bila tglAwal lebih besar dari tglAkhir, selain itu 1
            statement = connection.prepareStatement("select if(?>?,0,1)");
            statement.setString(1, tglAwal);
            statement.setString(2, tglAkhir);
            result = statement.executeQuery();

            // If no row comes back, cek stays 0, the same answer as a start date after the end
            // date.
            int cek = 0;
            if (result.next()) {
                cek = result.getInt(1);
            }

            connection.commit();

            return cek;
        } catch (SQLException exception) {
            // Only this method rolls back on failure; like the others, it then rethrows the
            // exception to the caller.
            connection.rollback();

            throw exception;
        } finally {
            try {
                // Autocommit is restored before the resources are closed, so the connection is
                // back in autocommit mode even after a failure; a SQLException thrown here
                // replaces any exception already in flight.
                connection.setAutoCommit(true);

                if (result != null) {
                    result.close();
                }

                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException exception) {
                throw exception;
            }
        }
    }

    @Override
    public List<Jurnal> getAllJurnal(String tglAwal, String tglAkhir) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;

        try {

            connection.setAutoCommit(false);

            // Sorting by tanggal, then noFaktur, then debet descending keeps each voucher's lines
            // together on a date, with the larger debit lines before the zero-debit credit lines.
            statement = connection.prepareStatement("select * from transaksi where tanggal between ? and ? and keterangan <> 'DELETE' and (debet<> 0 or kredit<>0) order by tanggal,noFaktur, debet desc");
            statement.setString(1, tglAwal);
            statement.setString(2, tglAkhir);

            result = statement.executeQuery();

            List<Jurnal> jurnals = new ArrayList<>();
            while (result.next()) {
                Jurnal jurnal = new Jurnal();
                // Columns map noFaktur to noBukti, tanggal to tglBukti and kodeTransaksi to
                // jenisTransaksi; getDouble gives 0 for a NULL amount.
                jurnal.setNoBukti(result.getString("noFaktur"));
                jurnal.setTglBukti(result.getString("tanggal"));
                jurnal.setKeterangan(result.getString("keterangan"));
                jurnal.setDebet(result.getDouble("debet"));
                jurnal.setKredit(result.getDouble("kredit"));
                jurnal.setKodeRekening(result.getString("kodeRekening"));
                jurnal.setJenisTransaksi(result.getString("kodeTransaksi"));
                jurnals.add(jurnal);
            }

            connection.commit();

            return jurnals;
        } catch (SQLException exception) {
            throw exception;
        } finally {
            try {
                connection.setAutoCommit(true);

                if (result != null) {
                    result.close();
                }

                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException exception) {
                throw exception;
            }
        }
    }

    @Override
    public Double hitungDebetKredit(String tglAwal, String tglAkhir) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);

            // Sums only the debet column, using the same filters as getAllJurnal.
            statement = connection.prepareStatement("select sum(debet) as totaldebet from transaksi where tanggal between ? and ? and keterangan <> 'DELETE' and (debet<> 0 or kredit<>0)");

            statement.setString(1, tglAwal);
            statement.setString(2, tglAkhir);
            result = statement.executeQuery();

            Double totalDebet = 0D;
            if (result.next()) {
                // The alias is totaldebet but is read as totalDebet, and JDBC column labels match
                // regardless of case. SUM is NULL when no row matches, and getDouble turns that
                // into 0, so an empty range returns 0.0 rather than null.
                totalDebet = result.getDouble("totalDebet");
            }

            connection.commit();

            return totalDebet;
        } catch (SQLException exception) {
            throw exception;
        } finally {
            try {
                connection.setAutoCommit(true);

                if (result != null) {
                    result.close();
                }

                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException exception) {
                throw exception;
            }
        }
    }

    @Override
    public Double hitungKredit(String tglAwal, String tglAkhir) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);

            // Example: matching rows with kredit 0, 100 and 50 give 150, the same figure as adding
            // kredit over the rows getAllJurnal returns for that range.
            statement = connection.prepareStatement("select sum(kredit) as totalkredit from transaksi where tanggal between ? and ? and keterangan <> 'DELETE' and (debet<> 0 or kredit<>0)");

            statement.setString(1, tglAwal);
            statement.setString(2, tglAkhir);
            result = statement.executeQuery();

            Double totalKredit = 0D;
            if (result.next()) {
                // As in hitungDebetKredit, a NULL sum for an empty range comes back as 0.0, and
                // the label matches totalkredit regardless of case.
                totalKredit = result.getDouble("totalKredit");
            }

            connection.commit();

            return totalKredit;
        } catch (SQLException exception) {
            throw exception;
        } finally {
            try {
                connection.setAutoCommit(true);

                if (result != null) {
                    result.close();
                }

                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException exception) {
                throw exception;
            }
        }
    }

}
