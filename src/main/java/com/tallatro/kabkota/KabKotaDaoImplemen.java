/*
 * Stores and reads KabKota rows in the kabkota table through plain JDBC prepared statements on one
 * Connection handed in by the caller. Each method switches that connection to manual commit, runs
 * its statement and commits. In its finally block it turns auto-commit back on and closes its
 * statement and result set. The two single-row lookups share getPertama, and every catch block
 * rethrows to the caller.
 */
package com.tallatro.kabkota;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class KabKotaDaoImplemen implements KabKotaDao{
    
    private final String SQL_INSERT = "insert into kabkota(kodeKabKota,namaKabKota) values (?,?)";
    /**
     * The new name binds to the first placeholder and the code to the second, so the setString
     * calls in update must keep that order.
     */
    private final String SQL_UPDATE = "update kabkota set namaKabKota = ? where kodeKabKota = ?";
    private final String SQL_DELETE = "delete from kabkota where kodeKabKota = ?";
    private final String SQL_GETBYKODE = "select * from kabkota where kodeKabKota = ?";
    private final String SQL_GETBYNAMA = "select * from kabkota where namaKabKota= ?";
    private final String SQL_GETALL = "select * from kabkota";
    
    /**
     * Borrowed from the caller and never closed here; every method changes its auto-commit setting
     * and then restores it.
     */
    private Connection connection;

    public KabKotaDaoImplemen(Connection connection) {
        this.connection = connection;
    }

    @Override
    public void insert(KabKota kabkota) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        try {
            
            connection.setAutoCommit(false);
            
            statement = connection.prepareStatement(SQL_INSERT);
            
            statement.setString(1, kabkota.getKodeKabKota());
            statement.setString(2, kabkota.getNamaKabKota());
            
            statement.executeUpdate();
            
            connection.commit();
        } catch (SQLException exception) {
            // Undoes the uncommitted insert, for example when executeUpdate fails, before passing
            // the same exception on.
            connection.rollback();
            throw exception;
        }finally{
            try {
                // Runs on success and on failure alike, so the shared connection returns to
                // auto-commit whatever happened in the try block.
                connection.setAutoCommit(true);
                
                if(result != null)
                    result.close();
                
                if(statement != null)
                    statement.close();
            } catch (SQLException e) {
                throw e;
            }
        }
    }

    @Override
    public void update(KabKota kabkota) throws SQLException {
        PreparedStatement statement = null;
        
        try {
            connection.setAutoCommit(false);
            
            statement = connection.prepareStatement(SQL_UPDATE);
            
            statement.setString(1, kabkota.getNamaKabKota());
            // The code picks the row and only namaKabKota changes; a code with no matching row
            // updates nothing and raises no error.
            statement.setString(2, kabkota.getKodeKabKota());
            
            statement.executeUpdate();
            
            connection.commit();
        } catch (SQLException e) {
            throw e;
        }finally{
            try {
                connection.setAutoCommit(true);
                if(statement != null)
                    statement.close();
            } catch (SQLException ex) {
                throw ex;
            }
        }
    }

    @Override
    public void delete(KabKota kabkota) throws SQLException {
        PreparedStatement statement = null;
        
        try {
            connection.setAutoCommit(false);
            
            statement = connection.prepareStatement(SQL_DELETE);
            
            statement.setString(1, kabkota.getKodeKabKota());
            // Deletes by code only, so the name held in the argument is ignored.
            statement.executeUpdate();
            
            connection.commit();
        } catch (SQLException ex) {
            throw ex;
        }finally{
            try {
                connection.setAutoCommit(true);
                if(statement != null)
                    statement.close();
            } catch (SQLException exc) {
                throw exc;
            }
        }
    }

    @Override
    public KabKota getByKKabKota(String kodeKabKota) throws SQLException {
        // Looks up by code through getPertama, which returns null when nothing matches.
        return getPertama(SQL_GETBYKODE, kodeKabKota);
    }

    /**
     * The first row that the query matches with this value, or null when no row matches.
     */
    private KabKota getPertama(String sql, String nilai) throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        
        try {
            connection.setAutoCommit(false);
            
            statement = connection.prepareStatement(sql);
            // The single placeholder takes the code or the name, depending on which query the
            // caller passes.
            statement.setString(1, nilai);
            
            result = statement.executeQuery();
            
            KabKota kabkota = null;
            
            // Only the first row is read. When several rows share a name, the result is whichever
            // row the database returns first, since the query has no ORDER BY.
            if(result.next()){
                kabkota = new KabKota();
                kabkota.setKodeKabKota(result.getString("kodeKabKota"));
                kabkota.setNamaKabKota(result.getString("namaKabKota"));
            }
            connection.commit();
            
            return kabkota;
        } catch (SQLException ex) {
            throw ex;
        }finally{
            try {
                connection.setAutoCommit(true);
                
                if(result != null)
                    result.close();
                
                if(statement != null)
                    statement.close();
            } catch (SQLException exc) {
               throw exc;
            }
        }
    }

    @Override
    public KabKota getByNamaKabKota(String namaKabKota) throws SQLException {
        return getPertama(SQL_GETBYNAMA, namaKabKota);
    }

    @Override
    public List<KabKota> getAllKabKotas() throws SQLException {
        PreparedStatement statement = null;
        ResultSet result = null;
        
        try {
            connection.setAutoCommit(false);
            
            statement = connection.prepareStatement(SQL_GETALL);
            result = statement.executeQuery();
            
            // Starts empty, so a table with no rows gives an empty list rather than null.
            List<KabKota> kabKotas = new ArrayList<>();
            
            while(result.next()){
                KabKota kabkota = new KabKota();
                // Columns are read by name, so these labels must match the kabkota table's column
                // names.
                kabkota.setKodeKabKota(result.getString("kodeKabKota"));
                kabkota.setNamaKabKota(result.getString("namaKabKota"));
                
                kabKotas.add(kabkota);
            }
            
            connection.commit();
            
            return kabKotas;
        } catch (SQLException ex) {
            throw ex;
        }finally{
            try {
                connection.setAutoCommit(true);
                
                if(result != null)
                    result.close();
                
                if(statement != null)
                    statement.close();
            } catch (SQLException exc) {
                throw exc;
            }
        }
    }
    
}
