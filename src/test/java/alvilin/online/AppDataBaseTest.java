/*
 * Runs the account store against a local database. Each test points the static Config.URL_DB at a
 * target, builds an AppDataBase and checks the integer codes that registerUser and loginUser
 * return. cleanUp then restores the URL and deletes the test's row.
 */
package alvilin.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

/** Against the MariaDB that .ci/run starts on this machine (never the address Config names). */
public class AppDataBaseTest {
    private static final String LOCAL_DB = "jdbc:mysql://127.0.0.1:3306/sgmpserv";
    private final String defaultUrl = Config.URL_DB;
    /**
     * The base-36 nanoTime suffix gives each test instance its own account name, so reruns and the
     * duplicate check don't meet rows left from earlier runs.
     */
    private final String name = "Test_" + Long.toString(System.nanoTime(), 36);

    @After
    public void cleanUp() throws Exception {
        Config.URL_DB = defaultUrl;
        try (Connection c = DriverManager.getConnection(LOCAL_DB, "DB_USER", "DB_PASSWORD");
             PreparedStatement delete = c.prepareStatement("DELETE FROM `accounts` WHERE `Name` = ?")) {
            delete.setString(1, name);
            delete.executeUpdate();
        }
    }

    @Test
    public void registersThenLogsIn() throws Exception {
        Config.URL_DB = LOCAL_DB;
        AppDataBase db = new AppDataBase();

        // Codes as asserted: registering a taken name gives 1. Login gives 0 on a match, 1 when
        // the password differs (even only in letter case), and 2 for an unknown name.
        assertEquals(0, db.registerUser(name, "secret", "a@b.c", 7, 3));
        assertEquals(1, db.registerUser(name, "other", "d@e.f", 9, 0));
        assertEquals(0, db.loginUser(name, "secret"));
        assertEquals(1, db.loginUser(name, "Secret"));
        assertEquals(2, db.loginUser(name + "x", "secret"));

        try (Connection c = DriverManager.getConnection(LOCAL_DB, "DB_USER", "DB_PASSWORD");
             PreparedStatement select = c.prepareStatement("SELECT `pChar` FROM `accounts` WHERE `Name` = ?")) {
            select.setString(1, name);
            ResultSet row = select.executeQuery();
            assertTrue(row.next());
            assertEquals("the skin goes into pChar", 7, row.getInt(1));
        }
    }

    @Test
    public void anUnreachableDatabaseGivesTheErrorCodes() {
        // Nothing listens on port 1, so every connection fails; login then reports 411 and
        // register reports 2.
        Config.URL_DB = "jdbc:mysql://127.0.0.1:1/sgmpserv";
        AppDataBase db = new AppDataBase();

        assertEquals(411, db.loginUser(name, "secret"));
        assertEquals(2, db.registerUser(name, "secret", "a@b.c", 7, 3));
    }
}
