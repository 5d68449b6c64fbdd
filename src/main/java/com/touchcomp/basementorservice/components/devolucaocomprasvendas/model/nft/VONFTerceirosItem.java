/*
 * Wraps one ItemNotaTerceiros under its VONFTerceiros. The constructor sets only the wrapped item,
 * and build sets both the item and the owning document, so getDocumento stays null until build
 * runs.
 */
package com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nft;

import com.touchcomp.basementor.model.vo.ItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumento;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * An item of a Nota Terceiros offered for return, with its grade lines.
 */
public class VONFTerceirosItem implements VODocumentoItem {

    private ItemNotaTerceiros source;
    private VONFTerceiros documento;
    /**
     * This list is never replaced, and getGrades returns it live, so grade lines added through it
     * stay with this item across builds. VONFTerceirosItemGrade reads its unit value through this
     * item.
     */
    private List grades = new ArrayList();

    public VONFTerceirosItem(ItemNotaTerceiros source) {
        this.source = source;
    }

    public void build(ItemNotaTerceiros source, VONFTerceiros documento) {
        this.source = source;
        this.documento = documento;
    }

    @Override
    public ItemNotaTerceiros getSource() {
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
