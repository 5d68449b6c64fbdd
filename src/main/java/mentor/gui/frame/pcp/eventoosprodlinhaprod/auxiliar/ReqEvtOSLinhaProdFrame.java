/*
 * Builds and shows the consumption requisition of a production event. The subdivision, the cost
 * centre and, optionally, the movement date on the inner panel should be set before
 * setQtdApontada. That method rebuilds the requisition's items from the subdivision's formula for
 * the pointed quantity, then displays them through setRequisicao. setCentroCusto also pushes the
 * cost centre onto items that already exist.
 */
package mentor.gui.frame.pcp.eventoosprodlinhaprod.auxiliar;

import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.FaseProdutiva;
import com.touchcomp.basementor.model.vo.GradeFormulaProduto;
import com.touchcomp.basementor.model.vo.GradeItemRequisicao;
import com.touchcomp.basementor.model.vo.ItemGradeFormulaProduto;
import com.touchcomp.basementor.model.vo.ItemRequisicao;
import com.touchcomp.basementor.model.vo.Requisicao;
import com.touchcomp.basementor.model.vo.SubdivisaoOSProdLinhaProd;

import contato.swing.ContatoLabel;

import java.awt.BorderLayout;
import java.util.Date;

import javax.swing.JPanel;

import mentor.service.StaticObjects;

/**
 * Requisition of an event (materials consumed by the pointed production): when the quantity
 * produced is pointed, one item per item of the subdivision's formulation is generated with the
 * quantity of the formula for that production (quantity x item quantity / reference quantity,
 * plus the item's additional percentage), in the phase's cost centre.
 */
public class ReqEvtOSLinhaProdFrame extends JPanel {

    private final PnlItemRequisicaoFrame pnlItemRequisicaoFrame = new PnlItemRequisicaoFrame();
    private final ContatoLabel lblInfo = new ContatoLabel("Requisição de consumo do evento");
    private Requisicao requisicao;
    private SubdivisaoOSProdLinhaProd subdivisaoOSProdLinhaProd;
    private FaseProdutiva faseProdutiva;
    private CentroCusto centroCusto;

    public ReqEvtOSLinhaProdFrame() {
        super(new BorderLayout());
        add(lblInfo, BorderLayout.NORTH);
        add(pnlItemRequisicaoFrame, BorderLayout.CENTER);
    }

    public void afterShow() {
        // Re-displays the current requisition, for instance once the panel is visible. A null
        // requisition gives an empty table.
        pnlItemRequisicaoFrame.mostrar(requisicao);
    }

    public PnlItemRequisicaoFrame getPnlItemRequisicaoFrame() {
        return pnlItemRequisicaoFrame;
    }

    public Requisicao getRequisicao() {
        return requisicao;
    }

    public void setRequisicao(Requisicao requisicao) {
        this.requisicao = requisicao;
        pnlItemRequisicaoFrame.mostrar(requisicao);
    }

    public void setSubdivisaoOSProdLinhaProd(SubdivisaoOSProdLinhaProd subdivisaoOSProdLinhaProd) {
        this.subdivisaoOSProdLinhaProd = subdivisaoOSProdLinhaProd;
    }

    public void setFaseProdutiva(FaseProdutiva faseProdutiva) {
        this.faseProdutiva = faseProdutiva;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
        // Items that already exist are updated here. Items built later by setQtdApontada take the
        // value from this field.
        if (requisicao != null) {
            for (ItemRequisicao i : requisicao.getItensRequisicao()) {
                i.setCentroCusto(centroCusto);
            }
        }
    }

    public void setQtdApontada(Double quantidade) {
        GradeFormulaProduto formula = subdivisaoOSProdLinhaProd != null ? subdivisaoOSProdLinhaProd.getGradeFormulaProduto() : null;
        // With no formula, a null quantity or a non-positive quantity, nothing changes and any
        // existing requisition stays as it was.
        if (formula == null || quantidade == null || quantidade <= 0) {
            return;
        }
        // A missing or non-positive reference quantity is treated as 1, which avoids a division by
        // zero and reads formula quantities as per unit produced.
        double ref = formula.getQuantidadeReferenciaProd() != null && formula.getQuantidadeReferenciaProd() > 0 ? formula.getQuantidadeReferenciaProd() : 1.0;
        // Uses the inner panel's movement date when set, otherwise the current time, for both the
        // requisition and its lines.
        Date data = pnlItemRequisicaoFrame.getDataMovimentacao() != null ? pnlItemRequisicaoFrame.getDataMovimentacao() : new Date();
        // Null when the PCP options are not loaded, leaving the lines without a stock centre.
        CentroEstoque centroEstoque = StaticObjects.getOpcoesPCP() != null ? StaticObjects.getOpcoesPCP().getCentroEstoqueSE() : null;
        // Reuses the current requisition object when there is one, so references held elsewhere
        // stay valid. Its items are replaced, not merged.
        Requisicao req = requisicao != null ? requisicao : new Requisicao();
        req.getItensRequisicao().clear();
        req.setEmpresa(StaticObjects.getLogedEmpresa());
        req.setDataRequisicao(data);
        req.setDataCadastro(new Date());
        for (ItemGradeFormulaProduto f : formula.getItemGradeFormulaProduto()) {
            // Formula items without a colour grade or quantity produce no requisition item.
            if (f.getGradeCor() == null || f.getQuantidade() == null) {
                continue;
            }
            double adicional = f.getPercAdicional() != null ? f.getPercAdicional() : 0.0;
            // Example: 50 produced, item quantity 2, reference 10, additional 5% gives 50 × 2 / 10
            // = 10, then 10 × 1.05 = 10.5.
            double qtd = quantidade * f.getQuantidade() / ref * (1 + adicional / 100.0);
            ItemRequisicao item = new ItemRequisicao();
            item.setRequisicao(req);
            item.setProduto(f.getGradeCor().getProdutoGrade().getProduto());
            item.setCentroCusto(centroCusto);
            item.setNaturezaRequisicao(f.getNaturezaRequisicao());
            item.setQuantidade(qtd);
            // Each item gets exactly one grade line with the same quantity, so the table model's
            // re-summing keeps item and line equal.
            GradeItemRequisicao g = new GradeItemRequisicao();
            g.setItemRequisicao(item);
            g.setGradeCor(f.getGradeCor());
            g.setQuantidade(qtd);
            g.setDataMovimentacao(data);
            g.setCentroEstoque(centroEstoque);
            item.getGradeItemRequisicao().add(g);
            req.getItensRequisicao().add(item);
        }
        // Stores the rebuilt requisition and refreshes the table.
        setRequisicao(req);
    }
}
