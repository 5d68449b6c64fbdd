/*
 * Process-wide static state: the logged company and user, plus a cache of per-company option
 * records keyed by their entity class. Setting the company clears the cache, so every getOpcoesXxx
 * call afterwards reads again from the database. reloadCache clears it as well, and other modules
 * can call it through the OptionsCache bean registered when the class loads. Every typed getter
 * goes through getOpcoes: it looks in the map first, and on a miss asks the DAO named after the
 * class for the row whose empresa is the logged company. The report maps and the group lookup read
 * the same logged company and user.
 */
package mentor.service;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.Hibernate;

import com.touchcomp.basementor.constants.enums.proxy.EnumConstTipoProxy;
import com.touchcomp.basementor.model.interfaces.InterfaceStaticObjects;
import com.touchcomp.basementor.model.vo.ConfiguracaoCertificado;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.EmpresaContabilidade;
import com.touchcomp.basementor.model.vo.EmpresaFinanceiro;
import com.touchcomp.basementor.model.vo.EmpresaRh;
import com.touchcomp.basementor.model.vo.Grupo;
import com.touchcomp.basementor.model.vo.NFCeOpcoes;
import com.touchcomp.basementor.model.vo.OpcoesCompraSuprimentos;
import com.touchcomp.basementor.model.vo.OpcoesContabeis;
import com.touchcomp.basementor.model.vo.OpcoesESocial;
import com.touchcomp.basementor.model.vo.OpcoesEstoque;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoCliente;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoNFSe;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoTransp;
import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;
import com.touchcomp.basementor.model.vo.OpcoesGerenciais;
import com.touchcomp.basementor.model.vo.OpcoesImpostos;
import com.touchcomp.basementor.model.vo.OpcoesImpostosEmp;
import com.touchcomp.basementor.model.vo.OpcoesLocacao;
import com.touchcomp.basementor.model.vo.OpcoesManutencEquip;
import com.touchcomp.basementor.model.vo.OpcoesPCP;
import com.touchcomp.basementor.model.vo.OpcoesRelacionamento;
import com.touchcomp.basementor.model.vo.OpcoesTicketFiscal;
import com.touchcomp.basementor.model.vo.OpcoesVendas;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementor.model.vo.UsuarioEmpresa;

import com.touchcomp.basementorspringcontext.Context;

import mentorcore.dao.DAOResolver;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;

/**
 * The logged company and user, and the company's option entities (loaded from their DAO by
 * company on first use, kept until the company changes or reload is asked).
 */
public class StaticObjects {

    private static Empresa logedEmpresa;
    private static Usuario logedUsuario;
    /**
     * A value is stored only when a record was found, so a company with no record of some option
     * class is queried again on every call for it.
     */
    private static final Map<Class, Object> options = new ConcurrentHashMap<>();

    /** What getOpcoesXxx(OpcaoGetOpcoes) does when the company has no such options. */
    public enum OpcaoGetOpcoes {
        /** Answers null. */
        NOTHING,
        /** Throws ExceptionService telling the options are missing. */
        EXCEPTION
    }

    /** The options cache as the bean other modules reach (Context.get(InterfaceStaticObjects.class)). */
    private static class OptionsCache implements InterfaceStaticObjects {

        @Override
        public void reloadCache() {
            StaticObjects.reloadCache();
        }
    }

    static {
        // Runs once, when StaticObjects is first loaded, so the bean is registered only after some
        // code has touched this class.
        Context.register(InterfaceStaticObjects.class, new OptionsCache());
    }

    public static Empresa getLogedEmpresa() {
        return logedEmpresa;
    }

    public static void setLogedEmpresa(Empresa empresa) {
        logedEmpresa = empresa;
        // The cache is cleared even when the same company is set again, since the cached records
        // belong to whichever company was logged before.
        options.clear();
    }

    public static Usuario getUsuario() {
        return logedUsuario;
    }

    public static Usuario getLogedUsuario() {
        return logedUsuario;
    }

    public static void setLogedUsuario(Usuario usuario) {
        // Changing the user leaves the option cache untouched; the cached records are looked up by
        // company only.
        logedUsuario = usuario;
    }

    public static void reloadCache() {
        options.clear();
    }

