/*
 * Reads and writes a few per-machine user settings through the shared LocalProperties store, with
 * one key each for the last login, the last company and the BI editor's JDK home. Reads pass null
 * as the default for an absent key. Every write goes through set, which saves the store at once.
 */
package mentor.util.properties;

import mentorcore.properties.LocalProperties;

/**
 * The user's preferences kept between runs on this machine (last login, last company, the JDK
 * used by the BI code editor), stored with the local settings.
 */
public class MentorProperties {

    private static final String LOGIN = "ultimo.login";
    private static final String LAST_EMPRESA = "ultima.empresa";
    private static final String JDK_HOME_BI = "jdk.home.bi";
    /**
     * Created eagerly when the class loads, so all callers share this one instance, which holds no
     * state of its own.
     */
    private static final MentorProperties INSTANCE = new MentorProperties();

    public static MentorProperties getInstance() {
        return INSTANCE;
    }

    public String getLogin() {
        return LocalProperties.getInstance().getProperty(LOGIN, null);
    }

    public void setLogin(String login) {
        set(LOGIN, login);
    }

    public String getLastLoggedEmpresa() {
        return LocalProperties.getInstance().getProperty(LAST_EMPRESA, null);
    }

    public void setLastLoggedEmpresa(String index) {
        set(LAST_EMPRESA, index);
    }

    public String getJdkHomeBICode() {
        return LocalProperties.getInstance().getProperty(JDK_HOME_BI, null);
    }

    public void setJdkHomeBICode(String path) {
        set(JDK_HOME_BI, path);
    }

    /**
     * Saving after each change keeps a setting even if the program ends before any later save; two
     * setters called in a row write the store twice.
     */
    private void set(String key, String value) {
        LocalProperties.getInstance().setProperty(key, value);
        LocalProperties.getInstance().save();
    }
}
