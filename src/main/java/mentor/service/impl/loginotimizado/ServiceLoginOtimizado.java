/*
 * Backs a login screen by reading the database directly over plain JDBC, and each method that
 * queries opens its own connection through getConnection and closes it in a finally block.
 * getUsuario checks a login name and password, either against an LDAP directory when the login has
 * a DN and a directory URL is configured, or against the stored password through
 * HelperUsuarioBasico, and returns the user ids in a map or null. getEmpresas lists active
 * companies for the user to pick, and validarEmpresa checks the pick against the user's active
 * company links from getEmpresasUsuario. getVoClasses builds the set of entity classes for the
 * user's group by merging a fixed base set, classes listed per group in the database, and class
 * names from a semicolon-separated column.
 */
package mentor.service.impl.loginotimizado;

import com.touchcomp.basementor.constants.enums.opcoessistema.EnumConstOpSistemaOp;
import com.touchcomp.basementor.model.vo.ConfigLogUsuarios;
import com.touchcomp.basementor.model.vo.DeParaFornecedor;
import com.touchcomp.basementor.model.vo.DeParaFornecedorItem;
import com.touchcomp.basementor.model.vo.LogAlteracaoTabPrecoBase;
import com.touchcomp.basementor.model.vo.Login;
import com.touchcomp.basementor.model.vo.MentorTask;
import com.touchcomp.basementor.model.vo.MentorTaskParameter;
import com.touchcomp.basementor.model.vo.NodoUsuario;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.OpcoesPesquisa;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.SearchClass;
import com.touchcomp.basementor.model.vo.SearchClassUserPref;
import com.touchcomp.basementor.model.vo.SerialSistema;
import com.touchcomp.basementor.model.vo.TabelaPrecoBaseProduto;
import com.touchcomp.basementor.model.vo.UnidadeFederativaOrigDest;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementor.model.vo.UsuarioBasico;
import com.touchcomp.basementorservice.helpers.impl.usuariobasico.HelperUsuarioBasico;
import com.touchcomp.basementorspringcontext.ToolDynamicClassSessionFactory;
import com.touchcomp.basementortools.tools.ldap.ToolLdap;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.vo.ToolBaseMethodsVO;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import mentorcore.database.mentor.CoreURLDatabaseUtil;
import mentorcore.properties.LocalProperties;

/**
 * Has no fields or instance state, so every call stands alone and shares nothing but the database.
 */
public class ServiceLoginOtimizado {

    /**
     * Returns a map with keys ID_USUARIO and ID_USUARIO_BASICO on success, and null when no active
     * user has this login, the LDAP bind fails, or the password does not match.
     */
    public static HashMap getUsuario(String login, String senha) throws Exception {

        Connection con = null;
        ResultSet resultSet = null;
        try {

            con = ServiceLoginOtimizado.getConnection();

            //Verifica o usuário
            PreparedStatement statement = con.prepareStatement("select U.ID_USUARIO as ID_USUARIO,\n"
                    + "UB.ID_USUARIO_BASICO as ID_USUARIO_BASICO,\n"
                    + "L.DN_LOGIN_LDAP as DN_LOGIN_LDAP,\n"
                    + "L.SENHA as SENHA\n"
                    + "from LOGIN L\n"
                    + "inner join USUARIO_BASICO UB on UB.ID_USUARIO_BASICO = L.ID_USUARIO_BASICO\n"
                    + "inner join USUARIO U on U.ID_USUARIO_BASICO = L.ID_USUARIO_BASICO\n"
                    + "where L.LOGIN = ? and\n"
                    + "      U.ATIVO = 1");
            statement.setString(1, login);
            resultSet = statement.executeQuery();
            // Only the first matching row is read; with no row the method falls through to return
            // null.
            if (resultSet.next()) {
                Long idUsuario = resultSet.getLong("ID_USUARIO");
                Long idUsuarioBasico = resultSet.getLong("ID_USUARIO_BASICO");
                String senhaUsu = resultSet.getString("SENHA");
                String dnLoginLdap = resultSet.getString("DN_LOGIN_LDAP");

                // The map is filled before authentication so the LDAP branch and the password
                // branch return the same content.
                HashMap dadosUsuario = new HashMap();
                dadosUsuario.put("ID_USUARIO", idUsuario);
                dadosUsuario.put("ID_USUARIO_BASICO", idUsuarioBasico);

                // A login with an LDAP DN tries the directory first. If there is no LDAP URL, it
                // falls through to the stored password. A failed bind rejects the login.
                if (ToolMethods.isStrWithData(dnLoginLdap)) {
                    String urlLdap = getUrlLdap();
                    if (ToolMethods.isStrWithData(urlLdap)) {
                        if (ToolLdap.autenticar(urlLdap, dnLoginLdap, senha)) {
                            return dadosUsuario;
                        }
                        return null;
                    }
                }

                // Reached when the login has no DN or no LDAP URL is configured, comparing the
                // typed password with the SENHA column.
                if (HelperUsuarioBasico.validadePassword(senha, senhaUsu)) {
                    return dadosUsuario;
                }
            }
        } finally {
            if (con != null) {
                con.close();
            }
            if (resultSet != null) {
                resultSet.close();
            }
        }
        return null;
    }

