/*
 * Loads the partner's top-level, active third-party stock records up to a date and keeps those
 * that have a grade, and that are of the given product if a Produto was passed. It shows them in a
 * DialogTabela with a check box column. Each row is an array of selection flag, grade and stock
 * record, and the dialog's setter changes the flag. On confirm, the ticked grades are collected
 * once each.
 */
package mentor.gui.frame.fiscal.notafiscal;

import com.touchcomp.basementor.model.vo.EstoqueTerceiros;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Produto;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mentor.gui.dialogs.DialogsHelper;
import mentorcore.database.mentor.CoreBdUtil;

/**
 * Choice of the invoice grades that hold stock with a partner (third-party stock records still
 * active up to the date, optionally of one product): the user ticks the ones to return. The
 * answer lists the chosen grades, received ones as GradeItemNotaTerceiros and sent ones as
 * GradeItemNotaFiscalPropria; null when cancelled.
 */
public class EscolherItemTerceirosFrame {

    public static List openDialog(int tipoMovimento, short tipoEstoque, Pessoa parceiro, Date data, Object produto) {
        // Selects only records with no parent, with the deactivation flag null or 0, and dated up
        // to the limit, where a null date means now. They are ordered oldest first, then by
        // identifier.
        List<EstoqueTerceiros> estoques = CoreBdUtil.getInstance().getSession()
                .createQuery("from EstoqueTerceiros e where e.pessoaParceiro = :parceiro and e.data <= :data"
                        + " and (e.desativaMovTerceiros is null or e.desativaMovTerceiros = 0) and e.estoqueTerceirosMae is null"
                        + " order by e.data, e.identificador")
                .setParameter("parceiro", parceiro).setParameter("data", data != null ? data : new Date()).list();
        List<Object[]> linhas = new ArrayList<>();
        for (EstoqueTerceiros e : estoques) {
            // A record's grade is the received one when present, otherwise the sent one. Records
            // with neither are skipped.
            Object grade = e.getGradeItemNotaTerceiros() != null ? e.getGradeItemNotaTerceiros() : e.getGradeItemNotaPropria();
            // The product filter applies only when a Produto is passed. Any other value, including
            // null, lists every product.
            if (grade == null || (produto instanceof Produto && !produto.equals(produtoDe(grade)))) {
                continue;
            }
            // Row layout: index 0 is the selection flag, starting unticked; 1 is the grade; 2 is
            // the stock record.
            linhas.add(new Object[]{Boolean.FALSE, grade, e});
        }
        if (linhas.isEmpty()) {
            DialogsHelper.showInfo("Nao existe estoque de terceiros com este parceiro.");
            return null;
        }
        DialogTabela d = new DialogTabela("Escolher itens de terceiros", linhas, new String[]{"Selecionar", "Produto", "Grade", "Data", "Quantidade"},
                o -> {
                    Object[] l = (Object[]) o;
                    EstoqueTerceiros e = (EstoqueTerceiros) l[2];
                    // The displayed cells are derived from the row each time: flag, product,
                    // gradeCor, record date and quantity.
                    return new Object[]{l[0], produtoDe(l[1]), gradeCorDe(l[1]), e.getData(), e.getQuantidade()};
                }, 0, Boolean.class, (o, v) -> ((Object[]) o)[0] = v);
        if (!d.abrir()) {
            return null;
        }
        List escolhidos = new ArrayList();
        Set<Object> vistos = new HashSet<>();
        for (Object[] l : linhas) {
            // Two records pointing to the same grade yield it once, compared by the grade's equals
            // and hashCode.
            if (Boolean.TRUE.equals(l[0]) && vistos.add(l[1])) {
                escolhidos.add(l[1]);
            }
        }
        return escolhidos;
    }

    private static Object produtoDe(Object grade) {
        if (grade instanceof GradeItemNotaTerceiros) {
            GradeItemNotaTerceiros g = (GradeItemNotaTerceiros) grade;
            return g.getItemNotaTerceiros() != null ? g.getItemNotaTerceiros().getProduto() : null;
        }
        GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) grade;
        return g.getItemNotaFiscalPropria() != null ? g.getItemNotaFiscalPropria().getProduto() : null;
    }

    private static Object gradeCorDe(Object grade) {
        return grade instanceof GradeItemNotaTerceiros ? ((GradeItemNotaTerceiros) grade).getGradeCor()
                : ((GradeItemNotaFiscalPropria) grade).getGradeCor();
    }
}
