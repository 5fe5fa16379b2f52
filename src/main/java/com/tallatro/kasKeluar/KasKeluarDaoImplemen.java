/*
 * Stores cash-out vouchers in a JDBC database as a header row in kasgl, detail lines in
 * kasgldetail and matching journal lines in transaksi. Detail lines are first collected in the
 * working table kasgldetail_temp under a caller-chosen key through insertTempDetail,
 * deleteTempDetail and hitungJumlah. insert then copies those lines under the voucher's real
 * number, clears them, and writes one credit line for the cash account plus one debit line per
 * detail. For editing, getByNoKasKeluar reloads a voucher's saved detail into the working table
 * under its own number, which update later copies back. Each data method runs as its own
 * transaction on the one shared connection, switching auto-commit off and back on.
 */
package com.tallatro.kasKeluar;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class KasKeluarDaoImplemen implements KasKeluarDao {

    /**
     * Reads only the highest number in nourutkas. Together with SQL_INSERT_URUT it forms a counter
     * table that gains one row per number handed out.
     */
    private final String SQL_GET_URUT = "select noUrut from nourutkas order by noUrut desc limit 1";
    private final String SQL_INSERT_URUT = "insert into nourutkas(noUrut) values(?)";
    private final String SQL_GETNOKAS = "select noKas from kasgl where noKas like ? order by length(noKas) desc, noKas desc limit 1";
    /**
     * SUM over no matching rows yields SQL NULL, which getDouble reads as 0.
     */
    private final String SQL_HITUNGJUMLAH = "SELECT sum(jumlah) FROM kasgldetail_temp where noKas like ?";
    /**
     * Reads from a view rather than a table, and limit 20 caps how many distinct descriptions come
     * back.
     */
    private final String SQL_CARIKETERANGDB = "select distinct keterangan from viewlhtketeranganmasuk limit 20";
    /**
     * Keeps only numbers starting with KK and sorts them as strings, so the order is numeric only
     * while all numbers have the same length.
     */
    private final String SQL_GETALLKASKELUAR = "select * from kasgl where noKas like 'KK%' order by noKas desc";
    private final String SQL_URUTDETAIL = "select nourut from kasgldetail_temp where noKas like ? order by nourut desc limit 1";
    private final String SQL_INSERTTEMPDETAIL = "insert into kasgldetail_temp(noKas,kodeRekening,namaRekening,keterangan,jumlah,nourut) values(?,?,?,?,?,?)";
    private final String SQL_DELETETEMPDETAIL = "delete from  kasgldetail_temp where noKas = ? and kodeRekening = ? and nourut=?";
    private final String SQL_DELETETEMP = "delete from  kasgldetail_temp where noKas = ? ";
    private final String SQL_INSERT = "insert into kasgl(nokas,tglBayarKas,keterangan,kredit,accKas,referensi,terbilang,penerima) values(?,?,?,?,?,?,?,?)";
    /**
     * Copies working rows into the saved detail table. The first parameter is the number to store
     * and the second is the working-table key, so they differ in insert (noRandom) and are the
     * same voucher number in update.
     */
    private final String SQL_INSERTDETAIL = "insert into kasgldetail(noKas,kodeRekening,namaRekening,keterangan,jumlah,nourut) select ?,kodeRekening,namaRekening,keterangan,jumlah,noUrut from kasgldetail_temp where noKas=?";
    private final String SQL_GETDETAIL = "select * from kasgldetail_temp where noKas like ?";
    private final String SQL_GETDETAILBYKODE = "select * from kasgldetail where noKas like ?";
    private final String SQL_INSERTJURNAL = "insert into transaksi(noFaktur,kodeTransaksi,kodeRekening,tanggal,kode,debet,kredit,keterangan) values(?,?,?,?,?,?,?,?)";
    private final String SQL_GETBYKODE = "select * from kasgl where noKas like ?";
    /**
     * Reverse of SQL_INSERTDETAIL: loads saved detail rows back into the working table under the
     * same number.
     */
    private final String SQL_INSERTDETAILTOTEMP = "insert into kasgldetail_temp(noKas,kodeRekening,namaRekening,keterangan,jumlah,nourut)select ?,kodeRekening,namaRekening,keterangan,jumlah,noUrut from kasgldetail where noKas=?";
    private final String SQL_DELETE = "DELETE from kasgl WHERE nokas like ?";
    private final String SQL_DELETEDETAIL = "DELETE from kasgldetail where nokas like ? ";
    private final String SQL_UPDATE = "update kasgl set tglBayarKas=?,keterangan=?,kredit=?,accKas=?,referensi=?,terbilang=?,penerima=? where nokas=?";
    /**
     * Journal rows are not removed. Their keterangan is overwritten with DELETE, and this touches
     * every transaksi row whose noFaktur matches.
     */
    private final String SQL_DELETEJURNAL = "update transaksi set keterangan='DELETE' WHERE nofaktur like ?";
    /**
     * The only state. Each data method toggles this connection's auto-commit, so calls interleaved
     * on it from several threads would share one transaction.
     */
    private final Connection connection;

    /**
     * Takes a connection opened elsewhere. The class never closes it, so the caller owns its
     * lifetime.
     */
    public KasKeluarDaoImplemen(Connection connection) {
        this.connection = connection;
    }

    /**
     * Hands out the next counter value by reading the highest stored number, adding one and
     * storing the result. An empty table yields 1, and a table whose top is 41 yields 42 and then
     * holds 42.
     */
    public int genNoUrutKasKeluar() throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            // With auto-commit off, the read and the insert below commit together, and finally
            // restores auto-commit on every exit path.
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_GET_URUT);
            result = statement.executeQuery();
            int lastno = 0;
            if (result.next()) {
                lastno = result.getInt("noUrut");
            }
            lastno++;
            // The same variable is reused for the insert, so the query statement is closed here;
            // finally closes only the last statement held.
            statement.close();
            statement = connection.prepareStatement(SQL_INSERT_URUT);
            statement.setInt(1, lastno);
            statement.executeUpdate();
            connection.commit();
            return lastno;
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

    /**
     * Builds the next voucher number for a prefix. The highest existing number with that prefix is
     * cut after its ninth character, the tail is parsed as an integer, incremented and padded back
     * to at least three digits. With no match the count starts at 0, so the first number is
     * kodeAwal followed by 001. Nothing is written or reserved; the number exists only once insert
     * stores it.
     */
    public String genNoKasKeluar(String kodeAwal) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_GETNOKAS);
            // Only numbers beginning with kodeAwal are searched, and the longest, then highest by
            // string order counts as the last, so the order stays numeric past 999.
            statement.setString(1, kodeAwal + '%');
            result = statement.executeQuery();
            int lastno = 0;
            if (result.next()) {
                String noKasLama = result.getString("noKas");
                //NOMOR URUT DIMULAI DARI KARAKTER KE-10
                lastno = Integer.parseInt(noKasLama.substring(9, noKasLama.length()));
            } else {
                lastno = 0;
            }
            lastno++;
            String kodeUrutFaktur = Integer.toString(lastno);
            String nolDua = "00";
            // Left-pads the counter to three digits: 7 gives "00" + "7" = "007", 42 gives "0" +
            // "42" = "042", 100 gives "" + "100". From 1000 on the counter has no padding.
            String nolTiga = nolDua.substring(0, Math.max(0, 3 - kodeUrutFaktur.length()));
            nolTiga = nolTiga + kodeUrutFaktur;
            String noAkhir = kodeAwal + nolTiga;
            // This commit only ends the read transaction; no row was changed.
            connection.commit();
            return noAkhir;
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
    public void insert(KasKeluar kasKeluar, String noRandom) throws SQLException {
        PreparedStatement statement = null;
        PreparedStatement statementJurnal = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
            //INSERT UTAMA
            statement = connection.prepareStatement(SQL_INSERT);
            statement.setString(1, kasKeluar.getNoKasKeluar());
            statement.setString(2, kasKeluar.getTanggalKas());
            statement.setString(3, kasKeluar.getKeterangan());
            statement.setDouble(4, kasKeluar.getJumlahKasDibayarkan());
            statement.setString(5, kasKeluar.getRekeningKas());
            statement.setString(6, kasKeluar.getReferensi());
            statement.setString(7, kasKeluar.getTerbilang());
            statement.setString(8, kasKeluar.getPenerima());
            statement.executeUpdate();
            //INSERT DETAIL
            statement.close();
            // This copy must run before the working-row delete below, which would otherwise leave
            // nothing to copy. It must also precede the journal loop, which reads these copied
            // rows back from kasgldetail.
            statement = connection.prepareStatement(SQL_INSERTDETAIL);
            statement.setString(1, kasKeluar.getNoKasKeluar());
            statement.setString(2, noRandom);
            statement.executeUpdate();
            //HAPUS TEMP DETAIL
            statement.close();
            statement = connection.prepareStatement(SQL_DELETETEMP);
            statement.setString(1, noRandom);
            statement.executeUpdate();
            //INSERT JURNAL KAS
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);
            statementJurnal.setString(1, kasKeluar.getNoKasKeluar());
            statementJurnal.setString(2, "KK");
            statementJurnal.setString(3, kasKeluar.getRekeningKas());
            statementJurnal.setString(4, kasKeluar.getTanggalKas());
            statementJurnal.setString(5, kasKeluar.getReferensi());
            statementJurnal.setDouble(6, 0.00);
            statementJurnal.setDouble(7, kasKeluar.getJumlahKasDibayarkan());
            statementJurnal.setString(8, "KAS KELUAR UNTUK " + kasKeluar.getReferensi());
            statementJurnal.executeUpdate();
            //INSERT JURNAL DETAIL
            statement.close();
            // LIKE with no wildcard in the value matches only this voucher number. The loop
            // therefore sees just the rows copied above, read inside the same uncommitted
            // transaction.
            statement = connection.prepareStatement(SQL_GETDETAILBYKODE);
            statement.setString(1, kasKeluar.getNoKasKeluar());
            result = statement.executeQuery();
            while (result.next()) {
                // Each detail line gets a freshly prepared statement, and the last one is left
                // open for finally to close.
                statementJurnal.close();
                statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);
                statementJurnal.setString(1, result.getString("noKas"));
                statementJurnal.setString(2, "KK");
                statementJurnal.setString(3, result.getString("kodeRekening"));
                statementJurnal.setString(4, kasKeluar.getTanggalKas());
                statementJurnal.setString(5, kasKeluar.getReferensi());
                // Each detail amount becomes a debit. The journal balances only when the voucher
                // amount equals the sum of the details: details of 60 and 40 need a cash credit of
                // 100.
                statementJurnal.setDouble(6, result.getDouble("jumlah"));
                statementJurnal.setDouble(7, 0.00);
                statementJurnal.setString(8, "KAS KELUAR DARI " + kasKeluar.getReferensi());
                statementJurnal.executeUpdate();
            }
            connection.commit();
        } catch (SQLException exception) {
            connection.rollback();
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
                if (statementJurnal != null) {
                    statementJurnal.close();
                }
            } catch (SQLException exception) {
                throw exception;
            }
        }
    }

    /**
     * Rewrites a saved voucher keyed by the old object's number, with the new object supplying
     * every other field, so the voucher number itself never changes. It copies detail from working
     * rows stored under that same number, the way getByNoKasKeluar loads them.
     */
    public void update(KasKeluar kasKeluarLama, KasKeluar kasKeluarBaru) throws SQLException {
        PreparedStatement statement = null;
        PreparedStatement statementJurnal = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
            //UPDATE UTAMA
            statement = connection.prepareStatement(SQL_UPDATE);
            // JDBC binds parameters by index, so setting the WHERE parameter first does not change
            // the statement.
            statement.setString(8, kasKeluarLama.getNoKasKeluar());
            statement.setString(1, kasKeluarBaru.getTanggalKas());
            statement.setString(2, kasKeluarBaru.getKeterangan());
            statement.setDouble(3, kasKeluarBaru.getJumlahKasDibayarkan());
            statement.setString(4, kasKeluarBaru.getRekeningKas());
            statement.setString(5, kasKeluarBaru.getReferensi());
            statement.setString(6, kasKeluarBaru.getTerbilang());
            statement.setString(7, kasKeluarBaru.getPenerima());
            statement.executeUpdate();
            //HAPUS DETAIL
            statement.close();
            // Saved detail is wiped before being rebuilt from the working rows. If the working
            // table holds nothing under this number, the voucher ends up with no detail lines.
            statement = connection.prepareStatement(SQL_DELETEDETAIL);
            statement.setString(1, kasKeluarLama.getNoKasKeluar());
            statement.executeUpdate();
            //INSERT DETAIL
            statement.close();
            statement = connection.prepareStatement(SQL_INSERTDETAIL);
            statement.setString(1, kasKeluarLama.getNoKasKeluar());
            // Both parameters are the voucher number because edited working rows are keyed by it,
            // unlike insert, which copies from a separate key.
            statement.setString(2, kasKeluarLama.getNoKasKeluar());
            statement.executeUpdate();
            //TANDAI JURNAL LAMA SEBAGAI DELETE
            statement.close();
            // Old journal lines are marked DELETE before the new ones are inserted under the same
            // noFaktur. This order keeps the new rows from being marked, and transaksi keeps both
            // sets.
            statement = connection.prepareStatement(SQL_DELETEJURNAL);
            statement.setString(1, kasKeluarLama.getNoKasKeluar());
            statement.executeUpdate();
            //INSERT JURNAL KAS
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);
            statementJurnal.setString(1, kasKeluarLama.getNoKasKeluar());
            statementJurnal.setString(2, "KK");
            statementJurnal.setString(3, kasKeluarBaru.getRekeningKas());
            statementJurnal.setString(4, kasKeluarBaru.getTanggalKas());
            statementJurnal.setString(5, kasKeluarBaru.getReferensi());
            statementJurnal.setDouble(6, 0.00);
            statementJurnal.setDouble(7, kasKeluarBaru.getJumlahKasDibayarkan());
            statementJurnal.setString(8, "KAS KELUAR UNTUK " + kasKeluarBaru.getReferensi());
            statementJurnal.executeUpdate();
            //INSERT JURNAL DETAIL
            statement.close();
            statement = connection.prepareStatement(SQL_GETDETAILBYKODE);
            statement.setString(1, kasKeluarLama.getNoKasKeluar());
            result = statement.executeQuery();
            while (result.next()) {
                statementJurnal.close();
                statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);
                statementJurnal.setString(1, result.getString("noKas"));
                statementJurnal.setString(2, "KK");
                statementJurnal.setString(3, result.getString("kodeRekening"));
                statementJurnal.setString(4, kasKeluarBaru.getTanggalKas());
                statementJurnal.setString(5, kasKeluarBaru.getReferensi());
                statementJurnal.setDouble(6, result.getDouble("jumlah"));
                statementJurnal.setDouble(7, 0.00);
                // Unlike insert, each detail journal line here takes its description from that
                // detail's own keterangan.
                statementJurnal.setString(8, "KAS KELUAR UNTUK " + result.getString("keterangan"));
                statementJurnal.executeUpdate();
            }
            connection.commit();
        } catch (SQLException exception) {
            connection.rollback();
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
                if (statementJurnal != null) {
                    statementJurnal.close();
                }
            } catch (SQLException exception) {
                throw exception;
            }
        }
    }

    /**
     * Totals the amounts of the working rows for one key: rows of 25.5 and 74.5 give 100.0. With
     * no rows it gives 0.0, because SUM yields NULL and getDouble maps NULL to 0. The value goes
     * through LIKE, so a % or _ in it widens the match.
     */
    public Double hitungJumlah(String noKasKeluar) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        Double jumlah = 0.00;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_HITUNGJUMLAH);
            statement.setString(1, noKasKeluar);
            result = statement.executeQuery();
            if (result.next()) {
                jumlah = result.getDouble(1);
            } else {
                jumlah = 0.00;
            }
            connection.commit();
            return jumlah;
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

    /**
     * Returns up to 20 distinct descriptions, each wrapped in a KasKeluar with only keterangan
     * set. The list is empty, not null, when the view has no rows.
     */
    public List<KasKeluar> lihatKeterangan() throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_CARIKETERANGDB);
            result = statement.executeQuery();
            List<KasKeluar> kasKeluars = new ArrayList<KasKeluar>();
            while (result.next()) {
                KasKeluar kasKeluar = new KasKeluar();
                kasKeluar.setKeterangan(result.getString("keterangan"));
                kasKeluars.add(kasKeluar);
            }
            connection.commit();
            return kasKeluars;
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
    public void insertTempDetail(KasKeluar kasKeluar) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_URUTDETAIL);
            statement.setString(1, kasKeluar.getNoKasKeluar());
            result = statement.executeQuery();
            int noUrut = 0;
            if (result.next()) {
                noUrut = result.getInt("nourut");
            }
            noUrut++;
            statement.close();
            statement = connection.prepareStatement(SQL_INSERTTEMPDETAIL);
            statement.setString(1, kasKeluar.getNoKasKeluar());
            statement.setString(2, kasKeluar.getRekeningRincian());
            statement.setString(3, kasKeluar.getNamaRekeningRinci());
            statement.setString(4, kasKeluar.getKeteranganRinci());
            statement.setDouble(5, kasKeluar.getJumlahRincian());
            statement.setInt(6, noUrut);
            statement.executeUpdate();
            connection.commit();
        } catch (SQLException exception) {
            connection.rollback();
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
    public void deleteTempDetail(KasKeluar kasKeluar, int noUrut) throws SQLException {
        PreparedStatement statement = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_DELETETEMPDETAIL);
            statement.setString(1, kasKeluar.getNoKasKeluar());
            statement.setString(2, kasKeluar.getRekeningRincian());
            statement.setInt(3, noUrut);
            statement.executeUpdate();
            connection.commit();
        } catch (SQLException exception) {
            throw exception;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException exception) {
                throw exception;
            }
        }
    }

    /**
     * Clears every working line stored under the object's number. An empty match is not an error.
     */
    public void deleteTemp(KasKeluar kasKeluar) throws SQLException {
        PreparedStatement statement = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_DELETETEMP);
            statement.setString(1, kasKeluar.getNoKasKeluar());
            statement.executeUpdate();
            connection.commit();
        } catch (SQLException exception) {
            throw exception;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException exception) {
                throw exception;
            }
        }
    }

    /**
     * Lists working lines, not saved detail, for a key matched by LIKE, giving an empty list when
     * none exist. Each KasKeluar carries only the detail fields and the sequence.
     */
    public List<KasKeluar> getAllDetail(String noKas) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_GETDETAIL);
            statement.setString(1, noKas);
            result = statement.executeQuery();
            List<KasKeluar> kasKeluars = new ArrayList<KasKeluar>();
            while (result.next()) {
                KasKeluar kasKeluar = new KasKeluar();
                // JDBC column labels are matched without regard to case, so noUrut reads the
                // nourut column.
                kasKeluar.setUrutDetail(result.getInt("noUrut"));
                kasKeluar.setNoKasKeluar(result.getString("noKas"));
                kasKeluar.setRekeningRincian(result.getString("kodeRekening"));
                kasKeluar.setNamaRekeningRinci(result.getString("namaRekening"));
                kasKeluar.setKeteranganRinci(result.getString("keterangan"));
                kasKeluar.setJumlahRincian(result.getDouble("jumlah"));
                kasKeluars.add(kasKeluar);
            }
            connection.commit();
            return kasKeluars;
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

    /**
     * Lists KK vouchers newest first by string order, with only header fields set and pilih
     * starting as FALSE on every row.
     */
    public List<KasKeluar> getAllKasKeluar() throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_GETALLKASKELUAR);
            result = statement.executeQuery();
            List<KasKeluar> kasKeluars = new ArrayList<KasKeluar>();
            while (result.next()) {
                KasKeluar kasKeluar = new KasKeluar();
                kasKeluar.setNoKasKeluar(result.getString("noKas"));
                kasKeluar.setTanggalKas(result.getString("tglBayarKas"));
                kasKeluar.setKeterangan(result.getString("keterangan"));
                kasKeluar.setJumlahKasDibayarkan(result.getDouble("kredit"));
                kasKeluar.setPilih(Boolean.FALSE);
                kasKeluars.add(kasKeluar);
            }
            connection.commit();
            return kasKeluars;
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
    public KasKeluar getByNoKasKeluar(String noKasKeluar) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_GETBYKODE);
            statement.setString(1, noKasKeluar);
            result = statement.executeQuery();
            KasKeluar kasKeluar = null;
            if (result.next()) {
                kasKeluar = new KasKeluar();
                kasKeluar.setNoKasKeluar(result.getString("noKas"));
                kasKeluar.setTanggalKas(result.getString("tglBayarKas"));
                kasKeluar.setReferensi(result.getString("referensi"));
                kasKeluar.setPenerima(result.getString("penerima"));
                kasKeluar.setRekeningKas(result.getString("accKas"));
                kasKeluar.setKeterangan(result.getString("keterangan"));
                kasKeluar.setTerbilang(result.getString("terbilang"));
                kasKeluar.setJumlahKasDibayarkan(result.getDouble("kredit"));
            }
            statement.close();
            // The working rows are cleared first, so repeated calls for the same number do not
            // stack duplicate copies of the detail.
            statement = connection.prepareStatement(SQL_DELETETEMP);
            statement.setString(1, noKasKeluar);
            statement.executeUpdate();
            statement.close();
            statement = connection.prepareStatement(SQL_INSERTDETAILTOTEMP);
            statement.setString(1, noKasKeluar);
            statement.setString(2, noKasKeluar);
            statement.executeUpdate();
            statement.close();
            statement = connection.prepareStatement(SQL_GETDETAIL);
            statement.setString(1, noKasKeluar);

            // This commit makes the rewritten working rows visible to other connections.
            connection.commit();
            return kasKeluar;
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
    public void delete(KasKeluar kasKeluar) throws SQLException {
        PreparedStatement statement = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_DELETE);
            statement.setString(1, kasKeluar.getNoKasKeluar());
            statement.executeUpdate();

            statement.close();
            statement = connection.prepareStatement(SQL_DELETEDETAIL);
            statement.setString(1, kasKeluar.getNoKasKeluar());
            statement.executeUpdate();
            statement.close();
            statement = connection.prepareStatement(SQL_DELETETEMP);
            statement.setString(1, kasKeluar.getNoKasKeluar());
            statement.executeUpdate();
            statement.close();
            statement = connection.prepareStatement(SQL_DELETEJURNAL);
            statement.setString(1, kasKeluar.getNoKasKeluar());
            statement.executeUpdate();
            connection.commit();
        } catch (SQLException exception) {
            // A failure at any of the four steps rolls back all of them, so header, detail and
            // journal stay consistent.
            connection.rollback();
            throw exception;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException exception) {
                throw exception;
            }
        }
    }
}
