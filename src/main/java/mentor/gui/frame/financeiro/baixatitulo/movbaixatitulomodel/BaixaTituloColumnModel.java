/*
 * Builds the column model for the settlement-line grid. Each criaColuna call binds a heading and
 * width to the matching index of BaixaTituloTableModel. Columns 5 to 13 are money and get
 * two-decimal fields.
 */
package mentor.gui.frame.financeiro.baixatitulo.movbaixatitulomodel;

import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;

import contato.swing.ContatoDoubleTextField;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of BaixaTituloTableModel. The amounts show, and the settled ones are typed, with two
 * decimals; with the financial option "tipoAlteracaoBaixa" 2 (every line is settled) the Baixar
 * column is not shown.
 */
public class BaixaTituloColumnModel extends StandardColumnModel {

    public BaixaTituloColumnModel(OpcoesFinanceiras opcoes) {
        // A null options object or a null tipoAlteracaoBaixa both keep the column; only the value
        // 2 removes it. The table model still serves index 0, and the other columns keep indexes 1
        // to 13, so only the view changes.
        if (opcoes == null || opcoes.getTipoAlteracaoBaixa() == null || opcoes.getTipoAlteracaoBaixa() != 2) {
            addColumn(criaColuna(0, 5, true, "Baixar"));
        }
        addColumn(criaColuna(1, 10, true, "Título"));
        addColumn(criaColuna(2, 40, true, "Pessoa"));
        addColumn(criaColuna(3, 6, true, "Parc."));
        addColumn(criaColuna(4, 12, true, "Vencimento"));
        addColumn(criaColuna(5, 12, true, "Valor Título", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(6, 12, true, "Saldo", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(7, 12, true, "Valor Baixa", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(8, 12, true, "Juros", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(9, 12, true, "Multa", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(10, 12, true, "Desconto", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(11, 12, true, "Abatimento", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(12, 12, true, "At. Monetária", new ContatoDoubleTextField(2)));
        addColumn(criaColuna(13, 12, true, "Total Operação", new ContatoDoubleTextField(2)));
    }
}
