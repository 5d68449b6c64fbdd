/*
 * Creates, only when missing, the rows that the product and production screens look for when they
 * open, saving each one through the generic DAO. Every block checks the database first. Most check
 * whether the table has any row, a few look for a specific code, and the option rows are found by
 * the logged company. Existing data is therefore reused, and repeated calls add nothing. Tests
 * call the public methods in their setup before opening a screen. cadastrosEventoOs also runs
 * opcoesPCP, which expects the company's PCP options row to exist.
 */
package mentor.gui.frame.pcp;

import com.touchcomp.basementor.model.vo.CategoriaSt;
import com.touchcomp.basementor.model.vo.ClasseEnquadramentoIPI;
import com.touchcomp.basementor.model.vo.ClassificacaoEvtOsPCP;
import com.touchcomp.basementor.model.vo.Especie;
import com.touchcomp.basementor.model.vo.Fabricante;
import com.touchcomp.basementor.model.vo.Genero;
import com.touchcomp.basementor.model.vo.Localizacao;
import com.touchcomp.basementor.model.vo.Ncm;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesPCP;
import com.touchcomp.basementor.model.vo.PeriodoProducao;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.PlanoContaGerencial;
import com.touchcomp.basementor.model.vo.SituacaoPedidos;
import com.touchcomp.basementor.model.vo.StatusLoteFabricacao;
import com.touchcomp.basementor.model.vo.SubEspecie;
import com.touchcomp.basementor.model.vo.TipoConfNFTerceirosProduto;
import com.touchcomp.basementor.model.vo.TipoEvento;
import com.touchcomp.basementor.model.vo.TipoItemSped;
import com.touchcomp.basementor.model.vo.TipoProducaoSped;
import com.touchcomp.basementor.model.vo.TurnoDeTrabalho;
import com.touchcomp.basementor.model.vo.UnidadeMedida;
import com.touchcomp.basementorservice.service.impl.situacaopedidos.ServiceSituacaoPedidosImpl;

import java.util.Date;
import java.util.List;

import mentor.dao.BaseDAO;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.service.impl.periodoproducao.ServicePeriodoProducao;

import mentorcore.service.CoreRequestContext;

/**
 * What the product and production screens need before they open (their afterShow checks), made
 * through the program's own DAOs when the shared test database has none the screen can use.
 */
public final class ProducaoTestData {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private ProducaoTestData() {
    }

    /**
     * True when the table has no rows at all; a null list counts as empty, so both cases lead to
     * creation.
     */
    private static boolean none(Class c) throws Exception {
        List l = Service.simpleFindAll(new BaseDAO(c));
        return l == null || l.isEmpty();
    }

    /**
     * Looks up the single row of the given options class whose empresa is the logged company;
     * opcoesFaturamento treats null as none.
     */
    private static Object opcoes(Class c) throws Exception {
        return new BaseDAO(c).findByCriteriaUniqueResult("empresa", StaticObjects.getLogedEmpresa(), 0);
    }

    /** Units, tax category, species, maker, location, genre and a valid NCM. */
    public static void cadastrosProduto() throws Exception {
        // Both units are created together only when no unit exists at all; if any unit is already
        // there, neither UN nor KG is added.
        if (none(UnidadeMedida.class)) {
            UnidadeMedida un = new UnidadeMedida();
            un.setSigla("UN");
            un.setDescricao("UNIDADE");
            Service.simpleSave(new BaseDAO(UnidadeMedida.class), un);
            UnidadeMedida kg = new UnidadeMedida();
            kg.setSigla("KG");
            kg.setDescricao("QUILOGRAMA");
            Service.simpleSave(new BaseDAO(UnidadeMedida.class), kg);
        }
        if (none(CategoriaSt.class)) {
            CategoriaSt c = new CategoriaSt();
            c.setNome("SEM ST");
            Service.simpleSave(new BaseDAO(CategoriaSt.class), c);
        }
        if (none(Especie.class)) {
            Especie e = new Especie();
            e.setNome("MATERIA PRIMA");
            e.setDescricao("MATERIA PRIMA");
            // The species is saved first, and the returned instance becomes the sub-species'
            // parent.
            e = (Especie) Service.simpleSave(new BaseDAO(Especie.class), e);
            SubEspecie s = new SubEspecie();
            s.setNome("CHAPAS");
            s.setDescricao("CHAPAS");
            s.setEspecie(e);
            Service.simpleSave(new BaseDAO(SubEspecie.class), s);
        }
        if (none(PlanoConta.class)) {
            PlanoConta p = new PlanoConta();
            p.setCodigo("11301");
            p.setDescricao("ESTOQUES");
            p.setNome("ESTOQUES");
            p.setAtivo((short) 1);
            Service.simpleSave(new BaseDAO(PlanoConta.class), p);
        }
        if (none(PlanoContaGerencial.class)) {
            PlanoContaGerencial p = new PlanoContaGerencial();
            p.setCodigo("301");
            p.setDescricao("CUSTO DE PRODUCAO");
            p.setAtivo((short) 1);
            Service.simpleSave(new BaseDAO(PlanoContaGerencial.class), p);
        }
        if (none(TipoItemSped.class)) {
            TipoItemSped t = new TipoItemSped();
            t.setCodigo("01");
            Service.simpleSave(new BaseDAO(TipoItemSped.class), t);
        }
        if (none(ClasseEnquadramentoIPI.class)) {
            ClasseEnquadramentoIPI c = new ClasseEnquadramentoIPI();
            Service.simpleSave(new BaseDAO(ClasseEnquadramentoIPI.class), c);
        }
        if (none(Fabricante.class)) {
            Fabricante f = new Fabricante();
            f.setNome("PROPRIO");
            f.setDescricao("PROPRIO");
            Service.simpleSave(new BaseDAO(Fabricante.class), f);
        }
        if (none(Localizacao.class)) {
            Localizacao l = new Localizacao();
            l.setNome("DEPOSITO");
            l.setDescricao("DEPOSITO");
            Service.simpleSave(new BaseDAO(Localizacao.class), l);
        }
        // Looked up by code rather than by emptiness, so the genre with code 73 is added even when
        // other genres exist.
        if (Service.simpleFindByCriteria(new BaseDAO(Genero.class), "codigo", "73", 0, null, true).isEmpty()) {
            Genero g = new Genero();
            g.setCodigo("73");
            Service.simpleSave(new BaseDAO(Genero.class), g);
        }
        if (none(StatusLoteFabricacao.class)) {
            StatusLoteFabricacao s = new StatusLoteFabricacao();
            s.setLoteBloqueado((short) 0);
            Service.simpleSave(new BaseDAO(StatusLoteFabricacao.class), s);
        }
        if (none(TipoConfNFTerceirosProduto.class)) {
            TipoConfNFTerceirosProduto t = new TipoConfNFTerceirosProduto();
            t.setDescricao("CONFERIR QUANTIDADE");
            t.setTipo((short) 0);
            Service.simpleSave(new BaseDAO(TipoConfNFTerceirosProduto.class), t);
        }
        // Likewise the NCM with this exact code is added when absent, whatever other NCM rows
        // exist.
        if (Service.simpleFindByCriteria(new BaseDAO(Ncm.class), "codigo", "73181500", 0, null, true).isEmpty()) {
            Ncm n = new Ncm();
            n.setCodigo("73181500");
            Service.simpleSave(new BaseDAO(Ncm.class), n);
        }
    }

