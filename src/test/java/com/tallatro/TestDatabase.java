package com.tallatro;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/**
 * Base of the tests that need the database: before each test class it drops and re-creates the
 * database tallatro_test from the shipped schema.sql, on the server that db.url names (db.user,
 * db.password), and keeps one connection to it in connection.
 */
public abstract class TestDatabase {

    protected static Connection connection;

    @BeforeAll
    static void buatUlang() throws Exception {
        Properties properties = new Properties();
        properties.setProperty("user", System.getProperty("db.user", "root"));
        properties.setProperty("password", System.getProperty("db.password", ""));
        // statements are prepared on the server and not cached, so one left open shows in statementTerbuka
        properties.setProperty("useServerPrepStmts", "true");
        properties.setProperty("cachePrepStmts", "false");
        connection = DriverManager.getConnection(System.getProperty("db.url", "jdbc:mariadb://localhost:3306/"), properties);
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
    }

    @AfterAll
    static void tutup() throws Exception {
        connection.close();
    }

    /** Runs a statement of the test's own, such as an insert of fixture rows. */
    protected static void jalankan(String sql) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            statement.execute(sql);
        }
    }

    /** The first column of the first row of a query, or null when there is no row. */
    protected static String nilai(String sql) throws SQLException {
        try (Statement statement = connection.createStatement();
                ResultSet result = statement.executeQuery(sql)) {
            return result.next() ? result.getString(1) : null;
        }
    }

    /** How many statements the server holds prepared: a statement that a DAO leaves open stays counted. */
    protected static int statementTerbuka() throws SQLException {
        return Integer.parseInt(nilai("select variable_value from information_schema.global_status where variable_name='PREPARED_STMT_COUNT'"));
    }

    /** The preferensi row that the postings read their account codes from. */
    protected static void isiPreferensi() throws SQLException {
        jalankan("insert into preferensi(acc_modalawal,akunkantorpusat,akunBungaBank,akunAdminBank,akunAdminKartuKredit)"
                + " values ('3101','2201','4201','6201','6202')");
    }
}
