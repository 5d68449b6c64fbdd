package mentor.service;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.touchcomp.basementor.constants.enums.proxy.EnumConstTipoProxy;
import com.touchcomp.basementor.model.vo.ConfiguracaoCertificado;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.EmpresaContabilidade;
import com.touchcomp.basementor.model.vo.EmpresaFinanceiro;
import com.touchcomp.basementor.model.vo.EmpresaRh;
import com.touchcomp.basementor.model.vo.Grupo;
import com.touchcomp.basementor.model.vo.NFCeOpcoes;
import com.touchcomp.basementor.model.vo.OpcoesCompraSuprimentos;
import com.touchcomp.basementor.model.vo.OpcoesContabeis;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoCliente;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoNFSe;
import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;
import com.touchcomp.basementor.model.vo.OpcoesImpostos;
import com.touchcomp.basementor.model.vo.OpcoesPCP;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementor.model.vo.UsuarioEmpresa;

import mentorcore.dao.DAOResolver;
import mentorcore.database.mentor.CoreBdUtil;

/**
 * The logged company and user, and the company's option entities (loaded from their DAO by
 * company on first use, kept until the company changes or reload is asked).
 */
public class StaticObjects {

    private static Empresa logedEmpresa;
    private static Usuario logedUsuario;
    private static final Map<Class, Object> options = new ConcurrentHashMap<>();

    public static Empresa getLogedEmpresa() {
        return logedEmpresa;
    }

    public static void setLogedEmpresa(Empresa empresa) {
        logedEmpresa = empresa;
        options.clear();
    }

    public static Usuario getUsuario() {
        return logedUsuario;
    }

    public static Usuario getLogedUsuario() {
        return logedUsuario;
    }

    public static void setLogedUsuario(Usuario usuario) {
        logedUsuario = usuario;
    }

    public static void reloadCache() {
        options.clear();
    }

    /** The option entity of the class that belongs to the logged company (null when none). */
    public static <T> T getOpcoes(Class<T> clazz, boolean reload) {
        if (reload) {
            options.remove(clazz);
        }
        Object o = options.get(clazz);
        if (o == null && logedEmpresa != null) {
            o = DAOResolver.get(clazz.getSimpleName()).findByCriteriaUniqueResult("empresa", logedEmpresa, 0);
            if (o != null) {
                options.put(clazz, o);
            }
        }
        return (T) o;
    }

    public static OpcoesFaturamento getOpcoesFaturamento() {
        return getOpcoes(OpcoesFaturamento.class, false);
    }

    public static OpcoesFinanceiras getOpcaoFinanceira() {
        return getOpcoes(OpcoesFinanceiras.class, false);
    }

    public static OpcoesFinanceiras getOpcaoFinanceira(boolean reload) {
        return getOpcoes(OpcoesFinanceiras.class, reload);
    }

    public static EmpresaRh getEmpresaRh() {
        return getOpcoes(EmpresaRh.class, false);
    }

    public static OpcoesPCP getOpcoesPCP() {
        return getOpcoes(OpcoesPCP.class, false);
    }

    public static OpcoesPCP getOpcoesPCP(boolean reload) {
        return getOpcoes(OpcoesPCP.class, reload);
    }

    public static OpcoesCompraSuprimentos getOpcoesCompraSuprimentos() {
        return getOpcoes(OpcoesCompraSuprimentos.class, false);
    }

    public static EmpresaContabilidade getEmpresaContabil() {
        return getOpcoes(EmpresaContabilidade.class, false);
    }

    public static EmpresaFinanceiro getEmpresaFinanceiro() {
        return getOpcoes(EmpresaFinanceiro.class, false);
    }

    public static OpcoesContabeis getOpcoesContabeis() {
        return getOpcoes(OpcoesContabeis.class, false);
    }

    public static OpcoesFaturamentoNFSe getOpcoesFaturamentoNFSE() {
        return getOpcoes(OpcoesFaturamentoNFSe.class, false);
    }

    public static OpcoesFaturamentoCliente getOpcoesFaturamentoCliente() {
        return getOpcoes(OpcoesFaturamentoCliente.class, false);
    }

    public static NFCeOpcoes getOpcoesNFCe() {
        return getOpcoes(NFCeOpcoes.class, false);
    }

    public static ConfiguracaoCertificado getConfiguracoesCertificado() {
        return getOpcoes(ConfiguracaoCertificado.class, false);
    }

    /** The tax options of the company group (grupoEmpresa) of the logged company. */
    public static OpcoesImpostos getOpcoesImpostosGrEmp() {
        return getOpcoes(OpcoesImpostos.class, false);
    }

    /** The user group of the logged user in the logged company. */
    public static Grupo getGrupoUsuario() {
        if (logedUsuario == null || logedEmpresa == null) {
            return null;
        }
        List<UsuarioEmpresa> list = CoreBdUtil.getInstance().getSession()
                .createQuery("from UsuarioEmpresa u where u.usuarioBasico = :ub and u.empresa = :emp")
                .setParameter("ub", logedUsuario.getUsuarioBasico()).setParameter("emp", logedEmpresa).list();
        return list.isEmpty() ? null : list.get(0).getGrupo();
    }

    /**
     * The proxy the program uses for that kind of connection: the one Java is configured with
     * (system properties http.proxyHost/https.proxyHost, or none).
     */
    public static java.net.Proxy getProxy(EnumConstTipoProxy tipo) {
        String host = System.getProperty(tipo == EnumConstTipoProxy.EMAIL ? "mail.proxyHost" : "http.proxyHost");
        String port = System.getProperty(tipo == EnumConstTipoProxy.EMAIL ? "mail.proxyPort" : "http.proxyPort", "8080");
        if (host == null || host.trim().isEmpty()) {
            return java.net.Proxy.NO_PROXY;
        }
        return new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress(host, Integer.parseInt(port)));
    }
}
