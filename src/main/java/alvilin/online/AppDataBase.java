/*
 * Checks and creates player accounts in a MySQL `accounts` table over JDBC, and reports each
 * outcome as an int code. The constructor opens one connection and keeps only a Statement from it.
 * loginUser and registerUser reach that connection through the Statement to prepare their own
 * parameterised queries, so all calls share one connection. If connecting fails, the Statement
 * stays null and both methods return their error code without querying.
 */
package alvilin.online;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class AppDataBase
{
    /**
     * Set only by the constructor; it stays null when getConnection throws, and each public method
     * checks that before use.
     */
    private Statement statement;

    /**
     * LOGGED_FAILED_ERROR covers both a missing connection and any SQLException during the lookup.
     */
    int LOGGED_SUCCESS = 0;
    int LOGGED_FAILED_WITH_INCORRECT_PASSWORD = 1;
    int LOGGED_FAILED_ACCOUNT_NOT_FOUND = 2;
    int LOGGED_FAILED_ERROR = 411;

    /**
     * REGISTER_SUCCESS has the same value 0 as LOGGED_SUCCESS, so a code means something only
     * together with the method that returned it.
     */
    int REGISTER_SUCCESS = 0;
    int REGISTER_FAILED_ACCOUNT_EXISTS = 1;
    int REGISTER_FAILED_UNKNOWN_ERROR = 2;

    AppDataBase()
    {
        try
        {
            Connection connection = DriverManager.getConnection(Config.URL_DB, "DB_USER", "DB_PASSWORD");

            statement = connection.createStatement();
        }
        catch (SQLException e)
        {
            // The exception is printed and swallowed, so construction never throws.
            e.printStackTrace();
        }
    }

    public int loginUser(String name, String password)
    {
        // The column is converted to utf8mb4 before it is compared with the bound name.
        String query = "SELECT * FROM `accounts` WHERE CONVERT(`Name` USING utf8mb4) = ?";
        // No connection was made in the constructor.
        if (statement == null) return LOGGED_FAILED_ERROR;

        try (PreparedStatement select = statement.getConnection().prepareStatement(query))
        {
            select.setString(1, name);
            ResultSet result = select.executeQuery();

            // Only the first matching row is read; any further rows with the same name are not
            // looked at.
            if (result.next())
            {
                // String.equals is exact and case-sensitive, so "Abc" and "abc" do not match.
                if (result.getString("pPassword").equals(password)) {
                    return LOGGED_SUCCESS;
                } else {
                    return LOGGED_FAILED_WITH_INCORRECT_PASSWORD;
                }
            }
            else
            {
                return LOGGED_FAILED_ACCOUNT_NOT_FOUND;
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
            return LOGGED_FAILED_ERROR;
        }
    }
    
    /**
     * Uses the same name lookup as loginUser, then runs the INSERT as a second statement only when
     * that lookup returned no row; clan is not written.
     */
    public int registerUser(String name, String password, String email, int skinId, int clan)
    {
        String query = "SELECT * FROM `accounts` WHERE CONVERT(`Name` USING utf8mb4) = ?";
        if (statement == null) return REGISTER_FAILED_UNKNOWN_ERROR;

        try (PreparedStatement select = statement.getConnection().prepareStatement(query))
        {
            select.setString(1, name);
            ResultSet result = select.executeQuery();

            if (!result.next())
            {
                // pSex is always stored as 1, and skinId goes into pChar.
                String registerQuery = "INSERT INTO `accounts` (`name`, `pPassword`, `pSex`,`pEmail`, `pChar`) VALUES (?, ?, 1, ?, ?);";
                try (PreparedStatement insert = statement.getConnection().prepareStatement(registerQuery))
                {
                    insert.setString(1, name);
                    insert.setString(2, password);
                    insert.setString(3, email);
                    insert.setInt(4, skinId);
                    insert.executeUpdate();
                }
                // Success is reported once executeUpdate returns without an SQLException.
                return REGISTER_SUCCESS;
            }
            else
            {
                return REGISTER_FAILED_ACCOUNT_EXISTS;
            }
        }
        catch (SQLException e) {
            e.printStackTrace();
            return REGISTER_FAILED_UNKNOWN_ERROR;
        }
    }
}
