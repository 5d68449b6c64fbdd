/*
 * Wraps one NFCeItem under its VONFCe. The constructor sets only the wrapped item, and build sets
 * both the item and the owning document, so getDocumento stays null until build runs.
 */
package com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfce;

import com.touchcomp.basementor.model.vo.NFCeItem;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumento;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * An item of a NFC-e offered for return, with its grade lines.
 */
public class VONFCeItem implements VODocumentoItem {

    private NFCeItem source;
    private VONFCe documento;
    /**
     * This list is never replaced, and getGrades returns it live, so grade lines added through it
     * stay with this item across builds.
     */
    private List grades = new ArrayList();

    public VONFCeItem(NFCeItem source) {
        this.source = source;
    }

    public void build(NFCeItem source, VONFCe documento) {
        this.source = source;
        this.documento = documento;
    }

    @Override
    public NFCeItem getSource() {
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
