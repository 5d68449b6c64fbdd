package mentor;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import mentor.auxmain.CriarBanco;
import mentor.auxmain.SpringMain;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.service.impl.loginotimizado.ServiceLoginOtimizado;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.database.mentor.spring.defaultimpl.ConfSpringVoClassProviderAll;

/**
 * Test fixture: one Firebird database file of its own per test run, created with the program's
 * CriarBanco (schema from the mappings plus the seed), and the logged-in state the login thread
 * sets up.
 */
public final class MentorTestSupport {

    public static final String LOGIN = "ADMIN";
    public static final String SENHA = "admin";
    private static boolean created;

    private MentorTestSupport() {
    }

    public static synchronized void database() throws Exception {
        if (created) {
            return;
        }
        File dir = Files.createTempDirectory("mentor-test").toFile();
        File props = new File(dir, "local.properties");
        try (FileWriter w = new FileWriter(props)) {
            w.write("database.host=localhost\ndatabase.port=3050\n");
            w.write("database.path=" + new File("/tmp", "mentor-test-" + System.nanoTime() + ".fdb").getPath() + "\n");
            w.write("database.user=SYSDBA\ndatabase.password=" + sysdbaPassword() + "\n");
        }
        System.setProperty("mentor.local.properties", props.getPath());
        System.setProperty("user.home", dir.getPath());
        CriarBanco.criarBanco(LOGIN, SENHA, "Empresa Modelo", "11222333000181");
        created = true;
    }

    private static String sysdbaPassword() throws Exception {
        String env = System.getenv("ISC_PASSWORD");
        if (env != null && !env.isEmpty()) {
            return env;
        }
        for (String line : Files.readAllLines(Paths.get("/etc/firebird/3.0/SYSDBA.password"))) {
            if (line.startsWith("ISC_PASSWORD=")) {
                return line.substring("ISC_PASSWORD=".length()).replace("\"", "").trim();
            }
        }
        return "masterkey";
    }

    /** Logs in as the login thread does: checks the user, starts the context, loads company and user. */
    public static synchronized void logged() throws Exception {
        database();
        List<ServiceLoginOtimizado.LoginOtimizadoEmpresa> empresas = ServiceLoginOtimizado.getEmpresas();
        if (!ConfApplicationContext.isSpringFullyLoaded()) {
            SpringMain.iniciarFullBD(new ConfSpringVoClassProviderAll());
        }
        StaticObjects.setLogedEmpresa((Empresa) Service.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().getDAOEmpresa(),
                empresas.get(0).getIdentificador()));
        StaticObjects.setLogedUsuario((Usuario) Service.simpleFindAll(CoreDAOFactory.getInstance().getDAOUsuario()).get(0));
    }

    /** A private component of a screen, reached by its field name. */
    public static <T> T field(Object owner, String name) throws Exception {
        Class c = owner.getClass();
        while (c != null) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException ex) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }
}
