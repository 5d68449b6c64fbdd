/*
 * Static helpers for production-line service orders: finding an order or its subdivisions, and
 * building an order from a formulation together with its sub-orders, technical sheets, hour
 * forecasts and resource forecasts. The public getOrdemServicoProducao resets the order header,
 * then getSubdivisoesOSLinhaProducao walks the formulation tree depth first. For each level,
 * createAndAddSubOS nets the quantity against stock balances and creates a subdivision, filling
 * hours, lot, sheets and resource use. The caller's list of balance maps is changed as stock is
 * consumed, so subdivisions built later in the same run see less stock. The logged company and the
 * PCP options are read through StaticObjects throughout.
 */
package mentor.utilities.ordemservproducaolinhaprod;

import com.touchcomp.basementor.model.vo.CelulaProdCentroEstoque;
import com.touchcomp.basementor.model.vo.CelulaProdutiva;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.ComunicadoProducao;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementor.model.vo.FaseProdutivaTpRecurso;
import com.touchcomp.basementor.model.vo.FichaTecOSProdLinhaProd;
import com.touchcomp.basementor.model.vo.FichaTecRoteiroProducao;
import com.touchcomp.basementor.model.vo.FichaTecSubOSProdLinhaProd;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeFormProdModFichaTec;
import com.touchcomp.basementor.model.vo.GradeFormulaProduto;
import com.touchcomp.basementor.model.vo.ItemGradeFormulaProduto;
import com.touchcomp.basementor.model.vo.ItemModeloFichaTecnica;
import com.touchcomp.basementor.model.vo.ItemPlanProducaoOSLinProd;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.NecessidadeProducao;
import com.touchcomp.basementor.model.vo.OrdemServicoProdLinhaProd;
import com.touchcomp.basementor.model.vo.PeriodoProducao;
import com.touchcomp.basementor.model.vo.PrevOcupCelulaProdutiva;
import com.touchcomp.basementor.model.vo.PrevOcupTipoRecursoPCP;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.RoteiroProducao;
import com.touchcomp.basementor.model.vo.SubdivisaoOSProdLinhaProd;
import com.touchcomp.basementor.model.vo.TipoItemSped;
import com.touchcomp.basementor.model.vo.TipoProducaoSped;
import com.touchcomp.basementor.model.vo.ValorFichaTecOSProdLinhaProd;
import com.touchcomp.basementor.model.vo.ValorFichaTecRotProducao;
import com.touchcomp.basementor.model.vo.ValorFichaTecSUBOSProdLinhaProd;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementormessages.MessagesBaseMentor;
import com.touchcomp.basementorservice.components.roteiroproducao.CompRoteiroProducao;
import com.touchcomp.basementorservice.service.impl.gradeformulaproduto.ServiceGradeFormulaProdutoImpl;
import com.touchcomp.basementorservice.service.impl.roteiroproducao.ServiceRoteiroProducaoImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.formatter.ToolFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import mentor.dao.DAOFactory;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.lotefabricacao.LoteFabricacaoUtilities;
import mentor.utilities.ordemservproducaolinhaprod.exceptions.OrdemServicoProducaoNotFoundException;

import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.DateUtil;
import mentorcore.utilities.CoreUtilityFactory;

public class OrdemServicoProdLinhaProdUtilities {

    /**
     * Shared logger; the lookup methods write the service failure here before throwing a new
     * exception that has only a generic message.
     */
    private static final TLogger logger = TLogger.get(OrdemServicoProdLinhaProdUtilities.class);

