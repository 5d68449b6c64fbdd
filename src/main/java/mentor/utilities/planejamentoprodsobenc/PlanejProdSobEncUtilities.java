/*
 * Turns made-to-order planning items into production service orders. gerarOsAutomaticamente first
 * tops up each item's rows with the quantity still uncovered, then builds an order for every row
 * without one. criarOSProducao takes the preferred active formulation and route of the colour
 * grade and spreads the time from the start to dataFim evenly across the route's active phases.
 * The row and the order are linked both ways, and a row that already has an order is never given
 * another.
 */
package mentor.utilities.planejamentoprodsobenc;

import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeFormulaProduto;
import com.touchcomp.basementor.model.vo.ItemPlanProducaoOSSobEnc;
import com.touchcomp.basementor.model.vo.ItemPlanejamentoProdSobEnc;
import com.touchcomp.basementor.model.vo.OrdemServicoProdSobEnc;
import com.touchcomp.basementor.model.vo.PeriodoProducao;
import com.touchcomp.basementor.model.vo.RoteiroProducao;
import com.touchcomp.basementor.model.vo.SubdivisaoOSProdSobEnc;
import com.touchcomp.basementorservice.components.roteiroproducao.CompRoteiroProducao;

import java.util.Date;
import java.util.List;

import mentor.service.StaticObjects;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;

/**
 * Made-to-order production planning: splits a planned item into production rows and creates the
 * service order of a row (formulation and route of the product, one subdivision per active phase
 * of the route, dated inside the production period).
 */
public class PlanejProdSobEncUtilities {

    /**
     * Adds a production row for the quantity of the item not yet covered by its rows, starting
     * at the beginning of the period.
     */
    public static void criarItemPlanejamento(ItemPlanejamentoProdSobEnc itp, Date dataInicio, Date dataFim) {
        double planejado = 0.0;
        // Row quantities are summed with null counted as 0; for example, a total of 100 with rows
        // of 30 and 20 adds a row of 50.
        for (ItemPlanProducaoOSSobEnc r : itp.getItemPlanProducaoOS()) {
            planejado += r.getQuantidade() != null ? r.getQuantidade() : 0.0;
        }
        double total = itp.getQuantidadeProducao() != null ? itp.getQuantidadeProducao() : 0.0;
        // An item that is already fully or over-covered gets no new row.
        if (total - planejado <= 0.0) {
            return;
        }
        ItemPlanProducaoOSSobEnc r = new ItemPlanProducaoOSSobEnc();
        r.setItemPlanejamentoProducao(itp);
        r.setQuantidade(total - planejado);
        r.setDataInicioProd(dataInicio);
        itp.getItemPlanProducaoOS().add(r);
    }

