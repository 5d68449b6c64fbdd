/*
 * Holds one grade line of a Nota Própria item with the quantity chosen for return. Colour and
 * quantity come from the wrapped grade line, the unit value comes from the owning item, and the
 * return quantity is kept here.
 */
package com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfp;

import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItem;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItemGrade;

/**
 * A grade line of a Nota Própria item and the quantity the user returns of it.
 */
public class VONFPropriaItemGrade implements VODocumentoItemGrade {

    private GradeItemNotaFiscalPropria source;
    private VONFPropriaItem item;
    /**
     * Starts at 0.0, and the setter turns null into 0.0, so getQuantidadeDevolver never returns
     * null.
     */
    private Double quantidadeDevolver = 0.0;

    public VONFPropriaItemGrade(GradeItemNotaFiscalPropria source) {
        this.source = source;
    }

    public void build(GradeItemNotaFiscalPropria source, VONFPropriaItem item) {
        this.source = source;
        this.item = item;
    }

    @Override
    public GradeItemNotaFiscalPropria getSource() {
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
