/*
 * Builds one cost-explosion tree per formulation in an id range. calcularEngenhariaProdutos loads
 * the formulations and calls explodir for each root. explodir recurses over formulation items, and
 * each child's rounded totals are summed into its parent. Routings, sub-formulations, last cost
 * and purchase averages are fetched during the recursion through ServiceTx and Context-provided
 * services. No state is shared between calls.
 */
package com.touchcomp.basementorservice.service.impl.buildcustoprodlinhaprod;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.custopcplinhaprod.EnumConstCustoPcpTipoMaterial;
import com.touchcomp.basementor.constants.enums.custopcplinhaprod.EnumConstCustoPcpTpAnaCusto;
import com.touchcomp.basementor.constants.enums.custopcplinhaprod.EnumConstCustoPcpTpCapProdutiva;
import com.touchcomp.basementor.constants.enums.custopcplinhaprod.EnumConstTipoPesq;
import com.touchcomp.basementor.model.impl.VOEngenhariaProdutos;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeFormulaProduto;
import com.touchcomp.basementor.model.vo.ItemGradeFormulaProduto;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.RoteiroProducao;
import com.touchcomp.basementorexceptions.exceptions.impl.engenhariaprodutos.ExceptionEngProdutos;
import com.touchcomp.basementorservice.components.estoque.CompEstoque;
import com.touchcomp.basementorservice.service.impl.ServiceTx;
import com.touchcomp.basementorservice.service.impl.gradeformulaproduto.ServiceGradeFormulaProdutoImpl;
import com.touchcomp.basementorservice.service.impl.roteiroproducao.ServiceRoteiroProducaoImpl;
import com.touchcomp.basementorspringcontext.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Product engineering (cost explosion) of line production: each formulation chosen (by id range)
 * is exploded for the reference quantity down to the maximum level. A node that has an active
 * formulation is semi-finished: it takes the steps of its main routing (time per unit = 1 / the
 * phase's pieces per hour) and its formulation's items as children, each with quantity = parent
 * quantity x item quantity / the formulation's reference quantity, plus the item's extra
 * percentage. Other nodes are raw materials priced by their last purchase cost and their average
 * purchase price. A semi-finished node's totals are its children's plus its routing hours at each
 * cell's hourly cost.
 */
public class ServiceBuildCustoProdLinhaProdImpl {

    /**
     * Returns one root node per formulation, in identifier order. Throws ExceptionEngProdutos when
     * the range holds none.
     */
    public List<VOEngenhariaProdutos> calcularEngenhariaProdutos(Date dataInicial, Date dataFinal, Date dataReferencia, Double quantidadeRef,
            int nivelMaximo, EnumConstCustoPcpTpAnaCusto tipoAnalise, Object centroCusto, EnumConstTipoPesq tipoPesquisa, Long idInicial,
            Long idFinal, Object gradeCor, EnumConstantsMentorSimNao filtrarData, EnumConstantsMentorSimNao filtrarCentroCusto,
            EnumConstantsMentorSimNao considerarRoteiro, EnumConstCustoPcpTpCapProdutiva tipoCapacidade, Object roteiro, Empresa empresa,
            double percentualEficiencia, EnumConstantsMentorSimNao filtrarProduto, long produtoInicial, long produtoFinal,
            EnumConstantsMentorSimNao filtrarGrupo, long grupoInicial, long grupoFinal, EnumConstantsMentorSimNao somenteAtivos) {
        List<GradeFormulaProduto> formulas = ServiceTx.list("from GradeFormulaProduto f where f.identificador between :ini and :fim order by f.identificador",
                "ini", idInicial, "fim", idFinal);
        if (formulas.isEmpty()) {
            throw new ExceptionEngProdutos("Nenhuma formulação encontrada de " + idInicial + " a " + idFinal + ".");
        }
        // Converts the percentage to a factor: 80 gives 0.8, and 0 or a negative value gives 1.0,
        // so efficiency then has no effect on the routing times.
        double eficiencia = percentualEficiencia > 0 ? percentualEficiencia / 100.0 : 1.0;
        // A null choice counts as SIM, so routings are included unless NAO is passed explicitly.
        boolean usarRoteiro = considerarRoteiro == null || considerarRoteiro == EnumConstantsMentorSimNao.SIM;
        List<VOEngenhariaProdutos> ret = new ArrayList<>();
        for (GradeFormulaProduto f : formulas) {
            // Roots start at level 0 with no item. A null reference quantity is treated as 1.0.
            ret.add(explodir(f.getGradeCor(), f, quantidadeRef != null ? quantidadeRef : 1.0, 0, nivelMaximo, empresa, eficiencia, usarRoteiro, null));
        }
        return ret;
    }

    /**
     * With a null formula the node is priced as a raw material. Otherwise it becomes a
     * semi-finished node whose children come from the formula's items.
     */
    private VOEngenhariaProdutos explodir(GradeCor grade, GradeFormulaProduto formula, double quantidade, int nivel, int nivelMaximo, Empresa empresa,
            double eficiencia, boolean usarRoteiro, ItemGradeFormulaProduto item) {
        VOEngenhariaProdutos vo = new VOEngenhariaProdutos();
        Produto produto = grade.getProdutoGrade().getProduto();
        vo.setIdGradeCor(grade.getIdentificador());
        vo.setNivel(nivel);
        vo.setQuantidadeCalculada(quantidade);
        // A product without a unit weight contributes weight 0.
        vo.setPesoTotal(quantidade * (produto.getPesoUnitario() != null ? produto.getPesoUnitario() : 0.0));
        if (item != null) {
            vo.setQuantidadeRefFormulacao(item.getQuantidade());
            vo.setObservacao(item.getObservacao());
            vo.setAltura(item.getAltura());
            vo.setComprimento(item.getComprimento());
            vo.setLargura(item.getLargura());
            vo.setVolume(item.getAltura() * item.getComprimento() * item.getLargura());
        }
        // The average is taken over every third-party invoice item of the product in the company.
        // No invoices yields null, which becomes 0.0 below.
        if (formula == null) {
            CompEstoque estoque = Context.get(CompEstoque.class);
            Double medio = (Double) ServiceTx.unique("select avg(i.valorUnitario) from ItemNotaTerceiros i where i.produto = :produto"
                    + " and i.notaFiscalTerceiros.empresa = :empresa", "produto", produto, "empresa", empresa);
            vo.setTipoMat(EnumConstCustoPcpTipoMaterial.TIPO_MAT_MATERIA_PRIMA.getValue());
            vo.setUltPrecoCusto(estoque.getUltimoCusto(produto, empresa));
            vo.setPrecoMedio(medio != null ? medio : 0.0);
            // Raw-material totals are rounded to cents. For example, 3 units at 1.237 give 3.711,
            // which becomes 3.71.
            vo.setTotalGeralUltPrecoCusto(round(quantidade * vo.getUltPrecoCusto()));
            vo.setTotalGeralUltPrecoMedio(round(quantidade * vo.getPrecoMedio()));
            return vo;
        }
        vo.setTipoMat(EnumConstCustoPcpTipoMaterial.TIPO_MAT_SEMI_ACAB_ACABADO.getValue());
        vo.setIdFormulacao(formula.getIdentificador());
        double custo = 0.0;
        double medio = 0.0;
        if (usarRoteiro) {
            List<RoteiroProducao> roteiros = Context.get(ServiceRoteiroProducaoImpl.class).findRoteirosProdAtivosEntidade(grade, empresa);
            // Only the first routing returned is used. A grade with no active routing adds no
            // routing cost.
            if (!roteiros.isEmpty()) {
                for (FaseProdutiva fase : roteiros.get(0).getFasesProdutivas()) {
                    // Inactive phases (ativo 0) and phases with no or non-positive pieces per hour
                    // are skipped, which also keeps the division below away from zero.
                    if (fase.getAtivo() != null && fase.getAtivo() == 0 || fase.getQtdePorHora() == null || fase.getQtdePorHora() <= 0) {
                        continue;
                    }
                    VOEngenhariaProdutos.VOEngenhariaProdutosRoteiro r = new VOEngenhariaProdutos.VOEngenhariaProdutosRoteiro();
                    r.setIdRoteiroProducao(roteiros.get(0).getIdentificador());
                    r.setIdCelulaProdutiva(fase.getCelulaProdutiva() != null ? fase.getCelulaProdutiva().getIdentificador() : null);
                    r.setFaseProdutiva(fase.getDescricaoAuxiliar());
                    // Hours per unit are scaled by efficiency. For example, 40 pieces per hour at
                    // 0.8 gives 1 / 32 = 0.03125 h.
                    r.setTempoUnidade(1.0 / (fase.getQtdePorHora() * eficiencia));
                    vo.getItensRoteiro().add(r);
                    // A phase whose cell has no hourly cost is still listed but adds 0.
                    double hora = fase.getCelulaProdutiva() != null && fase.getCelulaProdutiva().getValorCustoHora() != null
                            ? fase.getCelulaProdutiva().getValorCustoHora() : 0.0;
                    // The routing cost goes into both totals alike. For example, 0.03125 h × 100
                    // units × 50 per hour = 156.25.
                    custo += r.getTempoUnidade() * quantidade * hora;
                    medio += r.getTempoUnidade() * quantidade * hora;
                }
            }
        }
        // A missing or non-positive reference quantity is treated as 1, so item quantities are
        // then used as per-unit amounts.
        double ref = formula.getQuantidadeReferenciaProd() != null && formula.getQuantidadeReferenciaProd() > 0 ? formula.getQuantidadeReferenciaProd() : 1.0;
        for (ItemGradeFormulaProduto it : formula.getItemGradeFormulaProduto()) {
            // For example, a parent of 100, an item quantity of 2, a reference of 10 and 5% extra
            // give 100 × 2 / 10 × 1.05 = 21.
            double q = quantidade * (it.getQuantidade() != null ? it.getQuantidade() : 0.0) / ref
                    * (1 + (it.getPercAdicional() != null ? it.getPercAdicional() : 0.0) / 100.0);
            GradeFormulaProduto sub = null;
            // Sub-formulations are looked up only while the child's level stays below nivelMaximo.
            // With nivelMaximo 3, children at level 3 are always priced as raw materials, so trees
            // never go deeper than that.
            if (nivel + 1 < nivelMaximo) {
                List<GradeFormulaProduto> subs = Context.get(ServiceGradeFormulaProdutoImpl.class).getGradesFormulasAtivos(it.getGradeCor());
                // The first active formulation is used. An item that points back to the same
                // formulation is priced as raw material instead of recursing into itself.
                sub = subs.isEmpty() || subs.get(0).equals(formula) ? null : subs.get(0);
            }
            VOEngenhariaProdutos filho = explodir(it.getGradeCor(), sub, q, nivel + 1, nivelMaximo, empresa, eficiencia, usarRoteiro, it);
            vo.getItens().add(filho);
            // Children's totals are already rounded, so the parent sums cent values and then
            // rounds once more.
            custo += filho.getTotalGeralUltPrecoCusto();
            medio += filho.getTotalGeralUltPrecoMedio();
        }
        vo.setTotalGeralUltPrecoCusto(round(custo));
        vo.setTotalGeralUltPrecoMedio(round(medio));
        // Per-unit prices are derived back from the totals. A quantity of 0 gives 0 rather than
        // dividing by zero.
        vo.setUltPrecoCusto(quantidade > 0 ? custo / quantidade : 0.0);
        vo.setPrecoMedio(quantidade > 0 ? medio / quantidade : 0.0);
        return vo;
    }

    /**
     * Rounds to two decimals with Math.round. For example, 12.3456 × 100 = 1234.56, which rounds
     * to 1235 and gives 12.35.
     */
    private static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }
}
