/*
 * Saves settlement groups (GrupoDeBaixa) of titles and answers lookups around them, with most
 * public methods reading their inputs as named attributes of a CoreRequestContext. On save, each
 * BaixaTitulo first gets a fresh list of tax provision rows built from its title's TituloPisCofins
 * items: one rule for receipts, and another for payments that also covers CSLL and Lei10833 and
 * lowers the items' remaining balances. The group is then persisted and, when the accounting
 * company settings call for it, accounting entries are built per forma and the group is saved
 * again, before cheques are removed. Last, the titles touched are reloaded from the database.
 * Company settings come from StaticObjects, and helper components are fetched as Spring beans on
 * each call.
 */
package mentor.service.impl.grupodebaixa;

import com.touchcomp.basementor.model.vo.ApuracaoValoresCooperados;
import com.touchcomp.basementor.model.vo.BaixaTitulo;
import com.touchcomp.basementor.model.vo.BaixaTituloPisCofins;
import com.touchcomp.basementor.model.vo.ChequeTerceiros;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.EmpresaFinanceiro;
import com.touchcomp.basementor.model.vo.GrupoDeBaixa;
import com.touchcomp.basementor.model.vo.GrupoDeBaixaFormas;
import com.touchcomp.basementor.model.vo.GrupoPessoas;
import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.TituloBaixaCartao;
import com.touchcomp.basementor.model.vo.TituloPisCofins;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.lancamentocontabil.impl.baixatitulos.CompIntegBaixaTitulos;
import com.touchcomp.basementorservice.service.impl.grupodebaixa.ServiceGrupoDeBaixaImpl;
import com.touchcomp.basementorservice.service.impl.integracaobaixatitulogrupobaixaformas.ServiceIntegracaoBaixaTituloGrupoBaixaFormas;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementortools.tools.formatter.ToolFormatter;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.gui.frame.financeiro.baixatitulo.formapagamento.FormaPagamentoBaixa;
import mentor.service.Service;
import mentor.service.StaticObjects;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.utilities.impl.titulos.AuxTitulosBaixa;

public class ServiceGrupoDeBaixa extends Service {

    private TLogger logger = TLogger.get(ServiceGrupoDeBaixa.class);

    /**
     * Nine of these constant values spell the name of a public method of this class, one per
     * request-driven operation.
     */
    public static final String SALVAR_BAIXA_TITULO = "salvarBaixaTitulo";
    public static final String SALVAR_BAIXAS = "salvarBaixas";

    public static final String CRIAR_TITULO_BAIXA = "criarTituloBaixa";
    public static final String ATUALIZAR_TITULO_BAIXA = "atualizarTituloBaixa";

    public static final String BUSCAR_FORMA_PAGAMENTO_CARTAO = "buscarFormaPagamentoCartao";

    public static final String FIND_SALDO_MULTA_EMBUTIDA = "saldoMultaEmbutida";

    public static final String FIND_SALDO_JUROS_EMBUTIDA = "findSaldoJurosEmbutida";

    public static final String ATUALIZAR_CONTAS_TITULO_CARTAO = "atualizarTituloCartao";

    public static final String VINCULAR_GRUPO_BAIXA_APURACAO_VALORES = "vincularGrupoBaixaApuracaoCooperados";

    public static final String FIND_TOTAL_OPERACAO_BY_FORMA_PAGAMENTO_PESSOA = "findTotalOperacaoByFormaPagamentoPessoa";
    public static final String FIND_TOTAL_OPERACAO_BY_FORMA_PAGAMENTO_GRUPO_PESSOA = "findTotalOperacaoByFormaPagamentoGrupoPessoa";