    public static void criarOSProducao(ItemPlanProducaoOSSobEnc it, Date dataFim, CentroCusto centroCusto, Short gerarComunicado,
            Object centroEstoque, PeriodoProducao periodo) throws ExceptionService {
        // A row that already has an order is left alone, so running the generation again creates
        // no duplicate.
        if (it.getOrdemServicoProdSobEnc() != null) {
            return;
        }
        GradeCor gradeCor = it.getItemPlanejamentoProducao() != null ? it.getItemPlanejamentoProducao().getGradeCor() : null;
        if (gradeCor == null) {
            throw new ExceptionService("O item do planejamento não possui produto.");
        }
        // The quantity must be positive; the product name in the message comes through the grade,
        // which was checked just above.
        if (it.getQuantidade() == null || it.getQuantidade() <= 0) {
            throw new ExceptionService("Informe a quantidade a produzir do item " + gradeCor.getProdutoGrade().getProduto().getNome() + ".");
        }
        OrdemServicoProdSobEnc os = new OrdemServicoProdSobEnc();
        os.setDataCadastro(new Date());
        os.setEmpresa(StaticObjects.getLogedEmpresa());
        os.setGradeCor(gradeCor);
        os.setQuantidadePrevProd(it.getQuantidade());
        // The start date is the row's date, else the start of the period, else the current date.
        os.setDataInicio(it.getDataInicioProd() != null ? it.getDataInicioProd() : periodo != null ? periodo.getDataInicial() : new Date());
        os.setDataPrevFechamento(dataFim);
        os.setCentroCusto(centroCusto);
        os.setCentroEstoque((CentroEstoque) centroEstoque);
        os.setPeriodoProducao(periodo);
        os.setGerarComunicado(gerarComunicado);
        // The formulation chosen is an active one of the grade, preferring the main one and then
        // the highest identifier; it is null when there is none.
        os.setGradeFormulaProduto(primeiro(GradeFormulaProduto.class, "from GradeFormulaProduto g where g.gradeCor = :gc and g.ativo = 1"
                + " order by g.formulacaoPrincipal desc, g.identificador desc", gradeCor));
        // The route is chosen the same way: active, the main one first, then the highest
        // identifier.
        os.setRoteiroProducao(primeiro(RoteiroProducao.class, "select r.roteiroProducao from RoteiroProducaoGrCor r where r.gradeCor = :gc"
                + " and r.roteiroProducao.ativo = 1 order by r.roteiroProducao.principal desc, r.roteiroProducao.identificador desc", gradeCor));
        List<FaseProdutiva> fases = CompRoteiroProducao.getFasesAtivas(os.getRoteiroProducao());
        long inicio = os.getDataInicio().getTime();
        // An end date missing, or not after the start, gives a zero-length span, so every phase
        // starts and ends at the start date.
        long fim = dataFim != null && dataFim.after(os.getDataInicio()) ? dataFim.getTime() : inicio;
        // Example: ten days with 5 phases gives a step of 2 days, so phase 1 covers days 0–2 and
        // phase 2 covers days 2–4. Integer division drops leftover milliseconds, so the last phase
        // can end just before dataFim.
        long passo = fases.isEmpty() ? 0 : (fim - inicio) / fases.size();
        short nr = 1;
        for (FaseProdutiva f : fases) {
            os.getSubDivisoesOS().add(sub(os, nr, f.getDescricaoAuxiliar(), f, new Date(inicio + passo * (nr - 1)), new Date(inicio + passo * nr)));
            nr++;
        }
        // A route with no active phases still gets one subdivision, named after the product, that
        // runs from the start to dataFim.
        if (fases.isEmpty()) {
            os.getSubDivisoesOS().add(sub(os, (short) 1, gradeCor.getProdutoGrade().getProduto().getNome(), null, os.getDataInicio(), dataFim));
        }
        // Both sides are set so the row reports its order and the order its row.
        os.setItemPlanProducaoOSSobEnc(it);
        it.setOrdemServicoProdSobEnc(os);
    }

    private static SubdivisaoOSProdSobEnc sub(OrdemServicoProdSobEnc os, short nr, String descricao, FaseProdutiva fase, Date inicio, Date fim) {
        SubdivisaoOSProdSobEnc s = new SubdivisaoOSProdSobEnc();
        s.setOrdemServicoProdSobEnc(os);
        s.setNrOrdem(nr);
        s.setDescricao(descricao);
        s.setFaseProdutiva(fase);
        // Every subdivision carries the full planned quantity of the order, not a share of it.
        s.setQuantidade(os.getQuantidadePrevProd());
        s.setDataInicio(inicio);
        s.setDataFim(fim);
        return s;
    }

    private static <T> T primeiro(Class<T> tipo, String hql, GradeCor gradeCor) {
        // Only the first row is read; tipo.cast raises ClassCastException if the query returns
        // another type.
        List l = CoreBdUtil.getInstance().getSession().createQuery(hql).setParameter("gc", gradeCor).setMaxResults(1).list();
        return l.isEmpty() ? null : tipo.cast(l.get(0));
    }

    public static void gerarOsAutomaticamente(List itens, CentroCusto centroCusto, Date dataInicio, Date dataFim, short gerarComunicado,
            Object centroEstoque, PeriodoProducao periodo) throws ExceptionService {
        for (Object o : itens) {
            // Each list element must be an ItemPlanejamentoProdSobEnc, or the cast fails.
            gerarOsAutomaticamente((ItemPlanejamentoProdSobEnc) o, centroCusto, dataInicio, dataFim, gerarComunicado, centroEstoque, periodo);
        }
    }

    public static void gerarOsAutomaticamente(ItemPlanejamentoProdSobEnc item, CentroCusto centroCusto, Date dataInicio, Date dataFim,
            short gerarComunicado, Object centroEstoque, PeriodoProducao periodo) throws ExceptionService {
        // The top-up runs first so that the new row is also picked up by the loop below.
        criarItemPlanejamento(item, dataInicio, dataFim);
        for (ItemPlanProducaoOSSobEnc r : item.getItemPlanProducaoOS()) {
            if (r.getOrdemServicoProdSobEnc() == null) {
                criarOSProducao(r, dataFim, centroCusto, gerarComunicado, centroEstoque, periodo);
            }
        }
    }
}
