/*
 * Reads and writes the propinsi table through one Connection handed in by the constructor. Each
 * method turns auto-commit off, runs one prepared statement, commits, and in a finally block turns
 * auto-commit back on and closes the result set and statement it opened. Both single-row lookups
 * go through getPertama and differ only in the SQL they pass. insert rolls back before rethrowing
 * an SQLException, while the other methods rethrow directly.
 */
package com.tallatro.propinsi;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PropinsiDaoImplemen implements PropinsiDao {
  /**
   * Placeholders take kodePropinsi then namaPropinsi, matching the setString indexes in insert.
   */
  private final String SQL_INSERT =
          "insert into propinsi(kodePropinsi,namaPropinsi) values (?,?)";

  /**
   * The name is bound first and the code second, the reverse of SQL_INSERT; kodePropinsi selects
   * the row and is itself never changed.
   */
  private final String SQL_UPDATE =
          "update propinsi set namaPropinsi = ? where kodePropinsi = ?";

  /**
   * Uses LIKE, so % or _ in the bound code act as wildcards and every matching row is deleted.
   */
  private final String SQL_DELETE =
          "delete from propinsi where kodePropinsi like ?";

  /**
   * Also LIKE, so a pattern such as "1%" can match several rows, of which getPertama keeps the
   * first one the database returns.
   */
  private final String SQL_GETBYKODE =
          "select * from propinsi where kodePropinsi like ?";
          
  private final String SQL_GETBYNAMA =
          "select * from propinsi where namaPropinsi = ?";

  private final String SQL_GETALL =
          "select * from propinsi";

  /**
   * Shared by every method and never closed here; the caller owns its lifetime.
   */
  private Connection connection;

  public PropinsiDaoImplemen(Connection connection) {
    this.connection = connection;
  }

  public void insert(Propinsi propinsi) throws SQLException {
    PreparedStatement prepStmt = null;
    ResultSet resultSet = null;

    try {
      // With auto-commit off the insert becomes visible only at commit, and the rollback below can
      // discard it.
      this.connection.setAutoCommit(false);

      //<editor-fold>
      prepStmt = this.connection.prepareStatement(SQL_INSERT);
      prepStmt.setString(1, propinsi.getKodePropinsi());
      prepStmt.setString(2, propinsi.getNamaPropinsi());

      prepStmt.executeUpdate();
      //</editor-fold>

      this.connection.commit();
    } catch (SQLException ex) {
      this.connection.rollback();
      throw ex;
    } finally {
      try {
        // Runs on success and failure alike, so the shared connection is back in auto-commit mode
        // after every call.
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

  public void update(Propinsi propinsi) throws SQLException {
    PreparedStatement prepStmt = null;

    try {
      this.connection.setAutoCommit(false);

      //<editor-fold>
      prepStmt = this.connection.prepareStatement(SQL_UPDATE);
      prepStmt.setString(1, propinsi.getNamaPropinsi());
      prepStmt.setString(2, propinsi.getKodePropinsi());

      // A kodePropinsi with no matching row updates nothing and raises no error, because the
      // returned count is not checked.
      prepStmt.executeUpdate();
      //</editor-fold>

      this.connection.commit();
    } catch (SQLException ex) {

      throw ex;
    } finally {
      try {
        this.connection.setAutoCommit(true);

        if (prepStmt != null)
          prepStmt.close();
      } catch (SQLException ex) {
        throw ex;
      }
    }
  }

  public void delete(Propinsi propinsi) throws SQLException {
    PreparedStatement prepStmt = null;

    try {
      this.connection.setAutoCommit(false);

      //<editor-fold>
      prepStmt = this.connection.prepareStatement(SQL_DELETE);
      prepStmt.setString(1, propinsi.getKodePropinsi());

      prepStmt.executeUpdate();
      //</editor-fold>

      this.connection.commit();
    } catch (SQLException ex) {

      throw ex;
    } finally {
      try {
        this.connection.setAutoCommit(true);

        if (prepStmt != null)
          prepStmt.close();
      } catch (SQLException ex) {
        throw ex;
      }
    }
  }

  public Propinsi getByKPropinsi(String kodePropinsi) throws SQLException {
    // Passing a pattern such as "a%" returns whichever code beginning with a the database lists
    // first, since the query has no ORDER BY.
    return getPertama(SQL_GETBYKODE, kodePropinsi);
  }

  /**
   * Returns the first row that the query matches with this value, or null when no row matches.
   */
  private Propinsi getPertama(String sql, String nilai) throws SQLException {
    // Stays null unless the query returns a row, which is how callers see a miss.
    Propinsi foundPropinsi = null;

    PreparedStatement prepStmt = null;
    ResultSet resultSet = null;

    try {
      this.connection.setAutoCommit(false);

      //<editor-fold>
      prepStmt = this.connection.prepareStatement(sql);
      prepStmt.setString(1, nilai);
      resultSet = prepStmt.executeQuery();

      // Only the first row is read; any further matching rows are ignored.
      if (resultSet.next()) {
        foundPropinsi  = new Propinsi();
        
        foundPropinsi.setKodePropinsi(resultSet.getString("kodePropinsi"));
        foundPropinsi.setNamaPropinsi(resultSet.getString("namaPropinsi"));        
      }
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

    return foundPropinsi;
  }

  public Propinsi getByNamaPropinsi(String namaPropinsi) throws SQLException {
    return getPertama(SQL_GETBYNAMA, namaPropinsi);
  }

  public List<Propinsi> getAllPropinsis() throws SQLException {
    PreparedStatement prepStmt = null;
    ResultSet resultSet = null;

    try {
      this.connection.setAutoCommit(false);

      //<editor-fold>
      prepStmt = this.connection.prepareStatement(SQL_GETALL);
      resultSet = prepStmt.executeQuery();

      // An empty table yields an empty list, never null.
      List<Propinsi> propinsis = new ArrayList<Propinsi>();
      Propinsi propinsi = null;
      while (resultSet.next()) {
        propinsi = new Propinsi();

        propinsi.setKodePropinsi(resultSet.getString("kodePropinsi"));
        propinsi.setNamaPropinsi(resultSet.getString("namaPropinsi"));

        propinsis.add(propinsi);
      }
      //</editor-fold>

      this.connection.commit();
      // Returned from inside try; the finally block still closes the statement and result set,
      // which does no harm because every row was already copied into the list.
      return propinsis;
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
  }
}
