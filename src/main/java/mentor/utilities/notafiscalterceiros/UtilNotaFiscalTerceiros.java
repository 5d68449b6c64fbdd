/*
 * Static helpers for third-party purchase invoices (NotaFiscalTerceiros): saving a note together
 * with its accounting lot, requisition and release records, and looking up the data used while
 * entering one, such as stored XML, NFe consultation records, entry CFOP, ICMS rate and product
 * grades. Saving runs in a fixed order: validarConferenciaNFTerceiros decides whether to post to
 * accounting, the note is saved, a requisition is generated and saved, and
 * atualizarLiberacoesNFTerceiros resets confirmed releases and reloads the note through
 * getFindObject. Configuration comes from global StaticObjects options, not from parameters.
 * Lookup errors are mostly logged, shown in a dialog and turned into null or false.
 */
package mentor.utilities.notafiscalterceiros;

import com.touchcomp.basementor.constants.enums.confnfterceiros.EnumConstConfereciaNFTerceiros;
import com.touchcomp.basementor.constants.enums.confnfterceiros.EnumConstTipoConfNFTercItens;
import com.touchcomp.basementor.constants.enums.relacionamentopessoa.EnumConstTipoConfNFProduto;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.ConferenciaNFTerceiros;
import com.touchcomp.basementor.model.vo.ConsultaNFeDestNFe;
import com.touchcomp.basementor.model.vo.ConsultaNFeDestNFeAut;
import com.touchcomp.basementor.model.vo.ConsultaNFeDestNFeCanc;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.IntegracaoNotaTerceirosNotas;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.LiberacaoNFTerceirosFinanceiro;
import com.touchcomp.basementor.model.vo.LiberacaoNFTerceirosFiscal;
import com.touchcomp.basementor.model.vo.LiberacaoNFTerceirosQualidade;
import com.touchcomp.basementor.model.vo.LoteContabil;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.OpcoesCompraSuprimentos;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.Requisicao;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementor.model.vo.UnidadeFederativaOrigDest;
import com.touchcomp.basementor.model.vo.UnidadeMedida;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.lancamentocontabil.impl.entradassaidasfiscais.CompLancamentosEntradaSaidaFiscais;
import com.touchcomp.basementorservice.helpers.impl.requisicao.HelperRequisicao;
import com.touchcomp.basementorservice.service.impl.lotefabricacao.SCompLoteFabricacao;
import com.touchcomp.basementorservice.service.impl.notafiscalterceiros.ServiceNotaFiscalTerceirosImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementorxml.model.XMLNfeTerceiros;
import com.touchcomp.basementorxml.service.impl.xmlnfeterceiros.ServiceXMLNFeTerceirosImpl;
import com.touchcomp.basementorxml.service.interfaces.ServiceXMLNFeTerceiros;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.lotefabricacao.LoteFabricacaoUtilities;
import mentor.utilities.lotefabricacao.exceptions.NotFoundLotesException;
import mentor.utilities.notafiscalterceiros.exceptions.CFOPNotFoundException;
import mentor.utilities.notafiscalterceiros.exceptions.ProdutoSemGradesException;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.finder.BaseFilter;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;

/**
 * Holds no instance state. The only field is the logger, and every method is static.
 */
public class UtilNotaFiscalTerceiros {

    /**
     * Shared by all methods to record an exception before a dialog is shown or a wrapped exception
     * is rethrown.
     */
    protected final static TLogger logger = TLogger.get(UtilNotaFiscalTerceiros.class);