    /**
     * Returns companies whose person and company data are both active. The SQL order by p.nome is
     * replaced by the sort below, which uses the display text from toString.
     */
    public static List<LoginOtimizadoEmpresa> getEmpresas() throws Exception {
        Connection con = null;
        ResultSet resultSet = null;
        try {
            con = ServiceLoginOtimizado.getConnection();
            Statement statement = con.createStatement();
            resultSet = statement.executeQuery("SELECT e.id_emp        AS ID_EMPRESA,"
                    + "           p.nome          AS NOME,"
                    + "           p.nome_fantasia AS NOME_FANTASIA"
                    + " FROM EMPRESA e"
                    + " INNER JOIN EMPRESA_DADOS d ON d.ID_EMPRESA_DADOS = e.ID_EMPRESA_DADOS"
                    + " INNER JOIN PESSOA        p ON p.ID_PESSOA        = e.ID_PESSOA"
                    + " WHERE p.ativo = 1 AND"
                    + "   d.ativo = 1"
                    + " ORDER BY p.nome");
            List<LoginOtimizadoEmpresa> aux = new LinkedList<LoginOtimizadoEmpresa>();
            while (resultSet.next()) {
                Long identificador = resultSet.getLong("ID_EMPRESA");
                String nome = resultSet.getString("NOME");
                String nomeFantasia = resultSet.getString("NOME_FANTASIA");
                aux.add(new LoginOtimizadoEmpresa(identificador, nome, nomeFantasia));
            }
            // Sorting by toString puts a non-blank trade name ahead of the legal name: {nome "B
            // Ltda", fantasia ""} sorts as "B Ltda" and {nome "A Ltda", fantasia "Zeta"} as
            // "Zeta", so B comes first. String.compareTo is case-sensitive, so uppercase names
            // sort before lowercase ones.
            Collections.sort(aux, new Comparator<LoginOtimizadoEmpresa>() {

                @Override
                public int compare(LoginOtimizadoEmpresa o1, LoginOtimizadoEmpresa o2) {
                    return o1.toString().compareTo(o2.toString());
                }
            });
            return aux;
        } finally {
            if (con != null) {
                con.close();
            }
            if (resultSet != null) {
                resultSet.close();
            }
        }
    }

    /**
     * Loads the Firebird JDBC driver by class name so DriverManager can find it, then connects to
     * the URL from CoreURLDatabaseUtil with user and password read from LocalProperties. The
     * caller owns the returned connection and must close it.
     */
    private static Connection getConnection() throws Exception {
        Class.forName("org.firebirdsql.jdbc.FBDriver");
        String pass = LocalProperties.getInstance().getDBPass("masterkey");
        String user = LocalProperties.getInstance().getDBUser("SYSDBA");
        return DriverManager.getConnection(CoreURLDatabaseUtil.getURL(), user, pass);
    }

    /**
     * The query uses "first 1", so the loop runs at most once. The inner join on
     * grupo_usuario_configuracoes means a group with no configuration row yields no row. In that
     * case voClasses stays null and the result is null. A null idUsuario throws at longValue.
     */
    public static Class[] getVoClasses(Long idUsuario) throws Exception {
        Connection con = null;
        ResultSet resultSet = null;
        try {
            con = ServiceLoginOtimizado.getConnection();
            PreparedStatement statement = con.prepareStatement("select first 1 g.vo_classes as VO_CLASSES,\n"
                    + "ue.id_grupo  as ID_GRUPO\n"
                    + " from usuario u\n"
                    + "inner join usuario_basico ub on u.id_usuario_basico = ub.id_usuario_basico\n"
                    + "inner join usuario_empresa ue on ue.id_usuario_basico = ub.id_usuario_basico\n"
                    + "inner join grupo g on g.id_grupo = ue.id_grupo\n"
                    + "inner join grupo_usuario_configuracoes gc on gc.id_grupo = g.id_grupo\n"
                    + "where u.id_usuario = ?");
            statement.setLong(1, idUsuario.longValue());
            resultSet = statement.executeQuery();
            String voClasses = null;
            Integer idGrupo = null;

            while (resultSet.next()) {
                voClasses = resultSet.getString("VO_CLASSES");
                // getInt turns a SQL null into 0, so idGrupo is never null once a row is read.
                idGrupo = resultSet.getInt("ID_GRUPO");
            }
            return buildVoClasses(voClasses, idGrupo);
        } finally {
            if (con != null) {
                con.close();
            }
            if (resultSet != null) {
                resultSet.close();
            }
        }
    }

