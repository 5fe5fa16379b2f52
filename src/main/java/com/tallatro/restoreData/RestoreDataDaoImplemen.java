/*
 * Works on the filekonsolidasi table through a Connection supplied by the caller. genNoKonsolidasi
 * finds the highest stored code for a prefix and returns the next one, and simpanKonsolidasi
 * inserts a RestoreData as one row. CekTanggal has the database compare two strings. Each method
 * turns auto-commit off, runs one statement, commits, and in finally restores auto-commit and
 * closes what it opened.
 */
package com.tallatro.restoreData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class RestoreDataDaoImplemen implements RestoreDataDao {
    /**
     * Placeholders 1 to 5 follow the setString calls in simpanKonsolidasi: code, tanggal, unit,
     * petugas, namaFile.
     */
    private final String SQL_INSERT =
          "insert into filekonsolidasi(kodeKonsolidasi,tglKonsolidasi,unitKonsolidasi,petugas,namafile) values (?,?,?,?,?)";
    
   /**
    * The longest code, then the highest by string order, holds the highest number, also past 999.
    */
   private final String SQL_GETNOKONSOLIDASI =
          "select kodeKonsolidasi from filekonsolidasi where kodeKonsolidasi like ? order by length(kodeKonsolidasi) desc, kodeKonsolidasi desc limit 1";
          
  /**
   * Not closed by this class; the caller keeps ownership.
   */
  private Connection connection;

  public RestoreDataDaoImplemen(Connection connection) {
    this.connection = connection;
  }

  /**
   * Result is kodeAwal plus a running number of at least three digits. With a 10-character kodeAwal and a
   * highest stored suffix of 007 the result ends in 008; with no match it ends in 001.
   */
  public String genNoKonsolidasi(String kodeAwal) throws SQLException {
    String noKonsolidasi = "";
    PreparedStatement prepStmt = null;
    ResultSet resultSet = null;

    try {
      this.connection.setAutoCommit(false);

      //<editor-fold>
       prepStmt = this.connection.prepareStatement(SQL_GETNOKONSOLIDASI);
      // Appending the char '%' turns kodeAwal into a prefix pattern; any % or _ already in
      // kodeAwal also acts as a wildcard.
      prepStmt.setString(1, kodeAwal+'%');
      resultSet = prepStmt.executeQuery();

      int lastno = 0;
      String foundKodeKonsolidasi = "";

      // A match must hold only digits after its tenth character; otherwise parseInt throws
      // NumberFormatException, which bypasses the SQLException catch but still runs finally.
      if (resultSet.next ()) {
        foundKodeKonsolidasi = resultSet.getString ("kodeKonsolidasi");

        // the running number starts after the 10-character prefix
        lastno = Integer.parseInt (foundKodeKonsolidasi.substring (10, foundKodeKonsolidasi.length ()));
      } else {
        // No stored code has this prefix, so numbering starts from zero and the first code ends in
        // 001.
        lastno = 0;
      }

      lastno = lastno + 1;

      // With lastno 12 this is "12" and is padded below to "012"; with 1000 it is "1000" and gets
      // no padding.
      final String kodeUrutFaktur = Integer.toString (lastno);
      String nolDua = "00";
      // Keeps 3 - length zeros: 1 digit gets "00", 2 digits "0", 3 digits or more none.
      String nolTiga = nolDua.substring (0, Math.max (0, 3 - kodeUrutFaktur.length ()));
      nolTiga = nolTiga + kodeUrutFaktur;

      noKonsolidasi = kodeAwal + nolTiga;
      
      //</editor-fold>

      this.connection.commit();
    } catch (SQLException ex) {

      throw ex;
    } finally {
      try {
        this.connection.setAutoCommit(true);

        if (resultSet != null)
          resultSet.close();
        if (prepStmt != null)
          prepStmt.close();
      } catch (SQLException ex) {
        throw ex;
      }
    }

    return noKonsolidasi;
  }
  
  /**
   * Binds both values as strings, so the database compares them as text and returns 0 when tglAwal
   * sorts after tglAkhir, otherwise 1, including when they are equal; this follows date order only
   * for formats whose text order matches the date.
   */
  public int CekTanggal(String tglAwal, String tglAkhir) throws SQLException{
    int hasil = 0;
    PreparedStatement prepStmt = null;
    ResultSet resultSet = null;
    try {
      this.connection.setAutoCommit(false);
      
      //<editor-fold>      
      prepStmt = this.connection.prepareStatement("select if(?>?,0,1)");
      prepStmt.setString(1, tglAwal);
      prepStmt.setString(2, tglAkhir);
      resultSet = prepStmt.executeQuery();
      
      // A query with no row leaves hasil at 0, the same answer as tglAwal sorting after tglAkhir.
      if(resultSet.next()){
              hasil = resultSet.getInt(1);
      }
      //</editor-fold>
    this.connection.commit();
    } catch (SQLException ex) {
    this.connection.rollback();

      throw ex;
    } finally {
      try {
        this.connection.setAutoCommit(true);

        if (resultSet != null)
          resultSet.close();
        if (prepStmt != null)
          prepStmt.close();
      } catch (SQLException ex) {
        throw ex;
      }
    }
    
    return hasil;
  }
  
  public void simpanKonsolidasi(RestoreData konsolidasi) throws SQLException {
    PreparedStatement prepStmt = null;
    ResultSet resultSet = null;

    try {
      this.connection.setAutoCommit(false);

      //<editor-fold>
      prepStmt = this.connection.prepareStatement(SQL_INSERT);
      prepStmt.setString(1, konsolidasi.getKodeKonsolidasi());
      prepStmt.setString(2, konsolidasi.getTanggalKonsolidasi());
      prepStmt.setString(3, konsolidasi.getUnit());
      prepStmt.setString(4, konsolidasi.getPetugasKonsolidasi());
      prepStmt.setString(5, konsolidasi.getNamaFileKonsolidasi());
      prepStmt.executeUpdate();     
      
      //</editor-fold>
      
      this.connection.commit();
    } catch (SQLException ex) {
      // Discards the failed insert before rethrowing, so no partial row is committed.
      this.connection.rollback();
      throw ex;
    } finally {
      try {
        this.connection.setAutoCommit(true);

        if (resultSet != null)
          resultSet.close();
        if (prepStmt != null)
          prepStmt.close();
      } catch (SQLException ex) {
        throw ex;
      }
    }
  }
}
