/*
 * Creates a requisition in memory from a third-party invoice; nothing is saved here. The
 * generating method walks each item's cost-centre entries and, for those flagged 1 that carry a
 * cost-centre entry, asks criarItem for a requisition item whose grades split the entry's
 * quantity. Items left without grades are dropped, and the whole requisition is dropped when no
 * item remains.
 */
package com.touchcomp.basementorservice.helpers.impl.requisicao;

import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.GradeItemRequisicao;
import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.ItemRequisicao;
import com.touchcomp.basementor.model.vo.LancCtoItemNota;
import com.touchcomp.basementor.model.vo.LancamentoCentroCusto;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementor.model.vo.Requisicao;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds the stock requisition that a third-party invoice generates: one requisition item for each
 * cost-centre entry of an item marked to generate a requisition, taken out of the item's grades.
 */
public class HelperRequisicao {

    /**
     * The requisition of the invoice, or null when no cost-centre entry asks for one.
     */
    public Requisicao gerarRequisicaoNotaFiscalTerceiros(NotaFiscalTerceiros nota) {
        Requisicao req = new Requisicao();
        req.setEmpresa(nota.getEmpresa());
        req.setNotaFiscalTerc(nota);
        req.setDataCadastro(new Date());
        // Without an entry date the requisition is dated now, and the same date goes on every
        // grade as its movement date.
        req.setDataRequisicao(nota.getDataEntrada() != null ? nota.getDataEntrada() : new Date());
        for (ItemNotaTerceiros item : nota.getItemNotaTerceiros()) {
            for (LancCtoItemNota l : item.getLancCtoEntrada()) {
                if (l.getGerarRequisicao() == null || l.getGerarRequisicao() != 1 || l.getLancCtoCusto() == null) {
                    continue;
                }
                ItemRequisicao ir = criarItem(item, l, req.getDataRequisicao());
                // An item whose grades were all excluded or came out zero would move nothing, so
                // it is not attached.
                if (!ir.getGradeItemRequisicao().isEmpty()) {
                    ir.setRequisicao(req);
                    req.getItensRequisicao().add(ir);
                }
            }
        }
        return req.getItensRequisicao().isEmpty() ? null : req;
    }

    private ItemRequisicao criarItem(ItemNotaTerceiros item, LancCtoItemNota l, Date data) {
        LancamentoCentroCusto lc = l.getLancCtoCusto();
        // A missing quantity counts as zero, which yields no grades and therefore no item.
        double qtd = lc.getQuantidade() != null ? lc.getQuantidade() : 0.0;
        ItemRequisicao ir = new ItemRequisicao();
        ir.setProduto(item.getProduto());
        ir.setCentroCusto(lc.getCentroCusto());
        ir.setNaturezaRequisicao(l.getNaturezaRequisicao());
        ir.setQuantidade(qtd);
        // Only grades that moved stock in can be taken out again.
        List<GradeItemNotaTerceiros> grades = new ArrayList<>();
        double total = 0.0;
        for (GradeItemNotaTerceiros g : item.getGrade()) {
            // An entry with no grade/colour accepts every grade of the item; otherwise only the
            // matching grade counts.
            boolean mesmaGrade = lc.getGradeCor() == null || lc.getGradeCor().equals(g.getGradeCor());
            // A null physical-movement flag counts as a movement.
            if (mesmaGrade && (g.getMovimentacaoFisica() == null || g.getMovimentacaoFisica() == 1)) {
                grades.add(g);
                total += g.getQuantidade() != null ? g.getQuantidade() : 0.0;
            }
        }
        for (GradeItemNotaTerceiros g : grades) {
            double q = g.getQuantidade() != null ? g.getQuantidade() : 0.0;
            // The entry's quantity is shared among the grades in proportion to what each received.
            double parte = total > 0 ? qtd * q / total : qtd / grades.size();
            // Example: an entry of 10 over grades that received 6 and 4 gives 6 and 4; if the
            // grades received nothing, 10 over two grades gives 5 each. Zero or negative shares
            // are skipped.
            if (parte <= 0) {
                continue;
            }
            GradeItemRequisicao gr = new GradeItemRequisicao();
            gr.setGradeCor(g.getGradeCor());
            gr.setQuantidade(parte);
            // The grade's stock centre wins and the item's is the fallback; for the lot, the
            // entry's wins over the grade's.
            gr.setCentroEstoque(g.getCentroEstoque() != null ? g.getCentroEstoque() : item.getCentroEstoque());
            gr.setLoteFabricacao(lc.getLoteFabricacao() != null ? lc.getLoteFabricacao() : g.getLoteFabricacao());
            gr.setDataMovimentacao(data);
            gr.setItemRequisicao(ir);
            ir.getGradeItemRequisicao().add(gr);
        }
        return ir;
    }
}
