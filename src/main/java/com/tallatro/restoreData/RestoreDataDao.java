/*
 * Declares generating the next konsolidasi code and saving a RestoreData record.
 */
package com.tallatro.restoreData;

import java.sql.SQLException;

public interface RestoreDataDao {  
   public String genNoKonsolidasi(String kodeAwal) throws SQLException;
  public void simpanKonsolidasi(RestoreData konsolidasi) throws SQLException;
}
