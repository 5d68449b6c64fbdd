/*
 * Wraps one ItemNotaFiscalPropria under its VONFPropria. The constructor sets only the wrapped
 * item, and build sets both the item and the owning document, so getDocumento stays null until
 * build runs.
 */
package com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfp;

import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumento;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * An item of a Nota Própria offered for return, with its grade lines.
 */
public class VONFPropriaItem implements VODocumentoItem {

    private ItemNotaFiscalPropria source;
    private VONFPropria documento;
    /**
     * This list is never replaced, and getGrades returns it live, so grade lines added through it
     * stay with this item across builds. VONFPropriaItemGrade reads its unit value back through
     * this item.
     */
    private List grades = new ArrayList();

    public VONFPropriaItem(ItemNotaFiscalPropria source) {
        this.source = source;
    }

    public void build(ItemNotaFiscalPropria source, VONFPropria documento) {
        this.source = source;
        this.documento = documento;
    }

    @Override
    public ItemNotaFiscalPropria getSource() {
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
