/*
 * Defines the columns of the payment bordereau grid by table model index. Only columns 9, 10 and
 * 12 get their own editors. The payment means combo is filled from the database once, when the
 * model is constructed.
 */
package mentor.gui.frame.financeiro.borderotitulospagamento.model;

import com.touchcomp.basementor.model.vo.MeioPagamento;

import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDoubleTextField;

import java.util.List;

import javax.swing.JComboBox;

import mentor.gui.components.table.StandardColumnModel;

import mentorcore.database.mentor.CoreBdUtil;

/**
 * The 14 columns of BorderoTitulosPagamentoTableModel. The payment date, payment means, paid value
 * and the "goes into the remittance" flag are edited in place; the means are the active
 * MeioPagamento records.
 */
public class BorderoTitulosPagamentoColunmModel extends StandardColumnModel {

    public BorderoTitulosPagamentoColunmModel() {
        addColumn(criaColuna(0, 10, true, "Título"));
        addColumn(criaColuna(1, 10, true, "Nr. Nota"));
        addColumn(criaColuna(2, 40, true, "Pessoa"));
        addColumn(criaColuna(3, 20, true, "CNPJ/CPF"));
        addColumn(criaColuna(4, 10, true, "Tipo Pessoa"));
        addColumn(criaColuna(5, 15, true, "Valor"));
        addColumn(criaColuna(6, 15, true, "Data Emissão"));
        addColumn(criaColuna(7, 15, true, "Data Vencimento"));
        addColumn(criaColuna(8, 25, true, "Carteira Cobrança"));
        addColumn(criaColuna(9, 15, true, "Data Pagamento", new ContatoDateTextField()));
        // The combo holds MeioPagamento objects, so the cell receives the chosen entity or null.
        addColumn(criaColuna(10, 25, true, "Meio Pagamento", createComboMeiosPagamento()));
        addColumn(criaColuna(11, 15, true, "Saldo"));
        addColumn(criaColuna(12, 15, true, "Valor Pago", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(13, 10, true, "Compõe Remessa"));
    }

    /**
     * Runs the query on the current CoreBdUtil session each time a column model is built.
     */
    private JComboBox createComboMeiosPagamento() {
        List<MeioPagamento> meios = CoreBdUtil.getInstance().getSession()
                .createQuery("from MeioPagamento m where m.ativo = :ativo order by m.identificador", MeioPagamento.class)
                .setParameter("ativo", (short) 1)
                .list();
        JComboBox combo = new JComboBox();
        // A null first entry lets a row be left without a payment means.
        combo.addItem(null);
        for (MeioPagamento m : meios) {
            combo.addItem(m);
        }
        return combo;
    }
}
