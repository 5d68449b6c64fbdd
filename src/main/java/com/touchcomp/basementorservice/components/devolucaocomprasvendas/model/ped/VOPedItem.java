/*
 * Wraps one ItemPedido under its VOPed. The constructor sets only the wrapped item, and build sets
 * both the item and the owning order, so getDocumento stays null until build runs.
 */
package com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.ped;

import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumento;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * An item of a Pedido offered for return, with its grade lines.
 */
public class VOPedItem implements VODocumentoItem {

    private ItemPedido source;
    private VOPed documento;
    /**
     * This list is never replaced, and getGrades returns it live, so grade lines added through it
     * stay with this item across builds.
     */
    private List grades = new ArrayList();

    public VOPedItem(ItemPedido source) {
        this.source = source;
    }

    public void build(ItemPedido source, VOPed documento) {
        this.source = source;
        this.documento = documento;
    }

    @Override
    public ItemPedido getSource() {
        return source;
    }

    @Override
    public VODocumento getDocumento() {
        return documento;
    }

    @Override
    public Produto getProduto() {
        return source.getProduto();
    }

    @Override
    public List getGrades() {
        return grades;
    }
}
