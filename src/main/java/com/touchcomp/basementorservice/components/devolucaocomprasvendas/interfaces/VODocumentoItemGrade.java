/*
 * A line whose getQuantidadeDevolver is null or at most zero is skipped. getValorUnitario of an
 * item's first positive line prices the generated item.
 */
package com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces;

import com.touchcomp.basementor.model.vo.GradeCor;

/**
 * A grade line of a return source item: what was moved and how much of it is being returned.
 */
public interface VODocumentoItemGrade {

    Object getSource();

    VODocumentoItem getItem();

    GradeCor getGradeCor();

    Double getQuantidade();

    Double getValorUnitario();

    Double getQuantidadeDevolver();

    void setQuantidadeDevolver(Double quantidadeDevolver);
}
