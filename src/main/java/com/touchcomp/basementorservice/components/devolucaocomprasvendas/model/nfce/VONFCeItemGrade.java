/*
 * Holds one line of an NFCe item with the quantity chosen for return. Quantity and unit value come
 * from the wrapped NFCeItem's commercial fields, while the return quantity is kept here.
 */
package com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfce;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.NFCeItem;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItem;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItemGrade;

/**
 * A grade line of a NFC-e item and the quantity the user returns of it.
 */
public class VONFCeItemGrade implements VODocumentoItemGrade {

    private NFCeItem source;
    private VONFCeItem item;
    /**
     * Starts at 0.0, and the setter turns null into 0.0, so getQuantidadeDevolver never returns
     * null.
     */
    private Double quantidadeDevolver = 0.0;

    public VONFCeItemGrade(NFCeItem source) {
        this.source = source;
    }

    /**
     * The constructor sets only the source, so getItem stays null until this method sets the
     * owning item.
     */
    public void build(NFCeItem source, VONFCeItem item) {
        this.source = source;
        this.item = item;
    }

    @Override
    public NFCeItem getSource() {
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
        // Both this value and getValorUnitario read the commercial fields of the NFCeItem passed
        // in, not a separate grade record.
        return source.getQuantidadeComercial();
    }

    @Override
    public Double getValorUnitario() {
        return source.getValorUnitarioComercial();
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
