/*
 * Declares the database operations the journal screens call for JurnalUmum records, keyed by noKas
 * or journal-number strings, and every method can throw SQLException.
 */
package com.tallatro.jurnalUmum;

import java.sql.SQLException;
import java.util.List;

public interface JurnalUmumDao {
    
    public int jumRecord(String noKas) throws SQLException;

    public void insertTempDetail(JurnalUmum ju) throws SQLException;

    /**
     * Takes the record before the change and the record after it as separate arguments.
     */
    public void update(JurnalUmum jurnalLama, JurnalUmum jurnalBaru) throws SQLException;

    public void insert(JurnalUmum ju, String noRandom) throws SQLException;

    public List<JurnalUmum> getAllDetail(String noKas) throws SQLException;

    public int genNoUrutJurnal() throws SQLException;

    public String genNoJurnalUmum(String kodeAwal) throws SQLException;

    public Double hitungDebet(String noKas) throws SQLException;

    public Double hitungKredit(String noKas) throws SQLException;

    public List<JurnalUmum> getAllJurnalUmum() throws SQLException;

    public JurnalUmum getByNoJurnal(String noJurnal) throws SQLException;

    public String cariEdit(String noJurnal) throws SQLException;

    public void updateStatus(String noJurnal, String edit) throws SQLException;
    
    public void deleteTemp(String noKas) throws SQLException;

    public List<JurnalUmum> getAkun() throws SQLException;

    public JurnalUmum getByNoAkun(String noAkun) throws SQLException;

}