    /**
     * Expects the request attributes "grupoDeBaixa" and, optionally, "listChequeRemover", and
     * returns the saved group, which may be a different instance from the one passed in.
     * Provisions must be built before the first save so they are persisted with the baixas.
     */
    public Object salvarBaixaTitulo(CoreRequestContext request) throws ExceptionService, ExceptionDatabase, Exception {
        CompIntegBaixaTitulos compIntegBaixaTitulos = (CompIntegBaixaTitulos) ConfApplicationContext.getBean(CompIntegBaixaTitulos.class);
        ServiceIntegracaoBaixaTituloGrupoBaixaFormas serviceIntegracaoBaixaTituloGrupoBaixaFormas = (ServiceIntegracaoBaixaTituloGrupoBaixaFormas) ConfApplicationContext.getBean(ServiceIntegracaoBaixaTituloGrupoBaixaFormas.class);
        GrupoDeBaixa vo = (GrupoDeBaixa) request.getAttribute("grupoDeBaixa");
        List<ChequeTerceiros> listChequeRemover = (List) request.getAttribute("listChequeRemover");

        // A pagRec of 1 takes the receipt rule; any other value, including null, takes the payment
        // rule.
        if (ToolMethods.isEquals(vo.getPagRec(), (short) 1)) {
            gerarProvisaoPisCofinsRecebimento(vo);
        } else {
            gerarProvisaoPisCofinsPagamento(vo);
        }

        // Detaches the incoming group from the current Hibernate session before simpleSave runs,
        // so the session does not already hold this instance.
        CoreBdUtil.getInstance().getSession().evict(vo);

        // The result of simpleSave replaces vo, and later steps work on that returned instance.
        vo = (GrupoDeBaixa) simpleSave(DAOFactory.getInstance().getGrupodeBaixaDAO(), vo);

        // Accounting entries are built only when the accounting company's lancBaixaTitulos is
        // exactly 0; a null value takes the else branch.
        if (StaticObjects.getEmpresaContabil().getLancBaixaTitulos() != null && StaticObjects.getEmpresaContabil().getLancBaixaTitulos().equals((short) 0)) {
            for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
                // Runs once for each forma, using the current accounting options and the logged-in
                // company.
                compIntegBaixaTitulos.getLancamentosBaixa(gbf, StaticObjects.getOpcoesContabeis(), StaticObjects.getLogedEmpresa());
            }
            // The group is saved a second time so that what getLancamentosBaixa set on the formas
            // is persisted.
            vo = (GrupoDeBaixa) simpleSave(DAOFactory.getInstance().getGrupodeBaixaDAO(), vo);

            // Cheque removal happens only in this branch, that is, only when accounting entries
            // were built above.
            if (listChequeRemover != null) {
                // For receipts, each cheque loses its link to the receiving forma and goes to the
                // receipt-side delete. For any other pagRec, the payment-side link is cleared and
                // the payment-side delete is used.
                if (vo.getPagRec().equals((short) 1)) {
                    for (ChequeTerceiros c : listChequeRemover) {
                        c.setGrupoDeBaixaFormasRec(null);
                        DAOFactory.getInstance().getChequeDeTerceirosDAO().deleteChequeTerceirosueTerceiros(c);
                    }
                } else {
                    for (ChequeTerceiros c : listChequeRemover) {
                        c.setGrupoDeBaixaFormasPag(null);
                        DAOFactory.getInstance().getChequeDeTerceirosDAO().deleteChequeTerceirosueTerceirosPag(c);
                    }
                }
            }
        } else {
            // With no accounting entries generated, each forma's integration link is set to null
            // on the group that this method returns.
            for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
                gbf.setIntegracaoBaixaTituloGrupoBaixaFormas(null);
            }

        }
        // The database trigger of BAIXA_TITULO lowered the balances of the settled titles.
        for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
            // Copies the baixas into a new list so that adding the compensation group's baixas
            // does not change the forma's own collection.
            List<BaixaTitulo> baixas = new ArrayList<>(gbf.getBaixaTitulo());
            // When the forma settles through a compensation group, the titles settled by every
            // forma of that group are refreshed as well.
            if (gbf.getGrupoBaixaCompensacao() != null) {
                for (GrupoDeBaixaFormas comp : gbf.getGrupoBaixaCompensacao().getGrupoDeBaixaFormas()) {
                    baixas.addAll(comp.getBaixaTitulo());
                }
            }
            for (BaixaTitulo b : baixas) {
                // Reloads each title from the database, so the returned group shows the balances
                // changed on the database side rather than stale values held in memory.
                CoreBdUtil.getInstance().getSession().refresh(b.getTitulo());
            }
        }
        return vo;
    }

    /**
     * Delegates directly to the BaixaTitulo DAO, which receives the person's id.
     */
    public List buscaPessoaTitulo(Long pessoa) {
        return DAOFactory.getInstance().getBaixaTituloDAO().buscaPessoaTitulo(pessoa);
    }


    /**
     * Builds card title entries for the forma in the "grupoBaixaFormas" attribute from the current
     * financial options and financial company settings. Nothing is saved here.
     */
    public List<TituloBaixaCartao> criarTituloBaixa(CoreRequestContext request) throws ExceptionService {
        GrupoDeBaixaFormas grupoBaixaFormas = (GrupoDeBaixaFormas) request.getAttribute("grupoBaixaFormas");
        OpcoesFinanceiras opcoesFinanceiras = StaticObjects.getOpcaoFinanceira();
        EmpresaFinanceiro emp = StaticObjects.getEmpresaFinanceiro();
        return new AuxTitulosBaixa().getTituloBaixaCartao(grupoBaixaFormas, opcoesFinanceiras, emp);
    }

    /**
     * Deletes the whole GrupoDeBaixa that owns the forma passed in the "vo" attribute, not just
     * that forma.
     */
    public void atualizarTituloBaixa(CoreRequestContext request) throws ExceptionService {
        GrupoDeBaixaFormas grupoBaixaFormas = (GrupoDeBaixaFormas) request.getAttribute("vo");
        simpleDelete(DAOFactory.getInstance().getGrupodeBaixaDAO(), grupoBaixaFormas.getGrupoDeBaixa());
    }

    /**
     * Looks up the card payment forms for the given company and payment form code through the
     * cupom fiscal payment forms DAO.
     */
    public List buscarFormaPagamentoCartao(CoreRequestContext request) throws ExceptionService {
        Empresa empresa = (Empresa) request.getAttribute("empresa");
        Short formaPagamento = (Short) request.getAttribute("formaPagamento");
        return DAOFactory.getInstance().getFormasPagCupomFiscalDAO().findFormaPagamentoCartao(empresa, formaPagamento);
    }

    /**
     * Returns the DAO's remaining balance of embedded fine for the title in the "titulo"
     * attribute.
     */
    public Double saldoMultaEmbutida(CoreRequestContext request) {
        Titulo titulo = (Titulo) request.getAttribute("titulo");
        return DAOFactory.getInstance().getGrupodeBaixaDAO().saldoMultaEmbutida(titulo);
    }

    /**
     * Same lookup as saldoMultaEmbutida, but for the balance of embedded interest.
     */
    public Double findSaldoJurosEmbutida(CoreRequestContext request) {
        Titulo titulo = (Titulo) request.getAttribute("titulo");
        return DAOFactory.getInstance().getGrupodeBaixaDAO().saldoJurosEmbutido(titulo);
    }

    /**
     * Calls the DAO once for each baixa of each forma in the group, to update the management
     * accounts of card titles. No changes are made to the group itself.
     */
    public void atualizarTituloCartao(CoreRequestContext request) {
        GrupoDeBaixa grupoBaixa = (GrupoDeBaixa) request.getAttribute("grupoDeBaixa");
        for (GrupoDeBaixaFormas gbf : grupoBaixa.getGrupoDeBaixaFormas()) {
            for (BaixaTitulo baixa : gbf.getBaixaTitulo()) {
                DAOFactory.getInstance().getGrupodeBaixaDAO().atualizarContasGerenciaisTituloCartao(baixa);
            }
        }
    }

    /**
     * Attaches the group to the cooperative calculation in "apuracaoValores" on one side only,
     * then saves that calculation.
     */
    public void vincularGrupoBaixaApuracaoCooperados(CoreRequestContext request) throws ExceptionDatabase {
        GrupoDeBaixa grupoBaixa = (GrupoDeBaixa) request.getAttribute("grupoDeBaixa");
        ApuracaoValoresCooperados ap = (ApuracaoValoresCooperados) request.getAttribute("apuracaoValores");

        // Here pagRec 0 selects the payment side and any other non-null value the receipt side.
        if (grupoBaixa.getPagRec().equals((short) 0)) {
            ap.setGrupoBaixaPagamento(grupoBaixa);
        } else {
            ap.setGrupoBaixaRecebimento(grupoBaixa);
        }
        CoreDAOFactory.getInstance().getDAOApuracaoValoresCooperados().saveOrUpdate(ap);
    }

    /**
     * Builds the receipt provisions. For each tax item of the title, a baixa that covers at least
     * the item's product value copies the item's values as they stand; a smaller baixa gets
     * amounts scaled down to its share.
     */
    private void gerarProvisaoPisCofinsRecebimento(GrupoDeBaixa vo) {
        for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
            for (BaixaTitulo b : gbf.getBaixaTitulo()) {
                //Dados para provisionamento Pis/Cofins
                b.getBaixaTituloPisCofins().clear();
                b.setBaixaTituloPisCofins(new ArrayList<BaixaTituloPisCofins>());
                // A title with no tax items, or a null list, leaves the baixa with an empty
                // provision list.
                if (b.getTitulo().getTituloPisCofins() != null && !b.getTitulo().getTituloPisCofins().isEmpty()) {
                    for (TituloPisCofins tpc : b.getTitulo().getTituloPisCofins()) {
                        // Example: an item with product value 80.00 and a baixa of 100.00 takes
                        // this branch and gets the item's bases, taxes and aliquotas unchanged.
                        if (b.getValor() >= tpc.getValorProduto()) {
                            BaixaTituloPisCofins bp = new BaixaTituloPisCofins();
                            bp.setValorBCCofins(tpc.getValorBCCofins());
                            bp.setValorBCPis(tpc.getValorBCPis());
                            bp.setValorPis(tpc.getValorPis());
                            bp.setValorCofins(tpc.getValorCofins());
                            bp.setAliquotaCofins(tpc.getAliquotaCofins());
                            bp.setAliquotaPis(tpc.getAliquotaPis());
                            bp.setIncidenciaPisCofins(tpc.getIncidenciaPisCofins());
                            bp.setModeloDocFiscal(tpc.getModeloDocFiscal());
                            bp.setCfop(tpc.getCfop());
                            bp.setNcm(tpc.getNcm());
                            bp.setValorProduto(tpc.getValorProduto());
                            bp.setValorIpi(tpc.getValorIpi());
                            bp.setValorIcmsST(tpc.getValorIcmsST());
                            bp.setValorIcms(tpc.getValorIcms());
                            bp.setTituloPisCofins(tpc);
                            bp.setBaixaTitulo(b);
                            b.getBaixaTituloPisCofins().add(bp);
                        } else {
                            // Every amount starts at 0.0, so a component whose source value is
                            // null or not positive ends as 0.0 in the provision row.
                            Double percentualPis = 0.0;
                            Double bcPis = 0.0;
                            Double percentualCofins = 0.0;
                            Double bcCofins = 0.0;
                            Double percentualProduto = 0.0;
                            Double valorProduto = 0.0;
                            Double percentualIpi = 0.0;
                            Double valorIpi = 0.0;
                            Double percentualIcmsST = 0.0;
                            Double valorIcmsST = 0.0;
                            Double percentualIcms = 0.0;
                            Double valorIcms = 0.0;

                            // Each percentage is the baixa value's share of the item's product
                            // value, applied to each base. For example, baixa 50.00 and product
                            // value 200.00 give 25.0000%, so BC PIS 100.00 becomes 25.00. A base
                            // of zero or less stays 0.0.
                            if (tpc.getValorBCPis() != null && tpc.getValorBCPis() > 0.0) {
                                percentualPis = ToolFormatter.arrredondarNumero((b.getValor() * 100) / tpc.getValorProduto(), 4);
                                bcPis = ToolFormatter.arrredondarNumero((tpc.getValorBCPis() * percentualPis) / 100, 2);
                            }
                            if (tpc.getValorBCCofins() != null && tpc.getValorBCCofins() > 0.0) {
                                percentualCofins = ToolFormatter.arrredondarNumero((b.getValor() * 100) / tpc.getValorProduto(), 4);
                                bcCofins = ToolFormatter.arrredondarNumero((tpc.getValorBCCofins() * percentualCofins) / 100, 2);

                            }
                            // The product value is scaled by the same share, so it ends close to
                            // the baixa value. Example: product 200.00 with baixa 50.00 gives
                            // 25.0000% and a value of 50.00.
                            if (tpc.getValorProduto() > 0.0) {
                                percentualProduto = ToolFormatter.arrredondarNumero((b.getValor() * 100) / tpc.getValorProduto(), 4);
                                valorProduto = ToolFormatter.arrredondarNumero((tpc.getValorProduto() * percentualProduto) / 100, 2);
                            }
                            if (tpc.getValorIpi() != null && tpc.getValorIpi() > 0.0) {
                                percentualIpi = ToolFormatter.arrredondarNumero((b.getValor() * 100) / tpc.getValorProduto(), 4);
                                valorIpi = ToolFormatter.arrredondarNumero((tpc.getValorIpi() * percentualIpi) / 100, 2);
                            }
                            if (tpc.getValorIcmsST() != null && tpc.getValorIcmsST() > 0.0) {
                                percentualIcmsST = ToolFormatter.arrredondarNumero((b.getValor() * 100) / tpc.getValorProduto(), 4);
                                valorIcmsST = ToolFormatter.arrredondarNumero((tpc.getValorIcmsST() * percentualIcmsST) / 100, 2);
                            }
                            if (tpc.getValorIcms() != null && tpc.getValorIcms() > 0.0) {
                                percentualIcms = ToolFormatter.arrredondarNumero((b.getValor() * 100) / tpc.getValorProduto(), 4);
                                valorIcms = ToolFormatter.arrredondarNumero((tpc.getValorIcms() * percentualIcms) / 100, 2);
                            }
                            // Aliquotas, tax model, CFOP, NCM and incidence are copied from the
                            // item unchanged; only amounts are scaled.
                            BaixaTituloPisCofins bp = new BaixaTituloPisCofins();
                            bp.setValorBCCofins(bcCofins);
                            bp.setValorBCPis(bcPis);
                            bp.setAliquotaCofins(tpc.getAliquotaCofins());
                            bp.setAliquotaPis(tpc.getAliquotaPis());
                            // PIS is the scaled base times the aliquota over 100, rounded to 2
                            // places. Example: base 25.00 at aliquota 1.65 gives 0.4125, stored as
                            // 0.41. COFINS follows the same rule.
                            bp.setValorPis(ToolFormatter.arrredondarNumero((bcPis * tpc.getAliquotaPis()) / 100, 2));
                            bp.setValorCofins(ToolFormatter.arrredondarNumero((bcCofins * tpc.getAliquotaCofins()) / 100, 2));
                            // Amounts that are already rounded to 2 places come out of this second
                            // rounding unchanged.
                            bp.setValorProduto(ToolFormatter.arrredondarNumero(valorProduto, 2));
                            bp.setValorIpi(ToolFormatter.arrredondarNumero(valorIpi, 2));
                            bp.setValorIcmsST(ToolFormatter.arrredondarNumero(valorIcmsST, 2));
                            bp.setValorIcms(ToolFormatter.arrredondarNumero(valorIcms, 2));
                            bp.setIncidenciaPisCofins(tpc.getIncidenciaPisCofins());
                            bp.setModeloDocFiscal(tpc.getModeloDocFiscal());
                            bp.setCfop(tpc.getCfop());
                            bp.setNcm(tpc.getNcm());
                            bp.setTituloPisCofins(tpc);
                            bp.setBaixaTitulo(b);
                            b.getBaixaTituloPisCofins().add(bp);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the payment provisions. Every tax item is always scaled by the baixa's share of the
     * title's total value, with no full-copy case, and CSLL and Lei10833 are added to the receipt
     * set of taxes.
     */
    private void gerarProvisaoPisCofinsPagamento(GrupoDeBaixa vo) {
        for (GrupoDeBaixaFormas gbf : vo.getGrupoDeBaixaFormas()) {
            for (BaixaTitulo b : gbf.getBaixaTitulo()) {
                //Dados para provisionamento Pis/Cofins
                b.getBaixaTituloPisCofins().clear();
                b.setBaixaTituloPisCofins(new ArrayList<BaixaTituloPisCofins>());
                // As with receipts, a title without tax items leaves the baixa with an empty
                // provision list.
                if (b.getTitulo().getTituloPisCofins() != null && !b.getTitulo().getTituloPisCofins().isEmpty()) {
                    for (TituloPisCofins tpc : b.getTitulo().getTituloPisCofins()) {
                        Double percentualPis = 0.0;
                        Double bcPis = 0.0;
                        Double percentualCofins = 0.0;
                        Double bcCofins = 0.0;
                        Double percentualProduto = 0.0;
                        Double valorProduto = 0.0;
                        Double percentualIpi = 0.0;
                        Double valorIpi = 0.0;
                        Double percentualIcmsST = 0.0;
                        Double valorIcmsST = 0.0;
                        Double percentualIcms = 0.0;
                        Double valorIcms = 0.0;
                        Double percentualCsll = 0.0;
                        Double bcCsll = 0.0;
                        Double percentualLei10833 = 0.0;
                        Double bcLei10833 = 0.0;

                        if (tpc.getValorBCPis() != null && tpc.getValorBCPis() > 0.0) {
                            // The share divides by the title's total value, not the item's product
                            // value. Example: title 1000.00 and baixa 250.00 give 25.0000%, so a
                            // PIS base of 400.00 becomes 100.00.
                            percentualPis = ToolFormatter.arrredondarNumero((b.getValor() * 100) / b.getTitulo().getValor(), 4);
                            bcPis = ToolFormatter.arrredondarNumero((tpc.getValorBCPis() * percentualPis) / 100, 2);
                        }
                        if (tpc.getValorBCCofins() != null && tpc.getValorBCCofins() > 0.0) {
                            percentualCofins = ToolFormatter.arrredondarNumero((b.getValor() * 100) / b.getTitulo().getValor(), 4);
                            bcCofins = ToolFormatter.arrredondarNumero((tpc.getValorBCCofins() * percentualCofins) / 100, 2);

                        }
                        if (tpc.getValorProduto() > 0.0) {
                            percentualProduto = ToolFormatter.arrredondarNumero((b.getValor() * 100) / b.getTitulo().getValor(), 4);
                            valorProduto = ToolFormatter.arrredondarNumero((tpc.getValorProduto() * percentualProduto) / 100, 2);
                        }
                        if (tpc.getValorIpi() != null && tpc.getValorIpi() > 0.0) {
                            percentualIpi = ToolFormatter.arrredondarNumero((b.getValor() * 100) / b.getTitulo().getValor(), 4);
                            valorIpi = ToolFormatter.arrredondarNumero((tpc.getValorIpi() * percentualIpi) / 100, 2);
                        }
                        if (tpc.getValorIcmsST() != null && tpc.getValorIcmsST() > 0.0) {
                            percentualIcmsST = ToolFormatter.arrredondarNumero((b.getValor() * 100) / b.getTitulo().getValor(), 4);
                            valorIcmsST = ToolFormatter.arrredondarNumero((tpc.getValorIcmsST() * percentualIcmsST) / 100, 2);
                        }
                        if (tpc.getValorIcms() != null && tpc.getValorIcms() > 0.0) {
                            percentualIcms = ToolFormatter.arrredondarNumero((b.getValor() * 100) / b.getTitulo().getValor(), 4);
                            valorIcms = ToolFormatter.arrredondarNumero((tpc.getValorIcms() * percentualIcms) / 100, 2);
                        }
                        // CSLL and Lei10833 bases are scaled by the same share as the others, and
                        // only when the item's base is present and above zero.
                        if (tpc.getValorBCCsll() != null && tpc.getValorBCCsll() > 0.0) {
                            percentualCsll = ToolFormatter.arrredondarNumero((b.getValor() * 100) / b.getTitulo().getValor(), 4);
                            bcCsll = ToolFormatter.arrredondarNumero((tpc.getValorBCCsll() * percentualCsll) / 100, 2);
                        }
                        if (tpc.getValorBCLei10833() != null && tpc.getValorBCLei10833() > 0.0) {
                            percentualLei10833 = ToolFormatter.arrredondarNumero((b.getValor() * 100) / b.getTitulo().getValor(), 4);
                            bcLei10833 = ToolFormatter.arrredondarNumero((tpc.getValorBCLei10833() * percentualLei10833) / 100, 2);
                        }

                        BaixaTituloPisCofins bp = new BaixaTituloPisCofins();
                        bp.setValorBCCofins(bcCofins);
                        bp.setValorBCPis(bcPis);
                        bp.setAliquotaCofins(tpc.getAliquotaCofins());
                        bp.setAliquotaPis(tpc.getAliquotaPis());
                        // Each tax amount is its scaled base times the item's aliquota over 100,
                        // rounded to 2 places. Example: a base of 100.00 at aliquota 1.65 gives
                        // PIS 1.65.
                        bp.setValorPis(ToolFormatter.arrredondarNumero((bcPis * tpc.getAliquotaPis()) / 100, 2));
                        bp.setValorCofins(ToolFormatter.arrredondarNumero((bcCofins * tpc.getAliquotaCofins()) / 100, 2));
                        bp.setValorProduto(ToolFormatter.arrredondarNumero(valorProduto, 2));
                        bp.setValorIpi(ToolFormatter.arrredondarNumero(valorIpi, 2));
                        bp.setValorIcmsST(ToolFormatter.arrredondarNumero(valorIcmsST, 2));
                        bp.setValorIcms(ToolFormatter.arrredondarNumero(valorIcms, 2));
                        bp.setIncidenciaPisCofins(tpc.getIncidenciaPisCofins());
                        bp.setModeloDocFiscal(tpc.getModeloDocFiscal());
                        bp.setCfop(tpc.getCfop());
                        bp.setNcm(tpc.getNcm());
                        bp.setTituloPisCofins(tpc);
                        bp.setBaixaTitulo(b);
                        bp.setValorBCCsll(bcCsll);
                        // CSLL and Lei10833 amounts follow the same rule, using the item's own
                        // aliquotas.
                        bp.setValorCsll(ToolFormatter.arrredondarNumero((bcCsll * tpc.getAliquotaCsll()) / 100, 2));
                        bp.setAliquotaCsll(tpc.getAliquotaCsll());
                        bp.setValorBCLei10833(bcLei10833);
                        bp.setValorLei10833(ToolFormatter.arrredondarNumero((bcLei10833 * tpc.getAliquotaLei10833()) / 100, 2));
                        bp.setAliquotaLei10833(tpc.getAliquotaLei10833());
                        // The nature of income code is copied from the item as it is.
                        bp.setNatRendReinf(tpc.getNatRendReinf());
                        b.getBaixaTituloPisCofins().add(bp);
                        // Each item's remaining PIS, COFINS, CSLL and Lei10833 balances are
                        // lowered by the amounts provisioned for this baixa. Example: saldoPis
                        // 6.60 minus PIS 1.65 leaves 4.95.
                        tpc.setSaldoPis(tpc.getSaldoPis() - bp.getValorPis());
                        tpc.setSaldoCofins(tpc.getSaldoCofins() - bp.getValorCofins());
                        tpc.setSaldoCsll(tpc.getSaldoCsll() - bp.getValorCsll());
                        tpc.setSaldoLei10833(tpc.getSaldoLei10833() - bp.getValorLei10833());
                    }
                }
            }
        }
    }

    /**
     * Reads "pessoa", "formaPagamento" and "pagRec" and returns the map produced by
     * ServiceGrupoDeBaixaImpl. Only the payment form's type is passed on, not the whole object.
     */
    public HashMap findTotalOperacaoByFormaPagamentoPessoa(CoreRequestContext request) {
        Pessoa pessoa = (Pessoa) request.getAttribute("pessoa");
        FormaPagamentoBaixa formaPagamento = (FormaPagamentoBaixa) request.getAttribute("formaPagamento");
        Short pagRec = (Short) request.getAttribute("pagRec");

        ServiceGrupoDeBaixaImpl serviceGrupoDeBaixa = (ServiceGrupoDeBaixaImpl) ConfApplicationContext.getBean(ServiceGrupoDeBaixaImpl.class);
        return serviceGrupoDeBaixa.findTotalOperacaoByFormaPagamentoPessoa(pessoa, formaPagamento.getTipo(), pagRec);
    }

    /**
     * Same as findTotalOperacaoByFormaPagamentoPessoa, but totals are taken for a group of people
     * read from the "grupoPessoas" attribute.
     */
    public HashMap findTotalOperacaoByFormaPagamentoGrupoPessoa(CoreRequestContext request) {
        GrupoPessoas grupoPessoas = (GrupoPessoas) request.getAttribute("grupoPessoas");
        FormaPagamentoBaixa formaPagamento = (FormaPagamentoBaixa) request.getAttribute("formaPagamento");
        Short pagRec = (Short) request.getAttribute("pagRec");

        ServiceGrupoDeBaixaImpl serviceGrupoDeBaixa = (ServiceGrupoDeBaixaImpl) ConfApplicationContext.getBean(ServiceGrupoDeBaixaImpl.class);
        return serviceGrupoDeBaixa.findTotalOperacaoByFormaPagamentoGrupoPessoa(grupoPessoas, formaPagamento.getTipo(), pagRec);
    }

}
