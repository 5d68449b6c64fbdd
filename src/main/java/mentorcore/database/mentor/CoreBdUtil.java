/*
 * Owns the Hibernate setup for the whole application. getHibernateProperties assembles the
 * connection and mapping settings, and buildSessionFactory registers the entity classes and opens
 * one shared Session. getSession hands that same Session to every caller, reopening it when it is
 * closed, and it must not be called before buildSessionFactory. resetSession replaces the session,
 * while close releases both the session and the factory. All state belongs to the singleton and is
 * guarded by its lock.
 */
package mentorcore.database.mentor;

import java.util.Properties;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.cfg.Environment;

import com.touchcomp.basementorlogger.TLogger;

import mentorcore.properties.LocalProperties;

/**
 * Holds the Hibernate SessionFactory built from the entity classes and the one long-lived Session
 * the application uses (callers never close it). The connection comes from LocalProperties.
 */
public class CoreBdUtil {

    private static final TLogger logger = TLogger.get(CoreBdUtil.class);
    private static CoreBdUtil instance;

    private SessionFactory sessionFactory;
    private Session session;

    private CoreBdUtil() {
    }

    public static synchronized CoreBdUtil getInstance() {
        if (instance == null) {
            instance = new CoreBdUtil();
        }
        return instance;
    }

    /**
     * The Hibernate settings: Firebird dialect and JDBC connection from the local settings,
     * upper-case names of at most 31 characters, schema updated from the mappings and lazy
     * loading allowed outside a transaction (the session stays open).
     */
    public static Properties getHibernateProperties() {
        LocalProperties lp = LocalProperties.getInstance();
        Properties p = new Properties();
        p.put(Environment.DRIVER, "org.firebirdsql.jdbc.FBDriver");
        // URL, user and password are read each time the properties are built, so changed local
        // settings take effect on the next buildSessionFactory.
        p.put(Environment.URL, CoreURLDatabaseUtil.getURL());
        p.put(Environment.USER, lp.getDBUser("SYSDBA"));
        p.put(Environment.PASS, lp.getDBPass("masterkey"));
        p.put(Environment.DIALECT, FirebirdDialectMentor.class.getName());
        p.put(Environment.PHYSICAL_NAMING_STRATEGY, MentorPhysicalNamingStrategy.class.getName());
        // With update, Hibernate adds missing tables and columns when the factory is built; the
        // names come from MentorPhysicalNamingStrategy, so changing that strategy changes which
        // columns it expects.
        p.put(Environment.HBM2DDL_AUTO, "update");
        p.put(Environment.ENABLE_LAZY_LOAD_NO_TRANS, "true");
        // Limits outer-join fetching of associations to one level per query.
        p.put(Environment.MAX_FETCH_DEPTH, "1");
        p.put("hibernate.auto_quote_keyword", "true");
        p.put(Environment.POOL_SIZE, "5");
        p.put(Environment.SHOW_SQL, "false");
        p.put(Environment.CURRENT_SESSION_CONTEXT_CLASS, "thread");
        return p;
    }

    /**
     * Builds the session factory for the given entity classes and opens the application session.
     * A factory built before is closed first.
     */
    public synchronized void buildSessionFactory(Class[] voClasses) {
        // Closing first releases the old session and factory's connections before the new factory
        // replaces them.
        close();
        Configuration cfg = new Configuration();
        cfg.addProperties(getHibernateProperties());
        for (Class c : voClasses) {
            cfg.addAnnotatedClass(c);
        }
        logger.info("Mapeando " + voClasses.length + " entidades.");
        sessionFactory = cfg.buildSessionFactory();
        // Opened eagerly, so getSession normally returns it without reopening.
        session = sessionFactory.openSession();
    }

    public synchronized SessionFactory getSessionFactory() {
        return sessionFactory;
    }

    /**
     * True from a successful buildSessionFactory until close.
     */
    public boolean isLoaded() {
        return sessionFactory != null;
    }

    /**
     * The application's open session. A session closed by an error is replaced by a new one.
     */
    public synchronized Session getSession() {
        if (sessionFactory == null) {
            throw new IllegalStateException("A conexao com o banco de dados ainda nao foi iniciada.");
        }
        // The same Session object is returned to every thread; only a closed or missing one is
        // replaced.
        if (session == null || !session.isOpen()) {
            session = sessionFactory.openSession();
        }
        return session;
    }

    /**
     * Discards the session's first-level cache and opens a fresh session; used after a failed
     * write, whose session state can no longer be trusted.
     */
    public synchronized void resetSession() {
        if (session != null && session.isOpen()) {
            session.close();
        }
        // Without a factory the session stays null, so getSession keeps throwing until a factory
        // is built.
        session = sessionFactory == null ? null : sessionFactory.openSession();
    }

    public synchronized void close() {
        if (session != null && session.isOpen()) {
            session.close();
        }
        session = null;
        if (sessionFactory != null) {
            sessionFactory.close();
        }
        sessionFactory = null;
    }
}
