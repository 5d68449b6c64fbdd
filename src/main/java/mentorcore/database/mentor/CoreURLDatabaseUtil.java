/*
 * Composes the Jaybird connection URL from the host, port and database path in LocalProperties,
 * passing the DEFAULT_ constants to those getters.
 */
package mentorcore.database.mentor;

import mentorcore.properties.LocalProperties;

/**
 * Builds the Jaybird JDBC URL of the Firebird database from the local settings:
 * jdbc:firebirdsql://host:port/path (path: a file path or an alias on the server).
 */
public class CoreURLDatabaseUtil {

    public static final String DEFAULT_HOST = "localhost";
    public static final String DEFAULT_PORT = "3050";
    public static final String DEFAULT_PATH = "mentor";

    public static String getURL() {
        LocalProperties p = LocalProperties.getInstance();
        String host = p.getDBHost(DEFAULT_HOST);
        String port = p.getDBPort(DEFAULT_PORT);
        String path = p.getDBPath(DEFAULT_PATH);
        return "jdbc:firebirdsql://" + host + ":" + port + "/" + path + "?encoding=UTF8";
    }
}
