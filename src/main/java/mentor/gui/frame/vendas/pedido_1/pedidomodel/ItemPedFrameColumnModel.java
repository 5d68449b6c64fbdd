/*
 * Builds the item grid's columns from two parallel arrays of titles and widths, with one entry per
 * model column.
 */
package mentor.gui.frame.vendas.pedido_1.pedidomodel;

import mentor.gui.components.table.StandardColumnModel;

/**
 * Columns of ItemPedFrameTableModel; the second constructor shows only the columns whose flag
 * is set, in the same order.
 */
public class ItemPedFrameColumnModel extends StandardColumnModel {

    private static final String[] TITULOS = {"Nr. Seq.", "Nr. Item", "Id. Produto", "Cód. Auxiliar", "Produto", "% Comissão",
        "Quantidade", "Valor Unitário", "Valor Total", "Volume"};
    private static final int[] LARGURAS = {20, 20, 30, 40, 150, 40, 50, 50, 60, 40};

    public ItemPedFrameColumnModel() {
        this(true, true, true, true, true, true, true, true, true, true);
    }

    public ItemPedFrameColumnModel(boolean nrSeq, boolean nrItem, boolean id, boolean codAux, boolean produto, boolean comissao,
            boolean qtd, boolean vrUnit, boolean vrTotal, boolean volume) {
        // Each shown column keeps its model index i, so hiding earlier columns does not shift the
        // data a later one reads. For example, with only produto and qtd set, the two columns read
        // model columns 4 and 6.
        boolean[] exibir = {nrSeq, nrItem, id, codAux, produto, comissao, qtd, vrUnit, vrTotal, volume};
        for (int i = 0; i < exibir.length; i++) {
            if (exibir[i]) {
                addColumn(criaColuna(i, LARGURAS[i], true, TITULOS[i]));
            }
        }
    }
}