    /** The company's billing options, when it has none. */
    public static void opcoesFaturamento() throws Exception {
        // Creates an options row bound only to the logged company, and only when that company has
        // none.
        if (opcoes(OpcoesFaturamento.class) == null) {
            OpcoesFaturamento o = new OpcoesFaturamento();
            o.setEmpresa(StaticObjects.getLogedEmpresa());
            Service.simpleSave(new BaseDAO(OpcoesFaturamento.class), o);
        }
    }

    /** Work shifts, event types and classifications, and PCP options with a SPED production type. */
    public static void cadastrosEventoOs() throws Exception {
        if (none(TurnoDeTrabalho.class)) {
            TurnoDeTrabalho t = new TurnoDeTrabalho();
            t.setDescricao("PRIMEIRO TURNO");
            t.setEmpresa(StaticObjects.getLogedEmpresa());
            Service.simpleSave(new BaseDAO(TurnoDeTrabalho.class), t);
        }
        if (none(TipoEvento.class)) {
            TipoEvento t = new TipoEvento();
            t.setDescricao("PRODUCAO");
            Service.simpleSave(new BaseDAO(TipoEvento.class), t);
        }
        if (none(ClassificacaoEvtOsPCP.class)) {
            ClassificacaoEvtOsPCP c = new ClassificacaoEvtOsPCP();
            c.setDescricao("NORMAL");
            Service.simpleSave(new BaseDAO(ClassificacaoEvtOsPCP.class), c);
        }
        // Event setup always ends with the PCP options, so callers of cadastrosEventoOs need not
        // call opcoesPCP themselves.
        opcoesPCP();
    }

    /** The company's PCP options (the program's own row), given a SPED production type and manual dates. */
    public static OpcoesPCP opcoesPCP() throws Exception {
        // The row is used without a null check, so the company must already have PCP options; this
        // only fills in the production type and manual dates.
        OpcoesPCP o = (OpcoesPCP) opcoes(OpcoesPCP.class);
        // A row that already has a default production type is returned untouched, including its
        // manual dates setting.
        if (o.getTipoProducaoSpedPadrao() != null) {
            return o;
        }
        TipoProducaoSped tipo = new TipoProducaoSped();
        tipo.setCodigo((short) 0);
        tipo.setDescricao("PRODUCAO PROPRIA");
        // The production type is saved first so the options row references a persisted row.
        o.setTipoProducaoSpedPadrao((TipoProducaoSped) Service.simpleSave(new BaseDAO(TipoProducaoSped.class), tipo));
        o.setDatasManuais((short) 1);
        o = (OpcoesPCP) Service.simpleSave(new BaseDAO(OpcoesPCP.class), o);
        StaticObjects.getOpcoesPCP(true);
        return o;
    }

    /** An open production period and an active order situation. */
    public static void cadastrosPlanejamento() throws Exception {
        // A period is created only when the service finds no active one. 30L keeps the product in
        // long: 30 x 86,400,000 = 2,592,000,000 ms, more than an int holds, so the period starts
        // 30 days ago.
        if (new ServicePeriodoProducao().pesquisarPeriodosProdAtivosEmp(new CoreRequestContext()).isEmpty()) {
            PeriodoProducao p = new PeriodoProducao();
            p.setDataInicial(new Date(System.currentTimeMillis() - 30L * 86400000L));
            Service.simpleSave(new BaseDAO(PeriodoProducao.class), p);
        }
        // Situations are looked up for the logged user's group; when that lookup is empty, a new
        // active situation is saved.
        if (new ServiceSituacaoPedidosImpl().findSituacaoPedidos(StaticObjects.getGrupoUsuario()).isEmpty()) {
            SituacaoPedidos s = new SituacaoPedidos();
            s.setDescricao("EM ABERTO");
            s.setAtivo((short) 1);
            Service.simpleSave(new BaseDAO(SituacaoPedidos.class), s);
        }
    }
}
