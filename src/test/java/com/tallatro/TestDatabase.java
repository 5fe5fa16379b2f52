package com.tallatro;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Drops and re-creates the database tallatro_test from the shipped schema.sql, on the server that
 * db.url names (db.user, db.password), and hands back a connection to it.
 */
public final class TestDatabase {

    private TestDatabase() {
    }

    public static Connection buatUlang() throws Exception {
        Connection connection = DriverManager.getConnection(
                System.getProperty("db.url", "jdbc:mariadb://localhost:3306/"),
                System.getProperty("db.user", "root"),
                System.getProperty("db.password", ""));
        String schema;
        try (var in = TestDatabase.class.getResourceAsStream("/schema.sql")) {
            schema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        try (Statement statement = connection.createStatement()) {
            statement.execute("DROP DATABASE IF EXISTS tallatro_test");
            statement.execute("CREATE DATABASE tallatro_test");
            connection.setCatalog("tallatro_test");
            for (String sql : schema.split(";")) {
                if (!sql.isBlank()) {
                    statement.execute(sql);
                }
            }
        }
        return connection;
    }

    /** Runs a statement of the test's own, such as an insert of fixture rows. */
    public static void jalankan(Connection connection, String sql) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            statement.execute(sql);
        }
    }

    /** The first column of the first row of a query, or null when there is no row. */
    public static String nilai(Connection connection, String sql) throws SQLException {
        try (Statement statement = connection.createStatement();
                ResultSet result = statement.executeQuery(sql)) {
            return result.next() ? result.getString(1) : null;
        }
    }
}
