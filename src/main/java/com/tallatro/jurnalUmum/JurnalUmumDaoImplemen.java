/*
 * Stores and reads general-journal entries over one shared JDBC connection, using four tables: the
 * header in jurnalumum, a draft of lines in jurnalumumdetail_temp, the saved lines in
 * jurnalumumdetail and the ledger postings in transaksi. Draft lines are added one at a time by
 * insertTempDetail under a draft key. getAllDetail lists them and hitungDebet and hitungKredit
 * total them. insert then writes the header, copies the draft into the saved lines under the
 * journal number, clears the draft and posts each saved line to transaksi. For editing,
 * getByNoJurnal copies the saved lines back into the draft under the journal number itself, and
 * update rewrites the lines and postings from that draft. Each method turns autocommit off,
 * commits its work and turns autocommit back on in its finally block, so the connection returns to
 * per-statement commits between calls.
 */
package com.tallatro.jurnalUmum;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class JurnalUmumDaoImplemen implements JurnalUmumDao{
/**
 * Fills only the four header columns, so any other column of jurnalumum, such as the edit flag,
 * takes whatever value the database gives it by default.
 */
private final String SQL_INSERT = "insert into jurnalumum(nojurnal,tgljurnal,keterangan,referensi)"
            + " values (?,?,?,?)";
    private final String SQL_UPDATE = "update jurnalumum set tgljurnal=?,keterangan=?,referensi=? where nojurnal=?";
    private final String SQL_SELECTKODETRANSAKSI = "select KodeTransaksi from jurnalumumdetail_temp where nojurnal=? and kodeTransaksi=?";
    /**
     * The scalar subquery copies the account name from t_akunutama by code; under standard SQL it
     * yields NULL when no account has that code.
     */
    private final String SQL_UPDATEDETAILTEMP=      "update jurnalumumdetail_temp set kodeTransaksi=?,"
                                                    + "NamaRekening =(select nama_tipeakun from t_akunutama where kode_tipeakun=?),"
                                                    + "keterangan =?,debet =?,"
                                                    + "kredit =? where nojurnal =? and kodeTransaksi=?";
    /**
     * An INSERT ... SELECT with a filter on kode_tipeakun, so one row is written per matching
     * account: none if the code is unknown, and no error is raised. Parameters: 1 draft key, 2
     * account code, 3 line description, 4 debit, 5 credit, 6 line number, 7 account code again as
     * the filter.
     */
    private final String SQL_INSERTDETAILTEMP="insert into jurnalumumdetail_temp(nojurnal,KodeTransaksi,NamaRekening,Keterangan,Debet,kredit,nourut)"
                                                    +" select ?,?,nama_tipeakun,?,?,?,? from t_akunutama where kode_tipeakun=?";
    /**
     * LIKE is given the key as it stands, so it matches exactly unless the key itself holds % or
     * _.
     */
    private final String SQL_GETALLDETAILTEMP="select * from jurnalumumdetail_temp where nojurnal like ?";
    /**
     * Yields the highest line number of one draft, or no row at all when the draft is empty.
     */
    private final String SQL_URUTDETAIL="select nourut from jurnalumumdetail_temp where nojurnal like ? order by nourut desc limit 1";
    /**
     * Copies draft lines into the saved lines and keeps each nourut. Parameter 1 is the journal
     * number the lines are saved under, and parameter 2 is the draft key they are read from.
     */
    private final String SQL_INSERTDETAIL="insert into jurnalumumdetail(nourut,nojurnal,kodetransaksi,namarekening,keterangan,debet,kredit)"
            + " SELECT nourut,?,kodetransaksi,namarekening,keterangan,debet,kredit from jurnalumumdetail_temp where nojurnal=?";
    private final String SQL_DELETEDETAILTEMP="delete from jurnalumumdetail_temp where nojurnal like ?";
    private final String SQL_DELETEDETAIL="delete from jurnalumumdetail where nojurnal like ?";
    private final String SQL_INSERTTRANSAKSI="insert into transaksi(nofaktur,kodeTransaksi,koderekening,kode,debet,kredit,keterangan,tanggal)"
            + " values(?,?,?,?,?,?,?,?)";
    private final String SQL_GETNOJURNAL="select noJurnal from jurnalumumdetail where noJurnal like ? order by length(noJurnal) desc, noJurnal desc limit 1";
    /**
     * The counter table grows by one row per call of genNoUrutJurnal, and its highest value is the
     * last number handed out.
     */
    private final String SQL_GET_URUT="select noUrut from nourutjurnal order by noUrut desc limit 1";
    private final String SQL_INSERT_URUT="insert into nourutjurnal(noUrut) values(?)";
    private final String SQL_GETDETAILBYKODE="select * from jurnalumumdetail where nojurnal like ?";
    private final String SQL_HITUNGDEBET="SELECT sum(debet) FROM jurnalumumdetail_temp where nojurnal like ?";
    private final String SQL_HITUNGKREDIT="SELECT sum(kredit) FROM jurnalumumdetail_temp where nojurnal like ?";
    /**
     * The inner join drops any header that has no saved lines. total is the sum of the debit
     * column for each journal, and the journals are ordered by number as text, descending.
     */
    private final String SQL_GETALLJURNALUMUM="select distinct(jurnalumum.nojurnal) as nojurnal, tgljurnal, referensi, sum(debet) as total"
                                               + " from jurnalumum join jurnalumumdetail on jurnalumum.nojurnal=jurnalumumdetail.nojurnal"
                                               + " group by jurnalumum.nojurnal"
                                               + " order by jurnalumum.nojurnal desc";
    private final String SQL_GETBYKODE="select * from jurnalumum where nojurnal like ?";
    /**
     * The reverse of SQL_INSERTDETAIL: parameter 1 is the draft key and parameter 2 is the saved
     * journal number.
     */
    private final String SQL_INSERTDETAILTOTEMP="insert into jurnalumumdetail_temp(nourut,nojurnal,kodetransaksi,namarekening,keterangan,debet,kredit)"
            + " SELECT nourut,?,kodetransaksi,namarekening,keterangan,debet,kredit from jurnalumumdetail where nojurnal=?";
    private final String SQL_CARIEDIT="SELECT edit FROM jurnalumum where nojurnal like ?";
    private final String SQL_DELETETRANSAKSI="delete from transaksi where nofaktur like ?";
    /**
     * Counts with = rather than LIKE, so only an exact journal number is counted.
     */
    private final String SQL_HITUNGJUMRECORD="select count(*) from jurnalumumdetail where nojurnal =?";
    
            
    /**
     * Held by this object for its whole life and changed by every method, so calls made at the
     * same time from different threads would share one transaction state.
     */
    private final Connection connection;

    public JurnalUmumDaoImplemen(Connection connection) {
        this.connection=connection;
    }

    
    /**
     * COUNT(*) always yields exactly one row, so the result is the number of saved lines under
     * noFaktur, or 0 when there are none.
     */
    public int jumRecord(String noFaktur) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        int jumRecord=0;
        try {
            // Even reads are wrapped in an explicit transaction; commit ends it and the finally
            // block restores autocommit.
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_HITUNGJUMRECORD);
            statement.setString(1, noFaktur);
            result=statement.executeQuery();
            if(result.next()){
                jumRecord=result.getInt(1);
            }
            connection.commit();
        } catch (SQLException e) {
            // No rollback is made here. The finally block still restores autocommit and closes the
            // statement before the exception reaches the caller.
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
        return jumRecord;
    }
    
       
    /**
     * Sets the edit column of one header row. If no row has that number, zero rows change and no
     * error is raised.
     */
    public void updateStatus(String noJurnal,String edit) throws SQLException {
       PreparedStatement statement = null;
        ResultSet result = null;
        try {

            connection.setAutoCommit(false);
            statement = connection.prepareStatement("UPDATE jurnalumum SET edit=? WHERE nojurnal =?");
            statement.setString(1, edit);
            statement.setString(2, noJurnal);
            statement.executeUpdate();
            connection.commit();
        } catch (SQLException e) {
            // Undoes the uncommitted update before passing the exception on.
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
        * Returns the header's edit value, or "N" when no header matches. If the row exists but the
        * column is SQL NULL, getString returns null and so does this method.
        */
       public String cariEdit(String noJurnal) throws SQLException{
        PreparedStatement statement = null;
        ResultSet result = null;
        String edit="N";
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_CARIEDIT);
            statement.setString(1, noJurnal);
            result = statement.executeQuery();
            if (result.next()) {
                edit = result.getString(1);
            }else{
                edit ="N";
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
        return edit;
    }
    @Override
    public JurnalUmum getByNoJurnal(String noJurnal) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        JurnalUmum jurnal = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_GETBYKODE);
            statement.setString(1, noJurnal);
            result = statement.executeQuery();
            if (result.next()) {
                jurnal = new JurnalUmum();
                jurnal.setNoKas(result.getString("nojurnal"));
                jurnal.setTanggalKas(result.getString("tgljurnal"));                
                jurnal.setReferensi(result.getString("referensi"));   
                jurnal.setKeterangan(result.getString("keterangan"));
            }
            //insert dari jurnalumumdetail ke jurnalumumdetail sementara
            statement.close();
            // The old draft rows under this number are deleted before the copy, so reopening the
            // same journal does not double its lines.
            statement= connection.prepareStatement(SQL_DELETEDETAILTEMP);
            statement.setString(1, noJurnal);
            statement.executeUpdate();
            
            statement.close();
            // Both parameters are the journal number, so the draft key equals the saved number
            // while editing.
            statement= connection.prepareStatement(SQL_INSERTDETAILTOTEMP);
            statement.setString(1, noJurnal);
            statement.setString(2, noJurnal);
            statement.executeUpdate();
            statement.close();
            statement = connection.prepareStatement(SQL_GETALLDETAILTEMP);
            statement.setString(1, noJurnal);
            // The delete and the copy are committed together, so the draft is replaced in one
            // step.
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
        return jurnal;
    }

    @Override
    public List<JurnalUmum> getAllJurnalUmum() throws SQLException {
 
        PreparedStatement statement = null;
        ResultSet result = null;

        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_GETALLJURNALUMUM);
            result = statement.executeQuery();
            List<JurnalUmum> jurnals = new ArrayList<>();
            while (result.next()) {
                JurnalUmum jurnal = new JurnalUmum();
                jurnal.setNoKas(result.getString("noJurnal"));
                jurnal.setTanggalKas(result.getString("tgljurnal"));
                jurnal.setReferensi(result.getString("referensi"));
                // total is the summed debit from SQL_GETALLJURNALUMUM, not a value stored on the
                // header.
                jurnal.setTotal(result.getDouble("total"));
                jurnal.setPilih(Boolean.FALSE);
                jurnals.add(jurnal);
            }
            connection.commit();
            return jurnals;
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

    }
    @Override
    public Double hitungDebet(String noJurnal) throws SQLException{
        PreparedStatement statement = null;
        ResultSet result = null;
        Double jumlah=0.0;
        try {
           connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_HITUNGDEBET);
            statement.setString(1, noJurnal);
            result = statement.executeQuery();
            if (result.next()) {
                jumlah =result.getDouble(1);
            }else{
                jumlah =0.0;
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
        return jumlah;
    }
    
    @Override
    public Double hitungKredit(String noJurnal) throws SQLException{
        PreparedStatement statement = null;
        ResultSet result = null;
        Double jumlah=0.0;
        try {
           connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_HITUNGKREDIT);
            statement.setString(1, noJurnal);
            result = statement.executeQuery();
            if (result.next()) {
                jumlah =result.getDouble(1);
            }else{
                jumlah =0.0;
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
        return jumlah;
    }
    @Override
    public int genNoUrutJurnal() throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;

        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_GET_URUT);
            result = statement.executeQuery();
            int lastno = 0;
            if (result.next()) {             
                lastno = result.getInt("noUrut");
            }

            // The increment happens after the read whether or not a row was found, so the counter
            // starts at 1.
            lastno++;              
            statement.close();
            statement=connection.prepareStatement(SQL_INSERT_URUT);
            statement.setInt(1, lastno);
            statement.executeUpdate();        
            
            connection.commit();
            return lastno;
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
    }

    /**
     * Builds the next journal number for a prefix. Nothing is written, so repeated calls return
     * the same number until lines under it are saved.
     */
    @Override
    public String genNoJurnalUmum(String kodeAwal) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;

        try {
            connection.setAutoCommit(false);
            // Only jurnalumumdetail is searched, so a number counts as taken once its detail rows
            // are saved. A longer number has the higher counter, so ordering by length first keeps
            // the order numeric past 999.
            statement = connection.prepareStatement(SQL_GETNOJURNAL);
            // The appended % turns the LIKE into a prefix match on kodeAwal.
            statement.setString(1, kodeAwal + '%');
            result = statement.executeQuery();
            int lastno = 0;
            if (result.next()) {             
                String kodeLama = result.getString("noJurnal");
                // nomor urut dimulai setelah 10 karakter awal
                lastno = Integer.parseInt(kodeLama.substring(10, kodeLama.length()));
            }else{
                // Without a matching number the counter starts at 0 and becomes 1 below, giving
                // kodeAwal + "001".
                lastno =0;
            }
            lastno++;              
            // Integer.parseInt above throws NumberFormatException if the characters after the
            // tenth are not digits. That is not an SQLException, so it passes by the catch,
            // although the finally block still runs.
            String kodeUrutFaktur = Integer.toString(lastno);
            String nolDua = "00";
            // Pads the counter to three digits: 7 gives "00" + "7" = "007", 42 gives "0" + "42" =
            // "042", and 100 gives "" + "100". From 1000 on the counter has no padding.
            String nolTiga = nolDua.substring(0, Math.max(0, 3 - kodeUrutFaktur.length()));
            nolTiga = nolTiga + kodeUrutFaktur;
            // The counter's position does not depend on kodeAwal; the parse above always reads
            // from index 10. Numbers therefore only line up when kodeAwal is 10 characters long.
            String noAkhir = kodeAwal + nolTiga;
            
            connection.commit();
            return noAkhir;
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
    }
      
      @Override
    public void insertTempDetail(JurnalUmum jurnalUmum) throws SQLException {
        PreparedStatement statement = null;
        PreparedStatement statementUpdate = null;
        PreparedStatement statementInsert = null;
        PreparedStatement statementUrut = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
           
            statementInsert = connection.prepareStatement(SQL_INSERTDETAILTEMP);
            statementUpdate = connection.prepareStatement(SQL_UPDATEDETAILTEMP);
            statementUrut = connection.prepareStatement(SQL_URUTDETAIL);
            statementUrut.setString(1, jurnalUmum.getNoKas());
            result = statementUrut.executeQuery();
            int noUrut=0;
            if(result.next()){
                // The highest line number is read before the insert and inside the same
                // transaction, so each new line follows the last one.
                noUrut=result.getInt("nourut");
            } 
            noUrut=noUrut+1;
            statementInsert.setString(1, jurnalUmum.getNoKas());
            statementInsert.setString(2, jurnalUmum.getAkun());
            statementInsert.setString(3, jurnalUmum.getKeteranganakun());
            statementInsert.setDouble(4, jurnalUmum.getDebet());
            statementInsert.setDouble(5, jurnalUmum.getKredit());
            statementInsert.setInt(6, noUrut);
            // The account code goes in twice: once as the stored code (parameter 2) and once as
            // the filter in the SELECT part of the statement.
            statementInsert.setString(7, jurnalUmum.getAkun());
            statementInsert.executeUpdate();
            
            connection.commit();
        } catch (SQLException e) {
           
            // Undoes the line insert so a failed call leaves the draft unchanged.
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
                if (statementInsert != null) {
                    statementInsert.close();
                }
                if (statementUpdate != null) {
                    statementUpdate.close();
                }
                if (statementUrut != null) {
                    statementUrut.close();
                }
            } catch (SQLException e) {
                throw e;
            }

        }
    }
    
    @Override
    public void insert(JurnalUmum jurnalUmum,String noRandom) throws SQLException {
        PreparedStatement statement = null;
        PreparedStatement statementJurnal = null;
        ResultSet result = null;
        try {

            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_INSERT);
            statement.setString(1, jurnalUmum.getNoKas());
            statement.setString(2, jurnalUmum.getTanggalKas());
            statement.setString(3, jurnalUmum.getKeterangan());
            statement.setString(4, jurnalUmum.getReferensi());
            statement.executeUpdate();
                        
            statement.close();
            // The copy has to run before the delete of the draft below, or there would be no lines
            // left to save.
            statement = connection.prepareStatement(SQL_INSERTDETAIL);            
            statement.setString(1, jurnalUmum.getNoKas());
            statement.setString(2, noRandom);
            statement.executeUpdate();
            
            System.out.println(jurnalUmum.getNoKas());
            System.out.println(noRandom);
            statement.close();
            statement = connection.prepareStatement(SQL_DELETEDETAILTEMP);
            statement.setString(1, noRandom);
            statement.executeUpdate();  
            
          
            statement.close();
            // Reads back the rows just copied, so the postings match the saved lines as stored,
            // line for line.
            statement=connection.prepareStatement(SQL_GETDETAILBYKODE);
            statement.setString(1, jurnalUmum.getNoKas());
            result= statement.executeQuery();
            while(result.next()){
                // A new statement is prepared for each line and closed at the end of that pass, so
                // only the last one can still be open when the finally block runs.
                statementJurnal=connection.prepareStatement(SQL_INSERTTRANSAKSI);
                statementJurnal.setString(1, result.getString("noJurnal"));
                statementJurnal.setString(2, "JU");
                statementJurnal.setString(3, result.getString("kodetransaksi"));
                statementJurnal.setString(4, "UMUM");
                statementJurnal.setDouble(5, result.getDouble("debet"));
                statementJurnal.setDouble(6, result.getDouble("kredit"));
                statementJurnal.setString(7, "JURNAL UMUM "+result.getString("noJurnal"));
                statementJurnal.setString(8, jurnalUmum.getTanggalKas());
                statementJurnal.executeUpdate();
                statementJurnal.close();
            }
            
            // The header, the saved lines, the cleared draft and the postings become visible
            // together.
            connection.commit();
        } catch (SQLException e) {
           
            // A failure anywhere rolls back all the steps, so the draft under noRandom survives
            // and the save can be retried.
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
                if (statementJurnal != null) {
                    statementJurnal.close();
                }
            } catch (SQLException e) {
                throw e;
            }

        }
    }
    
    /**
     * Takes the old entry first, as JurnalUmumDao declares. Rewrites a journal under the number of
     * jurnalLama, which stays the key; only date, description and reference come from jurnalBaru.
     * The draft must hold the lines under that same number, as getByNoJurnal leaves them.
     */
    @Override
    public void update(JurnalUmum jurnalLama,JurnalUmum jurnalBaru) throws SQLException {
        // The steps run in a fixed order: update the header, delete the saved lines, copy the
        // draft back, clear the draft, delete the postings, then post again. Swapping the delete
        // and the copy would leave old and new lines side by side.
        PreparedStatement statement = null;
        PreparedStatement statementJurnal = null;
        ResultSet result = null;
        try {

            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_UPDATE);
            statement.setString(4, jurnalLama.getNoKas());
            statement.setString(1, jurnalBaru.getTanggalKas());
            statement.setString(2, jurnalBaru.getKeterangan());
            statement.setString(3, jurnalBaru.getReferensi());
            statement.executeUpdate();
            
            
            statement.close();
            // Deletes every saved line under the old number so that the copy below becomes the
            // full new set of lines.
            statement = connection.prepareStatement(SQL_DELETEDETAIL);
            statement.setString(1, jurnalLama.getNoKas());
            statement.executeUpdate(); //delete detail
                                    
            statement.close();
            // Both parameters are the old number because the draft was loaded under the journal
            // number itself.
            statement= connection.prepareStatement(SQL_INSERTDETAIL);
            statement.setString(1, jurnalLama.getNoKas());            
            statement.setString(2, jurnalLama.getNoKas());
            statement.executeUpdate();
            
            statement.close();
            statement = connection.prepareStatement(SQL_DELETEDETAILTEMP);
            statement.setString(1, jurnalLama.getNoKas());
            statement.executeUpdate();
            
            statement.close();
             // Removes all transaksi rows whose nofaktur matches this journal before posting
             // again, so the ledger carries no stale amounts.
             statement = connection.prepareStatement(SQL_DELETETRANSAKSI);
            statement.setString(1, jurnalLama.getNoKas());
            statement.executeUpdate();
            
            statement.close();
            statement=connection.prepareStatement(SQL_GETDETAILBYKODE);
            statement.setString(1, jurnalLama.getNoKas());
            result= statement.executeQuery();
            while(result.next()){
                statementJurnal=connection.prepareStatement(SQL_INSERTTRANSAKSI);
                statementJurnal.setString(1, result.getString("noJurnal"));
                statementJurnal.setString(2, "JU");
                statementJurnal.setString(3, result.getString("kodetransaksi"));
                statementJurnal.setString(4, "UMUM");
                statementJurnal.setDouble(5, result.getDouble("debet"));
                statementJurnal.setDouble(6, result.getDouble("kredit"));
                statementJurnal.setString(7, "JURNAL UMUM "+result.getString("noJurnal"));
                // Postings take the new date from jurnalBaru, while the number and amounts come
                // from the saved lines.
                statementJurnal.setString(8, jurnalBaru.getTanggalKas());
                statementJurnal.executeUpdate();
                statementJurnal.close();
            }
            connection.commit();
        } catch (SQLException e) {
           
            // Rolls back every step, so the old lines, the old postings and the draft all stay as
            // they were.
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
                if (statementJurnal != null) {
                    statementJurnal.close();
                }
            } catch (SQLException e) {
                throw e;
            }

        }
    }
     @Override
    public void deleteTemp(String noJurnal) throws SQLException {
        PreparedStatement statement = null;
        PreparedStatement statementJurnal = null;
        ResultSet result = null;
        try {

            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_DELETEDETAILTEMP);
            statement.setString(1, noJurnal);
            statement.executeUpdate();                        
            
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
                if (statementJurnal != null) {
                    statementJurnal.close();
                }
            } catch (SQLException e) {
                throw e;
            }

        }
    }

     @Override
    public List<JurnalUmum> getAllDetail(String noKas) throws SQLException {
         PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement(SQL_GETALLDETAILTEMP);
            statement.setString(1, noKas);
            result = statement.executeQuery();
           
            List<JurnalUmum> jurnalUmums = new ArrayList<>();
            while (result.next()) {
                JurnalUmum jurnalUmum = new JurnalUmum();
                // The stored kodeTransaksi holds the account code written by insertTempDetail, so
                // it maps back to akun.
                jurnalUmum.setAkun(result.getString("kodeTransaksi"));                
                jurnalUmum.setKeteranganakun(result.getString("keterangan"));
                jurnalUmum.setKredit(result.getDouble("kredit"));
                jurnalUmum.setDebet(result.getDouble("debet"));
                jurnalUmum.setNamaakun(result.getString("namaRekening")); 
                jurnalUmums.add(jurnalUmum);
            }
            connection.commit();
            return jurnalUmums;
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
    }

    @Override
    public List<JurnalUmum> getAkun() throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement("select kode_tipeakun,nama_tipeakun,saldoawal from t_akunutama "
                    + "where terakhir ='Y' and aktif_tidak='A' order by kode_tipeakun ");
            result = statement.executeQuery();
            List<JurnalUmum> jurnalUmums = new ArrayList<>();
            while (result.next()) {
                JurnalUmum jurnalUmum = new JurnalUmum();
                jurnalUmum.setNoakun(result.getString("kode_tipeakun"));
                jurnalUmum.setNamaakun(result.getString("nama_tipeakun"));
                jurnalUmums.add(jurnalUmum);
            }
            connection.commit();
            return jurnalUmums;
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
    }

    @Override
    public JurnalUmum getByNoAkun(String noAkun) throws SQLException {
         PreparedStatement statement = null;
        ResultSet result = null;
        JurnalUmum jurnal = null;
        try {
            connection.setAutoCommit(false);
            statement = connection.prepareStatement("select kode_tipeakun,nama_tipeakun,saldoawal from t_akunutama "
                    + "where kode_tipeakun = ? and terakhir ='Y' and aktif_tidak='A' order by kode_tipeakun ");
            statement.setString(1, noAkun);
            result = statement.executeQuery();
            if (result.next()) {
                jurnal = new JurnalUmum();
                jurnal.setNoakun(result.getString("kode_tipeakun"));
                jurnal.setNamaakun(result.getString("nama_tipeakun"));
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
        return jurnal;
    }
    
}
