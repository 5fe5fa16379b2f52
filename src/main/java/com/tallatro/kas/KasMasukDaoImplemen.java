/*
 * Stores and reads cash-receipt vouchers over one JDBC connection: plain and head-office receipts
 * in kasgl with their lines in kasgldetail, and bank interest and fee receipts in kasadminbank.
 * Lines are first staged in kasgldetail_temp under a working key and copied into kasgldetail when
 * the header is saved. Loading a kasgl voucher copies its saved lines back into the staging table
 * so they can be edited and saved again. Saving also writes debit and credit rows to transaksi,
 * while updating or deleting sets keterangan to 'DELETE' on the earlier transaksi rows instead of
 * removing them. Every method runs its statements in its own transaction and then turns
 * auto-commit back on.
 */
package com.tallatro.kas;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * genNoKasMasuk and genNoKasAdminBank only read the highest stored number and write nothing, so a
 * generated number becomes the new highest only once insert, insertKantorPusat or insertAdminBank
 * stores a header with it; two calls before a save return the same number.
 */
public class KasMasukDaoImplemen implements KasMasukDao {

    /**
     * Reads the highest counter in nourutkas; genNoUrutJual pairs it with SQL_INSERT_URUT to hand
     * out the next value and record it.
     */
    private final String SQL_GET_URUT = "select noUrut from nourutkas order by noUrut desc limit 1";
    private final String SQL_INSERT_URUT = "insert into nourutkas(noUrut) values(?)";
    /**
     * noKas is ordered by length, then as text. The counter is padded to three digits, so this
     * order is numeric, also past 999.
     */
    private final String SQL_GETNOKAS = "select noKas from kasgl where noKas like ? order by length(noKas) desc, noKas desc limit 1";
    /**
     * Totals staged lines, not saved ones, so the sum reflects the lines currently being edited
     * under a number.
     */
    private final String SQL_HITUNGJUMLAH = "SELECT sum(jumlah) FROM kasgldetail_temp where noKas like ?";
    private final String SQL_CARIKETERANGDB = "select distinct keterangan from viewlhtketeranganmasuk limit 20";
    private final String SQL_GETALLKASMASUK = "select * from kasgl where nokas like 'KM%' order by noKas desc";
    /**
     * Highest line number among the staged lines of one voucher, used to number the next staged
     * line.
     */
    private final String SQL_URUTDETAIL = "select nourut from kasgldetail_temp where noKas like ? order by nourut desc limit 1";
    private final String SQL_INSERTTEMPDETAIL = "insert into kasgldetail_temp(noKas,kodeRekening,namaRekening,keterangan,jumlah,nourut) values(?,?,?,?,?,?)";
    /**
     * All three values must match, so one line is removed even when two lines of the same voucher
     * share an account code.
     */
    private final String SQL_DELETETEMPDETAIL = "delete from  kasgldetail_temp where noKas = ? and kodeRekening = ? and nourut=?"; 
    private final String SQL_DELETETEMP = "delete from  kasgldetail_temp where noKas = ? "; 
    private final String SQL_INSERT = "insert into kasgl(nokas,tglBayarKas,keterangan,debet,accKas,referensi,terbilang,penerima) values(?,?,?,?,?,?,?,?)";
    /**
     * Copies staged lines into kasgldetail: the first parameter is the number written on the
     * copies, the second the staging key read, so lines staged under a scratch key take the real
     * voucher number and keep their noUrut.
     */
    private final String SQL_INSERTDETAIL="insert into kasgldetail(noKas,kodeRekening,namaRekening,keterangan,jumlah,nourut) select ?,kodeRekening,namaRekening,keterangan,jumlah,noUrut from kasgldetail_temp where noKas=?";
    private final String SQL_GETDETAIL = "select * from kasgldetail_temp where noKas like ?";
    private final String SQL_GETBYKODE = "select * from kasgl where noKas like ?";
    /**
     * Reverse of SQL_INSERTDETAIL: copies saved lines into staging, with the first parameter as
     * the staging key and the second as the saved voucher number, keeping each noUrut in nourut.
     */
    private final String SQL_INSERTDETAILTOTEMP = "insert into kasgldetail_temp(noKas,kodeRekening,namaRekening,keterangan,jumlah,nourut)select ?,kodeRekening,namaRekening,keterangan,jumlah,noUrut from kasgldetail where noKas=?";
    private final String SQL_DELETE = "DELETE from kasgl WHERE nokas like ?";
    private final String SQL_DELETEDETAIL = "DELETE from kasgldetail where nokas like ? ";
    /**
     * Marks rather than removes: matching transaksi rows stay in the table with keterangan set to
     * 'DELETE'.
     */
    private final String SQL_DELETEJURNAL = "update transaksi set keterangan='DELETE' WHERE nofaktur like ?";
    private final String SQL_UPDATE = "update kasgl set tglBayarKas=?,keterangan=?,debet=?,accKas=?,referensi=?,terbilang=?,penerima=? where nokas=?";
    /**
     * Parameter order is noFaktur (the voucher number), kodeTransaksi ('KM' or 'KN' in this
     * class), account, date, kode, debit, credit and description.
     */
    private final String SQL_INSERTJURNAL = "insert into transaksi(noFaktur,kodeTransaksi,kodeRekening,tanggal,kode,debet,kredit,keterangan) values(?,?,?,?,?,?,?,?)";
    private final String SQL_GETDETAILBYKODE = "select * from kasgldetail where noKas like ?";
    private final String SQL_INSERTKANTORPUSAT = "insert into kasgl(nokas,tglBayarKas,keterangan,debet,accKas,referensi,terbilang,penerima,pembayar,ygmenyerahkan) values(?,?,?,?,?,?,?,?,?,?)";
    private final String SQL_UPDATEKANTORPUSAT = "update kasgl set tglBayarKas=?,keterangan=?,debet=?,accKas=?,referensi=?,terbilang=?,penerima=?,pembayar=?,ygmenyerahkan=? where nokas=?";
    private final String SQL_GETALLKASMASUK1 = "select * from kasgl where noKas like 'KD%'order by noKas desc";
    private final String SQL_GETALLKASMASUKPUSAT = "select * from kasgl where noKas like 'KT%'order by noKas desc";
    /**
     * The where clause has no line number, so this overwrites every staged line of the voucher,
     * not one of them.
     */
    private final String SQL_UPDATETEMPDETAIL = "update kasgldetail_temp set kodeRekening=?,namaRekening=?,keterangan=?,jumlah=? where nokas=?";
    /**
     * An inner join, so a header without saved lines returns no row, and a header with several
     * lines returns one row per line.
     */
    private final String SQL_GETBYKODEKANTORPUSAT = "select kasgl.nokas,kasgl.tglBayarKas,kasgl.keterangan,kasgl.accKas,kasgl.referensi,kasgl.penerima,kasgl.pembayar,kasgl.ygmenyerahkan,kasgl.terbilang,kasgldetail.kodeRekening,kasgl.debet from kasgl join kasgldetail on kasgl.nokas=kasgldetail.nokas where kasgl.noKas like ?"; 
    private final String SQL_HITUNGRECORD  = "SELECT count(nokas) FROM kasgldetail where noKas like ?";
    /**
     * Same length-then-text ordering as SQL_GETNOKAS, applied to kasadminbank; genNoKasAdminBank
     * reads this number's counter from index 10.
     */
    private final String SQL_GETNOKASADMIN = "select noKas from kasadminbank where noKas like ? order by length(noKas) desc, noKas desc limit 1";
    /**
     * Fifteen parameters; the four account columns accBunga, accAdmin, accPajak and accAdminCC are
     * filled from preferensi, not from the KasMasuk passed in.
     */
    private final String SQL_INSERTADMIN = "insert into kasadminbank(nokas,tglBayarKas,keterangan,bungaBank,adminBank,pajakBank,totalAdminBank,diterimaDari,pembuat,accBank,accBunga,accPajak,accAdmin,adminKartuKredit,accAdminCC) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    private final String SQL_UPDATEADMIN = "update kasadminbank set tglBayarKas=?,keterangan=?,bungaBank=?,adminBank=?,pajakBank=?,totalAdminBank=?,diterimaDari=?,pembuat=?,accBank=?,accBunga=?,accPajak=?,accAdmin=?,adminKartuKredit=?,accAdminCC=? where nokas=?";
    private final String SQL_GETALLKASMASUKADMIN = "select * from kasadminbank where noKas like 'KN%'order by noKas desc";
    private final String SQL_GETBYNOKASADMIN = "select * from kasadminbank where noKas like ?";
    private final String SQL_HITUNGRECORDADMIN = "SELECT count(nokas) FROM kasgldetail where noKas like ?";
    private final String SQL_DELETEADMIN = "DELETE from kasadminbank WHERE nokas like ?";
    