    /**
     * Returns the result of atualizarLiberacoesNFTerceiros. That may be a freshly loaded note
     * rather than the instance saved here, so callers must use the return value.
     */
    public static NotaFiscalTerceiros salvarNotaFiscalTerceiros(NotaFiscalTerceiros vo) throws Exception {
        CoreRequestContext request = new CoreRequestContext();
        request.setAttribute("nota", vo);
        // The note is saved with no requisition. One is regenerated from the saved note below and
        // linked again.
        vo.setRequisicao(null);
        // Accounting runs only when an accounting company is configured, the note belongs to that
        // company, and its lancNotaTerceiros setting is 0. Any other value skips posting here.
        if (StaticObjects.getEmpresaContabil() != null && vo.getEmpresa().equals(StaticObjects.getEmpresaContabil().getEmpresa()) && StaticObjects.getEmpresaContabil().getLancNotaTerceiros() == 0) {
            // A note that still awaits conference is saved without an accounting lot.
            if (validarConferenciaNFTerceiros(vo)) {
                CompLancamentosEntradaSaidaFiscais comp = (CompLancamentosEntradaSaidaFiscais) ConfApplicationContext.getBean(CompLancamentosEntradaSaidaFiscais.class);
                LoteContabil lote = comp.contabilizar(vo, StaticObjects.getOpcoesContabeis());
                // An existing integration record is reused so the note keeps a single link to its
                // lot. A new one, pointed back at the note, is created only when none exists.
                IntegracaoNotaTerceirosNotas i = vo.getIntegracaoNotaTerceiros();
                if (i == null) {
                    i = new IntegracaoNotaTerceirosNotas();
                    i.setNotaFiscalTerceiros(vo);
                }
                i.setLoteContabil(lote);
                vo.setIntegracaoNotaTerceiros(i);
            }
        }
        ServiceNotaFiscalTerceirosImpl serviceNotaFiscalTerceirosImpl = (ServiceNotaFiscalTerceirosImpl) Context.get(ServiceNotaFiscalTerceirosImpl.class);
        // The reassignment matters because the requisition and the release refresh must work on
        // the instance returned by saveOrUpdate.
        vo = (NotaFiscalTerceiros) serviceNotaFiscalTerceirosImpl.saveOrUpdate(vo);

        HelperRequisicao hlpRequisicao = (HelperRequisicao) Context.get(HelperRequisicao.class);
        // The helper may return null, and the note then keeps no requisition.
        Requisicao r = hlpRequisicao.gerarRequisicaoNotaFiscalTerceiros(vo);
        vo.setRequisicao(r);

        // A failed requisition save is shown in a dialog but does not abort the method. The note
        // is already saved, and the release refresh still runs.
        try {
            if (r != null) {
                r.setNotaFiscalTerc(vo);
                vo.setRequisicao(r);
                // The back-reference is set before saving so the stored requisition points at the
                // note. The saved result replaces r and is linked to the note again.
                r = (Requisicao) Service.simpleSave(DAOFactory.getInstance().getRequisicoesDAO(), r);
                vo.setRequisicao(r);
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Não foi possível gerar/salvar a Requisição automaticamente.");
        }

        return atualizarLiberacoesNFTerceiros(vo);
    }

    /**
     * Looks up the XML stored under the note's identifier. Any failure, including a null note, is
     * logged, shown in a dialog and returned as null, so a null result alone does not tell a
     * missing XML from an error.
     */
    public static XMLNfeTerceiros findXMLNfeTerceiros(NotaFiscalTerceiros notaFiscalTerceiros) {
        try {
            ServiceXMLNFeTerceiros service = (ServiceXMLNFeTerceiros) ConfApplicationContext.getBean(ServiceXMLNFeTerceiros.class);
            return service.getXMlNfeTerceiros(notaFiscalTerceiros.getIdentificador());
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao carregar o xml da nota");
            return null;
        }
    }

    /**
     * Works like findXMLNfeTerceiros, but the lookup uses the NFe access key stored on the note
     * instead of its identifier.
     */
    public static XMLNfeTerceiros findXMLNfeTerceirosChave(NotaFiscalTerceiros notaFiscalTerceiros) {
        try {
            ServiceXMLNFeTerceirosImpl service = (ServiceXMLNFeTerceirosImpl) ConfApplicationContext.getBean(ServiceXMLNFeTerceirosImpl.class);
            return service.getByChave(notaFiscalTerceiros.getChaveNFE());
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao carregar o xml da nota");
            return null;
        }
    }

    /**
     * Passes the access key to the consultation service, and any service exception reaches the
     * caller.
     */
    public static ConsultaNFeDestNFe findConsultaNFe(String chave) throws ExceptionService {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("chaveNFe", chave);
        return (ConsultaNFeDestNFe) ServiceFactory.getServiceConsultaNFeDest().execute(r, "findConsultaNFeDestNFePorChaveNFe");
    }

    /**
     * Returns the single authorization record whose consultaNfeDestNFe property matches the given
     * consultation.
     */
    public static ConsultaNFeDestNFeAut findConsultaNFeAut(ConsultaNFeDestNFe aut) throws ExceptionService {
        return (ConsultaNFeDestNFeAut) Service.simpleFindByCriteriaUniqueResult(DAOFactory.getInstance().getDAOConsultaNFeDestNFeAut(), "consultaNfeDestNFe", aut, 0);
    }

    /**
     * Returns the single cancellation record linked to the given consultation, matched the same
     * way as the authorization lookup.
     */
    public static ConsultaNFeDestNFeCanc findConsultaNFeCanc(ConsultaNFeDestNFe aut) throws ExceptionService {
        return (ConsultaNFeDestNFeCanc) Service.simpleFindByCriteriaUniqueResult(DAOFactory.getInstance().getDAOConsultaNFeDestNFeCanc(), "consultaNfeDestNFe", aut, 0);
    }

    /**
     * Scans the list with Produto.equals and stops at the first match. An empty list gives false.
     */
    public static boolean contemProdutoItens(Produto produto, List<ItemNotaTerceiros> itemNota) {
        for (ItemNotaTerceiros ies : itemNota) {
            if (produto.equals(ies.getProduto())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the entry CFOP code from a prefix plus the model's CFOP suffix, then loads a matching
     * CFOP. The model's tipoCfop takes precedence over the states: 2 gives prefix 3. and 1 gives
     * 7. Otherwise the prefix is 1. when both states are the same and 2. when they differ.
     */
    public static Cfop findCfopEntrada(UnidadeFederativa ufEmpresa, UnidadeFederativa uf2, ModeloFiscal mod) throws ExceptionService, CFOPNotFoundException {
        String codigo = "";
        // Example: model CFOP 5.102, tipoCfop null, both parties in the same state. The prefix is
        // 1., the digits 5102 lose their first digit to give 102, and the search is for code
        // 1.102.
        if (mod.getTipoCfop() != null && mod.getTipoCfop() == 2) {
            codigo = "3.";
        } else if (mod.getTipoCfop() != null && mod.getTipoCfop() == 1) {
            codigo = "7.";
        } else if (ufEmpresa.equals(uf2)) {
            codigo = "1.";
        } else if (!ufEmpresa.equals(uf2)) {
            codigo = "2.";
        } else {
            codigo = "3.";
        }
        // The suffix is the model's CFOP code without its first digit (the operation's origin).
        codigo = codigo + mod.getCfop().getCodigo().replaceAll("\\D", "").substring(1);
        // When several CFOPs share the code, the first result is used. A null or empty result
        // raises CFOPNotFoundException naming the code searched.
        List cfops = (List) Service.simpleFindByCriteria(DAOFactory.getInstance().getDAOCfop(), "codigo", codigo, 0, null, true);
        if (cfops != null && !((List) cfops).isEmpty()) {
            return (Cfop) cfops.get(0);
        }
        throw new CFOPNotFoundException("Não foi encontrado nenhum CFOP com o código " + codigo);
    }

    /**
     * A null note or a note with no stored XML is a no-op. Errors from the XML service reach the
     * caller.
     */
    public static void deleteXMLNfeTerceiros(NotaFiscalTerceiros notaFiscalTerceiros) throws Exception {
        if (notaFiscalTerceiros != null) {
            ServiceXMLNFeTerceiros service = (ServiceXMLNFeTerceiros) ConfApplicationContext.getBean(ServiceXMLNFeTerceiros.class);
            XMLNfeTerceiros x = service.getXMlNfeTerceiros(notaFiscalTerceiros.getIdentificador());
            if (x != null) {
                service.delete(x);
            }
        }
    }

    /**
     * Returns 0.0 when there is no product. When origin and destination are the same state, it
     * returns the product's own ICMS rate. Otherwise it returns the rate from the
     * origin/destination table.
     */
    public static Double getAliquotaICMS(UnidadeFederativa ufOrigem, UnidadeFederativa ufDestino, Produto prod) throws ExceptionService {
        if (prod == null) {
            return 0.0;
        }
        if (ufDestino.equals(ufOrigem)) {
            return prod.getAliquotaIcms();
        }
        return getAliquotaICMS(ufOrigem, ufDestino);
    }

    /**
     * Expects at most one table row for the ordered pair of states. When no row is configured the
     * result is 0.0, not an error.
     */
    public static Double getAliquotaICMS(UnidadeFederativa ufOrigem, UnidadeFederativa ufDestino) throws ExceptionService {
        BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getUnidadeFederativaOrigDestDAO().getVOClass());
        b.and().equal("unidadeFedOrigem", ufOrigem);
        b.and().equal("unidadeFedDestino", ufDestino);
        UnidadeFederativaOrigDest uf = (UnidadeFederativaOrigDest) Service.executeSearchUniqueResult(b);
        if (uf != null) {
            return uf.getAliquotaICMS();
        }
        return 0.0;
    }

    /**
     * Sends product, setLote, entry date and company to the grade service as request attributes. A
     * null product gives an empty list. A null or empty result throws ProdutoSemGradesException,
     * which passes through. A service failure is logged and rethrown as a new ExceptionService
     * whose message names the product.
     */
    public static List findGradesNotaTerceiros(Produto produto, boolean setLote, Date dataEntrada, Empresa empresa) throws ProdutoSemGradesException, ExceptionService {
        try {
            if (produto == null) {
                return new ArrayList();
            }
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("produto", produto);
            request.setAttribute("setLote", setLote);
            request.setAttribute("dataEntrada", dataEntrada);
            request.setAttribute("empresa", empresa);
            List lista = (List) ServiceFactory.getServiceGradeItemNotaTerceiros().execute(request, "findGradeItemNotaTerceirosByProduto");

            if (lista == null || lista.isEmpty()) {
                throw new ProdutoSemGradesException("Produto " + produto.getIdentificador() + " - " + produto.getNome() + " sem grades!");
            }
            return lista;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao pesquisar as grades do produto " + produto.getIdentificador() + " - " + produto.getNome());
        }
    }

    /**
     * Differs from findGradesNotaTerceiros in two ways. It also sends the given grades list, and
     * it calls the service's findGradeItemNotaTerceirosByProdutoExc operation. The returned items
     * are initialized through the grade-item DAO before the emptiness check.
     */
    public static List findGradesNotaTerceirosExlusive(Produto produto, List grades, boolean setLote, Date dataEntrada, Empresa empresa) throws ProdutoSemGradesException, ExceptionService {
        try {
            if (produto == null) {
                return new ArrayList();
            }
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("produto", produto);
            request.setAttribute("grades", grades);
            request.setAttribute("setLote", setLote);
            request.setAttribute("dataEntrada", dataEntrada);
            request.setAttribute("empresa", empresa);
            List lista = (List) ServiceFactory.getServiceGradeItemNotaTerceiros().execute(request, "findGradeItemNotaTerceirosByProdutoExc");
            Service.initialize(DAOFactory.getInstance().getDAOGradeItemNotaTerceiros(), lista, 1);
            if (lista == null || lista.isEmpty()) {
                throw new ProdutoSemGradesException("Produto" + produto.getIdentificador() + " - " + produto.getNome() + " sem grades!");
            }
            return lista;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao pesquisar as grades do Produto " + produto.getIdentificador() + " - " + produto.getNome());
        }

    }

    /**
     * Builds grade items locally, without the grade service: one GradeItemNotaTerceiros for each
     * GradeCor of the product, each given a manufacturing lot. A product with no grades gives an
     * empty list; unlike the other grade lookups, this case raises no exception.
     */
    public static List findGradesNotaTerceirosProduto(Produto produto) throws NotFoundLotesException, ExceptionService {
        List ret = new ArrayList();
        List gr = FinderFrame.find(DAOFactory.getInstance().getDAOGradeCor(), Arrays.asList(new BaseFilter[]{new BaseFilter("produtoGrade.produto", EnumConstantsCriteria.EQUAL, produto)}));
        SCompLoteFabricacao comp = (SCompLoteFabricacao) ConfApplicationContext.getBean(SCompLoteFabricacao.class);
        for (Object o : gr) {
            GradeItemNotaTerceiros g = new GradeItemNotaTerceiros((GradeCor) o);
            // When loteUnico is 1, the product's single lot is used for every grade. Any other
            // value, including null, uses the lot returned by criarLoteProdutoBasico, called once
            // for each grade.
            if (g.getGradeCor().getProdutoGrade().getProduto().getLoteUnico() != null && g.getGradeCor().getProdutoGrade().getProduto().getLoteUnico() == 1) {
                g.setLoteFabricacao(LoteFabricacaoUtilities.findLoteUnico(g.getGradeCor().getProdutoGrade().getProduto()));
            } else {
                g.setLoteFabricacao(comp.criarLoteProdutoBasico(g.getGradeCor().getProdutoGrade().getProduto()));
            }
            ret.add(g);
        }
        return ret;
    }

    /**
     * This overload sends only product, grades and setLote to the service. Unlike the
     * five-argument version, its result is not initialized through the DAO.
     */
    public static List findGradesNotaTerceirosExlusive(Produto produto, List grades, boolean setLote) throws ProdutoSemGradesException, ExceptionService {
        try {
            if (produto == null) {
                return new ArrayList();
            }
            CoreRequestContext request = new CoreRequestContext();
            request.setAttribute("produto", produto);
            request.setAttribute("grades", grades);
            request.setAttribute("setLote", setLote);
            List lista = (List) ServiceFactory.getServiceGradeItemNotaTerceiros().execute(request, "findGradeItemNotaTerceirosByProdutoExc");
            if (lista == null || lista.isEmpty()) {
                throw new ProdutoSemGradesException("Produto" + produto.getIdentificador() + " - " + produto.getNome() + " sem grades!");
            }
            return lista;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao pesquisar as grades do Produto " + produto.getIdentificador() + " - " + produto.getNome());
        }

    }

    /**
     * Returns the Boolean answer of the service for the given product, unit and conversion factor,
     * typed as Object so callers must cast. On a service error it logs, shows a dialog and returns
     * false, the same value as a negative answer.
     */
    public static Object findGradesUtilizadasComFatorConvDiferentes(Produto produto, UnidadeMedida unidadeMedida, Double fatorConversao) {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("produto", produto);
        r.setAttribute("unidadeMedida", unidadeMedida);
        r.setAttribute("fatorConversao", fatorConversao);

        Boolean exists = false;
        try {
            exists = (Boolean) ServiceFactory.getServiceGradeItemNotaTerceiros().execute(r, "findGradesUtilizadasComFatorConvDiferentes");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar por fatores de conversão já utilizados para este produto.");
        }
        return exists;
    }

    /**
     * Decides whether the note may be posted to accounting while it is saved. It returns true when
     * conference is disabled. When only selected releases are used, it returns true only if the
     * fiscal release option is null or 0. Otherwise it returns false when every item must be
     * conferred, or when conference follows the product registration and an item's product is
     * marked CONFERIR. All remaining cases return true.
     */
    private static boolean validarConferenciaNFTerceiros(NotaFiscalTerceiros vo) {
        OpcoesCompraSuprimentos op = StaticObjects.getOpcoesCompraSuprimentos();
        if (op.getConferirNFTerceiros().equals(EnumConstConfereciaNFTerceiros.NAO_CONFERIR.value)) {
            return true;
        }
        // With this flag set, the item-based rules below are not consulted at all.
        if (op.getUtilizarSomenteLibSel().equals((short) 1)) {
            if ((op.getLiberacaoFiscal() == null) || op.getLiberacaoFiscal().equals((short) 0)) {
                return true;
            }
            return false;
        } else if (op.getTipoConfNFTerceirosItens() == EnumConstTipoConfNFTercItens.CONF_CADASTRO_PROD.value) {
            // Returns at the first product marked for conference. A product with no conference
            // type does not block posting.
            for (ItemNotaTerceiros it : vo.getItemNotaTerceiros()) {
                if (it.getProduto().getTipoConfNFTerceirosProduto() != null && it.getProduto().getTipoConfNFTerceirosProduto().getTipo() == EnumConstTipoConfNFProduto.CONFERIR.value) {
                    return false;
                }
            }
        } else if (op.getTipoConfNFTerceirosItens() == EnumConstTipoConfNFTercItens.CONFERIR_TODOS_ITENS.value) {
            return false;
        }
        return true;
    }

    /**
     * Runs only when conference is enabled and the note has a release record. Each of the four
     * releases (stock, financial, fiscal, quality) whose conferida is 1 is reloaded, set to 0 and
     * saved through the conference service. The note is then reloaded by identifier. In every
     * other case the given instance is returned unchanged.
     */
    private static NotaFiscalTerceiros atualizarLiberacoesNFTerceiros(NotaFiscalTerceiros vo) throws ExceptionDatabase, ExceptionService {
        OpcoesCompraSuprimentos op = StaticObjects.getOpcoesCompraSuprimentos();
        if (op.getConferirNFTerceiros().equals(EnumConstConfereciaNFTerceiros.CONFERIR.value)) {
            if (vo.getLiberacaoNFTerceiros() != null) {
                if (vo.getLiberacaoNFTerceiros().getLiberacaoEstoque() != null && vo.getLiberacaoNFTerceiros().getLiberacaoEstoque().getConferida().equals((short) 1)) {
                    try {
                        // The release is reloaded from the database by identifier, not taken from
                        // the note. A null lookup fails on setConferida, and because this block
                        // catches Exception, the caller receives an ExceptionService carrying the
                        // original message.
                        ConferenciaNFTerceiros c = (ConferenciaNFTerceiros) getFindObject(vo.getLiberacaoNFTerceiros().getLiberacaoEstoque().getIdentificador(), CoreDAOFactory.getInstance().getDAOConferenciaNFTerceiros());
                        c.setConferida((short) 0);
                        CoreRequestContext r = new CoreRequestContext();
                        r.setAttribute("conferenciaNFTerceiros", c);
                        r.setAttribute("opcoesCompra", StaticObjects.getOpcoesCompraSuprimentos());
                        r.setAttribute("empresaContabil", StaticObjects.getEmpresaContabil());
                        r.setAttribute("opcoesContabeis", StaticObjects.getOpcoesContabeis());
                        CoreServiceFactory.getServiceConferenciaNFTerceiros().execute(r, "salvaLiberacaoEstoqueNFTerceiros");
                    } catch (Exception ex) {
                        throw new ExceptionService("Erro ao salvar a conferência de estoque da nota! " + ex.getMessage());
                    }
                }
                if (vo.getLiberacaoNFTerceiros().getLiberacaoFinanceira() != null && vo.getLiberacaoNFTerceiros().getLiberacaoFinanceira().getConferida().equals((short) 1)) {
                    try {
                        LiberacaoNFTerceirosFinanceiro c = (LiberacaoNFTerceirosFinanceiro) getFindObject(vo.getLiberacaoNFTerceiros().getLiberacaoFinanceira().getIdentificador(), CoreDAOFactory.getInstance().getDAOLiberacaoNFTerceirosFinanceiro());
                        c.setConferida((short) 0);
                        CoreRequestContext r = new CoreRequestContext();
                        r.setAttribute("liberacaoFinanceira", c);
                        r.setAttribute("opcoesCompra", StaticObjects.getOpcoesCompraSuprimentos());
                        r.setAttribute("empresaContabil", StaticObjects.getEmpresaContabil());
                        r.setAttribute("opcoesContabeis", StaticObjects.getOpcoesContabeis());
                        CoreServiceFactory.getServiceConferenciaNFTerceiros().execute(r, "salvaLiberacaoFinanceiraNFTerceiros");
                    } catch (Exception ex) {
                        throw new ExceptionService("Erro ao salvar a conferência financeira da nota! " + ex.getMessage());
                    }
                }
                if (vo.getLiberacaoNFTerceiros().getLiberacaoFiscal() != null && vo.getLiberacaoNFTerceiros().getLiberacaoFiscal().getConferida().equals((short) 1)) {
                    try {
                        LiberacaoNFTerceirosFiscal c = (LiberacaoNFTerceirosFiscal) getFindObject(vo.getLiberacaoNFTerceiros().getLiberacaoFiscal().getIdentificador(), CoreDAOFactory.getInstance().getDAOLiberacaoNFTerceirosFiscal());
                        c.setConferida((short) 0);
                        CoreRequestContext r = new CoreRequestContext();
                        r.setAttribute("liberacaoFiscal", c);
                        r.setAttribute("opcoesCompra", StaticObjects.getOpcoesCompraSuprimentos());
                        r.setAttribute("empresaContabil", StaticObjects.getEmpresaContabil());
                        r.setAttribute("opcoesContabeis", StaticObjects.getOpcoesContabeis());
                        CoreServiceFactory.getServiceConferenciaNFTerceiros().execute(r, "salvaLiberacaoFiscalNFTerceiros");
                    } catch (ExceptionService ex) {
                        throw new ExceptionService("Erro ao salvar a conferência fiscal da nota! " + ex.getMessage());
                    }
                }
                if (vo.getLiberacaoNFTerceiros().getLiberacaoQualidade() != null && vo.getLiberacaoNFTerceiros().getLiberacaoQualidade().getConferida().equals((short) 1)) {
                    try {
                        LiberacaoNFTerceirosQualidade c = (LiberacaoNFTerceirosQualidade) getFindObject(vo.getLiberacaoNFTerceiros().getLiberacaoQualidade().getIdentificador(), CoreDAOFactory.getInstance().getDAOLiberacaoNFTerceirosQualidade());
                        c.setConferida((short) 0);
                        CoreRequestContext r = new CoreRequestContext();
                        // Unlike the other three releases, the quality request carries no
                        // opcoesContabeis attribute.
                        r.setAttribute("liberacaoQualidade", c);
                        r.setAttribute("opcoesCompra", StaticObjects.getOpcoesCompraSuprimentos());
                        r.setAttribute("empresaContabil", StaticObjects.getEmpresaContabil());
                        CoreServiceFactory.getServiceConferenciaNFTerceiros().execute(r, "salvaLiberacaoQualidadeNFTerceiros");
                    } catch (ExceptionService ex) {
                        throw new ExceptionService("Erro ao salvar a conferência de qualidade da nota! " + ex.getMessage());
                    }
                }
                // If the reload search fails, getFindObject shows a dialog and returns null, so
                // the caller can receive null here.
                return (NotaFiscalTerceiros) getFindObject(vo.getIdentificador(), CoreDAOFactory.getInstance().getDAONotaFiscalTerceiros());
            }
        }
        return vo;
    }

    /**
     * Loads one entity of the DAO's value class by its identificador. It returns null for a null
     * id or DAO, when nothing matches, or after a search error. A search error is logged and shown
     * in a dialog about title releases, whichever DAO was passed.
     */
    private static Object getFindObject(Long id, CoreBaseDAO dao) {
        if (id != null && dao != null) {
            try {
                BaseCriteria b = BaseCriteria.create(dao.getVOClass());
                b.and().equal("identificador", id);
                return Service.executeSearchUniqueResult(b);
            } catch (ExceptionService ex) {
                logger.error(ex.getCause(), ex);
                DialogsHelper.showError("Erro ao Pesquisar Liberação de Titulos!");
            }
        }
        return null;
    }
}
