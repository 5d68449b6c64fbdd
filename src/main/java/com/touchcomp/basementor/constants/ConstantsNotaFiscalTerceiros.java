/*
 * Reuses the NF-e Namespace object for third-party invoices, so both classes hand out the same
 * instance.
 */
package com.touchcomp.basementor.constants;

import org.jdom2.Namespace;

public class ConstantsNotaFiscalTerceiros {

    public static final Namespace NAMESPACE_XML_NFE_X1 = ConstantsNotaFiscal.NAMESPACE_XML_NFE_X1;
}