    /** The option entity of the class that belongs to the logged company (null when none). */
    public static <T> T getOpcoes(Class<T> clazz, boolean reload) {
        if (reload) {
            // reload drops only this class's entry; the normal lookup below then fetches it again.
            options.remove(clazz);
        }
        Object o = options.get(clazz);
        // With no logged company, nothing is queried and null is answered, even when reload was
        // asked.
        if (o == null && logedEmpresa != null) {
            // The DAO is chosen by the class's simple name, e.g. OpcoesVendas.class gives
            // 'OpcoesVendas', and the record is looked up by its empresa property.
            o = DAOResolver.get(clazz.getSimpleName()).findByCriteriaUniqueResult("empresa", logedEmpresa, 0);
            if (o != null) {
                options.put(clazz, o);
            }
        }
        // The cast is unchecked; it holds because every entry is stored under the class it was
        // fetched for.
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

    /** The tax options of the company group of the logged company (through its OpcoesImpostosEmp). */
    public static OpcoesImpostos getOpcoesImpostosGrEmp() {
        OpcoesImpostosEmp emp = getOpcoesImpostosEmp();
        // Two steps: the per-company record, taken from the cache, then its group-level tax
        // options. The answer is null when the company has no OpcoesImpostosEmp.
        return emp == null ? null : emp.getOpcoesImpostos();
    }

    public static OpcoesImpostosEmp getOpcoesImpostosEmp() {
        return getOpcoes(OpcoesImpostosEmp.class, false);
    }

    public static OpcoesGerenciais getOpcoesGerenciais() {
        return getOpcoes(OpcoesGerenciais.class, false);
    }

    public static OpcoesVendas getOpcoesVendas() {
        return getOpcoes(OpcoesVendas.class, false);
    }

    public static OpcoesEstoque getOpcoesEstoque(boolean reload) {
        return getOpcoes(OpcoesEstoque.class, reload);
    }

    public static OpcoesTicketFiscal getOpcoesTicketFiscal() {
        return getOpcoes(OpcoesTicketFiscal.class, false);
    }

    public static OpcoesLocacao getOpcoesLocacao(OpcaoGetOpcoes opcao) {
        OpcoesLocacao op = getOpcoes(OpcoesLocacao.class, false);
        // With NOTHING, or with a null opcao, a missing record falls through and null is answered.
        if (op == null && opcao == OpcaoGetOpcoes.EXCEPTION) {
            throw new ExceptionService("Opcoes de locacao nao cadastradas para a empresa logada.");
        }
        return op;
    }

    public static OpcoesESocial getOpcoesESocial() {
        return getOpcoes(OpcoesESocial.class, false);
    }

    public static OpcoesFaturamentoTransp getOpcoesFaturamentoTransp() {
        return getOpcoes(OpcoesFaturamentoTransp.class, false);
    }

    public static OpcoesManutencEquip getOpcoesManutencEquip() {
        return getOpcoes(OpcoesManutencEquip.class, false);
    }

    public static OpcoesRelacionamento getOpcoesRelacionamento() {
        return getOpcoes(OpcoesRelacionamento.class, false);
    }

    /**
     * The objects of the logged context (company, user, user group) by name, as reports and BI
     * take their default parameters from.
     */
    public static Map<String, Object> getRepoObjects() {
        // A new map is built on each call, so callers can add entries freely. Values are null when
        // no company or user is logged.
        Map<String, Object> repo = new HashMap<>();
        repo.put("empresa", logedEmpresa);
        repo.put("usuario", logedUsuario);
        // Runs a database query on every call; see getGrupoUsuario.
        repo.put("grupoUsuario", getGrupoUsuario());
        repo.put("ID_EMPRESA", logedEmpresa == null ? null : logedEmpresa.getIdentificador());
        return repo;
    }

    /** The logged context plus the object, by its class name (e.g. "Rps"). */
    public static Map<String, Object> getRepoObjects(Object object) {
        Map<String, Object> repo = getRepoObjects();
        if (object != null) {
            // Hibernate.getClass resolves a lazy proxy to its entity class, so the key is the
            // entity name and not the proxy class's name.
            repo.put(Hibernate.getClass(object).getSimpleName(), object);
        }
        return repo;
    }

    /** The user group of the logged user in the logged company. */
    public static Grupo getGrupoUsuario() {
        if (logedUsuario == null || logedEmpresa == null) {
            return null;
        }
        // Matches on the user's UsuarioBasico rather than on the Usuario itself. The query has no
        // ordering, so when several rows match, whichever comes first is taken.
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
        // The EMAIL type reads the mail.* properties; every other type reads http.proxyHost and
        // http.proxyPort.
        String host = System.getProperty(tipo == EnumConstTipoProxy.EMAIL ? "mail.proxyHost" : "http.proxyHost");
        // The port defaults to 8080 when unset; a non-numeric value makes Integer.parseInt below
        // throw NumberFormatException.
        String port = System.getProperty(tipo == EnumConstTipoProxy.EMAIL ? "mail.proxyPort" : "http.proxyPort", "8080");
        if (host == null || host.trim().isEmpty()) {
            return java.net.Proxy.NO_PROXY;
        }
        // The proxy type is always HTTP, also for the EMAIL type.
        return new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress(host, Integer.parseInt(port)));
    }
}
