/*
 * Finds entity classes by listing the class files directly inside two fixed packages on every
 * classpath root, jar or folder. Each name is then loaded without initialising it, and only
 * classes marked @Entity are kept. getVOClasses runs the scan once under the class lock, joins the
 * two package results and caches them for all instances. Errors while listing or loading are
 * logged and skipped, so the call does not fail but may return fewer classes.
 */
package mentorcore.database.mentor.spring.defaultimpl;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import javax.persistence.Entity;

import com.touchcomp.basementorlogger.TLogger;

import mentorcore.database.mentor.spring.ConfSpringVoClassProvider;

/**
 * Every @Entity class of the entity packages (the entities and the stored XML documents) found on
 * the classpath (folders and jars).
 */
public class ConfSpringVoClassProviderAll implements ConfSpringVoClassProvider {

    public static final String VO_PACKAGE = "com.touchcomp.basementor.model.vo";
    public static final String XML_PACKAGE = "com.touchcomp.basementorxml.model";
    private static final TLogger logger = TLogger.get(ConfSpringVoClassProviderAll.class);
    /**
     * Shared by all instances and written only inside the class lock; once set, even to an empty
     * array, it is never rescanned.
     */
    private static Class[] cache;

    @Override
    public Class[] getVOClasses() {
        synchronized (ConfSpringVoClassProviderAll.class) {
            if (cache == null) {
                cache = Stream.concat(Arrays.stream(scan(VO_PACKAGE)), Arrays.stream(scan(XML_PACKAGE))).toArray(Class[]::new);
            }
            // Callers get a copy, so changing the returned array cannot alter the cache.
            return cache.clone();
        }
    }

    private static Class[] scan(String packageName) {
        String path = packageName.replace('.', '/');
        TreeSet<String> names = new TreeSet<>();
        // Falls back to this class's own loader when the thread has none; the same loader later
        // loads the found classes.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = ConfSpringVoClassProviderAll.class.getClassLoader();
        }
        try {
            Enumeration<URL> resources = loader.getResources(path);
            while (resources.hasMoreElements()) {
                URL url = resources.nextElement();
                if ("jar".equals(url.getProtocol())) {
                    JarURLConnection con = (JarURLConnection) url.openConnection();
                    // Keeps the jar out of the shared cache, so closing it below does not close a
                    // jar other code still reads.
                    con.setUseCaches(false);
                    try (JarFile jar = con.getJarFile()) {
                        Enumeration<JarEntry> entries = jar.entries();
                        while (entries.hasMoreElements()) {
                            String name = entries.nextElement().getName();
                            // Accepts only direct children: for path ".../vo",
                            // ".../vo/Pedido.class" passes, while ".../vo/sub/X.class" fails
                            // because a slash follows the prefix.
                            if (name.startsWith(path + "/") && name.endsWith(".class")
                                    && name.indexOf('/', path.length() + 1) < 0) {
                                // Drops the six characters of ".class"; the TreeSet sorts the
                                // names and removes duplicates found in several roots.
                                names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                            }
                        }
                    }
                } else if ("file".equals(url.getProtocol())) {
                    // URL paths are percent-encoded, so a folder with a space arrives as %20 and
                    // must be decoded.
                    File dir = new File(URLDecoder.decode(url.getFile(), StandardCharsets.UTF_8));
                    // Null when the path is not a readable folder, so that root adds nothing;
                    // subfolders are never searched.
                    File[] files = dir.listFiles();
                    if (files != null) {
                        for (File f : files) {
                            if (f.getName().endsWith(".class")) {
                                names.add(packageName + "." + f.getName().substring(0, f.getName().length() - 6));
                            }
                        }
                    }
                }
            }
        } catch (IOException ex) {
            logger.error("Erro ao procurar as entidades em " + packageName, ex);
        }
        List<Class> classes = new ArrayList<>();
        for (String name : names) {
            try {
                // Passing false skips static initialisers, so the scan runs no entity code.
                Class c = Class.forName(name, false, loader);
                if (c.isAnnotationPresent(Entity.class)) {
                    classes.add(c);
                }
            } catch (ClassNotFoundException | LinkageError ex) {
                logger.error("Classe nao carregada: " + name, ex);
            }
        }
        return classes.toArray(new Class[0]);
    }
}