    /**
     * Uses a HashSet, so a class named in more than one source appears once, and the order of the
     * returned array is not defined. Example: voClasses "a.B;a.C" gives two tokens. A token that
     * does not resolve is printed and skipped, and the remaining tokens are still loaded.
     */
    private static Class[] buildVoClasses(String voClasses, Integer idGrupo) throws ClassNotFoundException {
        if (voClasses == null) {
            return null;
        }
        StringTokenizer sk = new StringTokenizer(voClasses, ";");
        Set<Class> temp = new HashSet<Class>();
        // The base classes pass through ToolDynamicClassSessionFactory.getAnnotatedClassFrom, and
        // its result is added in place of the literal list.
        temp.addAll(Arrays.asList(ToolDynamicClassSessionFactory.getAnnotatedClassFrom(new Class[]{SerialSistema.class, ConfigLogUsuarios.class, Usuario.class, SearchClass.class, NodoUsuario.class, MentorTask.class, MentorTaskParameter.class, SearchClassUserPref.class, UnidadeFederativaOrigDest.class, OpcoesPesquisa.class
        })));
        // If the database lookup fails, the helper logs the error and returns what it loaded so
        // far, so this step never aborts the build.
        temp.addAll(getClassesMapeadasViaBanco(idGrupo));

        while (sk.hasMoreTokens()) {
            String token = sk.nextToken();
            try {
                Class cl = Class.forName(token);
                temp.add(cl);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // These dependency checks run after the database and token classes are added, so they
        // see every class gathered above.
        if (temp.contains(TabelaPrecoBaseProduto.class)) {
            temp.add(LogAlteracaoTabPrecoBase.class);
        }
        if (temp.contains(NotaFiscalTerceiros.class)) {
            temp.add(DeParaFornecedor.class);
            temp.add(DeParaFornecedorItem.class);
        }
        return temp.toArray(new Class[]{});
    }

    /**
     * Builds a Usuario with a nested UsuarioBasico, Login and Pessoa entirely in memory. Nothing
     * is read or saved, no ids are set, the password is stored as given, and the person names are
     * fixed text.
     */
    public static Usuario getMaster(String login, String password) {
        Usuario user = new Usuario();
        UsuarioBasico ub = new UsuarioBasico();

        user.setUsuarioBasico(ub);
        Login l = new Login();
        l.setLogin(login);
        l.setSenha(password);
        user.getUsuarioBasico().setLogin(l);
        Pessoa p = new Pessoa();
        p.setNome("Master");
        p.setNomeFantasia("Master");
        p.setPessoaContato("Master");
        user.getUsuarioBasico().setPessoa(p);

        Date datain = new Date();
        Date dataFim = new Date();
        System.out.println(dataFim.getTime() - datain.getTime());

        return user;
    }

    /**
     * Loads each path_class row of the group with Class.forName. Any exception, including a null
     * idGrupo at intValue, is caught and logged, and the list gathered up to that point is
     * returned, which may be empty.
     */
    private static Collection<? extends Class> getClassesMapeadasViaBanco(Integer idGrupo) {
        List<Class> temp = new ArrayList<Class>();
        Connection con = null;
        ResultSet resultSet = null;
        try {
            con = ServiceLoginOtimizado.getConnection();
            PreparedStatement statement = con.prepareStatement(""
                    + "select g.path_class as VO_CLASSES \n "
                    + "from grupo_usuario_class g \n "
                    + "where g.id_grupo = ?");

            statement.setLong(1, idGrupo.intValue());

            resultSet = statement.executeQuery();
            String voClasses = null;

            while (resultSet.next()) {
                voClasses = resultSet.getString("VO_CLASSES");

                // A name that cannot be loaded throws into the catch below, which ends the loop,
                // so rows after it are not added.
                Class c = Class.forName(voClasses);
                temp.add(c);
            }

            return temp;
        } catch (Exception ex) {
            Logger.getLogger(ServiceLoginOtimizado.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (con != null) {
                try {
                    con.close();
                } catch (SQLException ex) {
                    Logger.getLogger(ServiceLoginOtimizado.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            if (resultSet != null) {
                try {
                    resultSet.close();
                } catch (SQLException ex) {
                    Logger.getLogger(ServiceLoginOtimizado.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        return temp;
    }

    /**
     * Reads the value of the system option whose code comes from
     * EnumConstOpSistemaOp.URL_SERVIDOR_LDAP, or null when that option has no row. The connection
     * is closed in the finally block even when the query throws.
     */
    private static String getUrlLdap() throws SQLException, Exception {
        Connection con = ServiceLoginOtimizado.getConnection();
        try {
            PreparedStatement statement = con.prepareStatement("select\n"
                    + "l.valor as URL_LDAP\n"
                    + "from OPCOES_SISTEMA_OP L\n"
                    + "    where  L.codigo=?");
            statement.setString(1, EnumConstOpSistemaOp.URL_SERVIDOR_LDAP.getCodigo());
            ResultSet resultSet = statement.executeQuery();
            if (resultSet.next()) {
                return resultSet.getString("URL_LDAP");
            }
            return null;
        } finally {
            con.close();
        }
    }

    /**
     * Holds one company row for selection. Identity rests only on identificador, while the display
     * text comes from the names.
     */
    public static class LoginOtimizadoEmpresa {

        private Long identificador;
        private String nome;
        private String nomeFantasia;

        public LoginOtimizadoEmpresa(Long identificador, String nome, String nomeFantasia) {
            this.identificador = identificador;
            this.nome = nome;
            this.nomeFantasia = nomeFantasia;
        }

        public Long getIdentificador() {
            return identificador;
        }

        public void setIdentificador(Long identificador) {
            this.identificador = identificador;
        }

        public String getNome() {
            return nome;
        }

        public void setNome(String nome) {
            this.nome = nome;
        }

        public String getNomeFantasia() {
            return nomeFantasia;
        }

        public void setNomeFantasia(String nomeFantasia) {
            this.nomeFantasia = nomeFantasia;
        }

        @Override
        public String toString() {
            // A trade name made only of spaces counts as blank, so the legal name is shown
            // instead.
            if ((getNomeFantasia() != null) && (getNomeFantasia().trim().length() > 0)) {
                return ToolBaseMethodsVO.toString("{0}", new Object[]{getNomeFantasia()});
            }
            return ToolBaseMethodsVO.toString("{0}", new Object[]{getNome()});
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof LoginOtimizadoEmpresa)) {
                return false;
            }
            // Two companies with the same id but different names are equal. A null identificador
            // on the other object throws NullPointerException.
            return ((LoginOtimizadoEmpresa) other).getIdentificador().equals(this.getIdentificador());
        }

        @Override
        public int hashCode() {
            // Built from identificador alone, matching equals, so equal companies hash alike in
            // sets and maps.
            return ToolBaseMethodsVO.hashCode(getIdentificador());
        }
    }

    /**
     * Returns true when the company's id, narrowed to int, matches one of the user's active
     * company links. Example: identificador 5L becomes 5, is boxed, and Integer.equals matches a
     * listed 5. An empty list gives false.
     */
    public static boolean validarEmpresa(LoginOtimizadoEmpresa empresa, Long idUsuarioBasico) throws Exception {
        List<Integer> lista = null;
        lista = getEmpresasUsuario(idUsuarioBasico);

        for (Integer i : lista) {
            if (i.equals(empresa.getIdentificador().intValue())) {
                return true;
            }

        }
        return false;

    }

    /**
     * Returns the ids of companies linked to the basic user with ativo = 1, in database order, and
     * keeps any duplicates. The id is narrowed to int for the parameter, and the list is empty
     * when the user has no active link.
     */
    public static List<Integer> getEmpresasUsuario(Long idUsuarioBasico) throws Exception {
        Connection con = null;
        ResultSet resultSet = null;
        try {

            con = ServiceLoginOtimizado.getConnection();

            PreparedStatement statement = con.prepareStatement("select u.id_empresa as ID_EMPRESA from usuario_empresa u where u.id_usuario_basico = ? and u.ativo = 1");
            statement.setInt(1, idUsuarioBasico.intValue());
            resultSet = statement.executeQuery();
            List<Integer> aux = new ArrayList<Integer>();
            while (resultSet.next()) {
                Integer n = resultSet.getInt("ID_EMPRESA");
                aux.add(n);
            }
            return aux;
        } finally {
            if (con != null) {
                con.close();
            }
            if (resultSet != null) {
                resultSet.close();
            }
        }


    }

}
