/*
 * Data access for accounts: account rows in t_akunutama, child-to-parent links in t_daftarakun,
 * opening-balance entries in transaksi, and a balance snapshot in viewsaldoawal. Every method runs
 * its statements on the one connection passed to the constructor: it turns autocommit off, commits
 * its own work, and in finally turns autocommit back on and closes what it opened. Read methods
 * map rows onto Akun objects, and the cari methods return whether any row matches a LIKE pattern.
 * update and delete keep the opening-balance transactions, whose nofaktur is 'AA' plus the account
 * code, in step with the account row, and delete also resets the parent's terakhir flag through
 * the link table.
 */
package com.tallatro.akun;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method commits on the shared connection and leaves autocommit on, so a transaction a caller
 * opened on this connection before a call is committed along with the call's own work.
 */
public class AkunDaoImplemen implements AkunDao {

    private final String SQL_DELETE = "delete from barang where kodeBarang like ?";
    private final String SQL_GETBYNAMA = "select * from t_akunutama where namaAkun = ?";
    /**
     * Leaf rows only (terakhir 'Y') whose code starts with 1101 or 1102, sorted by code; for
     * example '1101.01' and '1102.03' match, '1103.01' does not.
     */
    private final String SQL_GETALLAKUNCASH = "select kode_tipeakun,nama_tipeakun from t_akunutama where terakhir = 'Y' and (kode_tipeakun like '1101%' or kode_tipeakun like '1102%') order by kode_tipeakun";
    /**
     * Drops every code starting with 1, 51 or 52; the '1%' test already covers 1101 and 1102. For
     * example '4101' and '5301' are kept, while '5101' and '5201' are dropped.
     */
    private final String SQL_GETALLAKUNNOT52 = "select kode_tipeakun,nama_tipeakun from t_akunutama where terakhir = 'Y' and (kode_tipeakun not like '51%' and kode_tipeakun not like '1%' and kode_tipeakun not like '52%') order by kode_tipeakun";
    /**
     * The pattern is the first seven characters of the argument. An argument of '41%' is shorter
     * than that and stays '41%', matching every leaf code that starts with 41. An argument of
     * '4101.01.001' is cut to '4101.01', which has no wildcard and matches only that exact code.
     * No prefix is excluded here; only the pattern and the leaf flag filter rows.
     */
    private final String SQL_GETALLAKUNNOT52CARI = "select kode_tipeakun,nama_tipeakun from t_akunutama where terakhir = 'Y' and kode_tipeakun like substring(?,1,7) order by kode_tipeakun";
    private final String SQL_GETALLAKUN52 = "select kode_tipeakun,nama_tipeakun from t_akunutama where terakhir = 'Y' and kode_tipeakun like '52%' order by kode_tipeakun";
    /**
     * Eight placeholders in column order; pertanggal is stamped by the database with now() rather
     * than taken from the Akun.
     */
    private final String SQL_INSERT = "insert into t_akunutama(kode_tipeakun,nama_tipeakun,"
            + "default_saldo,aktif_tidak,terakhir,tglsaldoawal,saldoawal,saldo,pertanggal) values (?,?,?,?,?,?,?,?,now())";
    /**
     * Placeholders 1 to 7 are the new values and placeholder 8 is the key, matched with LIKE, so a
     * key holding % or _ is treated as a pattern. kode_tipeakun itself is not among the SET
     * columns.
     */
    private final String SQL_UPDATE = "UPDATE t_akunutama SET nama_tipeakun=?,default_saldo=?,aktif_tidak=?, terakhir=?,tglsaldoawal=?,saldoawal=?,saldo=?,pertanggal=now() where kode_tipeakun like ?";
    private final String SQL_GETALLAKUN = "select * from t_akunutama order by kode_tipeakun";
    private final String SQL_GETAKUN = "SELECT * FROM t_akunutama WHERE kode_tipeakun=?";
    private final String SQL_GETDAFTARAKUN = "select kode_akun from t_daftarakun where kode_akun=?";
    private final String SQL_INSERTDAFTARAKUN = "insert into t_daftarakun(kode_akun,kode_akunutama) values(?,?)";
    private final String SQL_UPDATEDAFTARAKUN = "update t_daftarakun set kode_akunutama=? where kode_akun=?";
    /**
     * Sets 'N' on whichever parent t_daftarakun links to the given child at the time of the call;
     * with no link row the subquery yields NULL and no row is updated.
     */
    private final String SQL_UPDATEAKUNLAMA = "update t_akunutama set terakhir ='N' where kode_tipeakun = (select kode_akunutama from t_daftarakun where kode_akun = ?)";
    /**
     * Seven placeholders: account code for the nofaktur suffix, koderekening, kode, debet, kredit,
     * code for the 'Saldo Awal Akun ' text, and tanggal. For code '1101.01' the nofaktur becomes
     * 'AA1101.01'.
     */
    private final String SQL_INSERTTRANSAKSI = "insert into transaksi(nofaktur,kodetransaksi,koderekening,kode,debet,kredit,keterangan,tanggal) "
            + "value(concat('AA',?),'AA',?,?,?,?,concat('Saldo Awal Akun ',?),?)";
    /**
     * Same nofaktur and text as SQL_INSERTTRANSAKSI, but koderekening comes from
     * preferensi.acc_modalawal, and one row is inserted for every preferensi row. The six
     * placeholders are code, kode, debet, kredit, text code and tanggal.
     */
    private final String SQL_INSERTTRANSAKSIFROMPREFERENSI = "insert into transaksi(nofaktur,kodetransaksi,koderekening,kode,debet,kredit,keterangan,tanggal) "
            + "select concat('AA',?),'AA',acc_modalawal,?,?,?,concat('Saldo Awal Akun ',?),? from preferensi";
    private final String SQL_UPDATETRANSAKSI = "update transaksi set debet=?,kredit=?,tanggal=? where nofaktur=?";
    /**
     * The parent becomes a leaf only when no other account is linked to it.
     */
    private final String SQL_UPDATETERAKHIR = "update t_akunutama set terakhir ='Y' where kode_tipeakun = (select kode_akunutama from t_daftarakun where kode_akun = ?)"
            + " and not exists (select kode_akun from t_daftarakun where kode_akunutama = t_akunutama.kode_tipeakun and kode_akun <> ?)";
    /**
     * Removes the account row by LIKE match on its code.
     */
    private final String SQL_DELETEAKUNUTAMA = "delete from t_akunutama where kode_tipeakun like ?";
    /**
     * Removes the link row in which the account is the child, matched with LIKE.
     */
    private final String SQL_DELETESUBAKUN = "Delete from t_daftarakun where kode_akun like ?";
    private final String SQL_GETBYKODE = "select * from t_akunutama where kode_tipeakun like ?";
    /**
     * Joins the child's link row to its parent's account row, returning the parent's code and name
     * for the given child code.
     */
    private final String SQL_GETBYKODESUB = "select kode_akunutama, nama_tipeakun FROM t_daftarakun,t_akunutama where t_akunutama.kode_tipeakun = t_daftarakun.kode_akunutama and kode_akun like ?";
    /**
     * Ignores entries whose keterangan is 'Delete' and entries whose debet and kredit are both
     * zero, so only entries carrying an amount count.
     */
    private final String SQL_CARITRANSAKSI = "select distinct koderekening from transaksi where koderekening like ? and keterangan <> 'Delete' and (debet <> 0 or kredit <> 0)";
    /**
     * Matches only accounts whose terakhir flag is 'N'.
     */
    private final String SQL_CARISUBAKUN = "select terakhir from t_akunutama where kode_tipeakun like ? and terakhir='N'";
    /**
     * Finds link rows in which the code appears as the parent, meaning at least one account is
     * linked beneath it.
     */
    private final String SQL_CARITERAKHIR = "select kode_akunutama from t_daftarakun where kode_akunutama like ?";
    /**
     * Only a strictly positive saldo matches; zero and negative balances count as no balance.
     */
    private final String SQL_CARISALDO = "select saldo from t_akunutama where kode_tipeakun like ? and saldo > 0";
    /**
     * Active ('A') leaf ('Y') accounts with the fields cetakSaldoAkun needs to build its snapshot.
     */
    private final String SQL_CARIAKUN = "select kode_tipeakun,nama_tipeakun,saldoawal,default_saldo,tglsaldoawal from t_akunutama where aktif_tidak='A' and terakhir='Y'";
    private final String SQL_INSERTSALDOD = "insert into viewsaldoawal(kode,nama,defaultsaldo,saldodebet,saldokredit,tglsaldoawal) values(?,?,?,?,?,?)";
    private final String SQL_GETALLAKUNTERAKHIR = "select kode_tipeakun,nama_tipeakun from t_akunutama where aktif_tidak='A' and terakhir='Y'";
    /**
     * Leaf accounts under prefix 1102. There is no ORDER BY, so the row order is whatever the
     * database returns.
     */
    private final String SQL_GETALLAKUNBANK = "select kode_tipeakun,nama_tipeakun from t_akunutama where terakhir = 'Y' and kode_tipeakun like '1102%'";
/**
 * Reads preferensi.akunkantorpusat, skipping rows where it is NULL.
 */
private final String SQL_GETALLAKUNKANTOR = "select akunkantorpusat from preferensi where akunkantorpusat is not null";
    /**
     * Owned by the caller; no method here closes it.
     */
    private Connection connection;

