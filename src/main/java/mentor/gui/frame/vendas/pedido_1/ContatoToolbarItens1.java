/*
 * Wraps the library item toolbar for the order's item panel: the panel is passed to the toolbar as
 * the target of its actions, and rollover is turned on.
 */
package mentor.gui.frame.vendas.pedido_1;

import contato.swing.ContatoToolbarItens;

/**
 * Item toolbar of the order's item panel (new, edit, confirm, delete, cancel and navigation over
 * the order items); its state tells the order screen whether an item is being edited.
 */
public class ContatoToolbarItens1 extends ContatoToolbarItens {

    public ContatoToolbarItens1(ItemPedidoFrame itemPedidoFrame) {
        super(itemPedidoFrame);
        setRollover(true);
    }
}