    /**
     * Supplied by the caller and never closed in this class; each method switches its auto-commit
     * off, commits, and switches it back on in finally.
     */
    private final Connection connection;

    public KasMasukDaoImplemen(Connection connection) {
        this.connection = connection;
    }

    /**
     * Hands out the next value of the nourutkas counter by reading the highest noUrut, adding one
     * and inserting the result in the same transaction, so the returned value is also stored. An
     * empty table gives 1; with a highest value of 41 it inserts and returns 42. On an SQL error
     * both steps are rolled back and the exception is rethrown.
     */
    public int genNoUrutJual() throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;

        try {
            // With auto-commit off, the read and the insert commit or roll back together.
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_GET_URUT);

            result = statement.executeQuery();
            int lastno = 0;

            // No row means the table is empty, so lastno stays 0 and the first value handed out is
            // 1.
            if (result.next()) {
                lastno = result.getInt("noUrut");
            }
            lastno = lastno + 1;

            // The select statement is closed before the variable is reused, because finally only
            // closes whichever statement the variable holds last.
            statement.close();
            statement = connection.prepareStatement(SQL_INSERT_URUT);

            statement.setInt(1, lastno);

            statement.executeUpdate();

            connection.commit();

            return lastno;
        } catch (SQLException exception) {
            connection.rollback();

            throw exception;
        } finally {
            // Runs on success and failure alike: auto-commit is turned back on before the result
            // set and statement are closed.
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
     * Builds the next voucher number for prefix kodeAwal: finds the highest kasgl.noKas starting
     * with it, parses the counter from character index 9 to the end, adds one and appends the
     * result zero-padded to three digits. The counter position is fixed, so the parse only
     * recovers it when kodeAwal is nine characters long. Example: stored ABCDEFGHI041 with prefix
     * ABCDEFGHI gives 41, then 42, and returns ABCDEFGHI042; with no matching row it returns
     * ABCDEFGHI001.
     */
    public String genNoKasMasuk(String kodeAwal) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;

        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_GETNOKAS);
            // Appending '%' makes like a prefix match; a '%' or '_' inside kodeAwal also acts as a
            // wildcard.
            statement.setString(1, kodeAwal + '%');
            result = statement.executeQuery();

            int lastno = 0;

            if (result.next()) {
                String noKasLama = result.getString("noKas");
                // The characters from index 9 on must be digits. A shorter stored number throws
                // StringIndexOutOfBoundsException and non-digits throw NumberFormatException;
                // neither is an SQLException, so the catch does not handle them, but finally still
                // restores auto-commit.
                lastno = Integer.parseInt(noKasLama.substring(9, noKasLama.length()));
            } else {
                lastno = 0;
            }

            lastno = lastno + 1;

            // left-pad the sequence number with zeros to three digits
            String kodeUrutFaktur = Integer.toString(lastno);
            String nolDua = "00";
            // "00".substring(0, 3 - n) keeps 3 - n zeros, where n is the number of digits. So 7
            // becomes "007", 42 becomes "042", 123 stays "123" and 1000 stays "1000".
            String nolTiga = nolDua.substring(0, Math.max(0, 3 - kodeUrutFaktur.length()));
            nolTiga = nolTiga + kodeUrutFaktur;

            String noAkhir = kodeAwal + nolTiga;

            // Only a read happened, so this commit just ends the transaction opened by
            // setAutoCommit(false).
            connection.commit();

            return noAkhir;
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

    /**
     * Saves a new plain receipt whose lines were staged under noRandom. In one transaction it
     * stores the header, copies the staged lines under the voucher number, clears the staging rows
     * for noRandom, and then posts the journal: one debit to the cash account for the header
     * amount and one credit per saved line. The credits are read back from kasgldetail, so the
     * journal balances only when the header amount equals the sum of the lines; with a header of
     * 300 and lines of 100 and 200, it posts a debit of 300 and credits of 100 and 200.
     */
    public void insert(KasMasuk kasMasuk, String noRandom) throws SQLException {
        PreparedStatement statement = null;
        PreparedStatement statementJurnal = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_INSERT);

            statement.setString(1, kasMasuk.getNoKasMasuk());
            statement.setString(2, kasMasuk.getTanggalKas());
            statement.setString(3, kasMasuk.getKeterangan());
            statement.setDouble(4, kasMasuk.getJumlahKasDibayarkan());
            statement.setString(5, kasMasuk.getRekeningKas());
            statement.setString(6, kasMasuk.getReferensi());
            statement.setString(7, kasMasuk.getTerbilang());
            statement.setString(8, kasMasuk.getPenerima());

            statement.executeUpdate();

            statement.close();
            // The copy has to come before the staging delete below; in the other order the voucher
            // would be saved with no lines.
            statement = connection.prepareStatement(SQL_INSERTDETAIL);

            statement.setString(1, kasMasuk.getNoKasMasuk());
            statement.setString(2, noRandom);

            statement.executeUpdate();

            statement.close();
            // Staging rows are removed by the scratch key, since that is the key they were staged
            // under, not the voucher number.
            statement = connection.prepareStatement(SQL_DELETETEMP);
            statement.setString(1, noRandom);

            statement.executeUpdate();
            
            //insert kas jurnal
            
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);
            
            statementJurnal.setString(1, kasMasuk.getNoKasMasuk());
            statementJurnal.setString(2, "KM");
            statementJurnal.setString(3, kasMasuk.getRekeningKas());
            statementJurnal.setString(4, kasMasuk.getTanggalKas());
            statementJurnal.setString(5, kasMasuk.getReferensi());
            statementJurnal.setDouble(6, kasMasuk.getJumlahKasDibayarkan());
            statementJurnal.setDouble(7, 0);
            statementJurnal.setString(8, "KAS MASUK DARI "+kasMasuk.getReferensi());

            statementJurnal.executeUpdate();
            
            // insert detail diaccKas
            
            statement.close();
            // Lines are read back from kasgldetail because the staging rows were deleted above;
            // the query sees the rows this transaction inserted.
            statement = connection.prepareStatement(SQL_GETDETAILBYKODE);
            statement.setString(1, kasMasuk.getNoKasMasuk());
            result = statement.executeQuery();

            // Each pass closes the previous journal statement before preparing a new one, so only
            // the last one is left for finally to close.
            while(result.next()){
                statementJurnal.close();
                statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

                statementJurnal.setString(1, result.getString("noKas"));
                statementJurnal.setString(2, "KM");
                // Each line's own account is credited with its amount, while date and reference
                // come from the header, not from the line.
                statementJurnal.setString(3, result.getString("kodeRekening"));
                statementJurnal.setString(4, kasMasuk.getTanggalKas());
                statementJurnal.setString(5, kasMasuk.getReferensi());
                statementJurnal.setDouble(6, 0);
                statementJurnal.setDouble(7, result.getDouble("jumlah"));
                statementJurnal.setString(8, "KAS MASUK DARI "+kasMasuk.getReferensi());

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
     * Rewrites a saved plain receipt under its old voucher number. Header fields come from
     * kasMasukBaru, and the saved lines are replaced by the staged lines stored under the voucher
     * number itself, which getByNoKasMasuk placed there when the voucher was loaded. The earlier
     * journal rows are marked 'DELETE' and a new debit plus one credit per line is posted from the
     * new values, all in one transaction that rolls back on SQL errors. The staging rows stay in
     * place, and the next getByNoKasMasuk for this number clears them.
     */
    public void update(KasMasuk kasMasukLama, KasMasuk kasMasukBaru) throws SQLException {
        PreparedStatement statement = null;
        PreparedStatement statementJurnal = null;
        ResultSet result = null;
        
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_UPDATE);

            // Parameter 8 is the where key; JDBC binds by index, so setting it before parameters 1
            // to 7 changes nothing.
            statement.setString(8, kasMasukLama.getNoKasMasuk());
            statement.setString(1, kasMasukBaru.getTanggalKas());
            statement.setString(2, kasMasukBaru.getKeterangan());
            statement.setDouble(3, kasMasukBaru.getJumlahKasDibayarkan());
            statement.setString(4, kasMasukBaru.getRekeningKas());
            statement.setString(5, kasMasukBaru.getReferensi());
            statement.setString(6, kasMasukBaru.getTerbilang());
            statement.setString(7, kasMasukBaru.getPenerima());

            statement.executeUpdate();

            statement.close();
            // The old saved lines are deleted before the staged copy is inserted, so the voucher
            // does not end up holding both sets.
            statement = connection.prepareStatement(SQL_DELETEDETAIL);

            statement.setString(1, kasMasukLama.getNoKasMasuk());
            statement.executeUpdate();
            
            statement.close();
            statement = connection.prepareStatement(SQL_INSERTDETAIL);

            // Both parameters are the voucher number, because during an edit the staged lines live
            // under the real number, not a scratch key.
            statement.setString(1, kasMasukLama.getNoKasMasuk());
            statement.setString(2, kasMasukLama.getNoKasMasuk());

            statement.executeUpdate();
            
            
            //delete jurnal
            statement.close();
            // Marking has to happen before the new rows are posted; done afterwards, it would also
            // mark those rows. After an update, transaksi holds the marked old set and the new set
            // under the same noFaktur.
            statement = connection.prepareStatement(SQL_DELETEJURNAL);

            statement.setString(1, kasMasukLama.getNoKasMasuk());
            statement.executeUpdate();
            
            // insert jurnal
            
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);
            
            statementJurnal.setString(1, kasMasukLama.getNoKasMasuk());
            statementJurnal.setString(2, "KM");
            statementJurnal.setString(3, kasMasukBaru.getRekeningKas());
            statementJurnal.setString(4, kasMasukBaru.getTanggalKas());
            statementJurnal.setString(5, kasMasukBaru.getReferensi());
            statementJurnal.setDouble(6, kasMasukBaru.getJumlahKasDibayarkan());
            statementJurnal.setDouble(7, 0);
            statementJurnal.setString(8, "KAS MASUK DARI "+kasMasukBaru.getReferensi());
            statementJurnal.executeUpdate();
            
            
            
            statement.close();
            // Credits come from the lines just copied into kasgldetail, so they match the staged
            // lines that were saved.
            statement = connection.prepareStatement(SQL_GETDETAILBYKODE);
            statement.setString(1, kasMasukLama.getNoKasMasuk());
            result = statement.executeQuery();

            while(result.next()){
                statementJurnal.close();
                statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

                statementJurnal.setString(1, result.getString("noKas"));
                statementJurnal.setString(2, "KM");
                statementJurnal.setString(3, result.getString("kodeRekening"));
                statementJurnal.setString(4, kasMasukBaru.getTanggalKas());
                statementJurnal.setString(5, kasMasukBaru.getReferensi());
                statementJurnal.setDouble(6, 0);
                statementJurnal.setDouble(7, result.getDouble("jumlah"));
                statementJurnal.setString(8, "KAS MASUK DARI "+kasMasukBaru.getReferensi());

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
     * Sums jumlah over the staged lines whose noKas matches the like pattern; passing a plain
     * number sums that voucher's lines. An aggregate without group by returns one row, and SUM
     * over no matching lines is SQL NULL, which getDouble reads as 0, so a voucher with no staged
     * lines gives 0.0. Example: staged lines of 100 and 250 give 350.0.
     */
    public Double hitungJumlah(String noKasMasuk) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        Double jumlah = 0d;

        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_HITUNGJUMLAH);
            statement.setString(1, noKasMasuk);

            result = statement.executeQuery();

            if (result.next()) {
                jumlah = result.getDouble(1);
            } else {
                jumlah = 0d;
            }
            connection.commit();
            return jumlah;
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

    /**
     * Fetches up to 20 distinct descriptions from viewlhtketeranganmasuk, each wrapped in a new
     * KasMasuk with only keterangan set. No order by is given, so the database decides which 20
     * come back.
     */
    public List<KasMasuk> lihatKeterangan() throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;

        try {
            
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_CARIKETERANGDB);

            result = statement.executeQuery();

            List<KasMasuk> kasMasuks = new ArrayList<KasMasuk>();

            while (result.next()) {
                KasMasuk kasMasuk = new KasMasuk();
                kasMasuk.setKeterangan(result.getString("keterangan"));
                
                kasMasuks.add(kasMasuk);
            }
            connection.commit();
            return kasMasuks;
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

    public void insertTempDetail(KasMasuk kasMasuk) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;

        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_URUTDETAIL);
            statement.setString(1, kasMasuk.getNoKasMasuk());

            result = statement.executeQuery();

            int noUrut = 0;

            if (result.next()) {
                // With no staged lines for the number, this stays 0 and the new line gets nourut
                // 1.
                noUrut = result.getInt("nourut");
            }
            noUrut = noUrut + 1;

            statement.close();
            statement = connection.prepareStatement(SQL_INSERTTEMPDETAIL);

            statement.setString(1, kasMasuk.getNoKasMasuk());
            statement.setString(2, kasMasuk.getRekeningRincian());
            statement.setString(3, kasMasuk.getNamaRekeningRinci());
            statement.setString(4, kasMasuk.getKeteranganRinci());
            statement.setDouble(5, kasMasuk.getJumlahRincian());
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

    /**
     * Removes a staged line only when noKas, the account code from getRekeningRincian and noUrut
     * all match. A mismatch deletes nothing and raises no error. The remaining lines keep their
     * numbers, so gaps can appear.
     */
    public void deleteTempDetail(KasMasuk kasMasuk,int noUrut) throws SQLException {
        PreparedStatement statement = null;
        
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_DELETETEMPDETAIL);
            statement.setString(1, kasMasuk.getNoKasMasuk());
            statement.setString(2, kasMasuk.getRekeningRincian());
            statement.setInt(3, noUrut);
            
            statement.executeUpdate();
            
            connection.commit();
            
        } catch (SQLException exception) {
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
    
    /**
     * Clears every staged line stored under kasMasuk's noKas; a number with no staged lines
     * deletes nothing.
     */
    public void deleteTemp(KasMasuk kasMasuk) throws SQLException {
        PreparedStatement statement = null;
        
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_DELETETEMP);
            statement.setString(1, kasMasuk.getNoKasMasuk());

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
     * Lists staged lines, not saved ones, whose noKas matches the argument as a like pattern,
     * mapping each row into a new KasMasuk. While a voucher is being edited, these are the lines
     * the next save copies into kasgldetail. No order by is given.
     */
    public List<KasMasuk> getAllDetail(String noKas) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_GETDETAIL);
            statement.setString(1, noKas);
            result = statement.executeQuery();

            List<KasMasuk> kasMasuks = new ArrayList<KasMasuk>();

            while (result.next()) {
                KasMasuk kasMasuk = new KasMasuk();
                
                // noUrut is carried along so that a line chosen from this list can be passed to
                // deleteTempDetail.
                kasMasuk.setUrutDetail(result.getInt("noUrut"));
                kasMasuk.setNoKasMasuk(result.getString("noKas"));
                kasMasuk.setRekeningRincian(result.getString("kodeRekening"));
                kasMasuk.setNamaRekeningRinci(result.getString("namaRekening"));
                kasMasuk.setKeteranganRinci(result.getString("keterangan"));
                kasMasuk.setJumlahRincian(result.getDouble("jumlah"));
                kasMasuks.add(kasMasuk);
            }
            connection.commit();
            return kasMasuks;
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
    
    /**
     * Lists every kasgl header whose noKas begins with KM, highest number first in text order, and
     * sets pilih to FALSE on each. Only number, date, description and amount are read. In text
     * order a number ending in 999 sorts above one ending in 1000, because '9' is greater than
     * '1'.
     */
    public List<KasMasuk> getAllKasMasuk() throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;

        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_GETALLKASMASUK);
            
            result = statement.executeQuery();

            List<KasMasuk> kasMasuks = new ArrayList<KasMasuk>();

            while (result.next()) {
                KasMasuk kasMasuk = new KasMasuk();

                kasMasuk.setNoKasMasuk(result.getString("noKas"));
                kasMasuk.setTanggalKas(result.getString("tglBayarKas"));
                kasMasuk.setKeterangan(result.getString("keterangan"));
                kasMasuk.setJumlahKasDibayarkan(result.getDouble("debet"));
                kasMasuk.setPilih(Boolean.FALSE);
                kasMasuks.add(kasMasuk);
            }
            connection.commit();

            return kasMasuks;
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

    /**
     * Loads a plain receipt header and prepares the staging table for editing it: the staged lines
     * for the number are deleted and the saved lines are copied back in under the same number with
     * their noUrut. It returns null when no header matches, but the staging reset still runs.
     * getAllDetail then lists the copied lines, and update saves them back.
     */
    public KasMasuk getByNoKasMasuk(String noKasMasuk) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_GETBYKODE);
            statement.setString(1, noKasMasuk);

            result = statement.executeQuery();
            KasMasuk kasMasuk = null;

            // Only the first matching row is used; without wildcards in the argument, like finds
            // just the exact voucher.
            if (result.next()) {
                kasMasuk = new KasMasuk();

                kasMasuk.setNoKasMasuk(result.getString("noKas"));
                kasMasuk.setTanggalKas(result.getString("tglBayarKas"));
                kasMasuk.setReferensi(result.getString("referensi"));
                kasMasuk.setPenerima(result.getString("penerima"));
                kasMasuk.setRekeningKas(result.getString("accKas"));
                kasMasuk.setKeterangan(result.getString("keterangan"));
                kasMasuk.setTerbilang(result.getString("terbilang"));
                kasMasuk.setJumlahKasDibayarkan(result.getDouble("debet"));
                
            }
             
            statement.close();
            // Staging rows for the number are cleared first, so repeated loads do not double the
            // lines.
            statement = connection.prepareStatement(SQL_DELETETEMP);
            statement.setString(1, noKasMasuk);

            statement.executeUpdate();
            
            statement.close();
            // Saved lines are copied into staging under the same number, keeping each line's
            // noUrut in nourut.
            statement = connection.prepareStatement(SQL_INSERTDETAILTOTEMP);

            statement.setString(1, noKasMasuk);
            statement.setString(2, noKasMasuk);

            statement.executeUpdate();
            
            statement.close();
            statement = connection.prepareStatement(SQL_GETDETAIL);
            statement.setString(1, noKasMasuk);

            connection.commit();
            return kasMasuk;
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
     * Keeps a single staged line per head-office voucher. If any staged row has this noKas, all of
     * them are overwritten with the rincian fields; otherwise a new line is inserted and numbered
     * as insertTempDetail does. A second call for the same number therefore replaces the first
     * line instead of adding one: amounts of 500 and then 700 leave one line of 700.
     */
    public void insertTempDetailKantor(KasMasuk kasMasuk) throws SQLException {
        PreparedStatement statement = null;
        PreparedStatement statementUpdate = null;
        PreparedStatement statementInsert = null;
        PreparedStatement statementUrut = null;
        ResultSet result = null;
        
        try {
            connection.setAutoCommit(false);

            statementInsert = connection.prepareStatement(SQL_INSERTTEMPDETAIL);
            statementUpdate = connection.prepareStatement(SQL_UPDATETEMPDETAIL);
            statementUrut = connection.prepareStatement(SQL_URUTDETAIL);
            
            // Equality, not like, decides between the update and insert branches.
            statement = connection.prepareStatement("select koderekening from kasgldetail_temp where nokas=? ");
            statement.setString(1, kasMasuk.getNoKasMasuk());
            result = statement.executeQuery();
                
            // Any matching row triggers the update branch, and SQL_UPDATETEMPDETAIL then changes
            // every staged row of the number.
            if(result.next()){
                statementUpdate.setString(5, kasMasuk.getNoKasMasuk());
                statementUpdate.setString(1, kasMasuk.getRekeningRincian());
                statementUpdate.setString(2, kasMasuk.getNamaRekeningRinci());
                statementUpdate.setString(3, kasMasuk.getKeteranganRinci());
                statementUpdate.setDouble(4, kasMasuk.getJumlahRincian());
                
                statementUpdate.executeUpdate();
            } else {
                statementUrut.setString(1, kasMasuk.getNoKasMasuk());
                // The result variable is reused for the line-number query of the insert branch.
                result = statementUrut.executeQuery();
                
                int noUrut = 0;
                
                if(result.next()){
                    noUrut = result.getInt("nourut");
                }
                noUrut = noUrut+1;
                statementInsert.setString(1, kasMasuk.getNoKasMasuk());
                statementInsert.setString(2, kasMasuk.getRekeningRincian());
                statementInsert.setString(3, kasMasuk.getNamaRekeningRinci());
                statementInsert.setString(4, kasMasuk.getKeteranganRinci());
                statementInsert.setDouble(5, kasMasuk.getJumlahRincian());
                statementInsert.setInt(6,noUrut);
                
                statementInsert.executeUpdate();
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

                if (statementInsert != null) {
                    statementInsert.close();
                }

                if (statementUpdate != null) {
                    statementUpdate.close();
                }

                if (statementUrut != null) {
                    statementUrut.close();
                }
            } catch (SQLException exception) {
                throw exception;
            }
        }
    }

    /**
     * Removes a kasgl receipt: its header, its saved lines and any staged lines under the number,
     * and marks its journal rows 'DELETE'. All four steps share one transaction, so an SQL error
     * in any of them rolls back the others. A number with no rows completes without error.
     */
    public void delete(KasMasuk kasMasuk) throws SQLException {
        PreparedStatement statement = null;
        try {
            connection.setAutoCommit(false);
            
            statement = connection.prepareStatement(SQL_DELETE);
            statement.setString(1, kasMasuk.getNoKasMasuk());
            
            statement.executeUpdate();
            
            statement.close();
            // Saved lines are removed under the same number, so no lines are left in kasgldetail
            // without a header.
            statement = connection.prepareStatement(SQL_DELETEDETAIL);
            statement.setString(1, kasMasuk.getNoKasMasuk());
            
            statement.executeUpdate();
            
            statement.close();
            // Staged lines left under the voucher number by loading it for editing are cleared as
            // well.
            statement = connection.prepareStatement(SQL_DELETETEMP);
            statement.setString(1, kasMasuk.getNoKasMasuk());
            
            statement.executeUpdate();
            
            statement.close();
            // Journal rows are only marked; transaksi keeps them with keterangan 'DELETE'.
            statement = connection.prepareStatement(SQL_DELETEJURNAL);
            statement.setString(1, kasMasuk.getNoKasMasuk());

            statement.executeUpdate();
            
            connection.commit();
        } catch (SQLException exception) {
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
    
    /**
     * Same listing as getAllKasMasuk, for kasgl headers whose noKas begins with KT; unlike
     * getAllKasMasuk, its catch does not roll back.
     */
    public List<KasMasuk> getAllKasMasukPusat() throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;

        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_GETALLKASMASUKPUSAT);
            
            result = statement.executeQuery();

            List<KasMasuk> kasMasuks = new ArrayList<KasMasuk>();

            while (result.next()) {
                KasMasuk kasMasuk = new KasMasuk();

                kasMasuk.setNoKasMasuk(result.getString("noKas"));
                kasMasuk.setTanggalKas(result.getString("tglBayarKas"));
                kasMasuk.setKeterangan(result.getString("keterangan"));
                kasMasuk.setJumlahKasDibayarkan(result.getDouble("debet"));
                kasMasuk.setPilih(Boolean.FALSE);
                kasMasuks.add(kasMasuk);
            }
            connection.commit();

            return kasMasuks;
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
     * Loads a head-office receipt by joining its header to its saved lines. Because the join is
     * inner, a header without lines returns null; with several lines, only the first row is used.
     * Column penerima is read into pembuat and pembayar into penerima, which mirrors how
     * insertKantorPusat writes them, so saving and reloading gives the same fields back. As in
     * getByNoKasMasuk, the staging lines for the number are then reset and refilled from the saved
     * lines, even when null is returned.
     */
    public KasMasuk getByNoKasMasukKantorPusat(String noKasMasuk) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_GETBYKODEKANTORPUSAT);
            statement.setString(1, noKasMasuk);

            result = statement.executeQuery();
            KasMasuk kasMasuk = null;

            if (result.next()) {
                kasMasuk = new KasMasuk();

                kasMasuk.setNoKasMasuk(result.getString("noKas"));
                kasMasuk.setTanggalKas(result.getString("tglBayarKas"));
                kasMasuk.setReferensi(result.getString("referensi"));
                // Column penerima holds the pembuat value, written there by insertKantorPusat
                // parameter 8.
                kasMasuk.setPembuat(result.getString("penerima"));
                kasMasuk.setPenerima(result.getString("pembayar"));
                kasMasuk.setRekeningKas(result.getString("accKas"));
                kasMasuk.setKeterangan(result.getString("keterangan"));
                kasMasuk.setTerbilang(result.getString("terbilang"));
                kasMasuk.setJumlahKasDibayarkan(result.getDouble("debet"));
                // Only the first joined row's line account is stored here; all the lines become
                // visible through getAllDetail after the copy below.
                kasMasuk.setRekeningRincian(result.getString("koderekening"));
                kasMasuk.setYangMenyerahkan(result.getString("ygmenyerahkan"));
            }
             
            // This is the same staging reset as in getByNoKasMasuk, so the head-office lines can
            // be edited and then saved by updateKantorPusat.
            statement.close();
            statement = connection.prepareStatement(SQL_DELETETEMP);
            statement.setString(1, noKasMasuk);

            statement.executeUpdate();
            
            statement.close();
            statement = connection.prepareStatement(SQL_INSERTDETAILTOTEMP);

            statement.setString(1, noKasMasuk);
            statement.setString(2, noKasMasuk);

            statement.executeUpdate();
            
            statement.close();
            statement = connection.prepareStatement(SQL_GETDETAIL);
            statement.setString(1, noKasMasuk);

            connection.commit();
            return kasMasuk;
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
     * Saves a head-office receipt the same way insert does, with three extra header columns. Lines
     * staged under noRandom are copied under the voucher number, the staging rows for noRandom are
     * removed, and the journal is posted with kodeTransaksi 'KM': the cash account is debited for
     * the header amount and each saved line's account is credited with its amount. Everything runs
     * in one transaction that rolls back on SQL errors.
     */
    public void insertKantorPusat(KasMasuk kasMasuk,String noRandom) throws SQLException {
        PreparedStatement statement = null;
        PreparedStatement statementJurnal = null;
        ResultSet result = null;
        
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_INSERTKANTORPUSAT);

            statement.setString(1, kasMasuk.getNoKasMasuk());
            statement.setString(2, kasMasuk.getTanggalKas());
            statement.setString(3, kasMasuk.getKeterangan());
            statement.setDouble(4, kasMasuk.getJumlahKasDibayarkan());
            statement.setString(5, kasMasuk.getRekeningKas());
            statement.setString(6, kasMasuk.getReferensi());
            statement.setString(7, kasMasuk.getTerbilang());
            // Parameter 8 fills column penerima from getPembuat and parameter 9 fills pembayar
            // from getPenerima, the pairing that getByNoKasMasukKantorPusat reads back.
            statement.setString(8, kasMasuk.getPembuat());
            statement.setString(9, kasMasuk.getPenerima());
            statement.setString(10, kasMasuk.getYangMenyerahkan());

            statement.executeUpdate();

            statement.close();
            statement = connection.prepareStatement(SQL_INSERTDETAIL);

            statement.setString(1, kasMasuk.getNoKasMasuk());
            statement.setString(2, noRandom);

            statement.executeUpdate();

            statement.close();
            statement = connection.prepareStatement(SQL_DELETETEMP);
            statement.setString(1, noRandom);

            statement.executeUpdate();
            
            //insert kas jurnal
            
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);
            
            statementJurnal.setString(1, kasMasuk.getNoKasMasuk());
            statementJurnal.setString(2, "KM");
            statementJurnal.setString(3, kasMasuk.getRekeningKas());
            statementJurnal.setString(4, kasMasuk.getTanggalKas());
            statementJurnal.setString(5, kasMasuk.getReferensi());
            statementJurnal.setDouble(6, kasMasuk.getJumlahKasDibayarkan());
            statementJurnal.setDouble(7, 0);
            statementJurnal.setString(8, "KAS MASUK DARI "+kasMasuk.getReferensi());

            statementJurnal.executeUpdate();
            
            // insert detail diaccKas
            
            statement.close();
            statement = connection.prepareStatement(SQL_GETDETAILBYKODE);
            statement.setString(1, kasMasuk.getNoKasMasuk());
            result = statement.executeQuery();

            while(result.next()){
                statementJurnal.close();
                statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

                statementJurnal.setString(1, result.getString("noKas"));
                statementJurnal.setString(2, "KM");
                statementJurnal.setString(3, result.getString("kodeRekening"));
                statementJurnal.setString(4, kasMasuk.getTanggalKas());
                statementJurnal.setString(5, kasMasuk.getReferensi());
                statementJurnal.setDouble(6, 0);
                statementJurnal.setDouble(7, result.getDouble("jumlah"));
                statementJurnal.setString(8, "KAS MASUK DARI "+kasMasuk.getReferensi());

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
     * Updates a head-office receipt the way update does. Header fields come from kasMasukBaru and
     * are keyed by the old number, the saved lines are replaced by the staged lines under that
     * number, the old journal rows are marked 'DELETE', and a new debit plus per-line credits is
     * posted, all in one transaction. The column pairing of pembuat and penerima matches
     * insertKantorPusat.
     */
    public void updateKantorPusat(KasMasuk kasMasukLama, KasMasuk kasMasukBaru) throws SQLException {
        PreparedStatement statement = null;
        PreparedStatement statementJurnal = null;
        ResultSet result = null;
        
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_UPDATEKANTORPUSAT);

            statement.setString(1, kasMasukBaru.getTanggalKas());
            statement.setString(2, kasMasukBaru.getKeterangan());
            statement.setDouble(3, kasMasukBaru.getJumlahKasDibayarkan());
            statement.setString(4, kasMasukBaru.getRekeningKas());
            statement.setString(5, kasMasukBaru.getReferensi());
            statement.setString(6, kasMasukBaru.getTerbilang());
            statement.setString(7, kasMasukBaru.getPembuat());
            statement.setString(8, kasMasukBaru.getPenerima());
            statement.setString(9, kasMasukBaru.getYangMenyerahkan());
            statement.setString(10, kasMasukLama.getNoKasMasuk());
            
            statement.executeUpdate();

            statement.close();
            // Old saved lines are deleted first, so the staged copy replaces them instead of being
            // added to them.
            statement = connection.prepareStatement(SQL_DELETEDETAIL);

            statement.setString(1, kasMasukLama.getNoKasMasuk());

            statement.executeUpdate();

            statement.close();
            statement = connection.prepareStatement(SQL_INSERTDETAIL);

            statement.setString(1, kasMasukLama.getNoKasMasuk());
            statement.setString(2, kasMasukLama.getNoKasMasuk());

            statement.executeUpdate();
            
            statement.close();
            // Marking comes before the new inserts; done afterwards, it would also mark the rows
            // just posted.
            statement = connection.prepareStatement(SQL_DELETEJURNAL);

            statement.setString(1, kasMasukLama.getNoKasMasuk());

            statement.executeUpdate();
            
            // insert jurnal
            
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);
            
            statementJurnal.setString(1, kasMasukLama.getNoKasMasuk());
            statementJurnal.setString(2, "KM");
            statementJurnal.setString(3, kasMasukBaru.getRekeningKas());
            statementJurnal.setString(4, kasMasukBaru.getTanggalKas());
            statementJurnal.setString(5, kasMasukBaru.getReferensi());
            statementJurnal.setDouble(6, kasMasukBaru.getJumlahKasDibayarkan());
            statementJurnal.setDouble(7, 0);
            statementJurnal.setString(8, "KAS MASUK DARI "+kasMasukBaru.getReferensi());
            statementJurnal.executeUpdate();
            
            statement.close();
            // Per-line credits come from the kasgldetail rows copied just above.
            statement = connection.prepareStatement(SQL_GETDETAILBYKODE);
            statement.setString(1, kasMasukLama.getNoKasMasuk());
            result = statement.executeQuery();

            while(result.next()){
                statementJurnal.close();
                statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

                statementJurnal.setString(1, result.getString("noKas"));
                statementJurnal.setString(2, "KM");
                statementJurnal.setString(3, result.getString("kodeRekening"));
                statementJurnal.setString(4, kasMasukBaru.getTanggalKas());
                statementJurnal.setString(5, kasMasukBaru.getReferensi());
                statementJurnal.setDouble(6, 0);
                statementJurnal.setDouble(7, result.getDouble("jumlah"));
                statementJurnal.setString(8, "KAS MASUK DARI "+kasMasukBaru.getReferensi());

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
     * Lists bank receipts from kasadminbank whose noKas begins with KN, highest number first in
     * text order. It reads the interest, admin, credit-card admin and tax amounts and sets pilih
     * to FALSE on each.
     */
    public List<KasMasuk> getAllKasMasukAdmin() throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;

        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_GETALLKASMASUKADMIN);
            
            result = statement.executeQuery();

            List<KasMasuk> kasMasuks = new ArrayList<KasMasuk>();

            while (result.next()) {
                KasMasuk kasMasuk = new KasMasuk();

                kasMasuk.setNoKasMasuk(result.getString("noKas"));
                kasMasuk.setTanggalKas(result.getString("tglBayarKas"));
                kasMasuk.setKeterangan(result.getString("keterangan"));
                kasMasuk.setBungaDiterima(result.getDouble("bungaBank"));
                kasMasuk.setAdministrasiDibayarkan(result.getDouble("adminBank"));
                kasMasuk.setAdminstrasiKartuKredit(result.getDouble("adminKartuKredit"));
                kasMasuk.setPajakDibayarkan(result.getDouble("pajakBank"));
                kasMasuk.setPilih(Boolean.FALSE);
                kasMasuks.add(kasMasuk);
            }
            connection.commit();

            return kasMasuks;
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
     * Loads one bank receipt and returns null when nothing matches. diterimaDari is read into
     * yangMenyerahkan and accBank into rekeningKas, the reverse of the mapping in insertAdminBank.
     * The stored accBunga, accAdmin, accPajak and accAdminCC codes are not read back; updateAdmin
     * looks them up again in preferensi. Unlike the kasgl loaders, this method touches no staging
     * rows.
     */
    public KasMasuk getByNoKasMasukAdmin(String noKasMasuk) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_GETBYNOKASADMIN);
            statement.setString(1, noKasMasuk);

            result = statement.executeQuery();
            KasMasuk kasMasuk = null;

            if (result.next()) {
                kasMasuk = new KasMasuk();

                kasMasuk.setNoKasMasuk(result.getString("noKas"));
                kasMasuk.setTanggalKas(result.getString("tglBayarKas"));
                kasMasuk.setKeterangan(result.getString("keterangan"));
                kasMasuk.setYangMenyerahkan(result.getString("diterimaDari"));
                kasMasuk.setPembuat(result.getString("pembuat"));
                kasMasuk.setRekeningKas(result.getString("accBank"));
                kasMasuk.setBungaDiterima(result.getDouble("bungaBank"));
                kasMasuk.setAdministrasiDibayarkan(result.getDouble("adminBank"));
                kasMasuk.setPajakDibayarkan(result.getDouble("pajakBank"));
                kasMasuk.setTotalAdminDibayarkan(result.getDouble("totalAdminBank"));
                kasMasuk.setAdminstrasiKartuKredit(result.getDouble("adminkartukredit"));
            }
            connection.commit();
            return kasMasuk;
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
     * Deletes a bank receipt header and marks its journal rows 'DELETE' in one transaction. Bank
     * receipts have no line rows, so nothing else is removed.
     */
    public void deleteAdmin(KasMasuk kasMasuk) throws SQLException {
        PreparedStatement statement = null;
        try {
            connection.setAutoCommit(false);
            
            statement = connection.prepareStatement(SQL_DELETEADMIN);
            statement.setString(1, kasMasuk.getNoKasMasuk());
            
            statement.executeUpdate();
            
            statement.close();
            // Marks the journal rows that insertAdminBank or updateAdmin posted under this number.
            statement = connection.prepareStatement(SQL_DELETEJURNAL);
            statement.setString(1, kasMasuk.getNoKasMasuk());

            statement.executeUpdate();
            
            connection.commit();
        } catch (SQLException exception) {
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
    
    /**
     * Works like genNoKasMasuk, but on kasadminbank and with the counter read from index 10, so
     * the prefix has to be ten characters long for the counter to be read back. Example: stored
     * ABCDEFGHIJ009 with prefix ABCDEFGHIJ yields ABCDEFGHIJ010, and no match yields
     * ABCDEFGHIJ001.
     */
    public String genNoKasAdminBank(String kodeAwal) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;

        try {
            connection.setAutoCommit(false);

            statement = connection.prepareStatement(SQL_GETNOKASADMIN);
            statement.setString(1, kodeAwal + '%');
            result = statement.executeQuery();

            int lastno = 0;

            if (result.next()) {
                String noKasLama = result.getString("noKas");
                // The counter here starts at index 10, one place later than in genNoKasMasuk.
                lastno = Integer.parseInt(noKasLama.substring(10, noKasLama.length()));
            } else {
                lastno = 0;
            }

            lastno = lastno + 1;

            // left-pad the sequence number with zeros to three digits
            String kodeUrutFaktur = Integer.toString(lastno);
            String nolDua = "00";
            // Same padding as genNoKasMasuk.
            String nolTiga = nolDua.substring(0, Math.max(0, 3 - kodeUrutFaktur.length()));
            nolTiga = nolTiga + kodeUrutFaktur;

            String noAkhir = kodeAwal + nolTiga;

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
    
    /**
     * Saves a bank receipt and its eight journal rows, all with kodeTransaksi 'KN', in one
     * transaction. The account codes come from the first preferensi row and are also stored on the
     * header. The rows form four balanced pairs: interest debits the bank account and credits the
     * interest account, while tax, admin and card admin each debit their account and credit the
     * bank. Example: interest 50,000, tax 10,000, admin 5,000 and card admin 0 leave the bank with
     * a net debit of 35,000. Zero amounts still get their pair of rows.
     */
    public void insertAdminBank(KasMasuk kasMasuk) throws SQLException {
        PreparedStatement statement = null;
        PreparedStatement statementPreferensi = null;
        PreparedStatement statementJurnal = null;
        ResultSet result = null;
        ResultSet resultPreferensi = null;
        
        String akunBunga = "";
        String akunAdmin = "";
        String akunPajak = "";
        String akunAdminKartuKredit = "";
        
        try {
            connection.setAutoCommit(false);

            // Only the first row of preferensi is read, since the query has no where clause.
            statementPreferensi = connection.prepareStatement("select akunBungaBank,akunAdminBank,akunAdminKartuKredit from preferensi");
            resultPreferensi = statementPreferensi.executeQuery();
            
            // When preferensi has no row, the four codes keep the values they were initialised
            // with.
            if(resultPreferensi.next()){
                akunBunga = resultPreferensi.getString("akunBungaBank");
                akunAdmin = resultPreferensi.getString("akunAdminBank");
                akunPajak = resultPreferensi.getString("akunAdminBank");
                akunAdminKartuKredit = resultPreferensi.getString("akunAdminKartuKredit");
            }
            
            // The amounts and the total are stored as given; totalAdminDibayarkan is neither
            // computed nor checked against the parts here.
            statement = connection.prepareStatement(SQL_INSERTADMIN);

            statement.setString(1, kasMasuk.getNoKasMasuk());
            statement.setString(2, kasMasuk.getTanggalKas());
            statement.setString(3, kasMasuk.getKeterangan());
            statement.setDouble(4, kasMasuk.getBungaDiterima());
            statement.setDouble(5, kasMasuk.getAdministrasiDibayarkan());
            statement.setDouble(6, kasMasuk.getPajakDibayarkan());
            statement.setDouble(7, kasMasuk.getTotalAdminDibayarkan());
            statement.setString(8, kasMasuk.getYangMenyerahkan());
            statement.setString(9, kasMasuk.getPembuat());
            statement.setString(10, kasMasuk.getRekeningKas());
            // The looked-up account codes are stored on the header next to the amounts they are
            // posted with.
            statement.setString(11, akunBunga);
            statement.setString(12, akunAdmin);
            statement.setString(13, akunPajak);
            statement.setDouble(14, kasMasuk.getAdminstrasiKartuKredit());
            statement.setString(15,akunAdminKartuKredit);
            statement.executeUpdate();
            //insert kas jurnal
            
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

            statementJurnal.setString(1, kasMasuk.getNoKasMasuk());
            // 'KN' is the kodeTransaksi for all eight rows, compared with 'KM' for kasgl receipts.
            statementJurnal.setString(2, "KN");
            statementJurnal.setString(3, kasMasuk.getRekeningKas());
            statementJurnal.setString(4, kasMasuk.getTanggalKas());
            // For bank receipts the kode column holds the bank account name instead of a
            // reference, and the same name ends each description.
            statementJurnal.setString(5, kasMasuk.getNamaRekeningKas());
            statementJurnal.setDouble(6, kasMasuk.getBungaDiterima());
            statementJurnal.setDouble(7, 0);
            statementJurnal.setString(8, "KAS BUNGA BANK "+kasMasuk.getNamaRekeningKas());

            statementJurnal.executeUpdate();
            
            // Each pair closes the previous journal statement and prepares a new one, leaving only
            // the last for finally to close.
            statementJurnal.close();
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

            // Credit side of the interest pair: the interest account gets the same amount that the
            // bank account was debited above.
            statementJurnal.setString(1, kasMasuk.getNoKasMasuk());
            statementJurnal.setString(2, "KN");
            statementJurnal.setString(3, akunBunga);
            statementJurnal.setString(4, kasMasuk.getTanggalKas());
            statementJurnal.setString(5, kasMasuk.getNamaRekeningKas());
            statementJurnal.setDouble(6, 0);
            statementJurnal.setDouble(7, kasMasuk.getBungaDiterima());
            statementJurnal.setString(8, "KAS BUNGA BANK "+kasMasuk.getNamaRekeningKas());

            statementJurnal.executeUpdate();
            
            statementJurnal.close();
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

            // Tax pair: the tax account is debited here, and the bank account is credited by the
            // same amount in the next row.
            statementJurnal.setString(1, kasMasuk.getNoKasMasuk());
            statementJurnal.setString(2, "KN");
            statementJurnal.setString(3, akunPajak);
            statementJurnal.setString(4, kasMasuk.getTanggalKas());
            statementJurnal.setString(5, kasMasuk.getNamaRekeningKas());
            statementJurnal.setDouble(6, kasMasuk.getPajakDibayarkan());
            statementJurnal.setDouble(7, 0);
            statementJurnal.setString(8, "KAS PAJAK BANK "+kasMasuk.getNamaRekeningKas());

            statementJurnal.executeUpdate();
            
            statementJurnal.close();
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

            statementJurnal.setString(1, kasMasuk.getNoKasMasuk());
            statementJurnal.setString(2, "KN");
            statementJurnal.setString(3, kasMasuk.getRekeningKas());
            statementJurnal.setString(4, kasMasuk.getTanggalKas());
            statementJurnal.setString(5, kasMasuk.getNamaRekeningKas());
            statementJurnal.setDouble(6, 0);
            statementJurnal.setDouble(7, kasMasuk.getPajakDibayarkan());
            statementJurnal.setString(8, "KAS PAJAK BANK "+kasMasuk.getNamaRekeningKas());

            statementJurnal.executeUpdate();
            
            statementJurnal.close();
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

            // Admin pair, posted the same way as the tax pair: debit the admin account, then
            // credit the bank.
            statementJurnal.setString(1, kasMasuk.getNoKasMasuk());
            statementJurnal.setString(2, "KN");
            statementJurnal.setString(3, akunAdmin);
            statementJurnal.setString(4, kasMasuk.getTanggalKas());
            statementJurnal.setString(5, kasMasuk.getNamaRekeningKas());
            statementJurnal.setDouble(6, kasMasuk.getAdministrasiDibayarkan());
            statementJurnal.setDouble(7, 0);
            statementJurnal.setString(8, "KAS ADMIN BANK "+kasMasuk.getNamaRekeningKas());

            statementJurnal.executeUpdate();
            
            statementJurnal.close();
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

            statementJurnal.setString(1, kasMasuk.getNoKasMasuk());
            statementJurnal.setString(2, "KN");
            statementJurnal.setString(3, kasMasuk.getRekeningKas());
            statementJurnal.setString(4, kasMasuk.getTanggalKas());
            statementJurnal.setString(5, kasMasuk.getNamaRekeningKas());
            statementJurnal.setDouble(6, 0);
            statementJurnal.setDouble(7, kasMasuk.getAdministrasiDibayarkan());
            statementJurnal.setString(8, "KAS ADMIN BANK "+kasMasuk.getNamaRekeningKas());

            statementJurnal.executeUpdate();
            
            statementJurnal.close();
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

            // Card admin pair: debit the card admin account from preferensi, then credit the bank
            // by the same amount.
            statementJurnal.setString(1, kasMasuk.getNoKasMasuk());
            statementJurnal.setString(2, "KN");
            statementJurnal.setString(3, akunAdminKartuKredit);
            statementJurnal.setString(4, kasMasuk.getTanggalKas());
            statementJurnal.setString(5, kasMasuk.getNamaRekeningKas());
            statementJurnal.setDouble(6, kasMasuk.getAdminstrasiKartuKredit());
            statementJurnal.setDouble(7, 0);
            statementJurnal.setString(8, "KAS ADMIN BANK "+kasMasuk.getNamaRekeningKas());

            statementJurnal.executeUpdate();
            
            statementJurnal.close();
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

            statementJurnal.setString(1, kasMasuk.getNoKasMasuk());
            statementJurnal.setString(2, "KN");
            statementJurnal.setString(3, kasMasuk.getRekeningKas());
            statementJurnal.setString(4, kasMasuk.getTanggalKas());
            statementJurnal.setString(5, kasMasuk.getNamaRekeningKas());
            statementJurnal.setDouble(6, 0);
            statementJurnal.setDouble(7, kasMasuk.getAdminstrasiKartuKredit());
            statementJurnal.setString(8, "KAS ADMIN BANK "+kasMasuk.getNamaRekeningKas());

            statementJurnal.executeUpdate();
            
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
                
                if (resultPreferensi != null) {
                    resultPreferensi.close();
                }

                if (statement != null) {
                    statement.close();
                }
                
                if (statementJurnal != null) {
                    statementJurnal.close();
                }
                
                if (statementPreferensi != null) {
                    statementPreferensi.close();
                }
            } catch (SQLException exception) {
                throw exception;
            }
        }
    }

    /**
     * Rewrites a bank receipt under its old number. It re-reads the preferensi accounts, updates
     * the header from kasMasukBaru, marks the old journal rows 'DELETE', and posts the same four
     * debit and credit pairs as insertAdminBank from the new amounts. All of this runs in one
     * transaction that rolls back on SQL errors. The card admin pair here is labelled 'KAS ADMIN
     * KARTU KREDIT'.
     */
    public void updateAdmin(KasMasuk kasMasukLama, KasMasuk kasMasukBaru) throws SQLException {
        PreparedStatement statement = null;
        PreparedStatement statementJurnal = null;
        PreparedStatement statementPreferensi = null;
        
        ResultSet result = null;
        ResultSet resultPreferensi = null;
        
        String akunBunga = "";
        String akunPajak= "";
        String akunAdmin= "";
        String akunAdminKartuKredit = "";
        
        try {
            connection.setAutoCommit(false);

            // Accounts are read again instead of being taken from the stored header, so the
            // updated row and its journal use the current preferensi codes.
            statementPreferensi = connection.prepareStatement("select akunBungaBank,akunAdminBank,akunAdminKartuKredit from preferensi");
            resultPreferensi = statementPreferensi.executeQuery();
            
            if(resultPreferensi.next()){
                akunBunga = resultPreferensi.getString("akunBungaBank");
                akunAdmin = resultPreferensi.getString("akunAdminBank");
                akunPajak = resultPreferensi.getString("akunAdminBank");
                akunAdminKartuKredit = resultPreferensi.getString("akunAdminKartuKredit");
            }
            
            statement = connection.prepareStatement(SQL_UPDATEADMIN);

            statement.setString(1, kasMasukBaru.getTanggalKas());
            statement.setString(2, kasMasukBaru.getKeterangan());
            statement.setDouble(3, kasMasukBaru.getBungaDiterima());
            statement.setDouble(4, kasMasukBaru.getAdministrasiDibayarkan());
            statement.setDouble(5, kasMasukBaru.getPajakDibayarkan());
            statement.setDouble(6, kasMasukBaru.getTotalAdminDibayarkan());
            statement.setString(7, kasMasukBaru.getYangMenyerahkan());
            statement.setString(8, kasMasukBaru.getPembuat());
            statement.setString(9, kasMasukBaru.getRekeningKas());
            statement.setString(10, akunBunga);
            statement.setString(11, akunAdmin);
            statement.setString(12, akunPajak);
            statement.setDouble(13, kasMasukBaru.getAdminstrasiKartuKredit());
            statement.setString(14, akunAdminKartuKredit);
            // Parameter 15 is the where key, so the voucher number itself never changes.
            statement.setString(15, kasMasukLama.getNoKasMasuk());
            
            statement.executeUpdate();

            statement.close();
            // Marking comes before the new journal rows are posted; done afterwards, it would also
            // mark those rows, which share the same noFaktur.
            statement = connection.prepareStatement(SQL_DELETEJURNAL);

            statement.setString(1, kasMasukLama.getNoKasMasuk());

            statement.executeUpdate();
            // insert kas jurnal
            
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

            statementJurnal.setString(1, kasMasukLama.getNoKasMasuk());
            statementJurnal.setString(2, "KN");
            statementJurnal.setString(3, kasMasukBaru.getRekeningKas());
            statementJurnal.setString(4, kasMasukBaru.getTanggalKas());
            statementJurnal.setString(5, kasMasukBaru.getNamaRekeningKas());
            statementJurnal.setDouble(6, kasMasukBaru.getBungaDiterima());
            statementJurnal.setDouble(7, 0);
            statementJurnal.setString(8, "KAS BUNGA BANK "+kasMasukBaru.getNamaRekeningKas());

            statementJurnal.executeUpdate();
            
            statementJurnal.close();
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

            statementJurnal.setString(1, kasMasukLama.getNoKasMasuk());
            statementJurnal.setString(2, "KN");
            statementJurnal.setString(3, akunBunga);
            statementJurnal.setString(4, kasMasukBaru.getTanggalKas());
            statementJurnal.setString(5, kasMasukBaru.getNamaRekeningKas());
            statementJurnal.setDouble(6, 0);
            statementJurnal.setDouble(7, kasMasukBaru.getBungaDiterima());
            statementJurnal.setString(8, "KAS BUNGA BANK "+kasMasukBaru.getNamaRekeningKas());

            statementJurnal.executeUpdate();
            
            statementJurnal.close();
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

            // The tax pair uses the updated tax amount: the tax account is debited here and the
            // bank credited in the next row.
            statementJurnal.setString(1, kasMasukLama.getNoKasMasuk());
            statementJurnal.setString(2, "KN");
            statementJurnal.setString(3, akunPajak);
            statementJurnal.setString(4, kasMasukBaru.getTanggalKas());
            statementJurnal.setString(5, kasMasukBaru.getNamaRekeningKas());
            statementJurnal.setDouble(6, kasMasukBaru.getPajakDibayarkan());
            statementJurnal.setDouble(7, 0);
            statementJurnal.setString(8, "KAS PAJAK BANK "+kasMasukBaru.getNamaRekeningKas());

            statementJurnal.executeUpdate();
            
            statementJurnal.close();
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

            statementJurnal.setString(1, kasMasukLama.getNoKasMasuk());
            statementJurnal.setString(2, "KN");
            statementJurnal.setString(3, kasMasukBaru.getRekeningKas());
            statementJurnal.setString(4, kasMasukBaru.getTanggalKas());
            statementJurnal.setString(5, kasMasukBaru.getNamaRekeningKas());
            statementJurnal.setDouble(6, 0);
            statementJurnal.setDouble(7, kasMasukBaru.getPajakDibayarkan());
            statementJurnal.setString(8, "KAS PAJAK BANK "+kasMasukBaru.getNamaRekeningKas());

            statementJurnal.executeUpdate();
            
            statementJurnal.close();
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

            statementJurnal.setString(1, kasMasukLama.getNoKasMasuk());
            statementJurnal.setString(2, "KN");
            statementJurnal.setString(3, akunAdmin);
            statementJurnal.setString(4, kasMasukBaru.getTanggalKas());
            statementJurnal.setString(5, kasMasukBaru.getNamaRekeningKas());
            statementJurnal.setDouble(6, kasMasukBaru.getAdministrasiDibayarkan());
            statementJurnal.setDouble(7, 0);
            statementJurnal.setString(8, "KAS ADMIN BANK "+kasMasukBaru.getNamaRekeningKas());

            statementJurnal.executeUpdate();
            
            statementJurnal.close();
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

            statementJurnal.setString(1, kasMasukLama.getNoKasMasuk());
            statementJurnal.setString(2, "KN");
            statementJurnal.setString(3, kasMasukBaru.getRekeningKas());
            statementJurnal.setString(4, kasMasukBaru.getTanggalKas());
            statementJurnal.setString(5, kasMasukBaru.getNamaRekeningKas());
            statementJurnal.setDouble(6, 0);
            statementJurnal.setDouble(7, kasMasukBaru.getAdministrasiDibayarkan());
            statementJurnal.setString(8, "KAS ADMIN BANK "+kasMasukBaru.getNamaRekeningKas());

            statementJurnal.executeUpdate();
            
            statementJurnal.close();
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

            // The card admin pair closes the set: debit the card admin account, then credit the
            // bank by the same amount.
            statementJurnal.setString(1, kasMasukLama.getNoKasMasuk());
            statementJurnal.setString(2, "KN");
            statementJurnal.setString(3, akunAdminKartuKredit);
            statementJurnal.setString(4, kasMasukBaru.getTanggalKas());
            statementJurnal.setString(5, kasMasukBaru.getNamaRekeningKas());
            statementJurnal.setDouble(6, kasMasukBaru.getAdminstrasiKartuKredit());
            statementJurnal.setDouble(7, 0);
            statementJurnal.setString(8, "KAS ADMIN KARTU KREDIT "+kasMasukBaru.getNamaRekeningKas());

            statementJurnal.executeUpdate();
            
            statementJurnal.close();
            statementJurnal = connection.prepareStatement(SQL_INSERTJURNAL);

            statementJurnal.setString(1, kasMasukLama.getNoKasMasuk());
            statementJurnal.setString(2, "KN");
            statementJurnal.setString(3, kasMasukBaru.getRekeningKas());
            statementJurnal.setString(4, kasMasukBaru.getTanggalKas());
            statementJurnal.setString(5, kasMasukBaru.getNamaRekeningKas());
            statementJurnal.setDouble(6, 0);
            statementJurnal.setDouble(7, kasMasukBaru.getAdminstrasiKartuKredit());
            statementJurnal.setString(8, "KAS ADMIN KARTU KREDIT "+kasMasukBaru.getNamaRekeningKas());

            statementJurnal.executeUpdate();
            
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

                if (resultPreferensi != null) {
                    resultPreferensi.close();
                }

                if (statementPreferensi != null) {
                    statementPreferensi.close();
                }
            } catch (SQLException exception) {
                throw exception;
            }
        }
    }
}