    /**
     * faz uma pesquisa da Ordem Servico Producao
     *
     * @return OrdemServicoProdLinhaProd
     * @throws ExceptionService
     * @throws OrdemServicoProducaoNotFoundException
     */
    public static OrdemServicoProdLinhaProd findOrdemServicoProducao(Long identificadorOrdemServicoProducao) throws ExceptionService, OrdemServicoProducaoNotFoundException {
        /*Declara a variavel Ordem Servico Producao e a inicializa com null */
        OrdemServicoProdLinhaProd ordemServicoProducao = null;
        // Any ExceptionService raised by the finder or the DAO is logged and replaced by one with
        // a generic message, so callers get no cause chain.
        try {
            // A null id opens the interactive finder instead of loading by primary key.
            if (identificadorOrdemServicoProducao == null) {
                ordemServicoProducao = FinderFrame.findOne(DAOFactory.getInstance().getOrdemServicoProdLinhaProdDAO());
            } else {
                /*Recebe a pesquisa*/
                ordemServicoProducao = (OrdemServicoProdLinhaProd) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getOrdemServicoProdLinhaProdDAO(), identificadorOrdemServicoProducao);
            }
            /*Caso a pesquisa seja null é mostrado um erro*/
            if (ordemServicoProducao == null) {
                // A null result from either path is reported as not found rather than returned, so
                // callers of this method never get null back.
                throw new OrdemServicoProducaoNotFoundException("Ordem Servico de Produ\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo Inexistente");
            }
            return ordemServicoProducao;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            /*Mensagem de erro*/
            throw new ExceptionService("Erro ao pesquisar Ordem Servico Producao");
        }
    }

    /**
     * Same lookup as findOrdemServicoProducao but without the not-found check, so callers must
     * handle a null result.
     */
    public static OrdemServicoProdLinhaProd findOrdemServicoProducaoSemValidar(Long identificadorOrdemServicoProducao) throws ExceptionService {
        /*Declara a variavel Ordem Servico Producao e a inicializa com null */
        OrdemServicoProdLinhaProd ordemServicoProducao = null;
        try {
            if (identificadorOrdemServicoProducao == null) {
                ordemServicoProducao = FinderFrame.findOne(DAOFactory.getInstance().getOrdemServicoProdLinhaProdDAO());
            } else {
                /*Recebe a pesquisa*/
                ordemServicoProducao = (OrdemServicoProdLinhaProd) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getOrdemServicoProdLinhaProdDAO(), identificadorOrdemServicoProducao);
            }
            return ordemServicoProducao;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            /*Mensagem de erro*/
            throw new ExceptionService("Erro ao pesquisar Ordem Servico Producao");
        }
    }

    /**
     * Finds a subdivision by primary key, or through the interactive finder when the id is null; a
     * missing record comes back as null with no error.
     */
    public static SubdivisaoOSProdLinhaProd findSubDivOrdemServicoProducao(Long id) throws ExceptionService {
        /*Declara a variavel Subdivisao da Ordem Servico Producao e a inicializa com null */
        SubdivisaoOSProdLinhaProd subDivisaoOS = null;
        try {
            if (id == null) {
                subDivisaoOS = FinderFrame.findOne(DAOFactory.getInstance().getSubDivisaoOSProdLinhaProdDAO());
            } else {
                /*Recebe a pesquisa*/
                subDivisaoOS = (SubdivisaoOSProdLinhaProd) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getSubDivisaoOSProdLinhaProdDAO(), id);
            }
            return subDivisaoOS;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            /*Mensagem de erro*/
            throw new ExceptionService("Erro ao pesquisar a Subdivis\u00ef\u00bf\u00bdo da Ordem Servico Produ\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo");
        }
    }

    /**
     * faz uma pesquisa da Subdivisao da Ordem Servico Producao
     *
     * @return SubdivisaoOSProdLinhaProd
     * @throws ExceptionService
     * @throws OrdemServicoProducaoNotFoundException
     */
    public static SubdivisaoOSProdLinhaProd findSubDivOSProducao(Long codOS, Short codSubOS, Empresa emp) throws OrdemServicoProducaoNotFoundException, ExceptionService {
        /*Declara a variavel Subdivisao da Ordem Servico Producao e a inicializa com null */
        SubdivisaoOSProdLinhaProd subDiviOSProd = null;
        try {
            // If either code is null, no search is made and null is returned without an exception;
            // only a search that is actually run and finds nothing raises not found.
            if ((codOS != null) && (codSubOS != null)) {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("codOS", codOS);
                r.setAttribute("codSubOS", codSubOS);
                r.setAttribute("emp", emp);
                subDiviOSProd = (SubdivisaoOSProdLinhaProd) ServiceFactory.getOrdemServicoProdLinhaProdService().execute(r, "procuarSubDivOsProducao");
                /*Caso a pesquisa seja null é mostrado um erro*/
                if (subDiviOSProd == null) {
                    throw new OrdemServicoProducaoNotFoundException("Ordem Servico de Producao Inexistente");
                }
            }
            return subDiviOSProd;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            /*Mensagem de erro*/
            throw new ExceptionService("Erro ao pesquisar Ordem Servico Producao");
        }
    }

    /**
     * Scans the active phases of the subdivision's route for the highest order number and returns
     * true only when the given phase has that number. For example, with active phases numbered 10,
     * 20 and 30, only phase 30 is the last. A route with no active phases leaves the maximum at 0.
     */
    public static boolean ehUltimaFaseRoteiro(FaseProdutiva faseProd, SubdivisaoOSProdLinhaProd subDivisaoOSProd) {
        int maxFase = 0;
        for (FaseProdutiva f : CompRoteiroProducao.getFasesAtivas(subDivisaoOSProd.getRoteiroProducao())) {
            if (f.getNumeroOrdem() > maxFase) {
                maxFase = f.getNumeroOrdem();
            }
        }
        return faseProd.getNumeroOrdem() == maxFase;
    }

    /**
     * Builds an unsaved production communication whose registration, entry/exit and final dates
     * all share one timestamp. Company and SPED production type are copied from the subdivision's
     * parent order, and the item list starts empty.
     */
    public static ComunicadoProducao getComunicadoProducaoVazio(SubdivisaoOSProdLinhaProd subDivisaoOSProd, CelulaProdutiva celulaProdutiva) throws ExceptionService {
        ComunicadoProducao c = new ComunicadoProducao();
        c.setDataCadastro(new Date());
        c.setDataEntradaSaida(c.getDataCadastro());
        c.setDataFinal(c.getDataCadastro());
        c.setEmpresa(subDivisaoOSProd.getOrdemServicoProdLinhaProd().getEmpresa());
        c.setItemComunicadoProducao(new ArrayList<>());
        c.setTipoProducaoSped(subDivisaoOSProd.getOrdemServicoProdLinhaProd().getTipoProducaoSped());
        return c;
    }

    public static OrdemServicoProdLinhaProd getOrdemServicoProducao(OrdemServicoProdLinhaProd old, PeriodoProducao periodo, GradeCor gradeCor, Double quantidadeProducao, RoteiroProducao roteiroProducao, GradeFormulaProduto gradeFormula,
                                                                    TipoProducaoSped tipoProducaoSped, Short naoGerarSubOs, Short tipoPlanejamento, PeriodoProducao per,
                                                                    Date dataInicio, Date dataPrevisao, Short avaliarEstoque, List<HashMap> saldos, ItemPlanProducaoOSLinProd itemPlan, CentroCusto centroCusto) throws ExceptionService {
        // The header is built with the start date of periodo and the end date of per; per also
        // becomes the period of a newly created order.
        OrdemServicoProdLinhaProd os = getOrdemServicoProducao(old, periodo.getDataInicial(), per.getDataFinal(), gradeFormula, per);
        List<SubdivisaoOSProdLinhaProd> subGeradas;
        // Planning type 1 forces the no-sub-order flag to 1, so at most one subdivision is made
        // for the top product. Its components are then recorded as production needs on that
        // subdivision instead of becoming sub-orders of their own.
        if ((tipoPlanejamento != null) && (tipoPlanejamento == 1)) {
            subGeradas = getSubdivisoesOSLinhaProducao(os, periodo, roteiroProducao, quantidadeProducao, gradeFormula, dataInicio, dataPrevisao, (short) 1, avaliarEstoque, saldos, itemPlan, centroCusto);
            for (SubdivisaoOSProdLinhaProd subGerada : subGeradas) {
                gerarNecessidadesProducao(subGerada, roteiroProducao, quantidadeProducao, gradeFormula, naoGerarSubOs, StaticObjects.getLogedEmpresa());
            }
        } else {
            // Any other planning type lets the component tree produce further subdivisions, unless
            // the flag passed in or the formulation's own flag stops it.
            subGeradas = getSubdivisoesOSLinhaProducao(os, periodo, roteiroProducao, quantidadeProducao, gradeFormula, dataInicio, dataPrevisao, naoGerarSubOs, avaliarEstoque, saldos, itemPlan, centroCusto);
        }
        // Numbers the subdivisions 1..n in the order the list already has.
        setNrOrdem(subGeradas);
        os.setSubDivisoesOS(subGeradas);
        os.setRoteiroProducao(roteiroProducao);
        os.setGradeFormulaProduto(gradeFormula);
        os.setTipoProducaoSped(tipoProducaoSped);
        /*Setar Tempo Total das Horas*/
        setTempoTotalHoras(os);
        os.setQuantidadeRefPrevProd(quantidadeProducao);
        // Planned quantity is the reference quantity times the formulation's reference production
        // quantity; for example 5 references of a formulation that yields 20 gives 100.
        os.setQuantidadePrevProd(quantidadeProducao * gradeFormula.getQuantidadeReferenciaProd());
        setObsPedidos(itemPlan, os);
        return os;
    }

    /**
     * Reuses old when given and otherwise creates an order with the default SPED production type
     * and the period per. Either way the dates, company and grade colour are overwritten. The
     * technical sheet list is replaced with an empty one and then refilled from the formulation,
     * so sheets on a reused order are dropped.
     */
    private static OrdemServicoProdLinhaProd getOrdemServicoProducao(OrdemServicoProdLinhaProd old, Date dataInicio, Date data, GradeFormulaProduto formulacao, PeriodoProducao per) {
        OrdemServicoProdLinhaProd os = null;
        if (old == null) {
            os = new OrdemServicoProdLinhaProd();
            os.setTipoProducaoSped(StaticObjects.getOpcoesPCP().getTipoProducaoSpedPadrao());
            os.setPeriodoProducao(per);
        } else {
            os = old;
        }
        os.setDataCadastro(new Date());
        os.setDataEmissao(dataInicio);
        os.setDataPrevisaoInicio(dataInicio);
        os.setDataPrevisao(data);
        os.setEmpresa(StaticObjects.getLogedEmpresa());
        os.setFichasTecnicas(new ArrayList<FichaTecOSProdLinhaProd>());
        os.setGradeCor(formulacao.getGradeCor());
        os.setCodigoManual(0L);
        setFichasTecnicas(os, formulacao);
        return os;
    }

    /**
     * Creates the subdivision for the current formulation and then, when the top-level flag allows
     * it, recurses into each component that has a valid SPED type, a best route and a principal
     * formulation. The quantity passed down is the one left after stock netting. The results are
     * appended to aux, parent before children. cont counts the recursion depth, starting at -1 for
     * the top call; nrOrdem is provisional because the caller renumbers everything afterwards.
     */
    private static void getSubdivisoesOSLinhaProducaoInternal2(
            GradeCor gradeCorOS,
            OrdemServicoProdLinhaProd os,
            PeriodoProducao periodo,
            RoteiroProducao roteiroProducao,
            Double quantidadeRef,
            GradeFormulaProduto gradeFormula,
            int cont, Short naoGerarSubOs, Date dataInicio, Date dataPrevisao,
            Short avaliarEstoque, List<HashMap> saldos, ItemPlanProducaoOSLinProd itemPlan, CentroCusto centroCusto, List<SubdivisaoOSProdLinhaProd> aux, short nrOrdem) throws ExceptionService {
        // The returned reference quantity is already netted against stock, so the components below
        // are sized only for what this level actually produces.
        quantidadeRef = createAndAddSubOS(
                gradeCorOS,
                os,
                periodo,
                roteiroProducao,
                quantidadeRef,
                gradeFormula,
                dataInicio,
                dataPrevisao,
                avaliarEstoque,
                saldos,
                itemPlan,
                centroCusto,
                nrOrdem,
                aux);

        // A null flag stops recursion just as 1 does; only a non-null value other than 1 lets
        // components generate their own subdivisions.
        if ((naoGerarSubOs != null) && (naoGerarSubOs != 1)) {
            // The top call keeps -1 here; it becomes 1 inside the loop, and every deeper call adds
            // one, so cont equals the depth of the current path.
            cont = cont >= 0 ? cont + 1 : cont;
            List<ItemGradeFormulaProduto> itens = gradeFormula.getItemGradeFormulaProduto();
            // Sorts the formulation's item list in place by descending index, which fixes the
            // order in which sibling components are visited and appended.
            Collections.sort(itens, (ItemGradeFormulaProduto i1, ItemGradeFormulaProduto i2) -> i2.getIndice().compareTo(i1.getIndice()));
            for (ItemGradeFormulaProduto ig : itens) {
                Produto p = ig.getGradeCor().getProdutoGrade().getProduto();
                if (tipoItemSpedProdValido(p)) {
                    RoteiroProducao r = Context.get(ServiceRoteiroProducaoImpl.class).findMelhorRoteiroEntidade(ig.getGradeCor(), StaticObjects.getLogedEmpresa());
                    GradeFormulaProduto g = Context.get(ServiceGradeFormulaProdutoImpl.class).findMelhorGradeFormulaProdutoPrincipal(ig.getGradeCor());
                    // Depth beyond 100 is treated as a formulation that loops back into itself,
                    // which stops the recursion with an error.
                    if (cont > 100) {
                        throw new ExceptionService("E.ERP.0431.005 Redundancia identificada nas formulacoes. Verifique o produto: " + p.getIdentificador());
                    }
                    if (cont < 0) {
                        cont = 1;
                    }
                    // Products of SPED types 03 and 06 must have both a route and a formulation or
                    // this throws; products of types 04 and 05 that lack either are skipped by the
                    // check that follows.
                    validarItemSpedRotForm(r, g, p);

                    // Recurses only when route and formulation both exist and the component
                    // formulation does not set its own no-sub-order flag to 1.
                    if (isValidGerarSubos(r, g)) {
                        // Component need, including the extra percentage, divided by the component
                        // formulation's reference quantity. Example: parent reference 10, item
                        // quantity 2, extra 5% gives 2.1 per unit, so 21 units; with a component
                        // reference of 3, qtdTmp is 7, which the child turns back into 21 units.
                        double qtdTmp = (quantidadeRef * (ig.getQuantidade() + ((ig.getPercAdicional() / 100) * ig.getQuantidade())) / g.getQuantidadeReferenciaProd());
                        // Writes the depth counter and the product to standard output for each
                        // component visited.
                        System.out.println("contador: " + cont + ": " + ig.getGradeCor().getProdutoGrade().getProduto().getIdentificador() + " - " + ig.getGradeCor().getProdutoGrade().getProduto() + "\n");
                        // The child gets the next provisional number; because nrOrdem is passed by
                        // value, siblings at the same level get consecutive values.
                        nrOrdem++;
                        getSubdivisoesOSLinhaProducaoInternal2(
                                gradeCorOS,
                                os,
                                periodo,
                                r,
                                qtdTmp,
                                g,
                                cont,
                                naoGerarSubOs,
                                dataInicio,
                                dataPrevisao,
                                avaliarEstoque,
                                saldos,
                                itemPlan,
                                centroCusto,
                                aux,
                                nrOrdem);
                    }
                }
            }
        }

    }

    /**
     * The cost centre of the cell in the route's first listed phase, which may be inactive, takes
     * priority. The given centre is used when the route is null or has no phases, or when that
     * cell has no cost centre.
     */
    private static CentroCusto getCentroCusto(RoteiroProducao roteiroProducao, CentroCusto centroCusto) {
        if (roteiroProducao == null || roteiroProducao.getFasesProdutivas().isEmpty()) {
            return centroCusto;
        }

        FaseProdutiva fase = roteiroProducao.getFasesProdutivas().get(0);
        if (fase.getCelulaProdutiva().getCentroCusto() != null) {
            return fase.getCelulaProdutiva().getCentroCusto();
        }
        return centroCusto;
    }

    /**
     * Builds one subdivision for the formulation, adds it to aux and returns the reference
     * quantity after stock netting. When nothing is left to produce, no subdivision is made and,
     * if a plan item is given, a note is added to its observation instead.
     */
    private static double createAndAddSubOS(GradeCor gradeCorOS,
                                            OrdemServicoProdLinhaProd os,
                                            PeriodoProducao periodo,
                                            RoteiroProducao roteiroProducao,
                                            Double quantidadeRef,
                                            GradeFormulaProduto gradeFormula,
                                            Date dataInicio, Date dataPrevisao,
                                            Short avaliarEstoque, List<HashMap> saldos,
                                            ItemPlanProducaoOSLinProd itemPlan, CentroCusto centroCusto, short contador, List aux) throws ExceptionService {
        /*Gerar a SubOs*/
        Double qtdProducaoInicial = quantidadeRef * gradeFormula.getQuantidadeReferenciaProd();
        Double qtdProducao = qtdProducaoInicial;
        // Only components are netted against stock; the grade colour of the order's top product
        // always gets its full quantity.
        if (!gradeCorOS.equals(gradeFormula.getGradeCor())) {
            qtdProducao = getQtdSubOSDeAcordoEstoque(gradeFormula.getGradeCor(), qtdProducaoInicial, avaliarEstoque, saldos);
        }
        // Converts the netted quantity back to references. Example: reference 5 of a formulation
        // yielding 4 is 20 units; with 8 in stock, 12 are produced and the reference becomes 3.
        quantidadeRef = (qtdProducao / gradeFormula.getQuantidadeReferenciaProd());

        // Only a positive quantity yields a subdivision; a zero formulation reference quantity
        // makes it zero and leads to the note below.
        if (qtdProducao > 0) {
            SubdivisaoOSProdLinhaProd subOs = new SubdivisaoOSProdLinhaProd();
            subOs.setCentroCusto(getCentroCusto(roteiroProducao, centroCusto));
            subOs.setInfLoteFabricaoEvt(StaticObjects.getOpcoesPCP().getInfLoteProdEvt());
            subOs.setRoteiroProducao(roteiroProducao);
            subOs.setGradeCor(gradeFormula.getGradeCor());
            subOs.setGradeFormulaProduto(gradeFormula);

            subOs.setQuantidadeRefPrevProd(quantidadeRef);
            subOs.setQuantidadePrevista(qtdProducao);
            subOs.setNrOrdem(contador);
            // Also replaces the subdivision's cell occupancies and sets its forecast date.
            subOs.setHorasPrevistas(setHorasPrevistas(quantidadeRef, roteiroProducao, periodo, subOs, dataInicio, dataPrevisao));
            subOs.setDescricao(roteiroProducao != null ? roteiroProducao.getDescricao() : "");

            // When the product's single-lot flag is set and differs from 1, a lot is created
            // automatically only if the PCP option allows it (non-null and not 1). A null flag or
            // 1 uses the product's single lot instead.
            if ((gradeFormula.getGradeCor().getProdutoGrade().getProduto().getLoteUnico() != null) && (gradeFormula.getGradeCor().getProdutoGrade().getProduto().getLoteUnico() != 1)) {
                if (subOs.getInfLoteFabricaoEvt() != null && subOs.getInfLoteFabricaoEvt() != 1) {
                    LoteFabricacao l = CoreUtilityFactory.getUtilityLoteFabricacao().verificaCriaLoteAutoProduto(subOs.getGradeCor().getProdutoGrade().getProduto(), null);
                    subOs.setLoteFabricacao(l);
                }
            } else {
                subOs.setLoteFabricacao(LoteFabricacaoUtilities.findLoteUnico(gradeFormula.getGradeCor().getProdutoGrade().getProduto()));
            }
            // Runs after setHorasPrevistas, so the period's final date replaces whatever forecast
            // date that call stored.
            subOs.setDataPrevisao(periodo.getDataFinal());
            subOs.setOrdemServicoProdLinhaProd(os);

            /*Atrelando as fichas tecnicas*/
            setFichasTecnicas(subOs, gradeFormula);
            /*Atrelar fichas do roteiro apenas nas fichas da Os Pai*/
            setFichaTecRoteiro(os, roteiroProducao);
            /*Atrelar os modelos de ficha tecnica da formulacao ao lote de fabricacao*/
            setModelosFichaTec(gradeFormula, subOs.getLoteFabricacao());
            /*Atrelar a previsão de uso de recursos*/
            setPrevUsoRecursos(subOs, periodo);

            aux.add(subOs);
        } else if (itemPlan != null) {
            // Appends to the plan item's existing observation text, so notes from several
            // components add up in one run.
            if (qtdProducao <= 0) {
                itemPlan.setObservacao(itemPlan.getObservacao() + "Nao foi gerada SubOS para o item " + gradeFormula.getGradeCor().getProdutoGrade().getProduto().getIdentificador() + " "
                        + gradeFormula.getGradeCor().getProdutoGrade().getProduto().getNome()
                        + "  pois ha estoque dispon\u00ef\u00bf\u00bdvel ou a quantidade a produzir e zero(Verifique qtd ref. formulacao).\n");
            } else if ((qtdProducao.doubleValue() - qtdProducaoInicial.doubleValue()) != 0) {
                itemPlan.setObservacao(itemPlan.getObservacao() + "Nao foi gerada SubOS completa para o item " + gradeFormula.getGradeCor().getProdutoGrade().getProduto().getIdentificador() + " "
                        + gradeFormula.getGradeCor().getProdutoGrade().getProduto().getNome() + " pois ha estoque disponivel. Qtd necessaria: "
                        + ToolFormatter.arrredondarNumero(qtdProducaoInicial, 6) + " Qtd gerada: " + ToolFormatter.arrredondarNumero(qtdProducao, 6) + "\n");
            }
        }
        return quantidadeRef;
    }

    /**
     * Entry point of the subdivision tree: it fixes the no-sub-order flag, runs the recursive
     * build, then renumbers and sorts the result.
     */
    public static List getSubdivisoesOSLinhaProducao(OrdemServicoProdLinhaProd os, PeriodoProducao periodo, RoteiroProducao roteiroProducao,
                                                     Double quantidadeRefProd, GradeFormulaProduto gradeFormula, Date dataInicio,
                                                     Date dataPrevisao, Short naoGerarSubOs, Short avaliarEstoque, List<HashMap> saldos,
                                                     ItemPlanProducaoOSLinProd itemPlan, CentroCusto centroCusto) throws ExceptionService {

        // Unless the caller forces 1, the formulation's own flag decides whether components get
        // sub-orders; a null value there also disables them.
        if (naoGerarSubOs == null || naoGerarSubOs != 1) {
            naoGerarSubOs = gradeFormula.getNaoGerarSubOS();
        }
        List<SubdivisaoOSProdLinhaProd> aux = new LinkedList<>();

        // The formulation's own grade colour becomes the top colour, so the first subdivision
        // skips stock netting; -1 marks the top level for the depth counter.
        getSubdivisoesOSLinhaProducaoInternal2(gradeFormula.getGradeCor(),
                os,
                periodo,
                roteiroProducao,
                quantidadeRefProd,
                gradeFormula,
                -1,
                naoGerarSubOs,
                dataInicio,
                dataPrevisao,
                avaliarEstoque,
                saldos,
                itemPlan, centroCusto,
                aux,
                (short) 1);

        /*Inverte a numeracao: as SubOS geradas por ultimo recebem os primeiros numeros de ordem*/
        short j = 1;
        // Reverses the numbering so the last created subdivision gets 1. For subdivisions created
        // in the order A (top product), B, C, the numbers become A=3, B=2, C=1, and after sorting
        // the list reads C, B, A, with the top product last.
        for (int i = aux.size(); i > 0; i--) {
            aux.get(i - 1).setNrOrdem(j);
            j++;
        }
        Collections.sort(aux, (SubdivisaoOSProdLinhaProd i1, SubdivisaoOSProdLinhaProd i2) -> i1.getNrOrdem().compareTo(i2.getNrOrdem()));
        return aux;

    }

    /**
     * Adds the efficiency-adjusted hours of every active phase of the route and stores the
     * per-phase cell occupancies on the subdivision, replacing its previous list.
     */
    public static Double setHorasPrevistas(Double quantidadeProducao, RoteiroProducao roteiroProducao, PeriodoProducao per, SubdivisaoOSProdLinhaProd sub, Date dataInicio, Date dataPrevisao) throws ExceptionService {
        Double d = 0D;
        List ocList = new ArrayList();
        for (FaseProdutiva f : CompRoteiroProducao.getFasesAtivas(roteiroProducao)) {
            d += setHorasPrevistas(quantidadeProducao, roteiroProducao, per, sub, dataInicio, dataPrevisao, f, ocList);
        }
        sub.setOcupacoesCelulaProd(ocList);
        // When the PCP option is non-null and differs from 1, the forecast date becomes the latest
        // occupancy end date. A null value or 1 keeps the given forecast date.
        if ((StaticObjects.getOpcoesPCP().getNaoAtDtPorDtSubOS() != null) && (StaticObjects.getOpcoesPCP().getNaoAtDtPorDtSubOS() != 1)) {
            sub.setDataPrevisao(getMaxDatePrev(sub.getOcupacoesCelulaProd()));
        } else {
            sub.setDataPrevisao(dataPrevisao);
        }
        return d;
    }

    /**
     * Builds one cell occupancy for phase f and returns its efficiency-adjusted hours. Every phase
     * starts at the same dataInicio; phases are not chained one after another.
     */
    public static Double setHorasPrevistas(Double quantidadeProducao, RoteiroProducao roteiroProducao, PeriodoProducao per, SubdivisaoOSProdLinhaProd sub, Date dataInicio, Date dataPrevisao, FaseProdutiva f, List ocList) throws ExceptionService {

        Double d = 0D;
        PrevOcupCelulaProdutiva oc = new PrevOcupCelulaProdutiva();
        oc.setCelulaProdutiva(f.getCelulaProdutiva());
        oc.setPeriodoProducao(per);
        oc.setSubdivisaoOsLinProd(sub);

        oc.setDataInicial(dataInicio);

        double qtdHora = f.getQtdePorHora();
        double eficEsperada = f.getEficienciaEsperada();
        // A zero or negative expected efficiency is treated as 100%.
        if (eficEsperada <= 0) {
            eficEsperada = 100D;
        }
        // Example: 120 units at 40 per hour gives 3 hours; with 80% efficiency the adjusted figure
        // is 120 / 32 = 3.75 hours. With no positive rate, no hours are set here.
        if (qtdHora > 0) {
            oc.setNumeroHoras(quantidadeProducao / qtdHora);
            oc.setNumeroHorasEficEsperada(quantidadeProducao / (qtdHora * (eficEsperada / 100D) ));

        }
        if (dataInicio != null) {
            // The end date is taken from DateUtil.nextDays applied to the start and the
            // efficiency-adjusted hours.
            Date dataFinal = DateUtil.nextDays(dataInicio, oc.getNumeroHorasEficEsperada());// usa o numero de horas já com a eficiencia esperada
            int diferencaAno = DateUtil.yearFromDate(dataFinal) - DateUtil.yearFromDate(dataInicio);
            // An end date more than 50 years after the start is treated as a bad route or quantity
            // and rejected with the route, phase, formulation, product and quantity in the
            // message.
            if (diferencaAno > 50) {
                System.out.println("teste");
                throw new ExceptionService("Há um erro de Roteiro de Produção ou de Quantidade da OS Linha Produção para calcular a Data Final da Ocupação Células!"
                    + "\nRoteiro Produção: " + roteiroProducao.getIdentificador() + "-" + roteiroProducao.getDescricao()
                    + "\nFase Produtiva: " + f.getIdentificador() + "-" + f.getDescricaoAuxiliar()
                    + "\nFormulação: " + sub.getGradeFormulaProduto()
                    + "\nProduto: " + sub.getGradeCor().getProdutoGrade().getProduto()
                    + "\nQuantidade Produção: " + ToolFormatter.formataNumero(sub.getQuantidadePrevista(), 2));
            }
            oc.setDataFinal(dataFinal);
        }
        d += oc.getNumeroHorasEficEsperada();
        // A null list is accepted, so callers can get the hours without collecting the occupancy.
        if (ocList != null) {
            ocList.add(oc);
        }
        return d;
    }

    /**
     * Latest end date over all cell occupancies of the subdivisions. Only when none exists does it
     * fall back to the latest subdivision forecast date; an empty list gives null.
     */
    public static Date getMaxDate(List<SubdivisaoOSProdLinhaProd> subDivisoesOS) {
        Date aux = null;

        for (SubdivisaoOSProdLinhaProd s : subDivisoesOS) {
            for (PrevOcupCelulaProdutiva p : s.getOcupacoesCelulaProd()) {
                if (aux == null || aux.before(p.getDataFinal())) {
                    aux = p.getDataFinal();
                }
            }
        }

        if (aux == null) {
            for (SubdivisaoOSProdLinhaProd s : subDivisoesOS) {
                if (aux == null || aux.before(s.getDataPrevisao())) {
                    aux = s.getDataPrevisao();
                }
            }
        }

        return aux;
    }

    /**
     * Earliest start date over all cell occupancies. Only when none exists does it fall back to
     * the earliest subdivision forecast date; an empty list gives null.
     */
    public static Date getMinDate(List<SubdivisaoOSProdLinhaProd> subDivisoesOS) {
        Date aux = null;

        for (SubdivisaoOSProdLinhaProd s : subDivisoesOS) {
            for (PrevOcupCelulaProdutiva p : s.getOcupacoesCelulaProd()) {
                if (aux == null || aux.after(p.getDataInicial())) {
                    aux = p.getDataInicial();
                }
            }
        }

        if (aux == null) {
            for (SubdivisaoOSProdLinhaProd s : subDivisoesOS) {
                if (aux == null || aux.after(s.getDataPrevisao())) {
                    aux = s.getDataPrevisao();
                }
            }
        }

        return aux;
    }

    /**
     * Latest end date in the occupancy list, or null when the list is empty.
     */
    public static Date getMaxDatePrev(List<PrevOcupCelulaProdutiva> s) {

        Date aux = null;

        for (PrevOcupCelulaProdutiva p : s) {
            if (aux == null || aux.before(p.getDataFinal())) {
                aux = p.getDataFinal();
            }
        }

        return aux;
    }

    /**
     * Earliest start date in the occupancy list, or null when the list is empty.
     */
    public static Date getMinDatePrev(List<PrevOcupCelulaProdutiva> s) {
        Date aux = null;

        for (PrevOcupCelulaProdutiva p : s) {
            if (aux == null || aux.after(p.getDataInicial())) {
                aux = p.getDataInicial();
            }
        }
        return aux;
    }

    /**
     * Assigns 1-based order numbers by list position and returns the same list.
     */
    private static List<SubdivisaoOSProdLinhaProd> setNrOrdem(List aux) {
        for (int i = 1; i < (aux.size() + 1); i++) {
            SubdivisaoOSProdLinhaProd s = (SubdivisaoOSProdLinhaProd) aux.get(i - 1);
            s.setNrOrdem((short) i);
        }
        return aux;
    }

    /**
     * Order total hours is the plain sum of the planned hours of its attached subdivisions.
     */
    private static void setTempoTotalHoras(OrdemServicoProdLinhaProd os) {
        double tmp = 0d;
        for (SubdivisaoOSProdLinhaProd s : os.getSubDivisoesOS()) {
            tmp += s.getHorasPrevistas();
        }
        os.setTotalHoras(tmp);
    }

    /**
     * Keeps only stock centres whose link is flagged for communications (1) and that belong to the
     * logged company, sorted by identifier. A null cell gives an empty list.
     */
    public static List getCentrosEstoqueComunicado(CelulaProdutiva celula) {
        List<CentroEstoque> d = new ArrayList<>();
        if ((celula != null)) {
            for (CelulaProdCentroEstoque c : celula.getCentroEstoque()) {
                if ((c.getUtilizarCom() != null) && (c.getUtilizarCom() == 1) && (c.getCentroEstoque().getEmpresa().equals(StaticObjects.getLogedEmpresa()))) {
                    d.add(c.getCentroEstoque());
                }
            }
        }
        Collections.sort(d,
            new Comparator<CentroEstoque>() {
                @Override
                public int compare(CentroEstoque o1, CentroEstoque o2) {
                    return o1.getIdentificador().compareTo(o2.getIdentificador());
                }
            }
        );
        return d;
    }

    /**
     * Counterpart for requisitions: links flagged 1 for requisition, same company filter, kept in
     * link order without sorting. A null cell gives an empty list.
     */
    public static List getCentrosEstoqueRequisicao(CelulaProdutiva fase) {
        List d = new ArrayList();
        if (fase != null) {
            for (CelulaProdCentroEstoque c : fase.getCentroEstoque()) {
                if ((c.getUtilizarReq() != null) && (c.getUtilizarReq() == 1) && (c.getCentroEstoque().getEmpresa().equals(StaticObjects.getLogedEmpresa()))) {
                    d.add(c.getCentroEstoque());
                }
            }
        }
        return d;
    }

    /*Desconta a quantidade prevista do saldo disponivel da grade, consumindo o saldo usado*/
    private static Double getQtdSubOSDeAcordoEstoque(GradeCor gc, Double quantidadePrev, Short avaliarEstoque, List<HashMap> saldos) {

        // Only when stock evaluation is 1 are the balances read; any other value returns the full
        // quantity without touching the list.
        if ((avaliarEstoque != null) && (avaliarEstoque == 1)) {
            HashMap found = null;
            // Uses the first balance map whose grade colour id matches; if there is no match or
            // the balance is null, nothing is netted.
            for (HashMap saldo : saldos) {
                Number idGradeCor = (Number) saldo.get("ID_GRADE_COR");
                if (idGradeCor != null && idGradeCor.longValue() == gc.getIdentificador()) {
                    found = saldo;
                    break;
                }
            }
            if (found == null) {
                return quantidadePrev;
            }

            Number saldoQtd = (Number) found.get("SALDO_QTD_AUX");
            if (saldoQtd == null) {
                return quantidadePrev;
            }

            // Example: balance 30 and need 20 leave 10 stored and 0 to produce. Balance 15 and
            // need 20 store 0 and produce 5. An exact match stores 0 and produces 0. The map is
            // changed in place, so later calls for the same colour see what remains.
            double aux = saldoQtd.doubleValue() - quantidadePrev;

            if (aux > 0) {
                found.put("SALDO_QTD_AUX", aux);
                return 0D;
            } else {
                found.put("SALDO_QTD_AUX", 0D);
                return quantidadePrev - saldoQtd.doubleValue();
            }

        }

        return quantidadePrev;
    }

    private static void setModelosFichaTec(GradeFormulaProduto gradeFormula, LoteFabricacao lote) {
        CoreUtilityFactory.getUtilityLoteFabricacao().setModelosFichaTecnica(gradeFormula, lote);
    }

    /**
     * Copies each route technical sheet onto the order, with all its values, unless the order
     * already has a sheet for the same model. A null order is ignored.
     */
    private static void setFichaTecRoteiro(OrdemServicoProdLinhaProd os, RoteiroProducao roteiroProducao) {
        if (os == null) {
            return;
        }

        for (FichaTecRoteiroProducao fichasTecnica : roteiroProducao.getFichasTecnicas()) {

            Optional<FichaTecOSProdLinhaProd> found = os.getFichasTecnicas().stream()
                .filter(f1 -> f1.getModeloFichaTecnica().equals(fichasTecnica.getModeloFichaTecnica()))
                .findFirst();

            if (!found.isPresent()) {
                FichaTecOSProdLinhaProd f = new FichaTecOSProdLinhaProd();
                f.setModeloFichaTecnica(fichasTecnica.getModeloFichaTecnica());
                f.setOrdemServicoProdLinhaProd(os);
                for (ValorFichaTecRotProducao v : fichasTecnica.getValoresFichaTec()) {
                    ValorFichaTecOSProdLinhaProd vos = new ValorFichaTecOSProdLinhaProd();
                    vos.setChave(v.getChave());
                    vos.setFichaTecOSProducao(f);
                    vos.setItemModeloFichaTecnica(v.getItemModeloFichaTecnica());
                    vos.setValor(v.getValor());
                    vos.setValorObrigatorio(v.getValorObrigatorio());
                    vos.setVlrPadraoSelecionado(v.getVlrPadraoSelecionado());
                    f.getValoresFichaTecOSProd().add(vos);
                }
                os.getFichasTecnicas().add(f);
            }
        }

    }

    /**
     * Adds order-level sheets for the formulation's models of sheet type 0, seeding each value
     * from the model item's description, suggested value and required flag. Models the order
     * already has are skipped.
     */
    private static void setFichasTecnicas(OrdemServicoProdLinhaProd os, GradeFormulaProduto formulacao) {

        for (GradeFormProdModFichaTec ft : formulacao.getFichasTecnicas()) {
            if (ft.getTipoFichaTec() == 0) {
                Optional found = os.getFichasTecnicas().stream()
                    .filter(i -> i.getModeloFichaTecnica().equals(ft.getModeloFichaTecnica()))
                    .findFirst();

                if (!found.isPresent()) {
                    FichaTecOSProdLinhaProd f = new FichaTecOSProdLinhaProd();
                    f.setModeloFichaTecnica(ft.getModeloFichaTecnica());
                    f.setOrdemServicoProdLinhaProd(os);
                    for (ItemModeloFichaTecnica item : ft.getModeloFichaTecnica().getItensModeloFichaTecnica()) {
                        ValorFichaTecOSProdLinhaProd v = new ValorFichaTecOSProdLinhaProd();
                        v.setChave(item.getDescricao());
                        v.setFichaTecOSProducao(f);
                        v.setItemModeloFichaTecnica(item);
                        v.setValor(item.getValorSugerido());
                        v.setValorObrigatorio(item.getCampoObrigatorio());
                        f.getValoresFichaTecOSProd().add(v);
                    }
                    os.getFichasTecnicas().add(f);
                }
            }
        }
    }

    /**
     * Same as the order version but for subdivision-level sheets, taking only models of sheet type
     * 2.
     */
    private static void setFichasTecnicas(SubdivisaoOSProdLinhaProd os, GradeFormulaProduto formulacao) {

        for (GradeFormProdModFichaTec ft : formulacao.getFichasTecnicas()) {
            if (ft.getTipoFichaTec() == 2) {
                Optional found = os.getFichasTecnicas().stream()
                    .filter(i -> i.getModeloFichaTecnica().equals(ft.getModeloFichaTecnica()))
                    .findFirst();

                if (!found.isPresent()) {
                    FichaTecSubOSProdLinhaProd f = new FichaTecSubOSProdLinhaProd();
                    f.setModeloFichaTecnica(ft.getModeloFichaTecnica());
                    f.setSubOSProdLinhaProd(os);
                    for (ItemModeloFichaTecnica item : ft.getModeloFichaTecnica().getItensModeloFichaTecnica()) {
                        ValorFichaTecSUBOSProdLinhaProd v = new ValorFichaTecSUBOSProdLinhaProd();
                        v.setChave(item.getDescricao());
                        v.setFichaTecSUBOSProducao(f);
                        v.setItemModeloFichaTecnica(item);
                        v.setValor(item.getValorSugerido());
                        v.setValorObrigatorio(item.getCampoObrigatorio());
                        f.getValoresFichaTecOSProd().add(v);
                    }
                    os.getFichasTecnicas().add(f);
                }
            }
        }
    }

    /**
     * Records one production need per formulation component that has both a best route and a best
     * formulation. Nothing is recorded when the flag is 1. A need already present for the same
     * grade colour is reused and its quantity overwritten, not added to.
     */
    private static void gerarNecessidadesProducao(SubdivisaoOSProdLinhaProd sub, RoteiroProducao roteiroProducao, Double quantidadeProducao, GradeFormulaProduto gradeFormula, Short naoGerarSubOs, Empresa empresa) throws ExceptionService {
        List<NecessidadeProducao> necessidades = sub.getNecessidadesProducao();
        for (ItemGradeFormulaProduto ig : gradeFormula.getItemGradeFormulaProduto()) {
            RoteiroProducao r = Context.get(ServiceRoteiroProducaoImpl.class).findMelhorRoteiroEntidade(ig.getGradeCor(), empresa);
            GradeFormulaProduto g = Context.get(ServiceGradeFormulaProdutoImpl.class).findMelhorGradeFormulaProduto(ig.getGradeCor());
            if ((r == null) || (g == null)) {
                continue;
            }
            if ((naoGerarSubOs != null) && (naoGerarSubOs == 1)) {
                continue;
            }

            Optional<NecessidadeProducao> found = necessidades.stream()
                .filter(n -> n.getGradeCor().equals(ig.getGradeCor()))
                .findFirst();

            NecessidadeProducao nec;

            if (found.isPresent()) {
                nec = found.get();
            } else {
                nec = new NecessidadeProducao();
                necessidades.add(nec);
            }

            nec.setGradeCor(ig.getGradeCor());
            // Example: item quantity 2 with 10% extra and production quantity 5 gives (2 + 0.2) ×
            // 5 = 11.
            nec.setQuantidade((ig.getQuantidade() + ((ig.getPercAdicional() / 100) * ig.getQuantidade())) * quantidadeProducao);
            nec.setSubdivisaoOSLinhaProd(sub);
        }
    }

    /**
     * True only when the product has a SPED item type whose code is 03, 04, 05 or 06; a null type
     * gives false.
     */
    private static boolean tipoItemSpedProdValido(Produto p) {
        return p.getTipoIemSped() != null && (p.getTipoIemSped().getCodigo().equals("04") || p.getTipoIemSped().getCodigo().equals("03") || p.getTipoIemSped().getCodigo().equals("06") || p.getTipoIemSped().getCodigo().equals("05"));
    }

    /**
     * Builds one resource forecast for each active resource (flag 1) of each active phase of the
     * subdivision's route, replacing the subdivision's previous list. Example: planned quantity 50
     * with 0.1 resources and 0.02 hours per unit gives 5 resources and 1 hour.
     */
    private static void setPrevUsoRecursos(SubdivisaoOSProdLinhaProd subOs, PeriodoProducao periodo) {
        List<PrevOcupTipoRecursoPCP> ocupacoes = new LinkedList<>();
        for (FaseProdutiva fa : CompRoteiroProducao.getFasesAtivas(subOs.getRoteiroProducao())) {
            for (FaseProdutivaTpRecurso recurso : fa.getRecursos()) {
                if (recurso.getAtivo() == 1) {
                    PrevOcupTipoRecursoPCP p = new PrevOcupTipoRecursoPCP();
                    p.setPeriodoProducao(periodo);
                    p.setSubdivisaoOsLinProd(subOs);
                    p.setQuantidadeRecursos(subOs.getQuantidadePrevista() * recurso.getQuantidadeRecursos());
                    p.setNumeroHoras(subOs.getQuantidadePrevista() * recurso.getQuantidadeHoras());
                    p.setFaseProdTipoRecursoPCP(recurso);
                    ocupacoes.add(p);
                }
            }
        }
        subOs.setPrevOcupTipoRecursos(ocupacoes);
    }

    private static void validarItemSpedRotForm(RoteiroProducao r, GradeFormulaProduto g,
                                               Produto p) throws ExceptionService {
        TipoItemSped tipo = p.getTipoIemSped();
        // The route is checked before the formulation, so a product missing both reports only the
        // route error.
        if (tipo != null && (tipo.getCodigo().equalsIgnoreCase("03") || tipo.getCodigo().equalsIgnoreCase("06")) && r == null) {
            throw new ExceptionService(MessagesBaseMentor.getErrorMsg("E.ERP.0431.001", p));
        }
        if (tipo != null && (tipo.getCodigo().equalsIgnoreCase("03") || tipo.getCodigo().equalsIgnoreCase("06")) && g == null) {
            throw new ExceptionService(MessagesBaseMentor.getErrorMsg("E.ERP.0431.002", p));
        }

    }

    /**
     * Both route and formulation must exist, and the formulation's flag must be null or other than
     * 1.
     */
    private static boolean isValidGerarSubos(RoteiroProducao r, GradeFormulaProduto g) {
        return g != null && r != null
            && (g.getNaoGerarSubOS() == null
            || (g.getNaoGerarSubOS() != null && g.getNaoGerarSubOS() != 1));
    }

    /**
     * Joins the additional info of every order item linked to the plan item, inserting ". " unless
     * the text so far ends with a period, comma or space. For example, "Urgent" then "Pack" gives
     * "Urgent. Pack". Without linked order items the order's observation is left untouched;
     * otherwise it is reset first.
     */
    private static void setObsPedidos(ItemPlanProducaoOSLinProd itemPlan, OrdemServicoProdLinhaProd os) {
        if (itemPlan == null || itemPlan.getItemPlanejamentoProducao() == null || itemPlan.getItemPlanejamentoProducao().getGradeItemPedido() == null) {
            return;
        }
        os.setObservacoesPedidos("");
        itemPlan.getItemPlanejamentoProducao().getGradeItemPedido().forEach((i) -> {
            if (i.getGradeItemPedido().getItemPedido().getInfoAdicionalItemAux() != null && i.getGradeItemPedido().getItemPedido().getInfoAdicionalItemAux().length() > 0) {
                String aux = os.getObservacoesPedidos();
                if (aux != null && aux.length() > 0 && (!aux.endsWith(".") && !aux.endsWith(",") && !aux.endsWith(" "))) {
                    aux += ". ";
                }
                aux += i.getGradeItemPedido().getItemPedido().getInfoAdicionalItemAux();
                os.setObservacoesPedidos(aux);
            }
        });
    }

    /**
     * faz uma pesquisa da Subdivisao da Ordem Servico Producao pelo produto e lote de fabricacao
     *
     * @return SubdivisaoOSProdLinhaProd
     * @throws ExceptionService
     * @throws OrdemServicoProducaoNotFoundException
     */
    public static SubdivisaoOSProdLinhaProd findSubDivOSProducaoPorProdutoAndLote(Produto produto, String loteFab) throws OrdemServicoProducaoNotFoundException, ExceptionService {
        /*Declara a variavel Subdivisao da Ordem Servico Producao e a inicializa com null */
        SubdivisaoOSProdLinhaProd subDiviOSProd = null;
        // When the product or the lot code is null, no search is made and null is returned without
        // an exception; a search that finds nothing raises not found.
        try {
            if ((produto != null) && (loteFab != null)) {
                CoreRequestContext r = new CoreRequestContext();
                r.setAttribute("produto", produto);
                r.setAttribute("loteFabricacao", loteFab);

                subDiviOSProd = (SubdivisaoOSProdLinhaProd) ServiceFactory.getOrdemServicoProdLinhaProdService().execute(r, "findOsSobEncPorProdutoAndLote");
                /*Caso a pesquisa seja null é mostrado um erro*/
                if (subDiviOSProd == null) {
                    throw new OrdemServicoProducaoNotFoundException("Ordem Servico de Produ\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo Inexistente");
                }
            }
            return subDiviOSProd;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            /*Mensagem de erro*/
            throw new ExceptionService("Erro ao pesquisar Ordem Servico Producao");
        }
    }
}
