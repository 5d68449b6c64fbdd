/*
 * Static helpers that create, find and list manufacturing lots for products and product grades.
 * Products flagged single-lot (loteUnico 1) are answered through the lot service's single-lot
 * lookups. Other products go through criteria searches, a data-entry dialog, a finder window, or
 * named operations of the own-stock balance service, which receive their inputs as request-context
 * attributes that always include the logged company. An empty result is reported as
 * NotFoundLotesException. A service failure is logged and rethrown as a new ExceptionService with
 * a generic message, so the cause is only in the log.
 */
package mentor.utilities.lotefabricacao;

import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.lotefabricacao.ServiceLoteFabricacaoImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.utilities.lotefabricacao.exceptions.NotFoundLotesException;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;

public class LoteFabricacaoUtilities {

    private static final TLogger logger = TLogger.get(LoteFabricacaoUtilities.class);
    /**
     * The service is looked up once, when the class is first loaded, so the Spring context must
     * already be available by then.
     */
    private static final ServiceLoteFabricacaoImpl serviceLoteFabricacaoImpl = (ServiceLoteFabricacaoImpl) Context.get(ServiceLoteFabricacaoImpl.class);

    public static LoteFabricacao createLoteProduto(Produto produto) throws NotFoundLotesException {
        // Se o produto for de lote unico, cria um novo lote unico.
        // Se o produto não é de lote unico, então será exibido o dialog de digitação de lotes de fabricação.
        if (produto.getLoteUnico() != null && produto.getLoteUnico() == 1) {
            // The single lot is only built here, not saved, and it carries the fixed code UNICO.
            LoteFabricacao l = new LoteFabricacao();
            l.setDataFabricacao(new Date());
            l.setLoteFabricacao("UNICO");
            l.setProduto(produto);
            l.setStatusLoteFabricacao(produto.getStatusLoteFabricacao());
            l.setLoteBloqueado(produto.getStatusLoteFabricacao().getLoteBloqueado());
            l.setUnico((short) 1);
            // This assignment comes after the one from the status, so the lock flag ends up as the
            // product's own setting.
            l.setLoteBloqueado(produto.getGerarLoteFabricacaoBloqueado());
            return l;
        } else {
            // For products that are not single-lot, the user types the lot data; a null result
            // from the dialog ends in NotFoundLotesException.
            LoteFabricacao l = InformarDadosLoteFabFrame.showDialog();
            if (l != null) {
                l.setProduto(produto);
                l.setUnico((short) 0);
                l.setLoteBloqueado(produto.getGerarLoteFabricacaoBloqueado());
                // When the dialog leaves the status empty, the product's status is used, and its
                // lock flag replaces the product flag set just above. When the dialog supplies a
                // status, the product flag stays.
                if (ToolMethods.isNull(l.getStatusLoteFabricacao())) {
                    l.setStatusLoteFabricacao(produto.getStatusLoteFabricacao());
                    l.setLoteBloqueado(produto.getStatusLoteFabricacao().getLoteBloqueado());
                }
                return l;
            } else {
                throw new NotFoundLotesException("Informe os dados do lote antes de continuar.");
            }
        }
    }

    /**
     * Single-lot products ignore the lot text and get their one lot; other products are searched
     * by code.
     */
    public static LoteFabricacao findLoteFabricacao(String lote, Produto produto) throws ExceptionService {
        if (produto.getLoteUnico() != null && produto.getLoteUnico() == 1) {
            return LoteFabricacaoUtilities.findLoteUnico(produto);
        } else {
            return findLoteFabricacaoI(lote, produto);
        }
    }

    public static LoteFabricacao findLoteUnico(Produto produto) throws ExceptionService {
        try {
            // The service either finds or creates the single lot. Any failure is logged and
            // rethrown with the product's identifier in the message.
            return serviceLoteFabricacaoImpl.findOrCreateLoteUnico(produto);
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao pesquisar o Lote de Fabricação para o produto: " + produto.getIdentificador());
        }
    }

