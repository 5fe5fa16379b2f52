/*
 * Declares the database operations on KasMasuk records: generating numbers, inserting, updating
 * and deleting records, staging and removing temporary detail lines, and reading lists, single
 * records and detail lines, several with KantorPusat, Pusat or Admin variants. Every method
 * declares SQLException, so callers must catch or rethrow database failures.
 */
package com.tallatro.kas;

import java.sql.SQLException;
import java.util.List;

public interface KasMasukDao {

    /**
     * noRandom is the number the detail lines were staged under in kasgldetail_temp.
     */
    public void insert(KasMasuk kasMasuk, String noRandom) throws SQLException;

    public void delete(KasMasuk kasMasuk) throws SQLException;

    public void insertTempDetail(KasMasuk kasMasuk) throws SQLException;

    /**
     * Takes both the record as it was and the edited record, so a caller needs the loaded version
     * as well as the changed one.
     */
    public void update(KasMasuk kasMasukLama, KasMasuk kasMasukBaru) throws SQLException;

    /**
     * noUrut picks out one staged detail line, whereas deleteTemp takes only the record.
     */
    public void deleteTempDetail(KasMasuk kasMasuk, int noUrut) throws SQLException;

    public void deleteTemp(KasMasuk kasMasuk) throws SQLException;

    public int genNoUrutJual() throws SQLException;

    public Double hitungJumlah(String noKasMasuk) throws SQLException;

    /**
     * Both number generators take kodeAwal and return the new number as a String.
     */
    public String genNoKasMasuk(String kodeAwal) throws SQLException;

    public KasMasuk getByNoKasMasuk(String noKasMasuk) throws SQLException;

    public List<KasMasuk> lihatKeterangan() throws SQLException;

    public List<KasMasuk> getAllKasMasuk() throws SQLException;

    public List<KasMasuk> getAllDetail(String noKasMasuk) throws SQLException;

    public void insertTempDetailKantor(KasMasuk kasMasuk) throws SQLException;

    public void updateKantorPusat(KasMasuk kasMasukLama, KasMasuk kasMasukBaru) throws SQLException;

    public void insertKantorPusat(KasMasuk kasMasuk, String noRandom) throws SQLException;

    public KasMasuk getByNoKasMasukKantorPusat(String noKasMasuk) throws SQLException;

    public List<KasMasuk> getAllKasMasukPusat() throws SQLException;

    public String genNoKasAdminBank(String kodeAwal) throws SQLException;

    public void insertAdminBank(KasMasuk kasMasuk) throws SQLException;

    public List<KasMasuk> getAllKasMasukAdmin() throws SQLException;

    public KasMasuk getByNoKasMasukAdmin(String noKasMasuk) throws SQLException;

    public void updateAdmin(KasMasuk kasMasukLama, KasMasuk kasMasukBaru) throws SQLException;

    public void deleteAdmin(KasMasuk kasMasuk) throws SQLException;
    
}
