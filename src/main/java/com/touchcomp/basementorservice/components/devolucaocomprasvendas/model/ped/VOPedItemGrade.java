/*
 * Holds one grade line of an order item with the quantity chosen for return. Colour and quantity
 * come from the wrapped grade line, the unit value comes from the owning item, and the return
 * quantity is kept here.
 */
package com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.ped;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItem;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItemGrade;

/**
 * A grade line of a Pedido item and the quantity the user returns of it.
 */
public class VOPedItemGrade implements VODocumentoItemGrade {

    private GradeItemPedido source;
    private VOPedItem item;
    /**
     * Starts at 0.0, and the setter turns null into 0.0, so getQuantidadeDevolver never returns
     * null.
     */
    private Double quantidadeDevolver = 0.0;

    public VOPedItemGrade(GradeItemPedido source) {
        this.source = source;
    }

    public void build(GradeItemPedido source, VOPedItem item) {
        this.source = source;
        this.item = item;
    }

    @Override
    public GradeItemPedido getSource() {
        return source;
    }

    @Override
    public VODocumentoItem getItem() {
        return item;
    }

    @Override
    public GradeCor getGradeCor() {
        return source.getGradeCor();
    }

    @Override
    public Double getQuantidade() {
        return source.getQuantidade();
    }

    @Override
    public Double getValorUnitario() {
        // Takes the unit value from the owning item's source, so build must have set the item
        // first; otherwise item is null and this throws NullPointerException.
        return item.getSource().getValorUnitario();
    }

    @Override
    public Double getQuantidadeDevolver() {
        return quantidadeDevolver;
    }

    @Override
    public void setQuantidadeDevolver(Double quantidadeDevolver) {
        this.quantidadeDevolver = quantidadeDevolver == null ? 0.0 : quantidadeDevolver;
    }
}
