/*
 * Loads one properties file into memory when an instance is built, and writes the whole file back
 * after every setProperty. getInstance keeps one shared instance but replaces it whenever the
 * system property points to a different file, so the latest file always wins. Reads trim values
 * and treat blank ones as missing, returning the caller's default.
 */
package mentorcore.properties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import com.touchcomp.basementorlogger.TLogger;

/**
 * The machine's local settings: where the database is and how to log into it, plus a few values
 * the program keeps between runs. Stored as a properties file in ~/.mentor/local.properties, or in
 * the file named by the system property "mentor.local.properties".
 *
 * Keys: database.host, database.port, database.path, database.user, database.password,
 * xml.path.update, versao.codigo, versao.subcodigo.
 */
public class LocalProperties {

    public static final String SYSTEM_PROPERTY_FILE = "mentor.local.properties";
    public static final String DB_HOST = "database.host";
    public static final String DB_PORT = "database.port";
    public static final String DB_PATH = "database.path";
    public static final String DB_USER = "database.user";
    public static final String DB_PASSWORD = "database.password";
    public static final String XML_PATH_UPDATE = "xml.path.update";
    public static final String CODIGO_VERSAO = "versao.codigo";
    public static final String SUB_CODIGO_VERSAO = "versao.subcodigo";

    private static final TLogger logger = TLogger.get(LocalProperties.class);
    /**
     * Replaced, not cleared, when the file changes; callers still holding the old object keep
     * reading the old file.
     */
    private static LocalProperties instance;

    private final File file;
    private final Properties properties = new Properties();
    /**
     * Set when reading failed, so save will not overwrite a file it could not read with partial or
     * empty contents.
     */
    private boolean loadFailed;

    private LocalProperties(File file) {
        this.file = file;
        load();
    }

    /**
     * The settings of the file in use. When the system property names another file than the one
     * loaded, that file is loaded instead (tests point it at their own database).
     */
    public static synchronized LocalProperties getInstance() {
        File f = getPropertiesFile();
        // File.equals compares paths as written, so two spellings of the same file cause a reload.
        if (instance == null || !instance.file.equals(f)) {
            instance = new LocalProperties(f);
        }
        return instance;
    }

    public static File getPropertiesFile() {
        String path = System.getProperty(SYSTEM_PROPERTY_FILE);
        // A blank system property is ignored, and surrounding spaces are trimmed.
        if (path != null && path.trim().length() > 0) {
            return new File(path.trim());
        }
        return new File(System.getProperty("user.home") + File.separator + ".mentor", "local.properties");
    }

    private void load() {
        // A missing file leaves the settings empty; the first save creates it.
        properties.clear();
        if (!file.exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException ex) {
            loadFailed = true;
            logger.error("Erro ao ler " + file.getAbsolutePath(), ex);
        }
    }

    public synchronized void save() {
        if (loadFailed) {
            logger.error("Arquivo nao gravado, leitura anterior falhou: " + file.getAbsolutePath());
            return;
        }
        try {
            if (file.getParentFile() != null) {
                // Creates the folder the first time a setting is written.
                file.getParentFile().mkdirs();
            }
            try (OutputStream out = new FileOutputStream(file)) {
                // store rewrites every key, not only the changed one, plus a comment header and a
                // timestamp line.
                properties.store(out, "Local settings");
            }
        } catch (IOException ex) {
            logger.error("Erro ao gravar " + file.getAbsolutePath(), ex);
        }
    }

    /**
     * Blank values count as missing: "  " returns the default, while " 5432 " returns "5432".
     */
    public String getProperty(String key, String defaultValue) {
        String value = properties.getProperty(key);
        if (value == null || value.trim().length() == 0) {
            return defaultValue;
        }
        return value.trim();
    }

    public void setProperty(String key, String value) {
        // A null value removes the key, so later reads return their default.
        if (value == null) {
            properties.remove(key);
        } else {
            properties.setProperty(key, value);
        }
        // Each change writes the whole file at once; a write error is only logged, and the value
        // stays set in memory.
        save();
    }

    public String getDBHost(String defaultValue) {
        return getProperty(DB_HOST, defaultValue);
    }

    public String getDBPort(String defaultValue) {
        return getProperty(DB_PORT, defaultValue);
    }

    public String getDBPath(String defaultValue) {
        return getProperty(DB_PATH, defaultValue);
    }

    public String getDBUser(String defaultValue) {
        return getProperty(DB_USER, defaultValue);
    }

    public String getDBPass(String defaultValue) {
        return getProperty(DB_PASSWORD, defaultValue);
    }

    /** Remembers a downloaded patch file, to be applied when the program starts again. */
    public void setXMLPathToUpdate(String path) {
        setProperty(XML_PATH_UPDATE, path);
    }

    public String getXMLPathToUpdate() {
        return getProperty(XML_PATH_UPDATE, null);
    }

    public String getCodigoVersao() {
        // With no stored version, the defaults are "1" here and "0" for the sub code.
        return getProperty(CODIGO_VERSAO, "1");
    }

    public String getSubCodigoVersao() {
        return getProperty(SUB_CODIGO_VERSAO, "0");
    }
}