    public AkunDaoImplemen(Connection connection) {
        this.connection = connection;
    }
    
     /**
      * Returns every leaf account under prefix 1102 with only code and name set. The list is
      * empty, not null, when nothing matches.
      */
     @Override
    public List<Akun> getAllAkunBank() throws SQLException {
        List<Akun> akuns;
        PreparedStatement statement = null;
        ResultSet result = null;
        Akun akun;
        try {
            // Autocommit is switched off so the query runs in an explicit transaction, ended by
            // the commit below. Under JDBC, the finally block's setAutoCommit(true) also commits
            // anything still open when the query fails.
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_GETALLAKUNBANK);
            result = statement.executeQuery();
            akuns = new ArrayList<Akun>();
            while (result.next()) {
                akun = new Akun();
                akun.setKodeAkun(result.getString("kode_tipeakun"));
                akun.setNamaAkun(result.getString("nama_tipeakun"));
                akuns.add(akun);
            }
            connection.commit();
        
        } catch (SQLException e) {
            // Read methods rethrow without rolling back, since they have made no changes.
            throw e;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (result != null) {
                    result.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
        return akuns;
    }
    
    /**
     * Takes only the first non-null akunkantorpusat value and returns an Akun with just its code
     * set, or null when no preferensi row has one.
     */
    public Akun getKodeAkunKantor() throws SQLException {
        Akun akun=null;
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_GETALLAKUNKANTOR);
            result = statement.executeQuery();
            if (result.next()) {
                akun=new Akun();
                akun.setKodeAkun(result.getString("akunkantorpusat"));
            }
            connection.commit();
        
        } catch (SQLException e) {
            throw e;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (result != null) {
                    result.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
        return akun;
    }


    /**
     * Copies the Akun fields onto the eight placeholders in order; getDebetKredit goes into
     * default_saldo.
     */
    @Override
    public void insert(Akun akun) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_INSERT);
            statement.setString(1, akun.getKodeAkun());
            statement.setString(2, akun.getNamaAkun());
            statement.setString(3, akun.getDebetKredit());
            statement.setString(4, akun.getAktifTidak());
            statement.setString(5, akun.getTerakhir());
            statement.setString(6, akun.getTglSaldoAwal());
            statement.setDouble(7, akun.getSaldoAwal());
            statement.setDouble(8, akun.getSaldo());
            statement.executeUpdate();
            connection.commit();
        } catch (SQLException e) {
            // Rolling back before rethrowing ends the failed transaction, so the finally block's
            // switch back to autocommit has nothing left to commit.
            connection.rollback();
            throw e;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (result != null) {
                    result.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
    }

    /**
     * Active leaf accounts with code and name only, in no guaranteed order because the query has
     * no ORDER BY.
     */
    @Override
    public List<Akun> getAllAkunTerakhir() throws SQLException {
        List<Akun> akuns;
        PreparedStatement statement = null;
        ResultSet result = null;
        Akun akun;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_GETALLAKUNTERAKHIR);
           
                         
            result = statement.executeQuery();
            akuns = new ArrayList<Akun>();
            while (result.next()) {
                akun = new Akun();
                akun.setKodeAkun(result.getString("kode_tipeakun"));
                akun.setNamaAkun(result.getString("nama_tipeakun"));
                akuns.add(akun);
            }
            connection.commit();
        } catch (SQLException e) {
            throw e;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (result != null) {
                    result.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
        return akuns;
    }

    /**
     * Rebuilds viewsaldoawal from scratch: empties it, then writes one row for each active leaf
     * account, placing saldoawal in the debit or credit column by the account's default_saldo. The
     * delete and all inserts share one transaction, and the rollback on failure restores the
     * previous contents rather than leaving an empty table.
     */
    @Override
    public void cetakSaldoAkun() throws SQLException {
        PreparedStatement statement = null;
        PreparedStatement statementDelete = null;
        PreparedStatement statementInsert = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
            // kosongkan table viewsaldoawal
            statementDelete = connection.prepareStatement("delete from viewsaldoawal");
            statementDelete.executeUpdate();
            // cari saldo
            statement = connection.prepareStatement(SQL_CARIAKUN);            
            result = statement.executeQuery();
            // Prepared once and reused for every row; both branches set all six placeholders, so
            // no value carries over from the previous account.
            statementInsert = connection.prepareStatement(SQL_INSERTSALDOD);
            while (result.next()) {                
                String vKodeAkun = result.getString("kode_tipeakun");
                String vNamaAkun = result.getString("nama_tipeakun");                
                // getDouble returns 0 for an SQL NULL, so an account with no opening balance is
                // written with 0.
                Double vSaldoAwal = result.getDouble("saldoawal");
                String vDefault = result.getString("default_saldo");
                String vTglSaldoAwal = result.getString("tglsaldoawal");
                // equalsIgnoreCase sends 'D' or 'd' to the debit column, and any other default to
                // credit. For example, saldoawal 500 with default 'K' gives saldodebet 0 and
                // saldokredit 500.
                if (vDefault.equalsIgnoreCase("D")){
                   statementInsert.setString(1, vKodeAkun);
                   statementInsert.setString(2, vNamaAkun);
                   statementInsert.setString(3, vDefault);
                   statementInsert.setDouble(4, vSaldoAwal);
                   statementInsert.setDouble(5, 0);
                   statementInsert.setString(6, vTglSaldoAwal);

                }else{
                   statementInsert.setString(1, vKodeAkun);
                   statementInsert.setString(2, vNamaAkun);
                   statementInsert.setString(3, vDefault);
                   statementInsert.setDouble(4, 0);
                   statementInsert.setDouble(5, vSaldoAwal);
                   statementInsert.setString(6, vTglSaldoAwal);
                }                
                statementInsert.executeUpdate();
            }
            connection.commit();
        } catch (SQLException e) {
            connection.rollback();
            throw e;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (result != null) {
                    result.close();
                }
                if (statement != null) {
                    statement.close();
                }
                if (statementDelete != null) {
                    statementDelete.close();
                }
                if (statementInsert != null) {
                    statementInsert.close();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
    }

    /**
     * Runs four statements in one transaction, rolled back as a whole on failure. It updates the
     * row found by the old code, deletes the old code's AA entries, inserts an opening-balance
     * entry on the new code, and inserts a counter-entry on preferensi's acc_modalawal with the
     * sides swapped.
     */
    @Override
    public void update(Akun akunLama, Akun akun) throws SQLException{
        PreparedStatement statement = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_UPDATE);
            // JDBC binds by index, so setting the key placeholder 8 before 1 to 7 has no effect on
            // the result.
            statement.setString(8, akunLama.getKodeAkun());
            statement.setString(1, akun.getNamaAkun());
            statement.setString(2, akun.getDebetKredit());
            statement.setString(3, akun.getAktifTidak());
            statement.setString(4, akun.getTerakhir());
            statement.setString(5, akun.getTglSaldoAwal());
            statement.setDouble(6, akun.getSaldoAwal());
            statement.setDouble(7, akun.getSaldo());
            statement.executeUpdate();
            // hapus data transaksi lama
            statement.close();
            // LIKE with 'AA' plus the old code removes the opening-balance entries written under
            // the old code; a % or _ in the code would widen the match.
            statement = connection.prepareStatement("delete from transaksi where nofaktur like concat('AA',?)");
            statement.setString(1, akunLama.getKodeAkun());
            statement.executeUpdate();
            // insert transaksi data saldo awal
            statement.close();
            statement = connection.prepareStatement(SQL_INSERTTRANSAKSI);
            statement.setString(1, akun.getKodeAkun());
            statement.setString(2, akun.getKodeAkun());
            statement.setString(3, akun.getKodeAkun());
            // For new code '1101.01', default 'D' and saldoAwal 1000, this entry gets koderekening
            // '1101.01', debet 1000 and kredit 0. With 'K' the amounts swap sides.
            if (akun.getDebetKredit().equalsIgnoreCase("D")) {
                statement.setDouble(4, akun.getSaldoAwal());
                statement.setDouble(5, 0);
            } else if (akun.getDebetKredit().equalsIgnoreCase("K")) {
                statement.setDouble(4, 0);
                statement.setDouble(5, akun.getSaldoAwal());
            }
            statement.setString(6, akun.getKodeAkun());
            statement.setString(7, akun.getTglSaldoAwal());
            statement.executeUpdate();
            // insert default transaksi
            statement.close();
            statement = connection.prepareStatement(SQL_INSERTTRANSAKSIFROMPREFERENSI);
            statement.setString(1, akun.getKodeAkun());
            statement.setString(2, akun.getKodeAkun());
            // The sides are reversed from the first entry. In the 1000 'D' example, the
            // acc_modalawal row gets debet 0 and kredit 1000, so the two entries balance.
            if (akun.getDebetKredit().equalsIgnoreCase("D")) {
                statement.setDouble(3, 0);
                statement.setDouble(4, akun.getSaldoAwal());
            } else if (akun.getDebetKredit().equalsIgnoreCase("K")) {
                statement.setDouble(3, akun.getSaldoAwal());
                statement.setDouble(4, 0);
            }
            statement.setString(5, akun.getKodeAkun());
            statement.setString(6, akun.getTglSaldoAwal());
            statement.executeUpdate();
            connection.commit();
            
        } catch (SQLException e) {
            connection.rollback();
            throw e;
        }finally {
            try{
                connection.setAutoCommit(true);
                if (statement != null) {
                    statement.close();
                }
            }catch(SQLException ex){
                throw ex;
            }
        }
    }

    /**
     * All four steps share one transaction, rolled back together on failure. Order matters: the
     * parent's flag is reset first because SQL_UPDATETERAKHIR finds the parent through the child's
     * link row, which SQL_DELETESUBAKUN removes two steps later.
     */
    @Override
    public void delete(Akun akun) throws SQLException{
        PreparedStatement statement = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_UPDATETERAKHIR);
            // Both placeholders take the deleted account's code: the first locates its parent, and
            // the second excludes the account itself when checking for remaining children.
            statement.setString(1, akun.getKodeAkun());
            statement.setString(2, akun.getKodeAkun());
            statement.executeUpdate();
            
            statement.close();
            statement = connection.prepareStatement(SQL_DELETEAKUNUTAMA);
            statement.setString(1, akun.getKodeAkun());
            statement.executeUpdate();
            
            statement.close();
            statement = connection.prepareStatement(SQL_DELETESUBAKUN);
            statement.setString(1, akun.getKodeAkun());
            statement.executeUpdate();
            
            statement.close();
            // Removes the AA opening-balance entries belonging to the deleted code.
            statement = connection.prepareStatement("delete from transaksi where nofaktur like concat('AA',?)");
            statement.setString(1, akun.getKodeAkun());
            statement.executeUpdate();
            connection.commit();
            
        } catch (SQLException e) {
            connection.rollback();
            throw e;
        }finally {
            try{
                connection.setAutoCommit(true);
                if (statement != null) {
                    statement.close();
                }
            }catch(SQLException ex){
                throw ex;
            }
        }
    }

    /**
     * Matches with LIKE and takes only the first row, with no ORDER BY, so a pattern that matches
     * several accounts returns an arbitrary one. Returns null when none match, otherwise an Akun
     * with every column copied.
     */
    @Override
    public Akun getByKodeAkun(String kodeAkun) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        Akun akun = null;
        try {

            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_GETBYKODE);
            statement.setString(1, kodeAkun);

            result = statement.executeQuery();
            if (result.next()) {
                akun = new Akun();

                akun.setKodeAkun(result.getString("kode_tipeakun"));
                akun.setNamaAkun(result.getString("nama_tipeakun"));
                akun.setDebetKredit(result.getString("default_saldo"));
                akun.setAktifTidak(result.getString("aktif_tidak"));
                akun.setSaldo(result.getDouble("saldo"));
                akun.setTerakhir(result.getString("terakhir"));
                akun.setTglSaldoAwal(result.getString("tglsaldoawal"));
                akun.setSaldoAwal(result.getDouble("saldoawal"));
                akun.setPerTanggal(result.getString("pertanggal"));
            }
            connection.commit();
        } catch (SQLException e) {
            throw e;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (result != null) {
                    result.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                throw e;
            }
        }

        return akun;
    }

    /**
     * The argument is the child's code. The result carries only the parent's code in akunUtama and
     * the parent's name in namaUtama, or is null when the child has no link row.
     */
    @Override
    public Akun getByNamaAkunUtama(String kodeAkun) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        Akun akun = null;
        try {
            connection.setAutoCommit(false);           
            statement = connection.prepareStatement(SQL_GETBYKODESUB);
            statement.setString(1, kodeAkun);
            result = statement.executeQuery();
            if (result.next()) {
                akun = new Akun();
                akun.setNamaUtama(result.getString("nama_tipeakun"));
                akun.setAkunUtama(result.getString("kode_akunutama"));
 
            }
            connection.commit();
        } catch (SQLException e) {
            throw e;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (result != null) {
                    result.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                throw e;
            }
        }

        return akun;
    }

    /**
     * Every account regardless of the active and leaf flags, sorted by code, with code, name,
     * default_saldo and saldo set.
     */
    @Override
    public List<Akun> getAllAkun() throws SQLException {
        List<Akun> akuns;
        PreparedStatement statement = null;
        ResultSet result = null;
        Akun akun;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_GETALLAKUN);
            result = statement.executeQuery();
            akuns = new ArrayList<Akun>();
            while (result.next()) {
                akun = new Akun();
                akun.setKodeAkun(result.getString("kode_tipeakun"));
                akun.setNamaAkun(result.getString("nama_tipeakun"));
                akun.setDebetKredit(result.getString("default_saldo"));
                akun.setSaldo(result.getDouble("saldo"));
                akuns.add(akun);
            }
            connection.commit();
        } catch (SQLException e) {
            throw e;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (result != null) {
                    result.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
        return akuns;
    }
    
    /**
     * Leaf accounts under 1101 or 1102 in code order, with code and name only.
     */
    @Override
    public List<Akun> getAllAkunKas() throws SQLException {
        List<Akun> akuns;
        PreparedStatement statement = null;
        ResultSet result = null;
        Akun akun;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_GETALLAKUNCASH);
            result = statement.executeQuery();
            akuns = new ArrayList<Akun>();
            while (result.next()) {
                akun = new Akun();
                akun.setKodeAkun(result.getString("kode_tipeakun"));
                akun.setNamaAkun(result.getString("nama_tipeakun"));
                akuns.add(akun);
            }
            connection.commit();
        
        } catch (SQLException e) {
            throw e;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (result != null) {
                    result.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
        return akuns;
    }
    
    /**
     * Leaf accounts outside the 1, 51 and 52 prefixes in code order, with code and name only.
     */
    @Override
    public List<Akun> getAllAkunNot52() throws SQLException {
        List<Akun> akuns;
        PreparedStatement statement = null;
        ResultSet result = null;
        Akun akun;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_GETALLAKUNNOT52);
            result = statement.executeQuery();
            akuns = new ArrayList<Akun>();
            while (result.next()) {
                akun = new Akun();
                akun.setKodeAkun(result.getString("kode_tipeakun"));
                akun.setNamaAkun(result.getString("nama_tipeakun"));
                akuns.add(akun);
            }
            connection.commit();
        
        } catch (SQLException e) {
            throw e;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (result != null) {
                    result.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
        return akuns;
    }
    
    /**
     * Passes kodeAkun straight to SQL_GETALLAKUNNOT52CARI, whose seven-character cut decides
     * whether it acts as a prefix pattern or an exact code.
     */
    @Override
    public List<Akun> getAllAkunNot52(String kodeAkun) throws SQLException {
        List<Akun> akuns;
        PreparedStatement statement = null;
        ResultSet result = null;
        Akun akun;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_GETALLAKUNNOT52CARI);
            statement.setString(1, kodeAkun);
            result = statement.executeQuery();
            akuns = new ArrayList<Akun>();
            while (result.next()) {
                akun = new Akun();
                akun.setKodeAkun(result.getString("kode_tipeakun"));
                akun.setNamaAkun(result.getString("nama_tipeakun"));
                akuns.add(akun);
            }
            connection.commit();
        
        } catch (SQLException e) {
            throw e;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (result != null) {
                    result.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
        return akuns;
    }

    /**
     * Leaf accounts under prefix 52 in code order, with code and name only.
     */
    @Override
    public List<Akun> getAllAkun52() throws SQLException {
        List<Akun> akuns;
        PreparedStatement statement = null;
        ResultSet result = null;
        Akun akun;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_GETALLAKUN52);
            result = statement.executeQuery();
            akuns = new ArrayList<Akun>();
            while (result.next()) {
                akun = new Akun();
                akun.setKodeAkun(result.getString("kode_tipeakun"));
                akun.setNamaAkun(result.getString("nama_tipeakun"));
                akuns.add(akun);
            }
            connection.commit();
        
        } catch (SQLException e) {
            throw e;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (result != null) {
                    result.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
        return akuns;
    }

    /**
     * Upserts the account's link: if t_daftarakun already has a row for akun's code, its parent
     * becomes akun.getAkunUtama(); otherwise a new link row is inserted. For example, an existing
     * link for '1101.01' is repointed, not duplicated. Returns the same Akun it was given,
     * unchanged.
     */
    @Override
    public Akun getKodeAkun(Akun akun) throws SQLException {
        PreparedStatement statement = null;
        PreparedStatement statementInsert = null;
        PreparedStatement statementUpdate = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
            statementUpdate = connection.prepareStatement(SQL_UPDATEDAFTARAKUN);
            statementInsert = connection.prepareStatement(SQL_INSERTDAFTARAKUN);
            statement = connection.prepareStatement(SQL_GETDAFTARAKUN);
            statement.setString(1, akun.getKodeAkun());
            result = statement.executeQuery();
            if (result.next()) {
                statementUpdate.setString(1, akun.getAkunUtama());
                statementUpdate.setString(2, akun.getKodeAkun());
                statementUpdate.executeUpdate();            
            } else {              
                statementInsert.setString(1, akun.getKodeAkun());
                statementInsert.setString(2, akun.getAkunUtama());
                statementInsert.executeUpdate();
            }
            
            connection.commit();
        } catch (SQLException e) {
            throw e;
        } finally {
            try {
                connection.setAutoCommit(true);

                if (result != null) {
                    result.close();
                }
                if (statement != null) {
                    statement.close();
                }
                if (statementInsert != null) {
                    statementInsert.close();
                }
                if (statementUpdate != null) {
                    statementUpdate.close();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
        return akun;
    }

    /**
     * Sets terakhir 'N' on the parent currently linked to akun's code, so it acts on the link as
     * it stands at the time of the call.
     */
    @Override
    public void updateAkunLama(Akun akun) throws SQLException {
        PreparedStatement statement = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_UPDATEAKUNLAMA);
            statement.setString(1, akun.getKodeAkun());    
            statement.executeUpdate();    
            connection.commit();
        } catch (SQLException e) {
            throw e;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
    }
    /**
     * The argument goes to LIKE, so '1101%' checks the whole prefix while '1101.01' checks one
     * account. Returns true as soon as one qualifying entry exists.
     */
    @Override
    public boolean cariTransaksi(String kodeakun) throws SQLException {
        PreparedStatement statement = null;
        boolean cari = false;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_CARITRANSAKSI);
            statement.setString(1, kodeakun);
            result = statement.executeQuery();
            if (result.next()) cari = true;
            connection.commit();
        } catch (SQLException e) {
            throw e;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (result != null) {
                    result.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
        return cari;
    }
    
     /**
      * True when a matching account has terakhir 'N'; a pattern such as '11%' is true if any
      * account under it is flagged 'N'.
      */
     @Override
    public boolean cariSubAkun(String kodeakun) throws SQLException {
        PreparedStatement statement = null;
        boolean cari = false;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_CARISUBAKUN);
            statement.setString(1, kodeakun);
            result = statement.executeQuery();
            if (result.next()) cari = true;
            connection.commit();
        } catch (SQLException e) {
            throw e;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (result != null) {
                    result.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
        return cari;
    }
    
     /**
      * True when at least one link row names a matching code as its parent.
      */
     @Override
    public boolean cariTerakhir(String kodeakun) throws SQLException {
        PreparedStatement statement = null;
        boolean cari = false;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_CARITERAKHIR);
            statement.setString(1, kodeakun);
            result = statement.executeQuery();
            if (result.next()) cari = true;
            connection.commit();
        } catch (SQLException e) {
            throw e;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (result != null) {
                    result.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
        return cari;
    }
    
     /**
      * True when a matching account has a saldo above zero; false for zero, negative or no
      * matching account.
      */
     @Override
    public boolean cariSaldo(String kodeakun) throws SQLException {
        PreparedStatement statement = null;
        boolean cari = false;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_CARISALDO);
            statement.setString(1, kodeakun);
            result = statement.executeQuery();
            if (result.next()) cari = true;
            connection.commit();
        } catch (SQLException e) {
            throw e;
        } finally {
            try {
                connection.setAutoCommit(true);
                if (result != null) {
                    result.close();
                }
                if (statement != null) {
                    statement.close();
                }
            } catch (SQLException e) {
                throw e;
            }
        }
        return cari;
    }
}
