/*
 * Serves lookups of grade items by reading filters from a CoreRequestContext and passing them to
 * DAOs. The two product lookups then fill in any missing manufacturing lot on the returned grades.
 * Each public string constant holds the exact name of the method declared right after it. Both
 * lookups share one private helper that edits the returned grade objects in place before the list
 * goes back to the caller.
 */
package mentor.service.impl;

import com.touchcomp.basementor.constants.enums.centroestoque.EnumConstCentroEstTipoPropTerc;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeMedida;
import com.touchcomp.basementorservice.service.impl.lotefabricacao.SCompLoteFabricacao;

import java.util.Date;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.service.Service;
import mentor.utilities.lotefabricacao.LoteFabricacaoUtilities;
import mentor.utilities.notafiscalterceiros.exceptions.ProdutoSemGradesException;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

public class ServiceGradeItemNotaTerceiros extends Service {

    public static final String FIND_GRADES_UTILIZADAS_FATOR_CONV_DIFERENTE = "findGradesUtilizadasComFatorConvDiferentes";

    /**
     * Reads the product, unit of measure and conversion factor attributes and hands them unchanged
     * to the third-party item DAO, returning its result without further processing.
     */
    public Object findGradesUtilizadasComFatorConvDiferentes(CoreRequestContext r) {
        Produto p = (Produto) r.getAttribute("produto");
        UnidadeMedida unid = (UnidadeMedida) r.getAttribute("unidadeMedida");
        Double fatorConversao = (Double) r.getAttribute("fatorConversao");
        return DAOFactory.getInstance().getDAOItemNotaTerceiros().findGradesUtilizadasComFatorConvDiferentes(p, unid, fatorConversao);
    }

    public static final String FIND_GRADE_ITEM_NOTA_TERCEIROS_BY_PRODUTO = "findGradeItemNotaTerceirosByProduto";

    public Object findGradeItemNotaTerceirosByProduto(CoreRequestContext request) throws ExceptionDatabase, ExceptionService {
        // The DAO receives the whole request and reads its own filters from it, while the
        // attributes below only steer the lot defaulting.
        List list = DAOFactory.getInstance().getDAOGradeItemNotaTerceiros().findGradeItemNotaTerceirosByProduto(request);
        Date dataEntrada = (Date) request.getAttribute("dataEntrada");
        Boolean setLote = (Boolean) request.getAttribute("setLote");
        Empresa empresa = (Empresa) request.getAttribute("empresa");
        // A missing setLote attribute counts as true, so lots are filled unless the caller
        // explicitly passes false; checking null first avoids an unboxing NullPointerException.
        if (setLote == null || setLote) {
            setDefaultLoteFab(list, dataEntrada, empresa);
        }
        return list;
    }

    public static final String FIND_GRADE_ITEM_NOTA_TERCEIROS_BY_PRODUTO_EXC = "findGradeItemNotaTerceirosByProdutoExc";

    /**
     * Same flow as the lookup above but through the DAO's Exc query, which is declared to throw
     * ProdutoSemGradesException.
     */
    public Object findGradeItemNotaTerceirosByProdutoExc(CoreRequestContext request) throws ExceptionDatabase, ProdutoSemGradesException, ExceptionService {
        List list = DAOFactory.getInstance().getDAOGradeItemNotaTerceiros().findGradeItemNotaTerceirosByProdutoExc(request);
        Date dataEntrada = (Date) request.getAttribute("dataEntrada");
        Boolean setLote = (Boolean) request.getAttribute("setLote");
        Empresa empresa = (Empresa) request.getAttribute("empresa");
        if (setLote == null || setLote) {
            setDefaultLoteFab(list, dataEntrada, empresa);
        }
        return list;
    }

    /**
     * Edits the list elements in place; an empty list does nothing, and grades that already have a
     * lot keep it.
     */
    private void setDefaultLoteFab(List list, Date dataEntrada, Empresa empresa) throws ExceptionDatabase, ExceptionService {
        for (Object o : list) {
            if (o instanceof GradeItemNotaFiscalPropria) {
                GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) o;
                if (g.getLoteFabricacao() == null) {
                    // A product whose loteUnico flag is null or 1 is treated as single-lot, so it
                    // gets the product's unique lot instead of a stock-based choice.
                    if ((g.getGradeCor().getProdutoGrade().getProduto().getLoteUnico() == null) || (g.getGradeCor().getProdutoGrade().getProduto().getLoteUnico().shortValue() == (short) 1)) {
                        g.setLoteFabricacao(LoteFabricacaoUtilities.findLoteUnico(g.getGradeCor().getProdutoGrade().getProduto()));
                    } else {
                        // Picks the best lot from own-stock balances, using the entry date,
                        // company and the own stock-centre type.
                        g.setLoteFabricacao(CoreDAOFactory.getInstance().getDAOSaldoEstProprio().findMelhorLote(g.getGradeCor(),
                                dataEntrada, empresa, EnumConstCentroEstTipoPropTerc.TIPO_CENTRO_ESTOQUE_PROPRIO.getValue()));
                    }
                }
            } else {
                GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) o;
                // The company is assigned on every third-party grade, even when its lot is already
                // set.
                g.setEmpresa(empresa);
                if (g.getLoteFabricacao() == null) {
                    if ((g.getGradeCor().getProdutoGrade().getProduto().getLoteUnico() == null) || (g.getGradeCor().getProdutoGrade().getProduto().getLoteUnico().shortValue() == (short) 1)) {
                        g.setLoteFabricacao(LoteFabricacaoUtilities.findLoteUnico(g.getGradeCor().getProdutoGrade().getProduto()));
                    } else {
                        // For multi-lot products a new basic lot is created for the product
                        // through the SCompLoteFabricacao bean, rather than picked from stock
                        // balances.
                        g.setLoteFabricacao(((SCompLoteFabricacao) getBean(SCompLoteFabricacao.class)).criarLoteProdutoBasico(g.getGradeCor().getProdutoGrade().getProduto()));
                    }
                }
            }
        }
    }
}