    private static LoteFabricacao findLoteFabricacaoI(String lote, Produto produto) throws ExceptionService {
        try {
            // Exact match on both the lot code and the product, expecting at most one row.
            BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getDAOLoteFabricacao().getVOClass());
            b.and().equal("loteFabricacao", lote);
            b.and().equal("produto", produto);
            LoteFabricacao loteFabricacao = (LoteFabricacao) Service.executeSearchUniqueResult(b);
            if (loteFabricacao != null) {
                return loteFabricacao;
            }
            // Nenhum lote cadastrado: monta um novo lote (não salvo) para o produto.
            LoteFabricacao loteFab = new LoteFabricacao();
            // The search above uses the text as given, but the new unsaved lot stores it in upper
            // case; null stays null.
            loteFab.setLoteFabricacao(lote != null ? lote.toUpperCase() : lote);
            loteFab.setProduto(produto);
            loteFab.setStatusLoteFabricacao(produto.getStatusLoteFabricacao());
            loteFab.setLoteBloqueado(produto.getStatusLoteFabricacao().getLoteBloqueado());
            loteFab.setUnico((short) 0);
            // The check uses the original text, so "unico" is stored as UNICO but keeps unico 0.
            if ("UNICO".equals(lote)) {
                loteFab.setUnico((short) 1);
            }
            return loteFab;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao pesquisar o Lote de Fabricação.");
        }
    }

    public static List findLotesFabricacaoAbertos(GradeCor grade, Short tipoCentroEstPropTerc) throws ExceptionService, NotFoundLotesException {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("grade", grade);
            r.setAttribute("tipoCentroEstPropTerc", tipoCentroEstPropTerc);
            r.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            // The balance service runs its findLotesAbertos operation with the grade, the
            // third-party type and the company as inputs.
            List aux = (List) CoreServiceFactory.getServiceSaldoEstProprio().execute(r, "findLotesAbertos");
            // A null or empty list is turned into NotFoundLotesException naming the product's
            // identifier, auxiliary code (blank when null) and name.
            if ((aux == null) || (aux.isEmpty())) {
                throw new NotFoundLotesException("Nenhum lote encontrado para o produto " + grade.getProdutoGrade().getProduto().getIdentificador()
                        + " - " + ((grade.getProdutoGrade().getProduto().getCodigoAuxiliar() != null) ? grade.getProdutoGrade().getProduto().getCodigoAuxiliar() : "")
                        + " - " + grade.getProdutoGrade().getProduto().getNome() + ". Isto siginifica, que não existe estoque para o mesmo.");
            }
            return aux;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao pesquisar os Lotes de Fabricação.");
        }
    }

    public static List findLotesFabricacaoAbertosPorCentroEstoque(GradeCor grade, CentroEstoque centroEstoque, Short tipoCentroEstPropTerc) throws ExceptionService, NotFoundLotesException {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("grade", grade);
            r.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            r.setAttribute("centroEstoque", centroEstoque);
            r.setAttribute("tipoCentroEstPropTerc", tipoCentroEstPropTerc);
            // Same as the open-lot search, but narrowed to one stock centre through the
            // centroEstoque attribute.
            List aux = (List) CoreServiceFactory.getServiceSaldoEstProprio().execute(r, "findLotesAbertosPorCentroEstoque");
            if ((aux == null) || (aux.isEmpty())) {
                throw new NotFoundLotesException("Nenhum lote encontrado para o produto " + grade.getProdutoGrade().getProduto().getIdentificador() + " - "
                        + ((grade.getProdutoGrade().getProduto().getCodigoAuxiliar() != null) ? grade.getProdutoGrade().getProduto().getCodigoAuxiliar() : "")
                        + " - " + grade.getProdutoGrade().getProduto().getNome() + ". Isto siginifica, que não existe estoque para o mesmo.");

            }
            return aux;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao pesquisar os Lotes de Fabricação.");
        }
    }

    public static List findLotesFabricacao(GradeCor grade, Short tipoCentroEstoquePropTerc) throws ExceptionService, NotFoundLotesException {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("grade", grade);
            // This search passes the type under the key tipoCentroEstoquePropTerc, unlike the
            // open-lot searches that use tipoCentroEstPropTerc, so the service operation must read
            // this name.
            r.setAttribute("tipoCentroEstoquePropTerc", tipoCentroEstoquePropTerc);
            r.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            if (grade.getProdutoGrade() != null) {
                // The product is only added when the grade has a product grade.
                r.setAttribute("produto", grade.getProdutoGrade().getProduto());
            }
            List aux = (List) CoreServiceFactory.getServiceSaldoEstProprio().execute(r, "findLotesFabricacao");
            if ((aux == null) || (aux.isEmpty())) {
                throw new NotFoundLotesException("Nenhum lote encontrado para o produto " + grade.getProdutoGrade().getProduto().getIdentificador()
                        + " - " + grade.getProdutoGrade().getProduto().getCodigoAuxiliar()
                        + " - " + grade.getProdutoGrade().getProduto().getNome() + ". Isto siginifica, que não existe estoque para o mesmo.");
            }
            return aux;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao pesquisar os Lotes de Fabricação.");
        }
    }

    public static List findLotesFabricacaoPorCentroEstoque(GradeCor grade, CentroEstoque centroEstoque, Short tipoCentroEstPropTerc) throws ExceptionService, NotFoundLotesException {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("grade", grade);
            r.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            r.setAttribute("centroEstoque", centroEstoque);
            // Combines the stock-centre filter with the optional product attribute of the full lot
            // search.
            r.setAttribute("tipoCentroEstPropTerc", tipoCentroEstPropTerc);
            if (grade.getProdutoGrade() != null) {
                r.setAttribute("produto", grade.getProdutoGrade().getProduto());
            }
            List aux = (List) CoreServiceFactory.getServiceSaldoEstProprio().execute(r, "findLotesFabricacaoPorCentroEstoque");
            if ((aux == null) || (aux.isEmpty())) {
                throw new NotFoundLotesException("Nenhum lote encontrado para o produto " + grade.getProdutoGrade().getProduto().getIdentificador()
                        + " - " + grade.getProdutoGrade().getProduto().getCodigoAuxiliar()
                        + " - " + grade.getProdutoGrade().getProduto().getNome() + ". Isto siginifica, que não existe estoque para o mesmo.");

            }
            return aux;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao pesquisar os Lotes de Fabricação.");
        }
    }

    public static LoteFabricacao findLotesMelhorLoteFab(GradeCor grade, Short tipoCentroEstPropTerc) throws NotFoundLotesException, ExceptionService {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("grade", grade);
            // setLote true is sent along with the grade, type and company to the
            // findMelhorLoteFabricacao operation.
            r.setAttribute("setLote", true);
            r.setAttribute("tipoCentroEstPropTerc", tipoCentroEstPropTerc);
            r.setAttribute("empresa", StaticObjects.getLogedEmpresa());

            LoteFabricacao l = null;
            // A null single-lot flag on the product is treated as not single-lot.
            if ((grade != null) && Short.valueOf((short) 1).equals(grade.getProdutoGrade().getProduto().getLoteUnico())) {
                l = findLoteUnico(grade.getProdutoGrade().getProduto());
            } else {
                // Only products that are not single-lot ask the balance service to pick the best
                // lot; single-lot products get their lot from the lot service.
                l = (LoteFabricacao) CoreServiceFactory.getServiceSaldoEstProprio().execute(r, "findMelhorLoteFabricacao");
            }
            if (l == null) {
                // A null result becomes NotFoundLotesException, with the grade's string form in
                // the message.
                throw new NotFoundLotesException("Nenhum Lote encontrado para o produto " + grade);
            }

            return l;

        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao pesquisar os Lotes de Fabricação.");
        }
    }

    public static LoteFabricacao findLotesMelhorLoteFabPorCentroEstoque(GradeCor grade, CentroEstoque centroEstoque, Short tipoCentroEstPropTerc) throws NotFoundLotesException, ExceptionService {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("grade", grade);
            r.setAttribute("setLote", true);
            r.setAttribute("tipoCentroEstPropTerc", tipoCentroEstPropTerc);
            r.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            r.setAttribute("centroEstoque", centroEstoque);
            LoteFabricacao l = null;
            // Same single-lot rule as the method above, with the choice narrowed to the given
            // stock centre.
            if ((grade != null) && Short.valueOf((short) 1).equals(grade.getProdutoGrade().getProduto().getLoteUnico())) {
                l = findLoteUnico(grade.getProdutoGrade().getProduto());
            } else {
                l = (LoteFabricacao) CoreServiceFactory.getServiceSaldoEstProprio().execute(r, "findMelhorLoteFabricacaoPorCentroEstoque");
            }
            if (l == null) {
                throw new NotFoundLotesException("Nenhum Lote encontrado para o produto " + grade);
            }
            return l;

        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao pesquisar os Lotes de Fabricação.");
        }
    }

    public static String getLoteDuplicadoException(ExceptionService ex) {       //EXEMPLO : !.java :impl :ServiceProdIdenficadorJaCadastradoException :Item Pedido :Pedido :Auth :@xpto@

        if (ex != null && ex.getMessage() != null) {
            int init = ex.getMessage().indexOf("@");
            if (init > -1) {
                String aux = ex.getMessage().substring(init + 1);
                int end = aux.indexOf("@");
                if (end > -1) {
                    return aux.substring(0, end);
                }
            }
        }
        return "";
    }

    /**
     * A single-lot product yields a one-element list from findLoteUnico, which finds but does not
     * create. Other products get every lot the service returns for them.
     */
    public static List<LoteFabricacao> findLotesAll(Produto produto) throws NotFoundLotesException, ExceptionService {
        CoreRequestContext r = new CoreRequestContext();
        r.setAttribute("produto", produto);

        List<LoteFabricacao> lotes = null;
        if ((produto != null) && Short.valueOf((short) 1).equals(produto.getLoteUnico())) {
            LoteFabricacao l = serviceLoteFabricacaoImpl.findLoteUnico(produto);
            if (l != null) {
                lotes = new ArrayList<LoteFabricacao>();
                lotes.add(l);
            }
        } else {
            lotes = (List<LoteFabricacao>) serviceLoteFabricacaoImpl.findLoteFabricacaoProduto(produto);
        }
        // Only a null result is an error; an empty list from the service is returned as is.
        if (lotes == null) {
            throw new NotFoundLotesException("Nenhum Lote encontrado para o produto " + produto.getNome());
        }
        return lotes;

    }

    /**
     * Resolves a typed lot reference in stages. First it searches by lot code in upper case and
     * takes the first match. If that fails and the text is a number, the number is looked up as
     * primary key. Null or blank text opens the finder window instead. Example: "12" with no lot
     * coded 12 loads the lot whose key is 12.
     */
    public static LoteFabricacao findLoteFabricacao(String identificacaoLoteFabricacao) throws ExceptionService, NotFoundLotesException {
        try {
            LoteFabricacao lote = null;
            boolean showMessage = false;
            if ((ToolMethods.isNotNull(identificacaoLoteFabricacao))
                    && (ToolMethods.isStrWithData(identificacaoLoteFabricacao))) {
                identificacaoLoteFabricacao = identificacaoLoteFabricacao.toUpperCase();
                // The search by code may return several lots; only the first is used.
                List aux = (List) Service.simpleFindByCriteria(CoreDAOFactory.getInstance().getDAOLoteFabricacao(), "loteFabricacao", identificacaoLoteFabricacao, 0, null, true);
                if (ToolMethods.isWithData(aux)) {
                    lote = (LoteFabricacao) aux.get(0);
                }
            }
            if ((((ToolMethods.isNull(lote))) && (ToolMethods.isNotNull(identificacaoLoteFabricacao))) && (identificacaoLoteFabricacao.trim().length() > 0)) {
                showMessage = true;
                boolean isParseable = true;
                Long nr = null;
                try {
                    // Text that is not a whole number, such as L-12, skips the primary-key lookup
                    // and goes straight to the not-found error.
                    nr = Long.parseLong(identificacaoLoteFabricacao.trim());
                } catch (Exception ex) {
                    isParseable = false;
                }
                if (isParseable) {
                    lote = (LoteFabricacao) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getDAOLoteFabricacao(), nr);
                }
            }
            // The finder window is used only when the text is null or blank; typed text never
            // opens it.
            if ((((lote == null) && (identificacaoLoteFabricacao == null))) || (identificacaoLoteFabricacao.trim().length() == 0)) {
                lote = (LoteFabricacao) FinderFrame.findOne(DAOFactory.getInstance().getDAOLoteFabricacao());
            }
            // Non-blank text that matched neither the code nor the key ends here with
            // NotFoundLotesException.
            if (((lote == null) && (identificacaoLoteFabricacao != null)) && (identificacaoLoteFabricacao.trim().length() > 0)) {
                throw new NotFoundLotesException("Nenhum Lote Fabricacao encontrado com o código: " + identificacaoLoteFabricacao);
            }
            if ((lote == null) && (showMessage)) {
                throw new NotFoundLotesException("Nenhum Lote Fabricacao encontrado com o código: " + identificacaoLoteFabricacao);
            }
            Service.initialize(DAOFactory.getInstance().getDAOLoteFabricacao(), lote, 1);
            return lote;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionService("Erro ao pesquisar o Lote Fabricacao!");
        }
    }

}
