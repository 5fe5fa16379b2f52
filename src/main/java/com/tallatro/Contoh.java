package com.tallatro;

import com.tallatro.akun.AkunDaoImplemen;
import com.tallatro.akun.AkunTableModel;

import java.sql.Connection;
import java.sql.DriverManager;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Example: opens a connection from the system properties db.url, db.user and db.password and shows
 * the accounts of t_akunutama in a window.
 */
public class Contoh {

    public static void main(String[] args) throws Exception {
        Connection connection = DriverManager.getConnection(
                System.getProperty("db.url", "jdbc:mariadb://localhost:3306/tallatro"),
                System.getProperty("db.user", "root"),
                System.getProperty("db.password", ""));

        AkunTableModel model = new AkunTableModel(new AkunDaoImplemen(connection).getAllAkun());

        JFrame frame = new JFrame("Daftar Akun");
        frame.add(new JScrollPane(new JTable(model)));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);
    }
}
